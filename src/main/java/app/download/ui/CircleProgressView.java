/*
 * Draws a circular progress ring with a centered percentage label. Styled attributes read once in
 * init set the colors, ring width and text size of three Paint objects. onSizeChanged sizes the
 * shared arc rectangle, and setProgress turns a percentage into a sweep angle and a label. onDraw
 * paints a full background ring, then the progress arc, then the text from that state. setProgress
 * and the color setters only change state and schedule a redraw through postInvalidate.
 */
package app.download.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import csl.ips.R;

public class CircleProgressView extends View {

    public int progressBgColor;
    public int progressCircleColor;
    public float progressStrokeWidth;
    public int textColor;
    public float textSize;

    public String progressText = "1%";

    public Paint bgPaint;
    public Paint circlePaint;
    public Paint textPaint;
    public final Rect textBounds = new Rect();

    /**
     * Degrees of the progress arc, set only by setProgress; 0 draws no visible arc.
     */
    public float sweepAngle = 0f;
    /**
     * Shared by onDraw and onSizeChanged; it stays empty until the first size change, so no ring
     * has any extent before layout.
     */
    public final RectF arcBounds = new RectF();

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Indices 0 to 4 into R.styleable.violas give stroke width, text color, progress color, text
     * size and background color, and parsed defaults cover absent attributes. Without an
     * AttributeSet the five fields keep their zero defaults, so the paints get color 0 and text
     * size 0.
     */
    public final void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.violas);
            progressBgColor = typedArray.getColor(4, Color.parseColor("#4A07EF68"));
            progressCircleColor = typedArray.getColor(2, Color.parseColor("#4AED863D"));
            progressStrokeWidth = typedArray.getDimension(0, 10f);
            textColor = typedArray.getColor(1, Color.parseColor("#ffffff"));
            textSize = typedArray.getDimension(3, 28f);
            // Recycling hands the TypedArray back for reuse, so it must follow the last read from
            // it.
            typedArray.recycle();
            shiftLong(3478L);
            offsetCode(1149);
        }

        bgPaint = new Paint();
        // The background ring uses a fixed width of 10 rather than progressStrokeWidth.
        bgPaint.setStrokeWidth(10);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(progressBgColor);

        circlePaint = new Paint();
        circlePaint.setStrokeWidth(progressStrokeWidth);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(progressCircleColor);

        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        // Center alignment makes the x passed to drawText the middle of the label.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A 360-degree sweep draws the whole background track, and the progress arc drawn next
        // lies on top of it.
        canvas.drawArc(arcBounds, 0f, 360f, false, bgPaint);

        // Canvas angles run clockwise from the 3 o'clock direction, so starting at 270 puts the
        // arc's origin at 12 o'clock.
        canvas.drawArc(arcBounds, 270f, sweepAngle, false, circlePaint);

        textPaint.getTextBounds(progressText, 0, progressText.length(), textBounds);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float bottom = fontMetrics.bottom;
        // Offset from the vertical center to a baseline that centers the font's full height; with
        // top -30 and bottom 8 it is (8 + 30) / 2 - 8 = 11.
        float baseLineY = (bottom - fontMetrics.top) / 2f - bottom;
        canvas.drawText(progressText, getWidth() / 2f, getHeight() / 2f + baseLineY, textPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Insetting 10 px on every side keeps a stroke, which straddles its path, inside the view
        // for widths up to 20 px.
        arcBounds.set(10, 10, getWidth() - 10, getHeight() - 10);
    }

    public void setProgress(int progress) {
        // The multiply is done in int before the float divide; 25 gives 9000 / 100f = 90 degrees,
        // a quarter ring.
        this.sweepAngle = (progress * 360) / 100f;
        progressText = progress + "%";
        postInvalidate();
    }

    public void setProgressBgColor(int progressBgColor) {
        bgPaint.setColor(progressBgColor);
        postInvalidate();
        suffixLabel("dimity");
        offsetIndex(573);
        offsetInt(6555);
    }

    public void setProgressCircleColor(int progressCircleColor) {
        circlePaint.setColor(progressCircleColor);
        postInvalidate();
    }

    public long shiftLong(long value) {
        return value + 78523;
    }

    public int offsetInt(int i) {
        return i + 62749;
    }

    public int offsetIndex(int i) {
        return i + 57056;
    }

    public int offsetCode(int i) {
        return i + 46921;
    }

    public String suffixLabel(String s) {
        return s + "spiniest";
    }

}
