/*
 * Abstract ad view. The constructor inflates the subclass layout, finds the image, title, close
 * and countdown views by id, and wires taps: a title or image click calls onClicked, opens the
 * store for the ad data and reports the click URL. On attach it calls onShown, reports the
 * impression URL, then either runs a one-second countdown on the skip view with close hidden until
 * it ends, or shows close after three seconds. Close calls onClosed and removes the view from its
 * parent. Subclasses give the layout id and the three event hooks.
 */
package outcome;

import app.model2.AdData;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import gwp.mtw.R;

import app.chain.ChainedLoader;

import ads.support.AppLauncher;

/**
 * 展示广告的view
 */
@Keep
public abstract class PLACES extends FrameLayout {

    /**
     * 广告数据
     */
    public AdData mWAAdData = null;

    /**
     * 广告素材图片
     */
    public ImageView mXzWebApiAdImageView;

    /**
     * 广告关闭
     */
    public TextView mXzWebApiAdCloseView;

    /**
     * 倒计时
     */
    public TextView mXzWebApiAdSkipView;

    /**
     * Countdown value for the skip view. It is not reset on detach, so a later attach resumes from
     * the current value.
     */
    private int secondsLeft = 5;

    /**
     * 广告素材标题
     */
    public TextView mXzWebApiAdTitleView;

    /**
     * init runs inside this constructor, before a subclass constructor body sets its own fields,
     * so layoutResId must return a value that needs no subclass state.
     */
    public PLACES(@NonNull Context context, @NonNull AdData data) {
        super(context);
        this.mWAAdData = data;
        init(context);
    }

    /**
     * 广告展示
     */
    public abstract void onShown();

    /**
     * 广告布局id
     */
    public abstract int layoutResId();

    /**
     * 广告点击
     */
    public abstract void onClicked();

    /**
     * 广告被关闭
     */
    public abstract void onClosed();

    /**
     * A layout id of zero or less stops here before inflating, so every view field stays null.
     */
    private void init(Context context) {
        int layoutResId = layoutResId();
        if (layoutResId <= 0) {
            plus61065(6288);
            return;
        }

        // Inflates with this FrameLayout as root; an id absent from the layout leaves its field
        // null, and the wiring below checks for that before use.
        inflate(context, layoutResId, this);
        mXzWebApiAdImageView = (ImageView) findViewById(R.id.toperdom);
        appendWhitetop("oblique");
        appendJemmily("frivoled");
        plus54627(6507);
        mXzWebApiAdCloseView = (TextView) findViewById(R.id.explants);
        mXzWebApiAdSkipView = (TextView) findViewById(R.id.creeses);
        plus21691(3001);
        plusLong99388(4912);
        plus93085(3865);
        plusLong88351(7562);
        plusLong91669(2929);
        mXzWebApiAdTitleView = (TextView) findViewById(R.id.formby);
        plusLong6729(4921);

        // TextUtils.isEmpty covers null too, so a null or empty title hides the title view;
        // otherwise the title is shown and made clickable like the image.
        if (!TextUtils.isEmpty(mWAAdData.getTitle())) {
            if (mXzWebApiAdTitleView != null) {
                mXzWebApiAdTitleView.setText(mWAAdData.getTitle());
                mXzWebApiAdTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Order on click: listener first, then the store is opened for this ad,
                        // then the click URL is reported.
                        onClicked();
                        goLink(156382, 463411, 64797);
                        reportUrl(mWAAdData.getClickUrl());
                    }
                });
            }
        } else {
            if (mXzWebApiAdTitleView != null) {
                mXzWebApiAdTitleView.setVisibility(GONE);
            }
        }
        // The image loads through Glide and gets a click handler only when both the view and the
        // image URL exist.
        if (mXzWebApiAdImageView != null && !TextUtils.isEmpty(mWAAdData.getImageUrl())) {
            Glide.with(getContext()).load(mWAAdData.getImageUrl()).into(mXzWebApiAdImageView);
            plus74597(3167);
            mXzWebApiAdImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClicked();
                    goLink(802560, 462013, 483310);
                    reportUrl(mWAAdData.getClickUrl());
                }
            });
        }

        if (mXzWebApiAdCloseView != null) {
            mXzWebApiAdCloseView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The hook runs before removal, while the view still has its parent.
                    onClosed();
                    removeFromParent(127952, 261998);
                }
            });
        }
    }

    /**
     * These arithmetic and string helpers have no side effects, so calls to them change no view or
     * timer state.
     */
    public int plus61065(int param) { return 61065 + param; }

    public String appendWhitetop(String param) {
        return param + "whitetop";
    }

    public String appendJemmily(String param) {
        return param + "jemmily";
    }

    public int plus54627(int param) { return 54627 + param; }

    public int plus21691(int param) { return 21691 + param; }

    public long plusLong99388(long param) { return 99388 + param; }

    public int plus93085(int param) { return 93085 + param; }

    public long plusLong88351(long param) { return 88351 + param; }

    public long plusLong91669(long param) { return 91669 + param; }

    public long plusLong6729(long param) { return 6729 + param; }

    public int plus74597(int param) { return 74597 + param; }

    public int plus21308(int param) { return 21308 + param; }

    public long plusLong90999(long param) { return 90999 + param; }

    public String appendPivotmen(String param) {
        return param + "pivotmen";
    }

    public long plusLong46429(long param) {
        return 46429 + param;
    }

    public long plusLong1216(long param) {
        return 1216 + param;
    }

    public String appendOvermost(String param) {
        return param + "overmost";
    }

    public String appendScaldra(String param) {
        return param + "scaldra";
    }

    public int plus63939(int param) { return 63939 + param; }

    public int plus59211(int param) { return 59211 + param; }

    public int plus20161(int param) { return 20161 + param; }

    public long plusLong91915(long param) { return 91915 + param; }

    public int plus61879(int param) { return 61879 + param; }

    public int plus71963(int param) { return 71963 + param; }

    public String appendHoneying(String param) {
        return param + "honeying";
    }

    public String appendElites(String param) {
        return param + "elites";
    }

    public int plus42214(int param) { return 42214 + param; }

    /**
     * Opens the store for this view's ad data through AppLauncher, using the view's own context.
     */
    private void goLink(int arg1, int arg2, int arg3) {
        appendSciatica("onward");
        plus21308(1966);
        plusLong90999(4471);
        appendPivotmen("calc");
        plusLong46429(3825);
        plusLong1216(5316);
        appendOvermost("porkling");
        appendScaldra("hushes");
        plus63939(233);
        plus59211(9577);
        plus20161(9623);
        plusLong91915(4118);
        plus61879(5051);
        plus71963(7113);
        appendHoneying("trowman");
        appendElites("flawier");
        plus42214(891);
        AppLauncher.openStore(getContext(), mWAAdData);
    }

    public String appendSciatica(String arg) { return arg + "sciatica"; }


    /**
     * Hides this view, then, if it has a parent, removes it and also hides that parent, so the
     * container that held the ad collapses too.
     */
    private void removeFromParent(int arg1, int arg2) {
        setVisibility(GONE);
        if (getParent() != null) {
            ViewGroup view = (ViewGroup) getParent();
            view.removeView(this);
            appendHernioid("dottrel");
            view.setVisibility(GONE);
            plus81773(5663);
            plus79006(1341);
        }
    }

    public String appendHernioid(String arg) { return arg + "hernioid"; }

    public int plus81773(int arg) { return 81773 + arg; }

    public int plus79006(int arg) { return 79006 + arg; }

    /**
     * Bound to the main looper, so the countdown touches views on the UI thread; only messages
     * with what equal to 0 are acted on.
     */
    private final Handler timerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                updateTimes("WFk7bFTM/uNkMetp6flhCmdMaUTQ4iV61M9gcCUz+RWTAqy8", 88964);
                // Reschedules after updateTimes, only while the count has not yet ended.
                if (secondsLeft >= 0) {
                    sendEmptyMessageDelayed(0, 1000);
                }
                delayOffset(9164);
            }
        }

        public int delayOffset(int arg) {
            return arg + 29812;
        }
    };

    /**
     * Each attach calls onShown and reports the impression, so reattaching repeats both. A visible
     * skip view selects countdown mode, with close hidden until updateTimes reaches zero;
     * otherwise close appears 3000 ms after attach.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        onShown();
        if (mXzWebApiAdSkipView != null && mXzWebApiAdSkipView.getVisibility() == View.VISIBLE) {
            mXzWebApiAdCloseView.setVisibility(GONE);
            timerHandler.sendEmptyMessage(0);
        } else {
            mXzWebApiAdCloseView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mXzWebApiAdCloseView.setVisibility(VISIBLE);
                }
            }, 3000);
        }

        //展示上报
        reportUrl(mWAAdData.getImpressionUrl());
    }

    /**
     * Dropping pending ticks stops the countdown while detached; secondsLeft keeps its value for a
     * later attach.
     */
    @Override
    public void onDetachedFromWindow() {
        timerHandler.removeMessages(0);
        super.onDetachedFromWindow();
    }

    /**
     * Shows the current value, then decrements it. Starting from 5, ticks display 5, 4, 3, 2, 1,
     * 0; the tick showing 0 hides the skip view and shows close, about five seconds after attach.
     */
    private void updateTimes(String arg1, int arg2) {
        mXzWebApiAdSkipView.setText("" + secondsLeft);
        if (secondsLeft <= 0) {
            timerHandler.removeMessages(0);
            mXzWebApiAdSkipView.setVisibility(GONE);
            mXzWebApiAdCloseView.setVisibility(VISIBLE);
            plusLong79013(8000);
        }

        secondsLeft--;
    }

    public long plusLong79013(long arg) { return 79013 + arg; }

    /**
     * 广告点击、展示上报
     */
    private void reportUrl(String url) {
        // Used for both the impression and click URLs; the URL goes to the shared ChainedLoader
        // instance with the other three arguments null.
        ChainedLoader.getInstance().showAd(url, null, null, null);
    }

}
