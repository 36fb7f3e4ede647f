/*
 * Checks which ad networks AdSdkInitializer.initAdNetworks marks as ready for a given AppConfig.
 * setUp initialises the core and sets every static readiness flag to false, so each test starts
 * from nothing ready. The first case passes a config with every id filled and the first and fourth
 * flags true, and expects every network to be ready. The second turns the first flag off and gives
 * only a Pangle app id, and expects only Pangle and Audience Network to start.
 */
package app.ads3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.config2.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class AdSdkInitializerTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AdSdkInitializer.initCore(app, "", "", "", null, "");
        AdSdkInitializer.setAdmobReady(false);
        AdSdkInitializer.setPangleReady(false);
        AdSdkInitializer.setFacebookInitialized(false);
        AdSdkInitializer.atInitialized = false;
        AdSdkInitializer.appLovinInitialized = false;
        AdSdkInitializer.flagged = false;
    }

    @Test
    public void everyConfiguredNetworkIsMarkedReady() {
        // Arguments are positional: the booleans are first and fourth, and the rest are ids and
        // keys named by their values.
        AdSdkInitializer.initAdNetworks(new AppConfig(true, "at-app", "admob-app", true,
                "pangle-app", "at-key", "applovin-key", "store"));
        // Some readiness is set by tasks on the main looper, so these are run before the asserts.
        ShadowLooper.idleMainLooper();

        assertTrue(AdSdkInitializer.isAdmobReady());
        assertTrue(AdSdkInitializer.isAtInitialized());
        assertTrue(AdSdkInitializer.isPangleReady());
        assertTrue(AdSdkInitializer.isFacebookInitialized());
        assertTrue(AdSdkInitializer.isAppLovinInitialized());
        assertTrue(AdSdkInitializer.isFlagged());
        assertTrue(AdSdkInitializer.getPangleAppId().equals("pangle-app"));
    }

    @Test
    public void withoutAnyThinkPangleAndFacebookStartThroughTheirOwnSdks() {
        AdSdkInitializer.initAdNetworks(new AppConfig(false, "", "", true, "pangle-app", "", "", ""));

        // Pangle is not ready straight after the call; it only becomes ready once the looper tasks
        // run below.
        assertFalse(AdSdkInitializer.isPangleReady());
        ShadowLooper.idleMainLooper();

        assertTrue(AdSdkInitializer.isPangleReady());
        // Audience Network's own isInitialized is checked, not a flag held by AdSdkInitializer.
        assertTrue(AudienceNetworkAds.isInitialized(app));
        assertFalse(AdSdkInitializer.isAtInitialized());
        assertFalse(AdSdkInitializer.isAdmobReady());
        assertFalse(AdSdkInitializer.isAppLovinInitialized());
        assertFalse(AdSdkInitializer.isFlagged());
    }
}
