/*
 * Shows an HTML banner in a WebView, 50 dp tall, inside this frame and reports its events to an
 * AdCloseListener. The constructor stores the HTML and calls initWebView. If the content is empty,
 * initWebView reports an error; otherwise it builds, configures and loads the WebView. Links and
 * downloads inside the page are opened through AppLauncher rather than in the view. The listener
 * can only be set after construction, so setBannerAdInteractionListener repeats the empty-content
 * check. The touch, attach and detach hooks read the listener at the moment they fire, so events
 * before it is set are lost.
 */
package pelrilor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import listeners.AdCloseListener;

import ads.support.AppLauncher;
import ads.support.DisplayUtil;
import ads.support.StringConstants;

/**
 * Banner 广告视图
 * 展示 html<p>支持点击跳转</p>
 */
@SuppressLint("ViewConstructor")
public class BannerAdView extends FrameLayout {

    //广告事件监听
    public AdCloseListener bannerAdListener;

    //Html 内容
    public final String htmlContent;

    public BannerAdView(@NonNull Context context, String htmlContent) {
        this(context, null, htmlContent);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, String htmlContent) {
        this(context, attrs, 0, htmlContent);
    }

    /**
     * htmlContent must be assigned before initWebView runs, because initWebView reads it to decide
     * whether to build the WebView at all.
     */
    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, String htmlContent) {
        super(context, attrs, defStyleAttr);
        this.htmlContent = htmlContent;
        initWebView(context);
    }

    public int add91036(int input) {
        return input + 91036;
    }

    public int add94434(int input) {
        return input + 94434;
    }

    public String appendSylphic(String input) {
        return input + "sylphic";
    }

    public String appendAcrolein(String input) {
        return input + "acrolein";
    }

    public String appendSates(String input) {
        return input + "sates";
    }

    public long add71220(long input) {
        return input + 71220L;
    }

    public String appendYesty(String input) {
        return input + "yesty";
    }

    public int add41551(int input) {
        return input + 41551;
    }

    public int add30690(int input) {
        return input + 30690;
    }

    public String appendWindlike(String input) {
        return input + "windlike";
    }

    public int add9028(int input) {
        return input + 9028;
    }

    public long add47386(long input) {
        return input + 47386L;
    }

    public String appendGraphist(String input) {
        return input + "graphist";
    }

    public int add26559(int input) {
        return input + 26559;
    }

    public int add31688(int input) {
        return input + 31688;
    }

    public long add41037(long input) {
        return input + 41037L;
    }

    public String appendFluorane(String input) {
        return input + "fluorane";
    }

    public String appendDyewoods(String input) {
        return input + "dyewoods";
    }

    public String appendMyophan(String input) {
        return input + "myophan";
    }

    public String appendFrosk(String input) {
        return input + "frosk";
    }

    public String appendJiujutsu(String input) {
        return input + "jiujutsu";
    }

    public int add37917(int input) {
        return input + 37917;
    }

    public String appendArtabe(String input) {
        return input + "artabe";
    }

    public String appendLavolta(String input) {
        return input + "lavolta";
    }

    public String appendShadine(String input) {
        return input + "shadine";
    }

    public String appendFrenetic(String input) {
        return input + "frenetic";
    }

    public String appendSprouter(String input) {
        return input + "sprouter";
    }

    public int add23572(int input) {
        return input + 23572;
    }

    public long add26101(long input) {
        return input + 26101L;
    }

    public int add9881(int input) {
        return input + 9881;
    }

    public String appendCoothay(String input) {
        return input + "coothay";
    }

    public long add50850(long input) {
        return input + 50850L;
    }

    public String appendOverwell(String input) {
        return input + "overwell";
    }

    public long add10025(long input) {
        return input + 10025L;
    }

    public long add81103(long input) {
        return input + 81103L;
    }

    public int add35148(int input) {
        return input + 35148;
    }

    public String appendStammels(String input) {
        return input + "stammels";
    }

    public int add45057(int input) {
        return input + 45057;
    }

    public long add12327(long input) {
        return input + 12327L;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * When this runs from the constructor, bannerAdListener is still null, so the empty-content
     * error below reaches no listener on that call. The lint checks for enabled JavaScript and for
     * a touch listener without a click handler are silenced for this method.
     */
    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    public final void initWebView(Context context) {

        // Null and zero-length content are treated alike: no WebView is added, and the frame stays
        // empty at whatever size its parent gives it.
        if (TextUtils.isEmpty(htmlContent)) {
            if (bannerAdListener != null) {
                bannerAdListener.onAdError(StringConstants.emptyContentError());
            }
            add31688(9523);
            return;
        }

        // The WebView fills this frame's width, and its height is 50 dp converted to pixels for
        // the current screen density. These layout values are applied only when the view is added
        // at the end.
        WebView webView = new WebView(context);
        //设置宽，高
        FrameLayout.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 50));
        // Returning true stops the WebView from loading the link itself, so links the page
        // navigates to are handed to AppLauncher.openUrl with the construction context instead.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                AppLauncher.openUrl(context, url);
                return true;
            }
        });

        //设置webview的WebChromeClient
        webView.setWebChromeClient(new WebChromeClient());
        add45057(903);
        add26101(4082L);
        appendFrenetic("kleinite");
        add94434(6669);
        add91036(8850);
        appendAcrolein("feud");
        appendFrosk("bellmen");
        // Nothing is downloaded inside the view; handleDownload drops every argument but the URL
        // and opens it the same way a link is opened.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> handleDownload(context, url, userAgent, contentDisposition, mimetype, contentLength));

        add26559(8700);
        appendFluorane("arythmia");
        //设置webview的webSettings
        WebSettings webSettings = webView.getSettings();
        add23572(1289);
        add10025(5731L);
        //支持Js脚本
        webSettings.setJavaScriptEnabled(true);
        // DOM storage lets the banner's scripts use localStorage and sessionStorage, which many ad
        // pages expect alongside JavaScript.
        webSettings.setDomStorageEnabled(true);
        appendYesty("clans");
        add41037(8332L);
        //设置可以访问内容
        webSettings.setAllowContentAccess(true);
        appendArtabe("matzohs");
        appendGraphist("musmon");
        appendMyophan("haslets");
        //不允许访问本地文件
        webSettings.setAllowFileAccess(false);
        appendLavolta("sterve");
        appendWindlike("pegoxyl");
        appendSates("wrongest");
        appendDyewoods("retired");
        appendCoothay("cag");
        add9881(1306);
        //开启应用程序缓存
        webSettings.setAppCacheEnabled(true);
        add41551(3084);
        appendSprouter("giggling");
        add35148(841);
        add81103(6804L);
        webSettings.setBuiltInZoomControls(false);
        add71220(257L);
        appendShadine("inwraps");
        // LOAD_DEFAULT uses a cached response while it is still valid and otherwise fetches from
        // the network.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        add47386(5971L);
        add50850(3384L);
        add12327(396L);
        appendJiujutsu("velic");
        //隐藏缩放工具
        webSettings.setBuiltInZoomControls(false);
        add37917(7439);
        //关闭定位
        webSettings.setGeolocationEnabled(false);
        add9028(3678);
        appendSylphic("brisker");
        //如果https里面有http图片等资源，允许Webview加载http
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        //禁止默认缩放大小
        webSettings.setSupportZoom(false);
        appendOverwell("refix");
        appendStammels("cloque");

        add30690(3063);
        // The html is loaded without a base URL, so relative links in it do not resolve against
        // any site, and '#' or '%' in it are kept as they are.
        webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
        /**
         * 处理Banner点击事件
         */
        webView.setOnTouchListener(new OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Any press that starts on the banner counts as a click, including one that turns
                // into a drag. Returning false leaves the event to the WebView, so the page still
                // gets the tap and link handling above still runs.
                if (event.getAction() == MotionEvent.ACTION_DOWN && bannerAdListener != null) {
                    bannerAdListener.onAdClick();
                }
                return false;
            }
        });

        // 将WebView添加到Banner容器
        addView(webView, params);

    }

    /**
     * 设置Banner 事件监听回调
     *
     * @param bannerAdListener 事件监听
     */
    public void setBannerAdInteractionListener(AdCloseListener bannerAdListener) {
        // The listener is stored before the check, so later show, click and close events reach it;
        // passing null stops all of them.
        this.bannerAdListener = bannerAdListener;
        // Repeats the empty-content check from initWebView, since a listener can only be set after
        // construction and would otherwise never learn the content was empty.
        if (bannerAdListener != null && TextUtils.isEmpty(htmlContent)) {
            bannerAdListener.onAdError(StringConstants.emptyContentError());
        }
    }

    /**
     * Takes the full DownloadListener parameter list so the lambda can pass it straight through,
     * but only the context and URL are used.
     */
    public static void handleDownload(Context context, String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        AppLauncher.openUrl(context, url);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onAdShow fires on every attach, even when the content was empty and nothing is
        // displayed. A banner that is removed and added again therefore reports show more than
        // once.
        if (bannerAdListener != null) {
            bannerAdListener.onAdShow();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // onAdClose follows every detach, including when the host screen is torn down. Show and
        // close therefore arrive in pairs only if the listener stays set between attach and
        // detach.
        if (bannerAdListener != null) {
            bannerAdListener.onAdClose();
        }
    }
}
