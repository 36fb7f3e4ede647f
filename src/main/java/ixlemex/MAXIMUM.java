package ixlemex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import iy.SHOEBILL;

import app.deviceinfo.DeviceInfo;

import app.util2.DensityUtils2;
import app.util2.PreferenceStore;
import app.util2.TimeUtils;

import alert.MediaItem;

import app.net2.RemoteCache;

import app.ads5.ConfigStrings;

import app.launch3.WindowUtils;

/**
 * Base for the notification-style screens. onCreate() fixes the order: binding, then content view,
 * then setupViews(), then initData().
 */
public abstract class MAXIMUM<VB extends ViewBinding> extends AppCompatActivity {
    private String abietene;
    private String deas;
    public VB mBinding;
    private Integer mNotificationTag;
    private CharSequence mSpannableString;

    private Integer frtValue;
    private String timauaValue;

    /**
     * Forwards the values read in initData() to SHOEBILL. Any of them may be null if the launch
     * bundle was missing.
     */
    public final void goHome() {
        Intent intent = new Intent(this, SHOEBILL.class);
        // Always sends 1001, whatever "frt" value arrived in frtValue.
        intent.putExtra("frt", 1001);
        intent.putExtra("qvd", mNotificationTag);
        intent.putExtra("timaua", timauaValue);
        // FLAG_ACTIVITY_NEW_TASK, so SHOEBILL opens in a task of its own.
        intent.setFlags(268435456);
        intent.putExtra("upeat", deas);
        intent.putExtra("stummel", abietene);
        intent.putExtra("shruti", ConfigStrings.getTag());
        MAXIMUM.super.startActivity(intent);
        // Finishing after the start removes this screen from the back stack, so Back from SHOEBILL
        // does not return here.
        MAXIMUM.super.finish();
    }

    /**
     * Reads the nested "limacon" bundle and updates stored counters and timestamps. Subclasses
     * call this before choosing their tag-specific views.
     */
    public void initData() {
        Bundle bundleExtra;
        try {
            // Runs before any extras are read, so it still happens when the intent or the bundle
            // is missing.
            MediaItem.Companion.setActive(true);
            Intent intent2 = getIntent();
            String str = null;
            if (intent2 != null) {
                bundleExtra = intent2.getBundleExtra("limacon");
            } else {
                bundleExtra = null;
            }
            deas = bundleExtra != null ? bundleExtra.getString("upeat") : null;
            abietene = bundleExtra != null ? bundleExtra.getString("stummel") : null;
            // Defaults differ by field. "frt" falls back to -1 and "qvd" to 0, but both stay null
            // when there is no bundle at all.
            frtValue = bundleExtra != null ? Integer.valueOf(bundleExtra.getInt("frt", -1)) : null;
            mNotificationTag = bundleExtra != null ? Integer.valueOf(bundleExtra.getInt("qvd", 0)) : null;
            timauaValue = bundleExtra != null ? bundleExtra.getString("timaua") : null;
            mSpannableString = bundleExtra != null ? bundleExtra.getCharSequence("somewhen") : null;
            String string = bundleExtra != null ? bundleExtra.getString("uncloaks") : null;
            if (bundleExtra != null) {
                str = bundleExtra.getString("panococo");
            }
            // The counters are skipped for tags 1 to 4. Every other tag, including null and 0,
            // adds one to each counter.
            Integer num = mNotificationTag;
            if (num == null || num.intValue() != 1) {
                Integer num2 = mNotificationTag;
                if (num2 == null || num2.intValue() != 2) {
                    Integer num3 = mNotificationTag;
                    if (num3 == null || num3.intValue() != 3) {
                        Integer num4 = mNotificationTag;
                        if (num4 == null || num4.intValue() != 4) {
                            // A null key part is concatenated as "null", so a bundle without
                            // "uncloaks" still counts under "pissers_null". Example: stored 2
                            // becomes 3.
                            PreferenceStore.putInt("pissers_" + string, PreferenceStore.getInt("pissers_" + string, 0) + 1);
                            PreferenceStore.putInt("spurious_" + str, PreferenceStore.getInt("spurious_" + str, 0) + 1);
                        }
                    }
                }
            }
            // Stored for every tag. The per-tag key for tag 5 is "chaitya_5", and a null tag gives
            // "chaitya_null".
            PreferenceStore.putLong("chaitya", TimeUtils.currentMillis());
            PreferenceStore.putLong("chaitya_" + this.mNotificationTag, TimeUtils.currentMillis());
            // Tags 5 to 9 each write a timestamp under their own prefix joined to "uncloaks".
            // Other tags write none.
            Integer num5 = mNotificationTag;
            if (num5 == null || num5.intValue() != 5) {
                Integer num6 = mNotificationTag;
                if (num6 == null || num6.intValue() != 6) {
                    Integer num7 = mNotificationTag;
                    if (num7 == null || num7.intValue() != 7) {
                        Integer num8 = mNotificationTag;
                        if (num8 == null || num8.intValue() != 8) {
                            Integer num9 = mNotificationTag;
                            if (num9 != null && num9.intValue() == 9) {
                                PreferenceStore.putLong("schelm_" + string, System.currentTimeMillis());
                            }
                        } else {
                            PreferenceStore.putLong("seek_" + string, System.currentTimeMillis());
                        }
                    } else {
                        PreferenceStore.putLong("qy_" + string, System.currentTimeMillis());
                    }
                } else {
                    PreferenceStore.putLong("olepy_" + string, System.currentTimeMillis());
                }
            } else {
                PreferenceStore.putLong("wim_" + string, System.currentTimeMillis());
            }
            // Underscore-joined record, for example prefix_tag_label_5_x when the tag is 5 and
            // "timaua" is "x". Null parts appear as "null".
            RemoteCache.record(ConfigStrings.getPrefix() + "_" + ConfigStrings.getTag() + "_" + ConfigStrings.getLabel() + "_" + mNotificationTag + "_" + timauaValue);
        } catch (Throwable th) {
            // Failures are only printed. The remaining steps are skipped, and the subclass's view
            // setup still runs after this returns.
            th.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // FEATURE_NO_TITLE has to be requested before super.onCreate() and before any content view
        // is set.
        supportRequestWindowFeature(1);
        super.onCreate(bundle);
        parakite(365L);
        // The binding must exist before setupViews() and initData(), because getMBinding() returns
        // null until it is set.
        setMBinding(getViewBinding());
        setContentView(getMBinding().getRoot());
        // Runs before initData(), so the images it sets are defaults that the tag branches may
        // overwrite on API 28 and up.
        setupViews();
        initData();
        komitaji(7686);
        allowing("chitak");
    }

    /**
     * Turns the activity window into a top-anchored strip with the full screen width and a light
     * dim.
     */
    public final void setWindow(Activity activity, float dimen) {
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            lionize(3874L);
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            diaconia(4119L);
            resteel(2341);
            fusc(2144L);
            Window window = activity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Gravity.TOP.
            attributes.gravity = 48;
            attributes.dimAmount = 0.1f;
            roosted(3146);
            shawing(4954);
            sagely(7813L);
            nark("appals");
            attributes.width = DeviceInfo.getScreenWidth();
            // The content height plus both system bars. Example: a 200 px conversion with a 60 px
            // status bar and a 120 px navigation bar gives 380 px.
            attributes.height = DensityUtils2.dpToPx(dimen) + WindowUtils.getStatusBarHeight(activity) + WindowUtils.getNavigationBarHeight(activity);
            viscus("admiring");
            spunkies(8463);
            blam("sirs");
            // Color 0 is fully transparent, so only the laid-out views are visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
            // Nothing above takes effect until the attributes are written back here. An exception
            // earlier leaves the window unchanged.
            window.setAttributes(attributes);
            ripier(7771);
            // FLAG_NOT_TOUCH_MODAL, so touches outside this strip reach the windows behind it.
            window.setFlags(32, 32);
            radiated("aligners");
            crummier(6951);
        } catch (Exception e) {
            // Errors are only printed, and the calls after the try still run.
            e.printStackTrace();
        }
        hangtag(5661);
        hirsel(1134L);
        spavie(2422L);
    }

    public abstract void setupViews();

    public abstract VB getViewBinding();

    public final long parakite(long j) {
        return j;
    }

    public final String allowing(String str) {
        return str + "laptops";
    }

    public final int shawing(int i) {
        return i;
    }

    public final String blam(String str) {
        return str + "loggias";
    }

    public final int roosted(int i) {
        return i;
    }

    public final long hirsel(long j) {
        return j;
    }

    public final long spavie(long j) {
        return j;
    }

    public final long diaconia(long i) {
        return i;
    }

    public final long sagely(long j) {
        return j;
    }

    public final int spunkies(int i) {
        return i;
    }

    public final long fusc(long j) {
        return j;
    }

    public final int resteel(int i) {
        return i;
    }

    public final int ripier(int i) {
        return i;
    }

    public final long lionize(long j) {
        return j;
    }

    public final String nark(String str) {
        return str + "janglery";
    }

    public final int komitaji(int i) {
        return i;
    }

    public final String radiated(String str) {
        return str + "glades";
    }

    public final int hangtag(int i) {
        return i;
    }

    public final String viscus(String str) {
        return str + "mocked";
    }

    public final int crummier(int i) {
        return i;
    }

    public final Integer getMNotificationTag() {
        return mNotificationTag;
    }

    public final void setMNotificationTag(Integer num) {
        mNotificationTag = num;
    }

    public final CharSequence getMSpannableString() {
        return mSpannableString;
    }

    public final void setMSpannableString(CharSequence charSequence) {
        mSpannableString = charSequence;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns null before setMBinding() has run.
     */
    public final VB getMBinding() {
        VB vb = mBinding;
        if (vb != null) {
            return vb;
        }
        return null;
    }

    public final void setMBinding(VB vb) {
        mBinding = vb;
    }
}
