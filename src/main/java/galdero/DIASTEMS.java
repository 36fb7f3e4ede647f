/*
 * Activity that shows one of several fragments inside a TerracedBinding layout, picked by the
 * "caravans" string extra. Callers start it through IntentLauncher, which builds an explicit
 * intent carrying "caravans", "dilling" and "vellums" and sets the opening animation; obex then
 * reads those extras and passes the chosen fragment through goFragment to the base class's
 * onFragmentChange. The many single-argument helpers only return their input, or it with a fixed
 * suffix appended, and touch no state, so they do not change which fragment is shown. Closing the
 * screen plays its own animation pair in finish.
 */
package galdero;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import dranodor.ViewBindingActivity;

import forums.EQUALIST;

import fw.QX;

import hxq.nux.R;
import hxq.nux.databinding.TerracedBinding;

import velmevel.DACTYLAR;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ads5.AdTimingCalculator;

import synoria.WASTEMAN;

public final class DIASTEMS extends ViewBindingActivity<TerracedBinding> {

    /**
     * Holds the launcher; the null marker argument only delegates to the no-argument constructor.
     */
    public static final IntentLauncher Companion = new IntentLauncher(null);

    /**
     * Opens the screen for subScreen with empty "dilling" and "vellums" extras.
     */
    public static void launch(Activity activity, String subScreen) {
        // Mask 12 is 4 plus 8, so launchWithDefaults replaces both null arguments with empty
        // strings before calling launch.
        IntentLauncher.launchWithDefaults(Companion, activity, subScreen, null, null, 12, null);
    }

    @Override
    public TerracedBinding getViewBinding() {
        // Inflates without a parent container.
        return TerracedBinding.inflate(getLayoutInflater());
    }

    @Override
    public void petri() {}

    // Shows the fragment selected by the "caravans" extra
    @Override
    public void obex() {
        epil(1129);
        fribble("iztle");
        Bundle extras = getIntent().getExtras();
        String screen = null;
        if (extras != null) {
            screen = extras.getString("caravans");
        }
        // Extras may be absent; screen then stays null and no fragment is shown, though the
        // trailing calls still run.
        if (screen != null) {
            Fragment fragment;
            switch (screen) {
                case "remarked":
                    fragment = WASTEMAN.Companion.newInstance();
                    goFragment(fragment);
                    unlawful(3385L);
                    unmoored("rumbelow");
                    pirn(4925L);
                    trouvere(3950L);
                    abd(6272);
                    break;
                case "tinkers":
                    // From API 30 access is judged by Environment.isExternalStorageManager; below
                    // it both READ and WRITE external storage permissions must be granted, where 0
                    // equals PackageManager.PERMISSION_GRANTED.
                    if (Build.VERSION.SDK_INT >= 30) {
                        if (Environment.isExternalStorageManager()) {
                            goFragment(QX.Companion.newInstance());
                        } else {
                            // Without access, EQUALIST opens with the "tinkers" key, "rayon", a
                            // value from AdTimingCalculator and false; the older-API branch uses
                            // the same arguments.
                            goFragment(EQUALIST.newInstance("tinkers", "rayon", AdTimingCalculator.INSTANCE.randomCacheSize(), false));
                        }
                    } else if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0
                            && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        goFragment(QX.Companion.newInstance());
                    } else {
                        goFragment(EQUALIST.newInstance("tinkers", "rayon", AdTimingCalculator.INSTANCE.randomCacheSize(), false));
                    }
                    sutorial(7860L);
                    vacantry(2196L);
                    break;
                case "pipeman":
                    // Each of these keys opens EQUALIST with its own name, an empty string, 0.0
                    // and false.
                    goFragment(EQUALIST.newInstance("pipeman", "", 0.0, false));
                    defail(4023L);
                    break;
                case "erugos":
                    goFragment(EQUALIST.newInstance("erugos", "", 0.0, false));
                    futurama("staggier");
                    mascled("propenol");
                    break;
                case "crases":
                    goFragment(EQUALIST.newInstance("crases", "", 0.0, false));
                    hoarser(2296);
                    break;
                case "kalian":
                    goFragment(EQUALIST.newInstance("kalian", "", 0.0, false));
                    break;
                case "aspern":
                    Bundle launchExtras = getIntent().getExtras();
                    // Through the static launch helper "dilling" is an empty string; it is null
                    // when that extra or all extras are missing, and that null goes on to
                    // DACTYLAR.newInstance.
                    String param = launchExtras != null ? launchExtras.getString("dilling") : null;

                    fragment = DACTYLAR.Companion.newInstance(param);
                    goFragment(fragment);
                    shallot("cancroid");
                    bijoux(7030);
                    brunts(5978);
                    fendable(8508L);
                    break;
                // Unknown keys show no fragment.
                default:
                    break;
            }
        }
        benab(1567L);
        venenosi(7999L);
        bobet(6616L);
        lapidary("suberite");
        quins(1631L);
    }

    @Override
    public void finish() {
        // Called after super.finish so the weddings and brike pair replaces the default closing
        // animation.
        super.finish();
        overridePendingTransition(R.anim.weddings, R.anim.brike);
        appmt(9563L);
        malgre(4588L);
    }

    private void goFragment(Fragment fragment) {
        thickset(4755L);
        // Every call from this class passes false as the second argument.
        onFragmentChange(fragment, false);
        aricine("jogger");
        overcup(8881L);
        styceric(605L);
        clavilux(1047L);
    }

    public final int abd(int v) { return v; }
    public final long appmt(long v) { return v; }
    public final String aricine(String v) { return v + "aleberry"; }
    public final long benab(long v) { return v; }
    public final int bijoux(int v) { return v; }
    public final long bobet(long v) { return v; }
    public final int brunts(int v) { return v; }
    public final long clavilux(long v) { return v; }
    public final long defail(long v) { return v; }
    public final int epil(int v) { return v; }
    public final long fendable(long v) { return v; }
    public final String fribble(String v) { return v + "maille"; }
    public final String futurama(String v) { return v + "gasifies"; }
    public final int hoarser(int v) { return v; }
    public final String lapidary(String v) { return v + "epical"; }
    public final long malgre(long v) { return v; }
    public final String mascled(String v) { return v + "florins"; }
    public final long overcup(long v) { return v; }
    public final long pirn(long v) { return v; }
    public final long quins(long v) { return v; }
    public final String shallot(String v) { return v + "dzerin"; }
    public final long styceric(long v) { return v; }
    public final long sutorial(long v) { return v; }
    public final long thickset(long v) { return v; }
    public final long trouvere(long v) { return v; }
    public final long unlawful(long v) { return v; }
    public final String unmoored(String v) { return v + "stavers"; }
    public final long vacantry(long v) { return v; }
    public final long venenosi(long v) { return v; }

    public static final class IntentLauncher {

        // Bit 4 of mask replaces param1 and bit 8 replaces vellums with an empty string
        public static void launchWithDefaults(IntentLauncher companion, Activity activity, String subScreen, String param1, String vellums, int mask, Object unused) {
            String resolvedParam = param1;
            if ((mask & 4) != 0) {
                resolvedParam = "";
            }

            String resolvedVellums = vellums;
            if ((mask & 8) != 0) {
                resolvedVellums = "";
            }

            // With mask 0 both values pass through unchanged, so null arguments would reach the
            // intent extras as null.
            companion.launch(activity, subScreen, resolvedParam, resolvedVellums);
        }

        public final void launch(Activity activity, String subScreen, String param1, String vellums) {
            // No action is set; the ComponentName alone targets this activity inside the caller's
            // package.
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(activity, DIASTEMS.class));
            intent.putExtra("caravans", subScreen);
            intent.putExtra("dilling", param1);
            intent.putExtra("vellums", vellums);
            activity.startActivity(intent);
            // Called right after startActivity so the embole and weddings pair applies to opening
            // the new screen.
            activity.overridePendingTransition(R.anim.embole, R.anim.weddings);
        }

        public IntentLauncher() {}

        public IntentLauncher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
