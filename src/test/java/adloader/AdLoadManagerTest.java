/*
 * Tests that AdLoadManager.startLoad bids a cached ad against an AppLovin MAX unit listed in
 * ListCache for the same position. setUp initializes the AppLovin SDK and makes every MAX load
 * fill with a revenue of 0.005, which the assertions expect back as an eCPM of 5.0, that is,
 * revenue times 1000. A cached bid under 5.0 loses to MAX and the listener gets the MAX ad. A
 * higher cached bid wins, and the listener gets an error naming the MAX unit.
 */
package adloader;

import static org.junit.Assert.*;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.applovin.sdk.AppLovinSdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ads.support.AppLovinAdManager;
import ads.support.StringConstants;
import ads.support.StringTable;
import app.ads3.AdSdkInitializer;
import app.listener.MatchListener;
import app.model2.AdConfigResponse;
import app.model9.Profile;
import brivaria.BannerAdAdapter;
import cache.ListCache;
import tabbing.MATCHING;

@RunWith(RobolectricTestRunner.class)
public class AdLoadManagerTest {
    private final List<Object> results = new ArrayList<>();
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ads.support.AppLauncher.application = RuntimeEnvironment.getApplication();
        // The idle lets the initialization callback run, so AdSdkInitializer counts AppLovin as
        // ready before any load starts.
        AppLovinAdManager.initSdk("sdk-key", false).initializeSdk(AdSdkInitializer::onAppLovinInitialized);
        ShadowLooper.idleMainLooper();
        // These static switches on AppLovinSdk decide the outcome of every MAX load in these
        // tests: it always fills, with revenue 0.005.
        AppLovinSdk.fill = true;
        AppLovinSdk.revenue = 0.005;
    }

    private AdConfigResponse.AdUnit unit(String creative, double price) {
        AdConfigResponse.AdUnit unit = new AdConfigResponse.AdUnit();
        unit.setCreativeId(creative);
        unit.setPlacementId("place");
        unit.setTitle(StringTable.decodedString067());
        unit.setFormat(StringTable.decodedString048());
        unit.setPrice(price);
        unit.setCustomData(new Profile());
        return unit;
    }

    private MATCHING bid(double price) {
        BannerAdAdapter ad = new BannerAdAdapter();
        ad.setMAdBean(unit("cached", price));
        return ad;
    }

    private AdConfigResponse.AdUnit startBidOff(String position, MATCHING initialBid) {
        AdConfigResponse.AdUnit maxUnit = unit(position + "-max", 1.0);
        // The MAX unit goes into the second list and the first list stays empty. The price of 1.0
        // set in unit is not what decides the bid-off; the tests expect the 5.0 taken from
        // revenue.
        ListCache.INSTANCE.putList(position, new ArrayList<>(), new ArrayList<>(Collections.singletonList(maxUnit)), null);
        // The listener records the matched ad on success. On error it records the unit and then
        // the message, so the results list holds one entry or two.
        new AdLoadManager().startLoad(context, initialBid, null, position, new MatchListener() {
            public void onMatch(MATCHING match) { results.add(match); }
            public void onError(AdConfigResponse.AdUnit unit, int code, String message) {
                results.add(unit);
                results.add(message);
            }
        });
        // One idle runs the MAX load and the comparison, after which the outcome is already in
        // results.
        ShadowLooper.idleMainLooper();
        return maxUnit;
    }

    @Test
    public void higherMaxBidWins() {
        // Cached 2.0 against MAX 5.0: the single result is an ad whose bean is the MAX unit
        // itself, bidding at 5.0.
        AdConfigResponse.AdUnit maxUnit = startBidOff("win", bid(2.0));
        assertEquals(1, results.size());
        MATCHING winner = (MATCHING) results.get(0);
        assertSame(maxUnit, winner.getAdBean());
        assertEquals(5.0, winner.getBiddingEcpmLevel(), 1e-9);
    }

    @Test
    public void lowerMaxBidLosesToTheCachedAd() {
        // Cached 9.0 against MAX 5.0: the error names the MAX unit with message text66, and the
        // MAX unit still keeps 5.0 as its revenue.
        AdConfigResponse.AdUnit maxUnit = startBidOff("lose", bid(9.0));
        assertEquals(2, results.size());
        assertSame(maxUnit, results.get(0));
        assertEquals(StringConstants.text66(), results.get(1));
        assertEquals(5.0, maxUnit.getRevenue(), 1e-9);
    }
}
