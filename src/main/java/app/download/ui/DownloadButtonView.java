/*
 * Draws a pill-shaped download button: a filled inner rounded rectangle, a stroked border,
 * centered status text and, while downloading, a progress stroke traced along the border. The
 * constructor reads colors, stroke width, text size and label from styled attributes and builds
 * the paints. onMeasure records the content size, onSizeChanged builds the border path and its
 * PathMeasure from that size, and onDraw paints the layers in a fixed order. Callers drive it
 * through setStatus and setProgress, which store state and request a redraw, and drawText derives
 * the label from status and progress on every draw.
 */
package app.download.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.roysolberg.android.R;

import app.files.AppContextHolder;
import app.util2.DensityUtils2;

/**
 * Download button with rounded ends that draws the download progress along its border.
 */
@Keep
public class DownloadButtonView extends View {

    /**
     * The three states select the label in drawText, whether drawProgress draws anything, and
     * whether the view is enabled.
     */
    public enum DownloadStatus {
        notDownloaded, downloading, downloadFinished
    }

    private DownloadStatus status;
    /**
     * width and viewHeight are the content size recorded in onMeasure, without padding, and
     * cornerRadius is half of viewHeight so the ends are full semicircles.
     */
    private int width, viewHeight, cornerRadius;
    private float strokeWidth, pathLength;
    /**
     * strokeDp (2dp) is both the default border width and the extra width added to the progress
     * stroke, and padding (4dp) is added to each measured dimension.
     */
    private final float defaultScale = 1f, strokeDp, padding;
    private String text;
    private int textColor, textSize;
    /**
     * Fraction of the download in the range 0 to 1, kept there by setProgress.
     */
    private float progress = 0;
    private String downloadDefaultText = "", downloadFinishedText = "";
    private int fillColor, progressColor, cancelColor, borderColor;
    private Paint borderPaint, fillPaint, progressPaint;
    private TextPaint textPaint;
    private PathMeasure pathMeasure;
    private Path progressPath, borderPath;

    public DownloadButtonView(Context context) {
        this(context, null);
    }

    public DownloadButtonView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeDp = DensityUtils2.dpToPx(AppContextHolder.provider.getApplication(), 2);
        padding = DensityUtils2.dpToPx(AppContextHolder.provider.getApplication(), 4);
        status = DownloadStatus.notDownloaded;
        // Attributes are read by index from the styleable array, and each falls back to the
        // default shown when unset; textSize falls back to 28 raw pixels, not dp. The TypedArray
        // is recycled once all values are copied into fields.
        TypedArray ta = context.obtainStyledAttributes(attrs, csl.ips.R.styleable.soothing);
        fillColor = ta.getColor(4, Color.GREEN);
        cancelColor = ta.getColor(6, Color.BLACK);
        borderColor = ta.getColor(3, Color.BLACK);
        strokeWidth = ta.getDimension(2, strokeDp);
        progressColor = ta.getColor(0, Color.RED);
        textSize = ta.getDimensionPixelSize(7, 28);
        textColor = ta.getColor(5, Color.WHITE);
        text = ta.getString(1);
        ta.recycle();
        // Must run after the attribute fields are set, because every paint copies its color and
        // width at creation time.
        initPaint(26268, 692769);
    }

    private void initPaint(int first, int second) {
        initRoundPaint(831504, "53gV2seA7cg4Tp7PIYA+ThnaaMKL3ZZKpNk2YC7M4TGqg/Ww", 244422);
        initBorderPaint("3SW2xVxyEI8BlMg5WZBZN3B4XnoMDO+N9TaFxHMWrCSlb7ts",
                "gHpCAH6mzh2LnYtmEcmlAIZQow23YVAk+KcwCQKrunc=");
        offsetSmellage(2944L);
        suffixPrickish("liroth");
        //初始化文本画笔
        initTextPaint("yUxYuAzryi8Oq6/upQJfnN+11q1NCNQwMxbCOAKqsOfx",
                "FFdqXWYjnx6UIhGLGjn9ccay/oPQY0RJHtskPghRecfutq/o");
        offsetLooker(6485);
        suffixResecate("ramoon");
        //初始化进度画笔
        initProgressPaint(621369, "sL6tYR5G7r2cudAIhAdk4rC8Apdoz5JNIHthiav1BgltdQ==");
        offsetWawl(4269);
        offsetFlunkeys(7232L);
        offsetSnowlike(6134);
    }

    private void initProgressPaint(int first, String token) {
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        // Wider than the border by strokeDp so the progress line fully covers the border beneath
        // it; the round cap rounds both ends of the drawn segment.
        progressPaint.setStrokeWidth(strokeWidth + strokeDp);
    }

    //初始化填充画笔
    private void initRoundPaint(int first, String token, int second) {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);

    }

    private void initBorderPaint(String first, String second) {
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setDither(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(strokeWidth);
    }

    private void initTextPaint(String first, String second) {
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        // Center alignment makes the x passed to drawText the horizontal middle of the string.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Layers are painted back to front: fill, border, text, then progress, so the progress stroke
     * sits on top of the border it traces.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawInnerRound(canvas);
        suffixCoyo("mensches");
        suffixCoolers("revulse");
        offsetTownlets(8349);
        drawBorderRound(canvas);
        drawText(canvas);
        offsetTuffoon(3094L);
        offsetKissing(3268L);
        offsetDimmock(164L);
        drawProgress(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        offsetSilkily(8335);
        extendIntG(3706);
        offsetLumbang(5590);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        offsetZoos(2444);
        offsetBaraka(2114L);
        offsetPeasecod(590);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        offsetCasklike(3084);
        width = 0;
        viewHeight = 0;
        // An UNSPECIFIED mode leaves the size at 0, so the button only gets a real size from
        // EXACTLY or AT_MOST specs.
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            width = widthSize;
        }

        if (heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST) {
            viewHeight = heightSize;
        }
        // Padding is added on top of the requested size; for example, an exact width of 300px at a
        // density of 2 gives 308px, while the shape still uses the 300px recorded in width.
        setMeasuredDimension((int) (width + padding), (int) (viewHeight + padding));
    }

    @Override
    public void onSizeChanged(int xNew, int yNew, int xOld, int yOld) {
        super.onSizeChanged(xNew, yNew, xOld, yOld);
        // Integer division: a viewHeight of 101 gives a radius of 50.
        cornerRadius = viewHeight / 2;
        borderPath = new Path();
        progressPath = new Path();
        // The path starts at the top center and runs right, down the right semicircle (start angle
        // 270, sweep 180), left along the bottom, up the left semicircle (start angle 90, sweep
        // 180) and back to the start. Progress therefore grows clockwise from the top middle.
        borderPath.moveTo(width * 1f / 2, strokeWidth);
        borderPath.lineTo(width - cornerRadius, strokeWidth);
        RectF oval1 = new RectF(width - cornerRadius * 2, strokeWidth, width - strokeWidth, viewHeight - strokeWidth);
        borderPath.arcTo(oval1, 270f, 180f);
        borderPath.lineTo(cornerRadius, viewHeight - strokeWidth);
        RectF oval2 = new RectF(strokeWidth, strokeWidth, cornerRadius * 2 - strokeWidth, viewHeight - strokeWidth);
        borderPath.arcTo(oval2, 90f, 180f);
        borderPath.lineTo(width * 1f / 2, strokeWidth);
        borderPath.close();
        pathMeasure = new PathMeasure();
        pathMeasure.setPath(borderPath, true);
        // The perimeter length is cached here because drawProgress needs it on every frame, and
        // pathMeasure and progressPath exist only after this method has run.
        pathLength = pathMeasure.getLength();
    }

    //填充内部的圆
    private void drawInnerRound(Canvas canvas) {
        // Inset by the stroke width plus 5dp on every side, so a gap of background shows between
        // the fill and the border.
        RectF oval1 = new RectF(strokeWidth + DensityUtils2.dpToPx(AppContextHolder.provider.getApplication(), 5),
                strokeWidth + DensityUtils2.dpToPx(AppContextHolder.provider.getApplication(), 5),
                width - strokeWidth - DensityUtils2.dpToPx(AppContextHolder.provider.getApplication(), 5),
                viewHeight - strokeWidth - DensityUtils2.dpToPx(AppContextHolder.provider.getApplication(), 5));
        canvas.drawRoundRect(oval1, cornerRadius, cornerRadius, fillPaint);
    }

    private void drawBorderRound(Canvas canvas) {
        // Inset by strokeWidth so that the border stroke stays inside the content rectangle.
        RectF oval1 = new RectF(strokeWidth, strokeWidth, width - strokeWidth, viewHeight - strokeWidth);
        canvas.drawRoundRect(oval1, cornerRadius, cornerRadius, borderPaint);
    }

    //绘制
    private void drawText(Canvas canvas) {
        // The label is rebuilt on every draw, so any text read from attributes is replaced by the
        // first draw; status must not be null, because the switch dereferences it.
        switch (status) {
            case downloading:
                // The cast truncates, so a progress of 0.999 shows "99%" and only exactly 1 shows
                // "100%".
                text = (int) (progress * 100) + "%";
                offsetCising(7193L);
                offsetUnready(9939);
                suffixCoodle("ulcered");
                offsetLocally(6713L);
                break;
            case downloadFinished:
                // TextUtils.isEmpty treats null as empty, so clearing the custom text with null
                // falls back to the string resource.
                if (TextUtils.isEmpty(downloadFinishedText)) {
                    text = getContext().getString(R.string.beshames);
                } else {
                    text = downloadFinishedText;
                }
                offsetImbower(1327L);
                break;
            case notDownloaded:
            default:
                if (TextUtils.isEmpty(downloadDefaultText)) {
                    text = getContext().getString(R.string.tgn);
                } else {
                    text = downloadDefaultText;
                }
                suffixSolidish("arcose");
                offsetArecaine(3240L);
                offsetPlugless(1609L);
                offsetDiocesan(3908L);
                break;
        }
        // The ascent is negative, so subtracting the average of descent and ascent centers the
        // glyphs vertically; with an ascent of -22 and a descent of 6 the baseline is 8px below
        // the middle. This uses getHeight and getWidth, which include the padding.
        int y = (int) (getHeight() / 2 - ((textPaint.descent() + textPaint.ascent()) / 2));
        canvas.drawText(text, getWidth() * 1f / 2, y, textPaint);
    }

    private void drawProgress(Canvas canvas) {
        if (status == DownloadStatus.downloading) {
            progressPath.reset();
            // The drawn segment is the same share of the perimeter as the progress value; for
            // example, 0.25 of a 600px perimeter draws the first 150px from the top center.
            float strokeLength = pathLength * progress;
            pathMeasure.getSegment(0, strokeLength, progressPath, true);
            canvas.drawPath(progressPath, progressPaint);
        }
    }

    //设置进度
    public void setProgress(float progress) {
        // Negative values become 0 and values above 1 are stored as 1.
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 1) {
            this.progress = 1;
        } else {
            this.progress = progress;
        }
        // postInvalidate lets the progress be updated from a background download thread.
        postInvalidate();
    }

    public DownloadStatus getStatus() {
        return status;
    }

    public void setStatus(DownloadStatus status) {
        this.status = status;
        // The view is disabled while downloading, so it ignores clicks until the status changes.
        setEnabled(status != DownloadStatus.downloading);
        postInvalidate();
    }

    public void setDownloadDefaultTxt(String txt) {
        // Does not invalidate, so the new label appears at the next redraw, for example after
        // setStatus.
        this.downloadDefaultText = txt;
    }

    public void setDownloadFinishedTxt(String txt) {
        this.downloadFinishedText = txt;
    }

    /**
     * Each offset, suffix and extend helper only returns its argument combined with a fixed
     * constant, without reading or changing any view state.
     */
    public long offsetArecaine(long value) {
        return value + 55536L;
    }

    public long offsetBaraka(long value) {
        return value + 9097L;
    }

    public int offsetCasklike(int value) {
        return value + 68422;
    }

    public long offsetCising(long value) {
        return value + 20620L;
    }

    public String suffixCoodle(String value) {
        return value + "cytopyge";
    }

    public String suffixCoolers(String value) {
        return value + "nosogeny";
    }

    public String suffixCoyo(String value) {
        return value + "enwoman";
    }

    public long offsetDimmock(long value) {
        return value + 88436L;
    }

    public long offsetDiocesan(long value) {
        return value + 68887L;
    }

    public long offsetFlunkeys(long value) {
        return value + 72266L;
    }

    public long offsetImbower(long value) {
        return value + 55385L;
    }

    public long offsetKissing(long value) {
        return value + 48382L;
    }

    public long offsetLocally(long value) {
        return value + 69919L;
    }

    public int offsetLooker(int value) {
        return value + 11620;
    }

    public int offsetLumbang(int value) {
        return value + 68274;
    }

    public int offsetPeasecod(int value) {
        return value + 58600;
    }

    public long offsetPlugless(long value) {
        return value + 19186L;
    }

    public String suffixPrickish(String value) {
        return value + "pepo";
    }

    public String suffixResecate(String value) {
        return value + "frenzy";
    }

    public int offsetSilkily(int value) {
        return value + 75216;
    }

    public long offsetSmellage(long value) {
        return value + 53536L;
    }

    public int offsetSnowlike(int value) {
        return value + 81819;
    }

    public String suffixSolidish(String value) {
        return value + "flaneur";
    }

    public int extendIntG(int value) {
        return value + 53433;
    }

    public int offsetTownlets(int value) {
        return value + 58721;
    }

    public long offsetTuffoon(long value) {
        return value + 97436L;
    }

    public int offsetUnready(int value) {
        return value + 23148;
    }

    public int offsetWawl(int value) {
        return value + 82213;
    }

    public int offsetZoos(int value) {
        return value + 35618;
    }
}
