/*
 * An abstract activity that builds its content from a view binding supplied by the subclass and
 * then calls obex and petri in that order. It hosts fragments in the pinenes container:
 * onFragmentChange swaps them in, and onFragmentBackPressed handles back requests sent by CRABMILL
 * fragments. During onCreate it gives restored state this class's class loader, optionally
 * registers with EventBus, locks portrait except on API 26, and makes the status bar transparent.
 * Global layouts that arrive after a runnable posted to the content frame has run trigger
 * onNavigationBarStatusChanged. loadBannerAd loads a feed ad only when PageCache allows its key
 * and shows it through BannerAdLoadListener.
 */
package dranodor;

import ads.AdManager;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.cache.PageCache;

import app.contracts.ConfigProvider;

import hxq.nux.R;

import immersive.ImmersiveFragment;

import java.util.Set;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

import app.util2.ImmersiveUtils;

import app.window.WindowUtils;

public abstract class ViewBindingActivity<VB extends ViewBinding> extends AppCompatActivity implements CRABMILL.FragmentCallbacks, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * The last fragment passed to onFragmentChange or setFragment.
     */
    private Fragment fragment;
    /**
     * False until the runnable posted to the content frame in onCreate runs; onGlobalLayout
     * ignores layouts before then.
     */
    private boolean layoutReady;
    /**
     * Set once in onCreate from getViewBinding, and subclasses read it through getBinding in obex
     * and petri.
     */
    public VB binding;

    public final long identityLongOne(long j) {
        return j;
    }

    public final String appendTagOne(String str) {
        return str + "zereba";
    }

    public final int identityIntOne(int i) {
        return i;
    }

    public final long identityLongTwo(long j) {
        return j;
    }

    public final int identityIntTwo(int i) {
        return i;
    }

    public final String appendTagTwo(String str) {
        return str + "3FfMc4XnaxCzHSDb52hBroCIPY2IZlBLjIUf6wkXfOCLHQ==";
    }

    public final String appendTagThree(String str) {
        return str + "dueller";
    }

    public final int identityIntThree(int i) {
        return i;
    }

    public final int identityIntFour(int i) {
        return i;
    }

    public final int identityIntFive(int i) {
        return i;
    }

    public final String appendTagFour(String str) {
        return str + "swanwort";
    }

    public final String appendTagFive(String str) {
        return str + "scrapies";
    }

    public final long identityLongThree(long j) {
        return j;
    }

    public final int identityIntSix(int i) {
        return i;
    }

    public final String appendTagSix(String str) {
        return str + "philia";
    }

    public final String appendTagSeven(String str) {
        return str + "topcap";
    }

    public final int identityIntSeven(int i) {
        return i;
    }

    public final long identityLongFour(long j) {
        return j;
    }

    public final String appendTagEight(String str) {
        return str + "forspeak";
    }

    public final int identityIntEight(int i) {
        return i;
    }

    public final String appendTagNine(String str) {
        return str + "alumnus";
    }

    public final int identityIntNine(int i) {
        return i;
    }

    public final long identityLongFive(long j) {
        return j;
    }

    public final String appendTagEleven(String str) {
        return str + "unempt";
    }

    public final int identityIntTen(int i) {
        return i;
    }

    public final String appendTagFifteen(String str) {
        return str + "bdft";
    }

    public final int identityIntEleven(int i) {
        return i;
    }

    public final String appendTagTwelve(String str) {
        return str + "aggrace";
    }

    public final int identityIntTwelve(int i) {
        return i;
    }

    public final String appendTagThirteen(String str) {
        return str + "sarkiest";
    }

    public final String appendTagFourteen(String str) {
        return str + "vanadate";
    }

    public final long identityLongSix(long j) {
        return j;
    }

    public final long identityLongSeven(long j) {
        return j;
    }

    public final String appendTagTen(String str) {
        return str + "clothing";
    }

    /**
     * Clears FLAG_TRANSLUCENT_STATUS (67108864), sets layout-stable and layout-fullscreen (1280),
     * adds FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS (Integer.MIN_VALUE) and sets a transparent status bar
     * color. Its last call sets system UI visibility to 0, which replaces the 1280 flags set two
     * calls earlier.
     */
    private final void setTranslucentStatus(String str, String str2, int i) {
        getWindow().clearFlags(67108864);
        getWindow().getDecorView().setSystemUiVisibility(1280);
        getWindow().addFlags(Integer.MIN_VALUE);
        getWindow().setStatusBarColor(0);
        getWindow().getDecorView().setSystemUiVisibility(0);
        appendTagTwo(str);
    }

    @Override // android.view.ContextThemeWrapper, android.content.ContextWrapper
    public void applyOverrideConfiguration(Configuration configuration) {
        try {
            // Keeps the caller's uiMode, which holds the night-mode bits, while every other field
            // is overwritten with the base context's current configuration. For example, a night
            // uiMode survives, but an overridden font scale is reset to the base value.
            int i = configuration.uiMode;
            configuration.setTo(getBaseContext().getResources().getConfiguration());
            configuration.uiMode = i;
        } catch (Exception e) {
            e.printStackTrace();
        }
        appendTagFifteen("anhang");
        identityIntTwelve(1164);
        identityLongTwo(7774L);
        super.applyOverrideConfiguration(configuration);
    }

    /**
     * Loads a feed ad for adKey only when PageCache.isAllowed permits it. On load, the returned
     * code is shown in viewGroup with a BannerAdLoadListener that reveals viewGroup and records
     * the key on reward. Load errors are ignored, so viewGroup keeps its current visibility.
     */
    public final void loadBannerAd(final ViewGroup viewGroup, final String adKey) {
        if (PageCache.getInstance().isAllowed(adKey)) {
            AdManager.getInstance().loadFeedAdDefault(this, adKey, new ConfigProvider() {
                @Override // app.contracts.ConfigProvider
                public void onAdLoaded(String code) {
                    AdManager.getInstance().showAd(ViewBindingActivity.this, adKey, code, viewGroup, new BannerAdLoadListener(viewGroup, adKey));
                }

                @Override // app.contracts.ConfigProvider
                public void onAdError(String errorCode) {
                }
            });
        }
    }

    /**
     * Subclasses return true to be registered with the default EventBus from onCreate to
     * onDestroy. The value should stay the same for the activity's life, since both methods test
     * it.
     */
    public boolean isNeedEventBus() {
        return false;
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        try {
            // FEATURE_NO_TITLE (1) has to be requested before content is set, so it comes ahead of
            // super.onCreate and setContentView. Any exception here, including one from restoring
            // state, prints its trace and ends the process with status 0.
            supportRequestWindowFeature(1);
            super.onCreate(intercept(savedInstanceState));
        } catch (Exception e) {
            e.printStackTrace();
            Runtime.getRuntime().exit(0);
        }
        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception.
        if (isNeedEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        identityIntFive(998);
        identityIntSix(6602);
        appendTagNine("villeins");
        // Locks the screen to portrait (1) on every API level except 26, where the declared
        // orientation is left as is.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(1);
        }
        // The binding must be set before setContentView reads it, and obex runs before petri.
        setBinding(getViewBinding());
        setContentView(getBinding().getRoot());
        obex();
        petri();
        appendTagOne("vesbite");
        identityIntEight(2758);
        appendTagFive("bousouki");
        identityIntThree(2614);
        FrameLayout frameLayout = (FrameLayout) findViewById(android.R.id.content);
        // Posted so it runs after the content frame's pending work; global layouts until then do
        // not reach onNavigationBarStatusChanged.
        frameLayout.post(() -> this.layoutReady = true);
        appendTagEight("disendow");
        appendTagEleven("moondrop");
        identityIntNine(5892);
        identityLongFive(3122L);
        // This activity receives every global layout of the content frame through onGlobalLayout.
        frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
        WindowUtils.setContentFitsSystemWindows(this, false);
        WindowUtils.makeStatusBarTransparent(this);
        identityLongFour(191L);
        identityIntSeven(2165);
        identityIntTen(434);
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        // Uses the same condition as onCreate, so only an activity registered there is
        // unregistered.
        if (isNeedEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override // dranodor.CRABMILL.FragmentCallbacks
    public void onFragmentBackPressed(int backMode) {
        appendTagTwelve("relabels");
        appendTagSix("unended");
        identityIntEleven(448);
        identityLongThree(9224L);
        // backMode 0 finishes outright. 1 pops one fragment, or on an empty back stack uses the
        // default back handling, which can close the activity. Any other value does nothing.
        if (backMode == 0) {
            finish();
        } else if (backMode == 1) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                super.onBackPressed();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }
        appendTagSeven("uncalled");
        identityIntFour(3426);
        appendTagTen("lactam");
        identityLongOne(3386L);
    }

    @Override // dranodor.CRABMILL.FragmentCallbacks
    public void onFragmentChange(Fragment fragment, boolean addToBackStack) {
        // Stored before committing, so getFragment returns this fragment even when the transaction
        // below fails.
        this.fragment = fragment;
        try {
            if (addToBackStack) {
                // Replaces whatever is in the pinenes container. With addToBackStack, the previous
                // fragment can return when onFragmentBackPressed(1) pops the stack.
                getSupportFragmentManager().beginTransaction().replace(R.id.pinenes, fragment).addToBackStack(null).commit();
            } else {
                getSupportFragmentManager().beginTransaction().replace(R.id.pinenes, fragment).commit();
            }
            identityIntTwo(5531);
            appendTagThirteen("crotched");
            identityLongSix(139L);
            appendTagThree("penal");
        } catch (Exception e) {
            // commit can throw, for example IllegalStateException after the activity's state is
            // saved. The failure is only printed, and the immersive check below still runs.
            e.printStackTrace();
        }
        // A case-sensitive substring match on the fully qualified class name. A class named
        // VideoImmersiveFragment, or any class in a package whose name contains ImmersiveFragment,
        // turns on immersive mode.
        if (StringsKt.contains(fragment.getClass().getName(), ImmersiveFragment.class.getSimpleName(), false)) {
            ImmersiveUtils.setImmersive(this);
        }
        appendTagFourteen("apodemal");
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        // Skips layouts that come before the posted runnable in onCreate has set layoutReady.
        if (!this.layoutReady) {
            return;
        }
        onNavigationBarStatusChanged();
        appendTagFour("dolci");
        identityLongSeven(9919L);
        identityIntOne(5341);
    }

    /**
     * An empty hook called from onGlobalLayout on each global layout once layoutReady is set;
     * subclasses override it to react.
     */
    public void onNavigationBarStatusChanged() {
    }

    /**
     * Null until onCreate stores the binding from getViewBinding.
     */
    public final VB getBinding() {
        VB vb = this.binding;
        return vb != null ? vb : null;
    }

    public final Fragment getFragment() {
        return this.fragment;
    }

    public final void setBinding(VB vb) {
        this.binding = vb;
    }

    public final void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    // Gives the saved state bundle and its nested saved-state bundles this class loader before they are restored.
    private final Bundle intercept(Bundle mIntent) {
        // A null bundle means there is no saved state, and it is returned as null so
        // super.onCreate starts fresh.
        Bundle bundle = mIntent;
        if (bundle == null) {
            return null;
        }
        bundle.setClassLoader(getClass().getClassLoader());
        // Only bundles stored directly under the saved-state registry key get the class loader;
        // deeper levels and non-Bundle values are left as they are.
        Bundle savedRegistry = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        if (savedRegistry != null) {
            Set<String> elements = savedRegistry.keySet();
            if (elements != null) {
                for (String next : elements) {
                    Object value = savedRegistry.get(next);
                    Bundle it = value instanceof Bundle ? (Bundle) value : null;
                    if (it != null) {
                        it.setClassLoader(getClass().getClassLoader());
                    }
                }
            }
        }
        return bundle;
    }

    /**
     * Called once in onCreate before setContentView, and its root becomes the activity's content.
     */
    public abstract VB getViewBinding();

    /**
     * Reads the intent and loads data; runs after obex.
     */
    public abstract void petri();

    /**
     * Sets up the views of the binding; runs first after setContentView.
     */
    public abstract void obex();
}
