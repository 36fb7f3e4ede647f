package splash;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import albezo.ACOCK;
import ads.support.AppLauncher;
import ads.support.DisplayUtil;
import app.model2.AdData;

/**
 * Full-screen page of a web-API splash ad: shows the ad's image, opens the store on a tap and
 * closes on the close button. The loader that started it is handed over in
 * {@link #xzWebApiSplashAdLoader}; its ad's listener gets the show, click and close.
 */
public class WebApiSplashActivity extends Activity {

    /**
     * The loader whose ad this page shows, set before the page starts.
     */
    public static ACOCK xzWebApiSplashAdLoader;

    private AdData adData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ACOCK loader = xzWebApiSplashAdLoader;
        adData = loader == null ? null : loader.getMWAAdData();
        if (adData == null) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView close = new ImageView(this);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        int size = DisplayUtil.dpToPx(this, 40);
        root.addView(close, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        setContentView(root);
        Glide.with(this).load(adData.getImageUrl()).into(image);
        image.setOnClickListener(new View.OnClickListener() {
            // The report url is sent on the first tap only.
            private boolean clicked;

            @Override
            public void onClick(View v) {
                AppLauncher.openStore(AppLauncher.getApplication(), adData);
                if (adData.getListener() != null) {
                    adData.getListener().onAdClick();
                }
                if (!clicked) {
                    clicked = true;
                    loader.reportUrl(adData.getReportUrl());
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (adData.getListener() != null) {
            adData.getListener().onAdShow();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adData != null && adData.getListener() != null) {
            adData.getListener().onAdClose();
        }
        xzWebApiSplashAdLoader = null;
    }
}
