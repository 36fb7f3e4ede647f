package app.core2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An ad as the ad server answered it: ids, the template and the assets to download, the template
 * parameters, click targets and tracking URLs.
 */
public class AdUnit {
    public final Map<String, AdAsset> assets = new HashMap<>();
    public final Map<String, String> parameters = new HashMap<>();
    public final Map<String, List<String>> trackingEvents = new HashMap<>();
    public AdAsset templateBody;
    public String adUnitId = "";
    public String creativeId = "";
    public String sessionKey = "";
    public String trackingKey = "";
    public String adId = "";
    public String videoUrl = "";
    public String videoFilename = "";
    public String type = "";
    public String html = "";
    public String baseUrl = "";
    public int reward;
    public String currencyName = "";
    public String cgn = "";
    public String to = "";
    public String creative = "";
    public String location = "";
    public String clickUrl = "";
    public String deepLinkUrl = "";
    /** Video to play and where it is cached, for the video loader. */
    public String url;
    public String cachePath;
}
