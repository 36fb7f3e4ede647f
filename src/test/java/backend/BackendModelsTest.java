package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.model2.AdConfigResponse;
import app.model2.AdListResponse;
import app.model2.BannerResponse;
import app.model2.BaseResponse;
import app.model2.InterstitialResponse;
import app.model2.NativeResponse;
import app.model6.Config;
import app.model9.Session;

import com.google.gson.Gson;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The answers of the local backend read into the app's own response models, for request bodies
 * written from the app's own request models.
 */
public class BackendModelsTest {

    private final Gson gson = new Gson();
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = LocalBackend.start();
        backend.addUnit("home", new LocalBackend.Unit("vid", "090", "own", "interstitial", 2.5));
        backend.addUnit("home", new LocalBackend.Unit("ban", "090", "own", "banner", 1.5));
        LocalBackend.Unit bid = backend.addUnit("home", new LocalBackend.Unit("pag", "103", "pangle", "native", 3.0));
        bid.bidding = true;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void sessionListReadsAsUnitsAndItems() {
        Session session = new Session();
        session.setId("");
        session.setUserName("home");

        String data = data(gson.toJson(session));

        AdConfigResponse units = gson.fromJson(data, AdConfigResponse.class);
        assertEquals(3, units.getUnits().size());
        AdConfigResponse.AdUnit first = units.getUnits().get(0);
        assertEquals("vid", first.getAdId());
        assertEquals("090", first.getTitle());
        assertFalse(first.isBidding());
        assertTrue(units.getUnits().get(2).isBidding());
        AdListResponse items = gson.fromJson(data, AdListResponse.class);
        assertEquals(3, (int) items.getTotal());
        assertEquals(3.0, items.getItems().get(2).getWeight(), 0.0);
    }

    @Test
    public void interstitialListReadsWithItsTotal() {
        InterstitialResponse list = gson.fromJson(data("{\"rawValue\":\"home\"}"), InterstitialResponse.class);
        assertEquals(3, (int) list.getTotal());
        assertEquals("ban", list.getItems().get(1).getAdId());
    }

    @Test
    public void webApiBidsReadAsVideoAndBanner() {
        NativeResponse video = gson.fromJson(data("{\"sw\":{},\"tbgvnd\":\"vid\"}"), NativeResponse.class);
        assertEquals("interstitial", video.getType());
        assertEquals(1, video.getGroups().get(0).getItems().size());

        BannerResponse banner = gson.fromJson(data("{\"sw\":{},\"tbgvnd\":\"ban\"}"), BannerResponse.class);
        BannerResponse.BannerDetail detail = banner.getGroups().get(0).getBanners().get(0);
        assertTrue(detail.getLabel().startsWith("<html>"));
        assertEquals(1.5, detail.getScore(), 0.0);
    }

    @Test
    public void configReadsThroughTheApiEnvelope() {
        backend.setConfigKey("key");
        backend.setAdsEnabled(false);
        backend.addConfigLink("title", "link");

        Map<?, ?> envelope = gson.fromJson(Json.write(backend.answer(backend.baseUrl(),
                Json.parseObject("{\"title\":\"pkg\",\"androidId\":\"id\"}"))), Map.class);
        assertEquals(0.0, envelope.get("code"));
        Config config = gson.fromJson(LocalBackend.decode((String) envelope.get("data")), Config.class);

        assertEquals("key", config.getDescription());
        assertFalse(config.isEnabled());
        assertEquals("link", config.getSection().getItems().get(0).getUrl());
    }

    private String data(String body) {
        BaseResponse response = gson.fromJson(Json.write(backend.answer(backend.baseUrl(),
                Json.parseObject(body))), BaseResponse.class);
        assertEquals(0, (int) response.getResCode());
        return LocalBackend.decode(response.getData());
    }
}
