// Stand-in for the app's own backend servers, which can't be reached here: remote config, ad setup
// and ad lists, the web-API (own-server) ad bids with their creatives and media, win notices,
// report, event, referrer and attribution uploads, and the embedded ad SDK's click and
// video-complete endpoints. A local HTTP server (JDK com.sun.net.httpserver) on 127.0.0.1 with
// a free port; the app reaches it through the system property "backend.url".
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Answers each request from what its body carries and from the ad units, config flags and client
 * codes it holds, and records every request so a test or the start can read it back.
 * <p>
 * Bodies come as the app sends them: the JSON under the empty parameter name, passed through
 * StringDecoder.encode; answers carry their JSON in "data" the same way (the codec passes text
 * through, so {@link #encode} does too). One envelope serves both response readers of the app:
 * code/errorMsg (ApiClient's BaseResponseHandler) and resCode/msg (JsonResponseHandler callers).
 */
public class LocalBackend {

    /** The system property the app's URL builders read. */
    public static final String URL_PROPERTY = "backend.url";

    /** One recorded request. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, String> headers;
        /** The JSON the app sent, decoded; the raw body when it holds no parameter. */
        public final String body;

        Request(String method, String path, String query, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + " " + body;
        }
    }

    /** An ad unit the server hands out for a placement. */
    public static final class Unit {
        public String adId;
        public String unitId;
        /** The adapter selector the managers dispatch on. */
        public String title;
        public String network;
        /** Ad format (splash, interstitial, banner, native, reward ...). */
        public String format;
        public double price;
        public boolean bidding;
        public String placementId = "";
        public String creativeId = "";
        public String currency = "USD";
        public boolean video;
        public boolean rewarded;

        public Unit(String adId, String title, String network, String format, double price) {
            this.adId = adId;
            this.unitId = adId;
            this.title = title;
            this.network = network;
            this.format = format;
            this.price = price;
            this.creativeId = adId;
        }
    }

    private final HttpServer server;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, List<Unit>> placements = new LinkedHashMap<>();
    private final Map<String, String> clientCodes = new LinkedHashMap<>();
    private final List<Map<String, Object>> configLinks = new ArrayList<>();
    private final List<Map<String, Object>> configSlots = new ArrayList<>();
    private String configKey = "";
    private boolean adsEnabled = true;
    private int configCount = 0;

    private LocalBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    /**
     * Starts a server on a free port of 127.0.0.1.
     */
    public static LocalBackend start() throws IOException {
        LocalBackend backend = new LocalBackend();
        backend.server.start();
        return backend;
    }

    /**
     * Points the app at this server (the property its URL builders read).
     */
    public LocalBackend install() {
        System.setProperty(URL_PROPERTY, baseUrl());
        return this;
    }

    public void stop() {
        if (baseUrl().equals(System.getProperty(URL_PROPERTY))) {
            System.clearProperty(URL_PROPERTY);
        }
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    // ---- data the server holds, set by a test or the start ----

    /** Adds a unit to a placement (the ad list key, position id or web-API label). */
    public synchronized Unit addUnit(String placement, Unit unit) {
        placements.computeIfAbsent(placement, k -> new ArrayList<>()).add(unit);
        return unit;
    }

    public synchronized void clearUnits() {
        placements.clear();
    }

    /** The config key (Config.description) handed out; empty means no key yet. */
    public synchronized void setConfigKey(String key) {
        configKey = key;
    }

    public synchronized void setAdsEnabled(boolean enabled) {
        adsEnabled = enabled;
    }

    public synchronized void setConfigCount(int count) {
        configCount = count;
    }

    /** Adds one item (title, url) to the config section. */
    public synchronized void addConfigLink(String title, String url) {
        configLinks.add(Json.obj("title", title, "url", url));
    }

    /**
     * Adds a slot's show limits (net.response.AdSlot): seconds between shows, chance in percent,
     * shows per hour and in total.
     */
    public synchronized void addConfigSlot(String slotId, int width, int height, int priority, int weight) {
        configSlots.add(Json.obj("slotId", slotId, "slotName", slotId, "width", width, "height", height,
                "priority", priority, "weight", weight));
    }

    /** Data answered for a client code request; unknown codes get an error code. */
    public synchronized void setClientCode(String code, String data) {
        clientCodes.put(code, data);
    }

    /** Every request received so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Requests whose path starts with the prefix. */
    public List<Request> requests(String pathPrefix) {
        List<Request> found = new ArrayList<>();
        for (Request request : requests()) {
            if (request.path.startsWith(pathPrefix)) {
                found.add(request);
            }
        }
        return found;
    }

    /** The JSON bodies posted so far that carry the top-level key (a report's "tag", say). */
    public List<Map<String, Object>> posted(String key) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Request request : requests()) {
            Map<String, Object> body = Json.parseObject(request.body);
            if ("POST".equals(request.method) && body != null && body.containsKey(key)) {
                found.add(body);
            }
        }
        return found;
    }

    /** The codec of the bodies: the app's StringDecoder passes text through, and so does this. */
    public static String encode(String text) {
        return text;
    }

    public static String decode(String text) {
        return text;
    }

    /**
     * The URL of a generated media file this server serves: a video (.mp4), an image (.png), a
     * page (.html) or, for any other name, the name's own bytes.
     */
    public String mediaUrl(String name) {
        return baseUrl() + "/media/" + name;
    }

    // ---- request handling ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            byte[] raw = readAll(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            String body = decode(bodyOf(raw, contentType, query));
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
                headers.put(h.getKey(), String.join(",", h.getValue()));
            }
            requests.add(new Request(method, path, query, headers, body));

            if (path.startsWith("/media/")) {
                serveMedia(exchange, path.substring("/media/".length()));
            } else if (path.startsWith("/notice/") || path.startsWith("/api/")) {
                send(exchange, 200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            } else {
                String answer = Json.write(answer(baseUrl(), Json.parseObject(body)));
                send(exchange, 200, "application/json", answer.getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Builds the envelope for a request body, choosing the answer by the fields the body carries.
     */
    synchronized Map<String, Object> answer(String base, Map<String, Object> body) {
        if (body == null) {
            return envelope(415, "body is not JSON", "");
        }
        if (body.containsKey("tbgvnd")) {
            return webApiBid(base, text(body.get("tbgvnd")));
        }
        if (body.containsKey("userName")) {
            return unitList(text(body.get("userName")), 0);
        }
        if (body.containsKey("positionId")) {
            return unitList(text(body.get("positionId")), number(body.get("floorPrice")));
        }
        if (body.containsKey("rawValue")) {
            return interstitialList(text(body.get("rawValue")));
        }
        if (body.containsKey("code") && body.containsKey("session")) {
            String code = text(body.get("code"));
            if (!clientCodes.containsKey(code)) {
                return envelope(404, "unknown code " + code, "");
            }
            return envelope(0, "", Json.write(Json.obj("data", clientCodes.get(code))));
        }
        if (body.containsKey("androidId") || body.containsKey("versionCode")) {
            return config();
        }
        // Report, event, referrer and attribution uploads: recorded, answered with no data.
        return envelope(0, "", "");
    }

    /**
     * Remote config (app.model6.Config): key, section links, ads switch; with the slot limits and
     * switches app.net2.ConfigManager reads from the same answer. The ad setup request carries the
     * same device body, so the answer also holds its app.remote.AdResponse: a bucket per unit and
     * the banner and interstitial units as slots.
     */
    private Map<String, Object> config() {
        Map<String, Object> section = Json.obj("mediaRef", Json.obj(), "items", new ArrayList<>(configLinks));
        List<Object> buckets = new ArrayList<>();
        List<Object> banners = new ArrayList<>();
        List<Object> interstitials = new ArrayList<>();
        for (List<Unit> units : placements.values()) {
            for (Unit unit : units) {
                buckets.add(Json.obj("bct", unit.title, "uhdsqo", unit.placementId, "ka", unit.unitId,
                        "hfh", unit.creativeId));
                if ("banner".equals(unit.format)) {
                    banners.add(unitJson(unit));
                } else if ("interstitial".equals(unit.format)) {
                    interstitials.add(unitJson(unit));
                }
            }
        }
        Map<String, Object> cfg = Json.obj("description", configKey, "section", section,
                "enabled", adsEnabled, "count", configCount,
                "slots", new ArrayList<>(configSlots), "flags", Json.obj("adEnabled", adsEnabled),
                "ogxw", buckets, "zvb", Json.obj("inue", Json.obj("mktwq", banners),
                        "wyjtda", Json.obj("mktwq", interstitials)));
        return envelope(0, "", Json.write(cfg));
    }

    /**
     * Ad list of a placement, units at or above the floor. The app sends the same request for the
     * item list (app.model2.AdListResponse: items, page, total) and for the unit list
     * (app.model2.AdConfigResponse: units, config), so one answer carries both.
     */
    private Map<String, Object> unitList(String placement, double floor) {
        List<Object> units = new ArrayList<>();
        List<Object> items = new ArrayList<>();
        for (Unit unit : unitsOf(placement)) {
            if (unit.price >= floor) {
                units.add(unitJson(unit));
                items.add(Json.obj("gebxft", unit.adId, "b", unit.price));
            }
        }
        Map<String, Object> list = Json.obj("mktwq", units, "swj", items,
                "wfhxp", Json.obj("placement", placement), "rog", items.size());
        return envelope(0, "", Json.write(list));
    }

    /** Interstitial list (app.model2.InterstitialResponse): items and their total. */
    private Map<String, Object> interstitialList(String placement) {
        List<Object> items = new ArrayList<>();
        for (Unit unit : unitsOf(placement)) {
            items.add(unitJson(unit));
        }
        return envelope(0, "", Json.write(Json.obj("swj", items, "rog", items.size())));
    }

    /**
     * Web-API bid for one unit label: a banner unit gets its HTML (BannerResponse), any other a
     * video creative (NativeResponse) whose file this server serves.
     */
    private Map<String, Object> webApiBid(String base, String label) {
        Unit unit = null;
        for (List<Unit> units : placements.values()) {
            for (Unit u : units) {
                if (u.adId.equals(label)) {
                    unit = u;
                }
            }
        }
        if (unit == null) {
            return envelope(204, "no fill for " + label, "");
        }
        if ("splash".equals(unit.format)) {
            // Web-API splash (app.model2.AdData): the image to show, and where a show reports.
            return envelope(0, "", Json.write(Json.obj("tado", label, "imageUrl", base + "/media/" + label + ".png",
                    "showType", "0", "reportUrl", base + "/notice/report?label=" + label)));
        }
        String notice = base + "/notice/win?label=" + label + "&price=" + unit.price;
        Map<String, Object> item;
        if ("banner".equals(unit.format)) {
            String html = "<html><body><a href=\"" + base + "/media/" + label + ".html\">"
                    + label + "</a></body></html>";
            item = Json.obj("sp", unit.price, "uxn", notice, "vlsec", html);
        } else {
            Map<String, Object> creative = Json.obj("u", label, "rkf", "video", "lb",
                    base + "/media/" + label + ".mp4");
            Map<String, Object> trackingItem = Json.obj("gebxft", label,
                    "inxu", Json.obj("vz", Json.obj("fdpav", creative)));
            Map<String, Object> banner = Json.obj("mrgnb", Json.obj("ghah", Json.list(trackingItem)));
            Map<String, Object> settings = Json.obj("wwnleh", Json.list(Json.obj("gebxft", label, "sxga", banner)));
            item = Json.obj("uxn", notice, "sp", unit.price, "gebxft", label, "vlsec", settings);
        }
        Map<String, Object> bid = Json.obj("ra", Json.list(Json.obj("zyvd", Json.list(item))),
                "gebxft", label, "aylsi", unit.format);
        return envelope(0, "", Json.write(bid));
    }

    private static Map<String, Object> unitJson(Unit unit) {
        return Json.obj("gebxft", unit.adId, "gtrcvj", unit.unitId, "df", unit.currency,
                "c", unit.bidding, "b", unit.price, "bzsu", String.valueOf(unit.price),
                "uhdsqo", unit.placementId, "ka", unit.network, "bct", unit.title, "zs", unit.format,
                "zxwjqu", unit.video, "xd", unit.creativeId, "he", unit.rewarded, "liyn", true);
    }

    private List<Unit> unitsOf(String placement) {
        List<Unit> units = placements.get(placement);
        return units == null ? Collections.emptyList() : units;
    }

    private static Map<String, Object> envelope(int code, String message, String data) {
        return Json.obj("code", code, "errorMsg", message, "resCode", code, "msg", message,
                "data", encode(data));
    }

    // ---- media ----

    private void serveMedia(HttpExchange exchange, String name) throws IOException {
        if (name.endsWith(".mp4")) {
            send(exchange, 200, "video/mp4", mp4(name));
        } else if (name.endsWith(".png")) {
            send(exchange, 200, "image/png", png(name));
        } else if (name.endsWith(".html")) {
            String page = "<html><body><p>" + name + "</p></body></html>";
            send(exchange, 200, "text/html", page.getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/octet-stream", name.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A small MP4 file: an ftyp box and a free box that carries the name. */
    static byte[] mp4(String name) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] brand = "ftypisom\0\0\2\0isomiso2mp41".getBytes(StandardCharsets.ISO_8859_1);
        writeInt(out, brand.length + 4);
        out.write(brand, 0, brand.length);
        byte[] note = name.getBytes(StandardCharsets.UTF_8);
        writeInt(out, note.length + 8);
        out.write("free".getBytes(StandardCharsets.ISO_8859_1), 0, 4);
        out.write(note, 0, note.length);
        return out.toByteArray();
    }

    /** A 1x1 PNG whose colour comes from the name. */
    static byte[] png(String name) {
        int rgb = name.hashCode();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", new byte[]{0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0});
        Deflater deflater = new Deflater();
        deflater.setInput(new byte[]{0, (byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
        deflater.finish();
        byte[] buf = new byte[64];
        int n = deflater.deflate(buf);
        deflater.end();
        byte[] idat = new byte[n];
        System.arraycopy(buf, 0, idat, 0, n);
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        writeInt(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    // ---- plumbing ----

    /**
     * The app sends its JSON under the empty parameter name, in a form body or in the query; a
     * body without parameters is taken as it is.
     */
    static String bodyOf(byte[] raw, String contentType, String query) {
        String text = new String(raw, StandardCharsets.UTF_8);
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            String value = emptyParam(text);
            if (value != null) {
                return value;
            }
        }
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            int start = text.indexOf("\r\n\r\n");
            int end = text.lastIndexOf("\r\n--");
            if (start >= 0 && end > start) {
                return text.substring(start + 4, end);
            }
        }
        if (text.isEmpty() && query != null) {
            String value = emptyParam(query);
            if (value != null) {
                return value;
            }
        }
        return text;
    }

    private static String emptyParam(String form) {
        for (String pair : form.split("&")) {
            if (pair.startsWith("=")) {
                return URLDecoder.decode(pair.substring(1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    private static double number(Object value) {
        try {
            return value == null || text(value).isEmpty() ? 0 : Double.parseDouble(text(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(bytes);
            }
        }
        exchange.close();
    }

    /** Runs the server alone and prints its address, for the start example. */
    public static void main(String[] args) throws Exception {
        LocalBackend backend = start().install();
        System.out.println(URL_PROPERTY + "=" + backend.baseUrl());
        Thread.currentThread().join();
    }
}
