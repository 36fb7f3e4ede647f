package backend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LocalBackendTest {

    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = LocalBackend.start().install();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void configRequestGetsTheHeldKeyAndSwitch() throws Exception {
        backend.setConfigKey("key-1");
        backend.setAdsEnabled(false);
        backend.addConfigLink("t", "u");

        Map<String, Object> data = data(post("/", "{\"title\":\"pkg\",\"versionCode\":\"3\",\"androidId\":\"a\"}"));

        assertEquals("key-1", data.get("description"));
        assertEquals(Boolean.FALSE, data.get("enabled"));
        List<?> items = (List<?>) ((Map<?, ?>) data.get("section")).get("items");
        assertEquals("u", ((Map<?, ?>) items.get(0)).get("url"));
    }

    @Test
    public void adListHoldsThePlacementsUnitsAboveTheFloor() throws Exception {
        backend.addUnit("home", new LocalBackend.Unit("cheap", "090", "own", "interstitial", 0.5));
        backend.addUnit("home", new LocalBackend.Unit("dear", "103", "pangle", "interstitial", 4.0));
        backend.addUnit("other", new LocalBackend.Unit("elsewhere", "090", "own", "banner", 9.0));

        Map<String, Object> data = data(post("/", "{\"positionId\":\"home\",\"floorPrice\":\"1\"}"));

        List<?> units = (List<?>) data.get("mktwq");
        assertEquals(1, units.size());
        Map<?, ?> unit = (Map<?, ?>) units.get(0);
        assertEquals("dear", unit.get("gebxft"));
        assertEquals("103", unit.get("bct"));
        assertEquals(4.0, ((Number) unit.get("b")).doubleValue(), 0.0);
    }

    @Test
    public void sessionListAnswersBothListReaders() throws Exception {
        backend.addUnit("user", new LocalBackend.Unit("one", "144", "anythink", "native", 1.0));

        Map<String, Object> data = data(post("/", "{\"id\":\"\",\"userName\":\"user\",\"payload\":{}}"));

        assertEquals("one", ((Map<?, ?>) ((List<?>) data.get("swj")).get(0)).get("gebxft"));
        assertEquals("144", ((Map<?, ?>) ((List<?>) data.get("mktwq")).get(0)).get("bct"));
        assertEquals(1, ((Number) data.get("rog")).intValue());
    }

    @Test
    public void videoBidNamesAVideoTheServerServes() throws Exception {
        backend.addUnit("home", new LocalBackend.Unit("vid", "090", "own", "interstitial", 2.5));

        Map<String, Object> bid = data(post("/", "{\"sw\":{},\"tbgvnd\":\"vid\"}"));

        Map<?, ?> item = first(first(bid, "ra"), "zyvd");
        assertEquals(2.5, ((Number) item.get("sp")).doubleValue(), 0.0);
        Map<?, ?> slot = first((Map<?, ?>) item.get("vlsec"), "wwnleh");
        Map<?, ?> tracking = first((Map<?, ?>) ((Map<?, ?>) slot.get("sxga")).get("mrgnb"), "ghah");
        Map<?, ?> creative = (Map<?, ?>) ((Map<?, ?>) ((Map<?, ?>) tracking.get("inxu")).get("vz")).get("fdpav");
        String videoUrl = (String) creative.get("lb");
        assertTrue(videoUrl.startsWith(backend.baseUrl()));

        byte[] video = get(videoUrl);
        assertEquals("ftyp", new String(Arrays.copyOfRange(video, 4, 8), StandardCharsets.ISO_8859_1));
        assertArrayEquals(video, LocalBackend.mp4("vid.mp4"));
    }

    @Test
    public void bannerBidCarriesItsHtmlAndWinNotice() throws Exception {
        backend.addUnit("home", new LocalBackend.Unit("ban", "090", "own", "banner", 1.5));

        Map<?, ?> detail = first(first(data(post("/", "{\"sw\":{},\"tbgvnd\":\"ban\"}")), "ra"), "zyvd");

        assertTrue(((String) detail.get("vlsec")).contains("<html>"));
        String notice = (String) detail.get("uxn");
        get(notice);
        assertEquals(1, backend.requests("/notice/win").size());
    }

    @Test
    public void unknownLabelIsNoFill() throws Exception {
        Map<String, Object> answer = Json.parseObject(post("/", "{\"sw\":{},\"tbgvnd\":\"none\"}"));
        assertTrue(((Number) answer.get("resCode")).intValue() != 0);
    }

    @Test
    public void reportIsRecorded() throws Exception {
        String report = "{\"tag\":\"start\",\"msg\":\"7000002\"}";
        Map<String, Object> answer = Json.parseObject(post("/report", report));

        assertEquals(0, ((Number) answer.get("code")).intValue());
        LocalBackend.Request recorded = backend.requests("/report").get(0);
        assertEquals("POST", recorded.method);
        assertEquals(report, recorded.body);
        assertEquals("7000002", backend.posted("tag").get(0).get("msg"));
    }

    private static Map<String, Object> data(String envelope) {
        Map<String, Object> answer = Json.parseObject(envelope);
        assertEquals(0, ((Number) answer.get("resCode")).intValue());
        return Json.parseObject(LocalBackend.decode((String) answer.get("data")));
    }

    private static Map<?, ?> first(Map<?, ?> holder, String key) {
        return (Map<?, ?>) ((List<?>) holder.get(key)).get(0);
    }

    /** Posts the JSON the way the app does: encoded, under the empty parameter name. */
    private String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("=" + URLEncoder.encode(LocalBackend.encode(json), "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        return new String(read(c), StandardCharsets.UTF_8);
    }

    private static byte[] get(String url) throws Exception {
        return read((HttpURLConnection) new URL(url).openConnection());
    }

    private static byte[] read(HttpURLConnection c) throws Exception {
        assertEquals(200, c.getResponseCode());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(out);
        }
        return out.toByteArray();
    }
}
