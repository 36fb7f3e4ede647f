/*
 * Shows one web page in a WebView, with its address taken from an intent extra keyed by
 * AppStrings.webUrlKey(). onAfterCreate stores that address in the url field, then calls initView,
 * initWeb and loadUrl in that order. initView makes the image view close the screen, initWeb
 * installs the page clients and settings, and loadUrl loads the stored address. The clients are
 * attached before loading so that they see the first page. Each page title the WebChromeClient
 * receives is copied into the text view.
 */
package app.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.files.AppStrings
import dalvatra.initStatusBarWithFit
import dalvatra.WINKEL
import com.roysolberg.android.R
import csl.ips.databinding.WebContentBinding
import faulting.KNOTROOT

class WebActivity : WINKEL<KNOTROOT, WebContentBinding>() {


    override fun getLayoutView() = R.layout.bn

    /**
     * Address to load, which stays empty when the intent carries no extra; onAfterCreate sets it
     * before loadUrl reads it.
     */
    private var url = ""


    private fun initView(
        skinner: String,
        nervuration: Int,
        shakedown: Int
    ) {
        // Tapping the image view finishes the activity, which acts as the close control.
        mDataBinding.imageView.setOnClickListener { finish() }
        appendToken(skinner)
    }

    /**
     * The lint suppression covers enabling JavaScript further down in these settings.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWeb(comfiness: Int) {
        echoDelay(comfiness)

        mDataBinding.webView.apply {
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    echoFirst(4565)
                    echoTidy(4705)
                    appendGains("untented")
                    appendRechant("konked")
                    appendEncarpus("soupfin")
                }

                // Only http(s) links are loaded inside the page; other schemes are swallowed
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    return if (url != null && !url.startsWith("http")) true
                    else super.shouldOverrideUrlLoading(view, url)
                }
            }

            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // Kotlin's toString on a null title gives the text "null", so a page without a
                    // title shows that word.
                    mDataBinding.textView.text = title.toString()
                    appendYakking("bunkers")
                }
            }
            settings.apply {
                allowFileAccess = true //设置可以访问文件

                // 是否支持缩放
                setSupportZoom(false)
                // 是否显示缩放按钮
                builtInZoomControls = false
                // 大视图
                useWideViewPort = false

                setSupportMultipleWindows(false)

                // DOM storage and JavaScript are both switched on for pages that need scripts and
                // local storage.
                domStorageEnabled = true
                javaScriptEnabled = true

                // Geolocation is switched on at the settings level only; no geolocation permission
                // prompt is handled in this WebChromeClient.
                setGeolocationEnabled(true)
            }
        }
    }

    private fun loadUrl(berry: Int, blower: String) {
        mDataBinding.webView.apply {
            // The label is needed because inside apply a bare url would resolve to the WebView's
            // own url property instead of this activity's field.
            loadUrl(this@WebActivity.url)


            appendEpazote("cannoned")
            echoWait(5662)
            appendAutoptic("zareebas")

            echoPulse(4629)
        }
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // The status bar setup runs before the base class's onAfterCreate, and the divider is
        // passed to setStatusBar only after it.
        initStatusBarWithFit()
        super.onAfterCreate(savedInstanceState)

        setStatusBar(mDataBinding.divider)

        // The null-safe call and elvis default turn a missing intent or missing extra into an
        // empty address.
        url = intent?.getStringExtra(AppStrings.webUrlKey()) ?: ""
        initView("AebZA/w70Sp/DdFY3Mv2yPpLFX86Bi3PFaSIMldVuO8o9ATw",960306,358596)
        initWeb(261598)
        loadUrl(615233,"9f5GXnsxhyo3Q9dkUR7OWU4MZLF37yoUKSlPMIlr/VI4DA==")
        appendHutment("eternize")
        appendMobbing("replod")
    }

    /**
     * Returns base with a fixed suffix, so appendMobbing("replod") gives "replodmobbing"; each
     * echo helper returns its input unchanged.
     */
    fun appendMobbing(base: String): String{
        return base + "mobbing"
    }

    fun appendToken(base: String): String{
        return base + "2UnVR9et3Ghn7TZFV8RiCEN7C1p/F2V7a8VLOPDmXR2kWahQ"
    }

    fun echoWait(input: Long): Long{
        return input
    }

    fun echoDelay(input: Int): Int{
        return input
    }

    fun appendEpazote(base: String): String{
        return base + "epazote"
    }

    fun appendAutoptic(base: String): String{
        return base + "autoptic"
    }

    fun echoFirst(input: Int): Int{
        return input
    }

    fun appendHutment(base: String): String{
        return base + "hutment"
    }

    fun appendYakking(base: String): String{
        return base + "yakking"
    }

    fun appendGains(base: String): String{
        return base + "gains"
    }

    fun echoPulse(input: Int): Int{
        return input
    }

    fun appendEncarpus(base: String): String{
        return base + "encarpus"
    }

    fun appendRechant(base: String): String{
        return base + "rechant"
    }

    fun echoTidy(input: Int): Int{
        return input
    }
}
