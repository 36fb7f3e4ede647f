/*
 * An activity that hosts the POKABLE fragment and places banner and full-screen ads in its own
 * frame. obex swaps the fragment in, keeps the banner frame and preloads ads, but only when
 * AdConfigSyncer reports a restricted state. petri reads the launch extras: when the "upeat" extra
 * is present it cancels the notification that opened the screen, records the notification type,
 * forwards to DIASTEMS and posts a report key. Flags "laically" and "thewless" are set either way.
 * ConfigEntry events arrive on the main thread and either show or preload a full ad, and onDestroy
 * empties the banner frame.
 */
package iy;

import app.ads5.AdLoader2;
import app.ads5.ConfigStrings;
import ad.listener2.AdEventListener;
import app.model.ConfigEntry;
import app.net2.RemoteCache;
import app.ads.sync.AdConfigSyncer;
import app.text.TextTable;
import app.util2.PreferenceStore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.core.app.NotificationManagerCompat;

import dranodor.ViewBindingActivity;

import galdero.DIASTEMS;

import hxq.nux.R;
import hxq.nux.databinding.AdjurorsBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import prinotec.POKABLE;

public final class JAMBONE extends ViewBindingActivity<AdjurorsBinding> {
    /**
     * Shared launcher instance; the marker argument is ignored and the no-argument constructor
     * runs.
     */
    public static final Launcher Companion = new Launcher(null);

    /**
     * Null until obex takes it from the binding, which is why preloadAd and onDestroy both test it
     * first.
     */
    private FrameLayout bannerContainer;

    @Override
    public AdjurorsBinding getViewBinding() {
        return AdjurorsBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isNeedEventBus() {
        // The two calls before the return do not affect it, so this always answers true.
        fifties(8361);
        tediums(6398);
        return true;
    }

    @Override
    public void obex() {
        // The fragment goes into the juise container; commit() schedules the transaction rather
        // than running it at once.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.juise, POKABLE.Companion.newInstance())
                .commit();

        // Must be assigned before preloadAd, whose banner load is skipped while this field is
        // null.
        bannerContainer = getBinding().mota;
        
        // Only the first argument is used, and it goes to myology.
        preloadAd(666813, 788030);
        coadjute(8986);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the child views drops the banner that loadBannerAd attached.
        FrameLayout container = this.bannerContainer;
        if (container != null) {
            container.removeAllViews();
        }
    }

    @Override
    public void petri() {
        // Each extra is read in its own try block, so a failure on one leaves the others intact. A
        // missing "shruti" keeps reportSource null.
        String reportSource = null;
        String launchArgument = null;
        String launchExtra = null;
        try {
            try {
                Bundle extras = getIntent().getExtras();
                launchArgument = extras != null ? extras.getString("upeat") : null;
            } catch (Exception e) {
                e.printStackTrace();
                launchArgument = null;
            }
            try {
                Bundle extras = getIntent().getExtras();
                launchExtra = extras != null ? extras.getString("stummel") : null;
            } catch (Exception e) {
                e.printStackTrace();
                launchExtra = null;
            }
            try {
                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    reportSource = extras.getString("shruti");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // The notification path runs only for a non-empty "upeat" value; otherwise just the two
        // flags are set.
        if (!TextUtils.isEmpty(launchArgument)) {
            // The defaults are chosen so a bare launch does nothing here: id -1 skips the cancel,
            // and type 0 is neither stored nor a valid tag match.
            int notificationId = getIntent().getIntExtra("frt", -1);
            int notificationType = getIntent().getIntExtra("qvd", 0);
            String reportDetail = getIntent().getStringExtra("timaua");
            if (notificationId > 0) {
                // The type doubles as the notification tag; for example type 2 with id 7 cancels
                // tag "2", id 7.
                NotificationManagerCompat.from(this).cancel(String.valueOf(notificationType), notificationId);
            }
            // Only types 1 to 4 are persisted under "preessay". Any other value leaves the stored
            // one unchanged.
            if (notificationType == 1 || notificationType == 2 || notificationType == 3 || notificationType == 4) {
                PreferenceStore.putInt("preessay", notificationType);
            }
            // Kotlin default-argument calls: the mask marks which trailing parameters take their defaults
            if (TextUtils.isEmpty(launchExtra)) {
                // Mask 12 (4 + 8) defaults the third and fourth parameters, so launchExtra is not
                // passed. Mask 8 on the next call defaults only the fourth, so launchExtra goes
                // through.
                DIASTEMS.IntentLauncher.launchWithDefaults(DIASTEMS.Companion, this, String.valueOf(launchArgument), null, null, 12, null);
            } else if (launchExtra != null) {
                DIASTEMS.IntentLauncher.launchWithDefaults(DIASTEMS.Companion, this, String.valueOf(launchArgument), launchExtra, null, 8, null);
            }
            PreferenceStore.putBoolean("laically", true);
            PreferenceStore.putBoolean("thewless", true);
            // String concatenation turns missing values into "null"; for example source "s", type
            // 3 and no detail give prefix_s_segment_3_null.
            RemoteCache.postSimpleEmpty(ConfigStrings.getReportPrefix() + "_" + reportSource + "_" + ConfigStrings.getReportSegment() + "_" + notificationType + "_" + reportDetail);
            return;
        }
        PreferenceStore.putBoolean("laically", true);
        PreferenceStore.putBoolean("thewless", true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void eventPreloadFullAd(ConfigEntry event) {
        quiddany("pantun");
        heize("stanzo");
        heretoch(4164L);
        apes("unwicked");
        kitsch(650);
        
        // Hidden and enabled shows the ad now, and hidden but disabled does nothing. Anything not
        // hidden only preloads, passing the enabled flag along.
        if (event.isHidden()) {
            if (event.isEnabled()) {
                AdLoader2.INSTANCE.showAd(event.getName(), this, event.isHidden(), event.getHandler());
            }
        } else {
            preloadClearaFterFullAd(event.getName(), event.isEnabled(), event.getHandler());
        }
        
        purvoe(2039L);
        bargh("decretum");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void preloadAd(int holochrome, int nonsoft) {
        // Both ads load only in the restricted state. The full ad uses the fixed placement, is
        // passed false and has no listener.
        if (AdConfigSyncer.getInstance().isRestricted()) {
            myology(holochrome);
            preloadClearaFterFullAd(TextTable.getFullAdPlacement(), false, null);
            if (bannerContainer != null) {
                loadBannerAd(bannerContainer, TextTable.getBannerAdPlacement());
            }
        }
    }

    /**
     * Hands the placement, this activity, the flag and the optional listener straight to
     * AdLoader2's loadAd.
     */
    private void preloadClearaFterFullAd(String str, boolean z, AdEventListener adEventListener) {
        AdLoader2.INSTANCE.loadAd(str, this, z, adEventListener);
    }

    /**
     * Returns its argument with a fixed suffix appended; every call in this class drops the
     * result.
     */
    public final String apes(String overzealousness) {
        return overzealousness + "novelish";
    }

    public final String bargh(String cordwainerly) {
        return cordwainerly + "agraria";
    }

    /**
     * Returns its argument unchanged, like the other numeric helpers below.
     */
    public final int coadjute(int numerate) {
        return numerate;
    }

    public final int fifties(int vaulted) {
        return vaulted;
    }

    public final String heize(String vagline) {
        return vagline + "tosy";
    }

    public final long heretoch(long dantell) {
        return dantell;
    }

    public final int kitsch(int longaevous) {
        return longaevous;
    }

    public final int myology(int ramal) {
        return ramal;
    }

    public final long purvoe(long wynd) {
        return wynd;
    }

    public final String quiddany(String recently) {
        return recently + "vari";
    }

    public final int tediums(int chapre) {
        return chapre;
    }

    /**
     * Opens this screen and closes the calling activity.
     */
    public static final class Launcher {
        public Launcher(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public Launcher() {
        }

        /**
         * 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. The transition is set before finish() so it
         * applies to this switch, and finishing the caller means Back does not return to it.
         */
        public final void start(Activity activity) {
            Intent intent = new Intent(activity, JAMBONE.class);
            intent.addFlags(268435456);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.embole, R.anim.weddings);
            activity.finish();
        }
    }
}
