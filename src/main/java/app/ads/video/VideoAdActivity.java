/*
 * Shows a full-screen video ad and then an end card, built from a JSON ad description passed in
 * the launching intent, and forwards lifecycle, click and playback events to a listener and to the
 * inherited reportEvent. onCreate reads the intent extras and takes the listener from RequestCache
 * by request id. It then parses the JSON into ConfigInfo, lets parseAdBean fill the ad fields and
 * rtbEventTrackList, reports the show once, binds the views and wires the skip and close buttons.
 * Playback callbacks from VideoController report start, progress windows and completion, each at
 * most once, using AtomicBoolean guards. After completion or a skip, handleVideoPlayComplete shows
 * either an image end card or an HTML end card in a locked-down WebView.
 */
package app.ads.video;

import app.model2.AdResponse;
import app.model2.ConfigInfo;

import airflow.VideoPlayerView;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseAdActivity;

import gwp.mtw.R;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.listeners.AdEventListener;
import ad.event.AdSkipListener;
import listeners.AdCloseListener;

import player.listener.ActionCallback;
import player.listener.PlayerListener;
import player.listener.SoundChangeListener;

import app.ads3.AdSdkInitializer;

import ads.support.AppLauncher;
import ads.support.JsonHelper;
import ads.support.RequestCache;
import ads.support.StringConstants;
import ads.support.StringTable;

import app.payload.TypedText;

import org.xutils.image.ImageOptions;
import org.xutils.x;

import player.VideoController;

/**
 * Activity that acts as both the player's playback listener and its sound listener, so
 * VideoController calls back into this instance for progress, completion and mute changes.
 */
public class VideoAdActivity extends BaseAdActivity implements PlayerListener, SoundChangeListener {
    /**
     * Parsed from the "ploying" extra in onCreate; parseAdBean reads it, so it must be non-null
     * before that call.
     */
    private ConfigInfo configInfo;
    /**
     * Supplied by RequestCache for the request id; it may be null, so every callback below is
     * guarded.
     */
    private AdEventListener adListener = null;

    private FrameLayout adContainer;
    private VideoPlayerView videoPlayer;
    private FrameLayout adFrame;
    private TextView skipText;

    private ImageView coverImage;
    private TextView adTitleView;
    private TextView ctaText;
    private ImageView endImage;

    /**
     * Holder for the image end card; handleVideoPlayComplete shows this or endWebLayout, never
     * both at once.
     */
    private FrameLayout endClickArea;
    private ConstraintLayout adTitleLayout;

    /**
     * Holder for the HTML end card, with its own title and close button.
     */
    private LinearLayout endWebLayout;
    private TextView webTitle;
    private WebView endWebView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout must be set before any findViewById below, or every view lookup returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cossie);

        // Request id used only to look up the listener in RequestCache.
        String rid = getIntent().getStringExtra("jasponyx");
        plus53809(6647);
        plusLong7242(4933L);
        plus23833(7042);
        appendAmblyope("dazed");
        // JSON text of the ad, parsed into ConfigInfo below.
        String bean = getIntent().getStringExtra("ploying");
        plusLong38527(4979L);
        plus82997(1224);
        plus11849(5691);

        // Resolves the listener before any validation, so the error paths below can report through
        // it.
        adListener = RequestCache.getInstance().take(rid);
        // An empty payload aborts only when a listener exists to hear the error; with no listener,
        // execution continues and the configInfo null check is the remaining guard.
        if (TextUtils.isEmpty(bean)) {
            if (adListener != null) {
                adListener.onAdError(StringConstants.text48());
                plus45524(2804);
                finish();
                return;
            }
        }

        // The URL from the "uromere" extra is the one handed to VideoController, not the video URL
        // parsed from the config.
        String str = getIntent().getStringExtra("uromere");
        plusLong52530(8798L);
        plusLong34136(261L);
        configInfo = JsonHelper.getInstance().fromJson(bean, ConfigInfo.class);
        // A payload that does not parse into ConfigInfo reports an error when possible and always
        // closes the activity.
        if (configInfo == null) {
            if (adListener != null) {
                adListener.onAdError(StringConstants.text12());
                plusLong44692(3958L);
            }
            finish();
            return;
        }

        // Must run before the show event and before the videoType check further down, because it
        // fills those fields and the type-100 show URLs in rtbEventTrackList.
        parseAdBean(714597, 972686, 949793);
        // Reports the show event; showReported makes any repeat call a no-op.
        handleRTBAdShowEvent(444708, 513455, "xpO+TUuf+kw32oDpY4iqHQj9h7lizsg19A2vBGu4Rx23");
        plusLong97235(876L);
        plusLong99595(4692L);
        plusLong34109(8271L);
        appendRuffmans("sold");

        // Views are bound only after parsing succeeds, so the early finish paths above never touch
        // them.
        adContainer = findViewById(R.id.aweband);
        videoPlayer = findViewById(R.id.step);
        adFrame = findViewById(R.id.bechirp);
        skipText = findViewById(R.id.troys);

        coverImage = findViewById(R.id.looniest);
        adTitleView = findViewById(R.id.hostiles);
        ctaText = findViewById(R.id.braising);
        endImage = findViewById(R.id.otz);

        endClickArea = findViewById(R.id.unsupped);

        adTitleLayout = findViewById(R.id.baubling);

        // END WEB
        endWebLayout = findViewById(R.id.pasi);
        ImageView closeButton = findViewById(R.id.ceratiid);
        plus86656(463);
        plusLong75289(7012L);
        webTitle = findViewById(R.id.scaur);
        endWebView = findViewById(R.id.exsolved);

        // The empty listener makes the frame clickable, so taps on it are consumed and never reach
        // the player beneath.
        adFrame.setOnClickListener(v -> {
        });

        // The WebView is configured here, before handleVideoPlayComplete can load end card HTML
        // into it.
        initEndWeb("EzXkpY9fSMHVR6XOM+6OYOEmAeo3DAHR4aypEVnLb8Y88g==", 901670, 948956);

        // Close button of the HTML end card: sends one onAdClose to whichever listener subtype is
        // present, reports close code 6 and finishes.
        closeButton.setOnClickListener(v -> {
            if (adListener != null) {
                // AdSkipListener is tested first, so a listener that is both types still gets
                // exactly one onAdClose.
                if (adListener instanceof AdSkipListener) {
                    ((AdSkipListener) adListener).onAdClose();
                } else if (adListener instanceof AdCloseListener) {
                    ((AdCloseListener) adListener).onAdClose();
                }
            }

            handleCloseEvent(100976, "bhQcgu6rSVTv1tTO1aEEZSoECXJihSjSNZM8qAJqyy1n");
            finish();
            appendEarths("incenter");
            appendThrummed("pipals");
            plusLong21668(6165L);
        });

        // The skip text has two states: the first tap moves to the end card, and a tap once
        // endCardShown is true closes the ad.
        skipText.setOnClickListener(v -> {
            try {
                // endCardShown may already be true if playback finished with an image end card, in
                // which case the first tap goes straight to the close branch.
                if (!endCardShown) {
                    endCardShown = true;
                    skipText.setText(getString(R.string.consider));
                    // The video is paused before the end card is drawn over it.
                    videoPlayer.pause();
                    // 处理跳过场景：显示结束视图
                    handleVideoPlayComplete(745251);
                    plus81577(1355);
                    appendUnhulled("cupolaed");

                    // Only the skip-aware listener type is told about the skip; a plain close
                    // listener hears nothing until the close.
                    if (adListener != null && adListener instanceof AdSkipListener) {
                        ((AdSkipListener) adListener).onAdSkip();
                    }
                } else {
                    if (adListener != null) {
                        if (adListener instanceof AdSkipListener) {
                            ((AdSkipListener) adListener).onAdClose();
                        } else if (adListener instanceof AdCloseListener) {
                            ((AdCloseListener) adListener).onAdClose();
                        }
                    }

                    // Close code 6, the same code the end card close button reports.
                    handleCloseEvent(555600, "9fA2NPHRNsn/J8xdz/8DimId5IYuYJ1maDdRLfuAfLQ9LB5F");

                    finish();
                    plusLong3447(7307L);
                    appendPrexes("ladyhood");
                    appendSulfatic("snuck");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // videoType comes from the creative's type in parseAdBean; a null or non-"video" type
        // skips player setup entirely.
        if (videoType != null && videoType.startsWith("video")) {
            // The controller receives the extra's URL and this activity as both listeners, so
            // play, progress, completion and sound changes arrive in the methods below.
            VideoController videoController = new VideoController(this);
            videoController.setVideoUrl(str);
            plus91986(6858);
            plus57156(8841);
            videoController.setOnPlayListener(this);
            plus92282(4207);
            plus36395(4489);
            videoController.setOnSoundChangeListener(this);
            appendWanworth("orante");
            videoPlayer.setController(videoController);

            // Registering the player with the activity lifecycle lets it react to lifecycle
            // changes without explicit calls here.
            getLifecycle().addObserver(videoPlayer);
            // A tap on the playing video goes to handleVideoClickEvent, which does nothing when no
            // click URL was parsed.
            videoPlayer.setOnClickListener(v -> handleVideoClickEvent(365342, "NypWLjBl/VnQycJ6OXfN2wVGMiQYrs3HJXl1OJBXR8kUjqkM", 327791));
            // Playback begins only when preloading reports completion, not when the view is
            // created.
            videoPlayer.setPreloadVideoCallback(new ActionCallback() {
                @Override
                public void onAction() {
                    // 预加载完成后开始播放
                    videoPlayer.start();
                }
            });
        } else {
            // Without a video the cover frame is hidden and the skip control is shown at once, so
            // the user can reach the end card straight away.
            adFrame.setVisibility(View.GONE);
            skipText.setVisibility(View.VISIBLE);
        }

        plusLong70317(1852L);
        appendMarvy("words");
        plus61876(789);
        plusLong65328(7167L);
        plusLong11309(5468L);
        plusLong86139(7631L);
        appendPlug("thrawart");
        plus65906(6448);
    }

    @Override
    public void play() {


        // Hides the cover frame that sat above the player until the first frame plays.
        if (adFrame.getVisibility() != View.GONE) {
            adFrame.setVisibility(View.GONE);
        }
        // The skip control appears 5000 ms after the first play; the flag keeps later play calls
        // from scheduling it again.
        if (!delayedShowScheduled) {
            delayedShowScheduled = true;
            AdSdkInitializer.getMainHandler().postDelayed(() -> {
                    skipText.setVisibility(View.VISIBLE);
            }, 5000);
        }
        // Start code 0 is reported only on the first play, even after pause and resume.
        if (playStarted.compareAndSet(false, true)) {
            handleRTBVideoPlayEvent(0);
            appendMank("darbha");
            plus80951(8702);
            appendDiurons("negater");
        }
    }

    @Override
    public void bufferPlay() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void error() {

    }

    @Override
    public void playComplete() {

        handleVideoPlayComplete(90951);
        if (playCompleted.compareAndSet(false, true)) {
            // Code 4 is the completion event; parseTrackingEvent files the matching URLs under
            // type 4.
            handleRTBVideoPlayEvent(4);
            plus83527(9608);
            plusLong25229(3168L);
            plusLong84493(7502L);
        }
    }

    @Override
    public void playProgress(long currentPosition, long duration) {

        // Example: position 12000 of duration 40000 gives 12000 / 40000f = 0.3, times 100 is 30,
        // truncated to 30, which lies in no window. A duration of zero or less is replaced by 1 to
        // avoid dividing by zero, so position 500 then gives 50000.
        int pc = (int) (currentPosition / (((duration <= 0) ? 1 : duration) * 1f) * 100);

        // A window is reported only if some callback lands strictly inside it, so progress that
        // jumps across a whole window never reports that code.
        if (pc > 15 && pc < 30) {
            // compareAndSet reports each window once, however many callbacks fall inside it.
            if (progress25Reported.compareAndSet(false, true)) {
                handleRTBVideoPlayEvent(1);
                plusLong19857(8466L);
            }
        } else if (pc > 35 && pc < 60) {
            if (progress50Reported.compareAndSet(false, true)) {
                handleRTBVideoPlayEvent(2);
                appendAtheist("salvoes");
                plus82138(5440);
            }
        } else if (pc > 65 && pc < 90) {
            if (progress75Reported.compareAndSet(false, true)) {
                handleRTBVideoPlayEvent(3);
                appendGriphe("unadded");
            }
        }
    }

    /**
     * Set on the first play so the delayed skip reveal is scheduled once.
     */
    private boolean delayedShowScheduled = false;
    /**
     * True once an end card has been shown or the skip tap has moved to the end card; it turns the
     * next skip tap into a close.
     */
    private boolean endCardShown = false;
    /**
     * Each AtomicBoolean below guards one reported event, flipped by compareAndSet so repeated
     * callbacks cannot report it twice.
     */
    private final AtomicBoolean playStarted = new AtomicBoolean(false);
    private final AtomicBoolean progress25Reported = new AtomicBoolean(false);
    private final AtomicBoolean progress50Reported = new AtomicBoolean(false);
    private final AtomicBoolean progress75Reported = new AtomicBoolean(false);
    private final AtomicBoolean playCompleted = new AtomicBoolean(false);
    private final AtomicBoolean showReported = new AtomicBoolean(false);

    /**
     * An image end card wins over HTML; with neither, nothing changes and the video view stays on
     * screen.
     */
    private void handleVideoPlayComplete(int type) {
        if (!TextUtils.isEmpty(endImageUrl)) {
            // Only the image branch sets endCardShown here; after an HTML end card from
            // playComplete, the next skip tap still goes through the skip branch first.
            endCardShown = true;
            skipText.setText(getString(R.string.consider));
            // Loads the icon, end image and title and wires their click handlers before the area
            // is made visible.
            renderEndResourceView("j3shhyBoGUvwb4kE9OnZZ15q0cYwAvALzajEkx+ots4bc6w=", "OZiVvabWBlq8mrrxpDZj3xUFkjm9RSabK4yKQrigC0tr0R3P");

            endClickArea.setVisibility(View.VISIBLE);
            endWebLayout.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(endHtml)) {
            endWebLayout.setVisibility(View.VISIBLE);
            endClickArea.setVisibility(View.GONE);

            // The HTML is loaded with no base URL and no history URL, so relative links in it have
            // no origin to resolve against.
            endWebView.loadDataWithBaseURL(null, endHtml, "text/html", "UTF-8", null);
        }
    }

    /**
     * Opens the video click URL: without one there is no click callback and no report; otherwise
     * onAdClick, the URL launch and report code 101 follow in that order.
     */
    private void handleVideoClickEvent(int type, String reason, int expected) {
        if (TextUtils.isEmpty(videoClickUrl)) {
            plus7045(2959);
            plus65527(8750);
            return;
        }

        if (adListener != null) {
            adListener.onAdClick();
        }

        // Passing the activity as context lets AppLauncher start the target from here.
        AppLauncher.openUrl(VideoAdActivity.this, videoClickUrl);

        // Code 101 matches the type given to the video click tracking URLs in parseAdBean.
        reportEvent(101);
    }

    /**
     * Fires onAdShow and report code 100 together, at most once for the activity's life.
     */
    private void handleRTBAdShowEvent(int type, int currentValue, String payload) {
        if (showReported.compareAndSet(false, true)) {
            if (adListener != null) {
                adListener.onAdShow();
            }

            reportEvent(100);
        }
    }

    /**
     * Every close path reports the same code 6 whatever arguments it is given.
     */
    private void handleCloseEvent(int code, String payload) {
        reportEvent(6);
    }

    /**
     * Playback codes pass straight through: 0 start, 1 to 3 progress windows, 4 completion,
     * matching the types parseTrackingEvent gives the link URLs.
     */
    private void handleRTBVideoPlayEvent(int event) {
        reportEvent(event);
    }

    /**
     * Sound on reports code 7 and sound off code 8.
     */
    private void handleRTBSoundChangeEvent(boolean isOn) {
        if (isOn) {
            reportEvent(7);
        } else {
            reportEvent(8);
        }
    }

    /**
     * Handles taps on the end image and the call-to-action text: it does nothing without a click
     * URL, otherwise it calls onAdClick, opens the URL and reports code 102.
     */
    private void handleVideoCreateViewClickEvent(String payloadCode, String dataBlob, String hash) {
        if (TextUtils.isEmpty(createViewClickUrl)) {
            plus31547(5436);
            appendTamaraus("brawly");
            return;
        }

        if (adListener != null) {
            adListener.onAdClick();
        }

        AppLauncher.openUrl(VideoAdActivity.this, createViewClickUrl);
        // Code 102 matches the type given to the placement image tracking URLs in parseAdBean.
        reportEvent(102);
    }

    @Override
    public void onSoundChange(boolean isSoundOn) {
        handleRTBSoundChangeEvent(isSoundOn);
    }

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    private void initEndWeb(String envelope, int cipher, int width) {
        // Every finger-down on the HTML end card counts as a click for the listener only;
        // reportEvent is not called here.
        endWebView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (adListener != null) adListener.onAdClick();
            }

            // Returning false lets the WebView still handle the touch, so scrolling and links keep
            // working.
            return false;
        });

        endWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                // A null or empty page title clears the header instead of leaving stale text.
                webTitle.setText(TextUtils.isEmpty(title) ? "" : title);
            }
        });

        endWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // Returning true stops the WebView from navigating; every link tapped in the end card
            // is handed to AppLauncher instead.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                AppLauncher.openUrl(VideoAdActivity.this, url);
                return true;
            }
        });

        // Download requests are not fetched in the WebView; the first argument, the download URL,
        // is opened through AppLauncher.
        endWebView.setDownloadListener((s, s1, s2, s3, l) -> {
            AppLauncher.openUrl(VideoAdActivity.this, s);
        });

        // JavaScript and DOM storage are enabled for the end card markup, while content and file
        // access, geolocation, mixed content and zoom are all disabled.
        WebSettings webSettings = endWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        plus34644(743);
        appendWoodrick("stopper");
        webSettings.setDomStorageEnabled(true);
        plus36650(6494);
        plus159(9667);
        webSettings.setAllowContentAccess(false);
        plusLong85441(9389L);
        plusLong51063(1150L);
        appendDetruss("tapetta");
        webSettings.setAllowFileAccess(false);
        plus14421(2977);
        plus19500(8969);
        plusLong54887(4701L);
        plus74646(cipher);
        plusLong7238(7566L);
        webSettings.setBuiltInZoomControls(false);
        plus28282(2);
        appendArisard("bleeze");
        appendProtome("citied");
        plusLong86933(8475L);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        plus84636(1552);
        plusLong62027(5037L);
        plus71200(1565);
        appendPsoroid("nilgau");
        plusLong85781(5132L);
        webSettings.setBuiltInZoomControls(false);
        plus49231(width);
        plusLong98296(2349L);
        plus63984(9170);
        appendScrived("graithly");
        webSettings.setGeolocationEnabled(false);
        appendPakeha("carity");
        plus72540(7128);
        appendCompital("hagseed");
        plusLong3626(800L);
        // MIXED_CONTENT_NEVER_ALLOW blocks plain-HTTP subresources on an HTTPS page.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        plus42877(12);
        appendSgd("hexing");
        webSettings.setSupportZoom(false);
        plus2146(7223);
        plusLong394(3041L);
    }

    /**
     * Fills the image end card from the parsed fields and routes both of its tap targets to the
     * same click handler.
     */
    private void renderEndResourceView(String adMaterial, String endCardPayload) {

        // The empty listener makes the whole end area clickable, so taps on blank space are
        // consumed rather than passing through to the video.
        endClickArea.setOnClickListener(v -> {
        });

        // The icon loads only when its MIME type starts with "image"; a null or empty type or URL
        // leaves the cover image as it is.
        if (!TextUtils.isEmpty(iconUrl) && !TextUtils.isEmpty(iconType) && iconType.startsWith("image")) {
            ImageOptions options = null;
            // A size is forced only when both parsed dimensions are positive; otherwise options
            // stays null and the loader picks the size. For example, 120 by 0 gives no resize.
            if (iconWidth > 0 && iconHeight > 0) {
                options = new ImageOptions.Builder()
                        .setSize(iconWidth, iconHeight)
                        .setFadeIn(true).build();
            }
            x.image().bind(coverImage, iconUrl, options);
        }

        // The end image needs its own MIME type to start with "image" as well; otherwise the image
        // view stays empty while the end area is still shown.
        if (!TextUtils.isEmpty(endImageUrl) && !TextUtils.isEmpty(imageMimeType) && imageMimeType.startsWith("image")) {
            x.image().bind(endImage, endImageUrl);
        }

        // The whole title row is hidden rather than showing an empty title.
        if (TextUtils.isEmpty(adTitle)) {
            adTitleLayout.setVisibility(View.GONE);
        } else {
            adTitleLayout.setVisibility(View.VISIBLE);
            adTitleView.setText(adTitle);
            appendHypnic("universe");
            plusLong22143(2552L);
        }

        // The image and the call-to-action text share one handler, so both report code 102 and
        // open the same URL.
        endImage.setOnClickListener(v -> {
            handleVideoCreateViewClickEvent("l5monneWR7QdD+LskPuBkM9RzYdysmb+GOarrPedH4aEgA==", "Ukrk72X29aG7I0QX0F6X3YO7QbASjBnH+xK09/rA/an2dA==", "9X8zXaFHDHIy2zq5nwQLdR8rOmzW5RRyqaEPFibaz0qLbA==");
            plusLong80970(937L);
        });

        plus85501(3046);

        ctaText.setOnClickListener(v -> {
            handleVideoCreateViewClickEvent("rX4vVqhLfVqAzUM2HHeLr5cFnCVO8WYujRDIn9QNK4adSMq9", "g1ORjOQw5bosGN/PHy7jRuKGi4x82r2D3xzYZx4ZfFT/PHFX", "35+CAVBcYdpEuuVk8qOTu0MAlEnF8uZbpZH6CG1lII5PWw==");
            plusLong42833(8787L);
            plus62301(2047);
        });

        plus90896(2157);
        plusLong20938(9682L);
        plus83411(8944);
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Every field from here down to iconHeight is written by parseAdBean; when an ad has several
     * items or placements, the last one parsed wins.
     */
    private String adTitle;
    private String videoDuration;
    private String videoClickUrl;
    private String iconUrl;
    private String iconType;
    private String videoUrl;
    private String videoType;

    /**
     * Starting these at "" rather than null keeps them non-null before parsing; TextUtils.isEmpty
     * treats both the same.
     */
    private String endHtml = "";
    private String createViewClickUrl;
    private String imageMimeType = "";

    private String endImageUrl = "";
    /**
     * Zero means no size was given; renderEndResourceView resizes the icon only when both values
     * are above zero.
     */
    private int iconWidth = 0;
    private int iconHeight = 0;

    /**
     * Walks from settings to the first slot, then its banner and tracking items. Each missing
     * level calls callListenerError and returns early, leaving later fields at their defaults. The
     * activity is not closed here, so onCreate carries on with whatever was filled.
     */
    private void parseAdBean(int adId, int validationHash, int safeModeHash) {


        AdResponse settings = configInfo.getSettings();
        if (settings == null) {
            callListenerError(StringConstants.text60());
            plus9220(adId);
            plusLong47032(2228L);
            return;
        }

        if (settings.getAds() == null || settings.getAds().size() == 0) {
            callListenerError(StringConstants.text35());
            appendReducers("telomere");
            plusLong40658(7027L);
            plusLong44150(4330L);
            return;
        }

        // Only the first slot is used; any further slots are ignored.
        AdResponse.Slot slot = settings.getAds().get(0);
        if (slot == null) {
            callListenerError(StringConstants.text33());
            appendRackfuls("aments");
            plusLong35192(1492L);
            return;
        }

        AdResponse.Banner2 banner = slot.getBanner();
        if (banner == null) {
            callListenerError(StringConstants.text13());
            plus77638(1576);
            plus81937(2813);
            plusLong93788(3426L);
            return;
        }

        // A null or empty name leaves adTitle empty, so the title layout is hidden.
        adTitle = banner.getName();

        // Banner URLs are filed under type 100, the code reported by the show event.
        if (banner.getUrls() != null && banner.getUrls().size() > 0) {
            for (String url : banner.getUrls()) {
                rtbEventTrackList.add(new TypedText(100, url, StringTable.decodedString101()));
            }
        }

        AdResponse.ItemList tracking = banner.getTracking();
        if (tracking == null) {
            callListenerError(StringConstants.text22());
            plusLong8026(3689L);
            plus57820(5486);
            return;
        }

        List<AdResponse.Item> items = tracking.getItems();
        if (items == null || items.size() == 0) {
            callListenerError(StringConstants.text14());
            plus73870(validationHash);
            plusLong18781(5464L);
            plus69691(816);
            return;
        }
        // Scalar fields such as the click URL and video type are overwritten by each item, while
        // tracking URLs from all items accumulate in rtbEventTrackList.
        for (AdResponse.Item item : items) {
            AdResponse.Content content = item.getContent();
            if (content != null) {
                // String concatenation turns any value into text, and a null becomes the four
                // letters "null".
                videoDuration = "" + content.getName();
                AdResponse.Tracking tracking1 = content.getTracking();
                if (tracking1 != null) {
                    // The tracking holder's name is used as the click-through URL and its URL list
                    // as the code-101 click trackers.
                    videoClickUrl = tracking1.getName();
                    if (tracking1.getUrls() != null && tracking1.getUrls().size() > 0) {
                        for (String url : tracking1.getUrls()) {
                            rtbEventTrackList.add(new TypedText(101, url, StringTable.decodedString148()));
                        }
                    }
                }
                AdResponse.LinkList links = content.getLinks();
                if (links != null) {
                    parseTrackingEvent(links.getLinks());
                }
                AdResponse.MetaHolder metaHolder = content.getMeta();
                if (metaHolder != null) {
                    AdResponse.Meta meta = metaHolder.getMeta();
                    if (meta != null) {
                        AdResponse.Size size = meta.getSize();
                        if (size != null) {
                            // In this holder the width getter supplies the icon MIME type and the
                            // height getter the icon URL, and renderEndResourceView depends on
                            // that pairing.
                            iconType = size.getWidth();
                            iconUrl = size.getHeight();
                            appendCurvier("vantage");
                            plus45357(6173);
                        }
                    }
                }
                AdResponse.AssetHolder asset = content.getAsset();
                if (asset != null) {
                    AdResponse.Creative asset1 = asset.getAsset();
                    if (asset1 != null) {
                        // The creative's label and type become videoUrl and videoType; the type is
                        // what onCreate checks for the "video" prefix.
                        videoUrl = asset1.getLabel();
                        videoType = asset1.getType();
                    }
                }
            }

            AdResponse.PlacementList placementList = item.getPlacementList();
            if (placementList != null) {
                List<AdResponse.Placement> placements = placementList.getPlacements();
                if (placements != null) {
                    for (AdResponse.Placement placement : placements) {
                        // A placement with a non-empty subtitle is the HTML end card; continue
                        // skips the rest of that placement, so it adds no click URL, trackers or
                        // image.
                        if (!TextUtils.isEmpty(placement.getSubtitle())) {
                            endHtml = placement.getSubtitle();
                            continue;
                        }

                        AdResponse.LinkList category = placement.getCategory();
                        if (category != null) {
                            parseTrackingEvent(category.getLinks());
                        }

                        // Any placement without a subtitle overwrites the end card click URL, even
                        // when its title is null.
                        createViewClickUrl = placement.getTitle();
                        if (placement.getImages() != null && placement.getImages().size() > 0) {
                            for (String url : placement.getImages()) {
                                rtbEventTrackList.add(new TypedText(102, url, StringTable.decodedString003()));
                            }
                        }

                        // As with the icon, width supplies the end image MIME type and height its
                        // URL.
                        AdResponse.Size size = placement.getSize();
                        if (size != null) {
                            imageMimeType = size.getWidth();
                            endImageUrl = size.getHeight();

                            try {
                                // The icon dimensions come from this placement's count and display
                                // id; a null or non-numeric value makes parseInt throw
                                // NumberFormatException, which leaves the previous value in place,
                                // initially 0.
                                iconWidth = Integer.parseInt(placement.getCount());
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }

                            try {
                                iconHeight = Integer.parseInt(placement.getDisplayId());
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                }
            }

        }
    }

    /**
     * Maps each link's text to an event code from 0 to 6 and adds its href to rtbEventTrackList
     * under that code; null or empty lists add nothing.
     */
    private void parseTrackingEvent(List<AdResponse.Link> links) {
        if (links == null || links.size() == 0) {
            plus79850(7743);
            return;
        }

        // Links with unmatched text are ignored, and several links with the same text all get
        // added under the same code.
        for (AdResponse.Link link : links) {
            // TextUtils.equals tolerates a null link text, which simply matches nothing.
            if (TextUtils.equals(StringTable.decodedString107(), link.getText())) {
                rtbEventTrackList.add(new TypedText(0, link.getHref(), StringTable.decodedString131()));
            } else if (TextUtils.equals(StringTable.decodedString026(), link.getText())) {
                rtbEventTrackList.add(new TypedText(1, link.getHref(), StringTable.decodedString131()));
            } else if (TextUtils.equals(StringTable.decodedString115(), link.getText())) {
                rtbEventTrackList.add(new TypedText(2, link.getHref(), StringTable.decodedString131()));
            } else if (TextUtils.equals(StringTable.decodedString012(), link.getText())) {
                rtbEventTrackList.add(new TypedText(3, link.getHref(), StringTable.decodedString131()));
            } else if (TextUtils.equals(StringTable.decodedString079(), link.getText())) {
                rtbEventTrackList.add(new TypedText(4, link.getHref(), StringTable.decodedString131()));
            } else if (TextUtils.equals(StringTable.decodedString082(), link.getText())) {
                // Codes 5 and 6 use a different label from codes 0 to 4, but the codes themselves
                // decide which report a URL belongs to.
                rtbEventTrackList.add(new TypedText(5, link.getHref(), StringTable.decodedString140()));
            } else if (TextUtils.equals(StringTable.decodedString120(), link.getText())) {
                rtbEventTrackList.add(new TypedText(6, link.getHref(), StringTable.decodedString140()));
            }
        }
    }

    public int plus53809(int paramInt)
    {
        paramInt = 53809 + paramInt;
        return paramInt;
    }

    public long plusLong7242(long paramLong)
    {
        paramLong = 7242L + paramLong;
        return paramLong;
    }

    public int plus23833(int paramInt)
    {
        paramInt = 23833 + paramInt;
        return paramInt;
    }

    public String appendAmblyope(String paramString)
    {
        return paramString + "amblyope";
    }

    public long plusLong38527(long paramLong)
    {
        paramLong = 38527L + paramLong;
        return paramLong;
    }

    public int plus82997(int paramInt)
    {
        paramInt = 82997 + paramInt;
        return paramInt;
    }

    public int plus11849(int paramInt)
    {
        paramInt = 11849 + paramInt;
        return paramInt;
    }

    public int plus45524(int paramInt)
    {
        paramInt = 45524 + paramInt;
        return paramInt;
    }

    public static int plus9220(int paramInt)
    {
        paramInt = 9220 + paramInt;
        return paramInt;
    }

    public long plusLong47032(long paramLong)
    {
        paramLong = 47032L + paramLong;
        return paramLong;
    }

    public long plusLong97235(long paramLong)
    {
        paramLong = 97235L + paramLong;
        return paramLong;
    }

    public long plusLong34136(long paramLong)
    {
        paramLong = 34136L + paramLong;
        return paramLong;
    }

    public long plusLong52530(long paramLong)
    {
        paramLong = 52530L + paramLong;
        return paramLong;
    }

    public long plusLong44692(long paramLong)
    {
        paramLong = 44692L + paramLong;
        return paramLong;
    }

    public int plus86656(int paramInt)
    {
        paramInt = 86656 + paramInt;
        return paramInt;
    }

    public long plusLong75289(long paramLong)
    {
        paramLong = 75289L + paramLong;
        return paramLong;
    }

    public static int plus72540(int paramInt)
    {
        paramInt = 72540 + paramInt;
        return paramInt;
    }

    public static long plusLong3626(long paramLong)
    {
        paramLong = 3626L + paramLong;
        return paramLong;
    }

    public static long plusLong54887(long paramLong)
    {
        paramLong = 54887L + paramLong;
        return paramLong;
    }

    public static int plus14421(int paramInt)
    {
        paramInt = 14421 + paramInt;
        return paramInt;
    }

    public static long plusLong62027(long paramLong)
    {
        paramLong = 62027L + paramLong;
        return paramLong;
    }

    public static int plus84636(int paramInt)
    {
        paramInt = 84636 + paramInt;
        return paramInt;
    }

    public static long plusLong394(long paramLong)
    {
        paramLong = 394L + paramLong;
        return paramLong;
    }

    public static long plusLong19857(long paramLong)
    {
        paramLong = 19857L + paramLong;
        return paramLong;
    }

    public String appendRuffmans(String paramString)
    {
        return paramString + "ruffmans";
    }

    public static String appendDiurons(String paramString)
    {
        return paramString + "diurons";
    }

    public static long plusLong7238(long paramLong)
    {
        paramLong = 7238L + paramLong;
        return paramLong;
    }

    public static int plus79850(int paramInt)
    {
        paramInt = 79850 + paramInt;
        return paramInt;
    }

    public static String appendHypnic(String paramString)
    {
        return paramString + "hypnic";
    }

    public static int plus2146(int paramInt)
    {
        paramInt = 2146 + paramInt;
        return paramInt;
    }

    public long plusLong86139(long paramLong)
    {
        paramLong = 86139L + paramLong;
        return paramLong;
    }

    public static String appendGriphe(String paramString)
    {
        return paramString + "griphe";
    }

    public static int plus63984(int paramInt)
    {
        paramInt = 63984 + paramInt;
        return paramInt;
    }

    public long plusLong34109(long paramLong)
    {
        paramLong = 34109L + paramLong;
        return paramLong;
    }

    public int plus69691(int paramInt)
    {
        paramInt = 69691 + paramInt;
        return paramInt;
    }

    public long plusLong18781(long paramLong)
    {
        paramLong = 18781L + paramLong;
        return paramLong;
    }

    public long plusLong65328(long paramLong)
    {
        paramLong = 65328L + paramLong;
        return paramLong;
    }

    public int plus61876(int paramInt)
    {
        paramInt = 61876 + paramInt;
        return paramInt;
    }

    public static int plus28282(int paramInt)
    {
        paramInt = 28282 + paramInt;
        return paramInt;
    }

    public int plus91986(int paramInt)
    {
        paramInt = 91986 + paramInt;
        return paramInt;
    }

    public int plus92282(int paramInt)
    {
        paramInt = 92282 + paramInt;
        return paramInt;
    }

    public static int plus7045(int paramInt)
    {
        paramInt = 7045 + paramInt;
        return paramInt;
    }

    public int plus36395(int paramInt)
    {
        paramInt = 36395 + paramInt;
        return paramInt;
    }

    public int plus57156(int paramInt)
    {
        paramInt = 57156 + paramInt;
        return paramInt;
    }

    public long plusLong8026(long paramLong)
    {
        paramLong = 8026L + paramLong;
        return paramLong;
    }

    public static int plus90896(int paramInt)
    {
        paramInt = 90896 + paramInt;
        return paramInt;
    }

    public String appendMarvy(String paramString)
    {
        return paramString + "marvy";
    }

    public long plusLong70317(long paramLong)
    {
        paramLong = 70317L + paramLong;
        return paramLong;
    }

    public String appendSulfatic(String paramString)
    {
        return paramString + "sulfatic";
    }

    public long plusLong99595(long paramLong)
    {
        paramLong = 99595L + paramLong;
        return paramLong;
    }

    public static int plus82138(int paramInt)
    {
        paramInt = 82138 + paramInt;
        return paramInt;
    }

    public static int plus74646(int paramInt)
    {
        paramInt = 74646 + paramInt;
        return paramInt;
    }

    public String appendThrummed(String paramString)
    {
        return paramString + "thrummed";
    }

    public String appendEarths(String paramString)
    {
        return paramString + "earths";
    }

    public static long plusLong80970(long paramLong)
    {
        paramLong = 80970L + paramLong;
        return paramLong;
    }

    public static String appendMank(String paramString)
    {
        return paramString + "mank";
    }

    public long plusLong21668(long paramLong)
    {
        paramLong = 21668L + paramLong;
        return paramLong;
    }

    public static int plus49231(int paramInt)
    {
        paramInt = 49231 + paramInt;
        return paramInt;
    }

    public static long plusLong20938(long paramLong)
    {
        paramLong = 20938L + paramLong;
        return paramLong;
    }

    public long plusLong35192(long paramLong)
    {
        paramLong = 35192L + paramLong;
        return paramLong;
    }

    public static int plus73870(int paramInt)
    {
        paramInt = 73870 + paramInt;
        return paramInt;
    }

    public static int plus85501(int paramInt)
    {
        paramInt = 85501 + paramInt;
        return paramInt;
    }

    public String appendUnhulled(String paramString)
    {
        return paramString + "unhulled";
    }

    public static long plusLong86933(long paramLong)
    {
        paramLong = 86933L + paramLong;
        return paramLong;
    }

    public static int plus31547(int paramInt)
    {
        paramInt = 31547 + paramInt;
        return paramInt;
    }

    public static int plus71200(int paramInt)
    {
        paramInt = 71200 + paramInt;
        return paramInt;
    }

    public static long plusLong51063(long paramLong)
    {
        paramLong = 51063L + paramLong;
        return paramLong;
    }

    public static long plusLong85441(long paramLong)
    {
        paramLong = 85441L + paramLong;
        return paramLong;
    }

    public static int plus42877(int paramInt)
    {
        paramInt = 42877 + paramInt;
        return paramInt;
    }

    public static String appendDetruss(String paramString)
    {
        return paramString + "detruss";
    }

    public static long plusLong84493(long paramLong)
    {
        paramLong = 84493L + paramLong;
        return paramLong;
    }

    public static String appendSgd(String paramString)
    {
        return paramString + "sgd";
    }

    public static String appendScrived(String paramString)
    {
        return paramString + "scrived";
    }

    public static String appendPsoroid(String paramString)
    {
        return paramString + "psoroid";
    }

    public static long plusLong25229(long paramLong)
    {
        paramLong = 25229L + paramLong;
        return paramLong;
    }

    public static String appendProtome(String paramString)
    {
        return paramString + "protome";
    }

    public static String appendArisard(String paramString)
    {
        return paramString + "arisard";
    }

    public long plusLong11309(long paramLong)
    {
        paramLong = 11309L + paramLong;
        return paramLong;
    }

    public static long plusLong98296(long paramLong)
    {
        paramLong = 98296L + paramLong;
        return paramLong;
    }

    public int plus77638(int paramInt)
    {
        paramInt = 77638 + paramInt;
        return paramInt;
    }

    public static String appendCompital(String paramString)
    {
        return paramString + "compital";
    }

    public static String appendPakeha(String paramString)
    {
        return paramString + "pakeha";
    }

    public String appendPrexes(String paramString)
    {
        return paramString + "prexes";
    }

    public static int plus19500(int paramInt)
    {
        paramInt = 19500 + paramInt;
        return paramInt;
    }

    public String appendRackfuls(String paramString)
    {
        return paramString + "rackfuls";
    }

    public int plus81577(int paramInt)
    {
        paramInt = 81577 + paramInt;
        return paramInt;
    }

    public long plusLong3447(long paramLong)
    {
        paramLong = 3447L + paramLong;
        return paramLong;
    }

    public int plus57820(int paramInt)
    {
        paramInt = 57820 + paramInt;
        return paramInt;
    }

    public String appendReducers(String paramString)
    {
        return paramString + "reducers";
    }

    public long plusLong44150(long paramLong)
    {
        paramLong = 44150L + paramLong;
        return paramLong;
    }

    public static String appendTamaraus(String paramString)
    {
        return paramString + "tamaraus";
    }

    public String appendPlug(String paramString)
    {
        return paramString + "plug";
    }

    public static int plus62301(int paramInt)
    {
        paramInt = 62301 + paramInt;
        return paramInt;
    }

    public static String appendAtheist(String paramString)
    {
        return paramString + "atheist";
    }

    public int plus81937(int paramInt)
    {
        paramInt = 81937 + paramInt;
        return paramInt;
    }

    public static int plus83411(int paramInt)
    {
        paramInt = 83411 + paramInt;
        return paramInt;
    }

    public static int plus83527(int paramInt)
    {
        paramInt = 83527 + paramInt;
        return paramInt;
    }

    public static long plusLong85781(long paramLong)
    {
        paramLong = 85781L + paramLong;
        return paramLong;
    }

    public static int plus65527(int paramInt)
    {
        paramInt = 65527 + paramInt;
        return paramInt;
    }

    public static int plus80951(int paramInt)
    {
        paramInt = 80951 + paramInt;
        return paramInt;
    }

    public String appendCurvier(String paramString)
    {
        return paramString + "curvier";
    }

    public int plus45357(int paramInt)
    {
        paramInt = 45357 + paramInt;
        return paramInt;
    }

    public long plusLong93788(long paramLong)
    {
        paramLong = 93788L + paramLong;
        return paramLong;
    }

    public int plus65906(int paramInt)
    {
        paramInt = 65906 + paramInt;
        return paramInt;
    }

    public static int plus36650(int paramInt)
    {
        paramInt = 36650 + paramInt;
        return paramInt;
    }

    public static long plusLong22143(long paramLong)
    {
        paramLong = 22143L + paramLong;
        return paramLong;
    }

    public static int plus34644(int paramInt)
    {
        paramInt = 34644 + paramInt;
        return paramInt;
    }

    public long plusLong40658(long paramLong)
    {
        paramLong = 40658L + paramLong;
        return paramLong;
    }

    public static int plus159(int paramInt)
    {
        paramInt = 159 + paramInt;
        return paramInt;
    }

    public static long plusLong42833(long paramLong)
    {
        paramLong = 42833L + paramLong;
        return paramLong;
    }

    public static String appendWoodrick(String paramString)
    {
        return paramString + "woodrick";
    }

    public String appendWanworth(String paramString)
    {
        return paramString + "wanworth";
    }

    /**
     * Only reports the error; callers must return or finish on their own, since this does not end
     * the activity.
     */
    private void callListenerError(String msg) {
        if (adListener != null) {
            adListener.onAdError(msg);
        }
    }

}
