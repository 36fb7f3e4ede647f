/*
 * Draws its drawable clipped to a circle centered in the padded area, with an optional filled
 * background circle under it and a stroked border ring over it. Each image setter calls
 * initializeBitmap, which turns the current drawable into a bitmap and calls setup. setup builds a
 * clamped BitmapShader, sizes the border and image circles from calculateBounds, and maps the
 * bitmap with updateShaderMatrix so that it covers the image circle the way center-crop does. A
 * setup requested before init has set initialized is only recorded in pendingSetup, and init
 * replays it. The numbered helper methods return values that their callers discard.
 */
package app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatImageView;

import ui.RoundOutlineProvider;

import ads.support.StringConstants;

/*
圆形ImageView。
 */
@Keep
public class CircleImageView extends AppCompatImageView {

    // 默认情况下，borderOverlay属性设置为false
    private static final boolean DEFAULT_BORDER_OVERLAY = false;
    // 默认边框颜色为黑色
    private static final int DEFAULT_BORDER_COLOR = Color.BLACK;
    // 默认圆形背景颜色为透明
    private static final int DEFAULT_CIRCLE_BACKGROUND_COLOR = Color.TRANSPARENT;
    // 默认边框宽度为0
    private static final int DEFAULT_BORDER_WIDTH = 0;
    // 默认缩放类型为中心裁剪
    private static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.CENTER_CROP;

    // 从Drawable创建位图时使用的配置
    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    // ColorDrawable转换成位图时的尺寸
    private static final int COLOR_BITMAP_SIZE = 2;

    // 定义图片和边框的绘制区域
    private final RectF imageBounds = new RectF();
    /**
     * The same RectF instance is handed to RoundOutlineProvider in init, so setup must update it
     * in place with set instead of replacing it, or the outline would keep the old bounds.
     */
    private final RectF borderBounds = new RectF();
    // 初始化一个图形变换矩阵
    private final Matrix shaderMatrix = new Matrix();
    // 创建一个用于绘制图片的画笔
    private final Paint bitmapPaint = new Paint();
    // 创建一个用于绘制边框的画笔
    private final Paint borderPaint = new Paint();
    // 创建一个用于绘制圆形背景的画笔
    private final Paint circleBackgroundPaint = new Paint();

    // 边框颜色
    private int borderColor;
    // 圆形背景颜色
    private int circleBackgroundColor;
    // 定义边框的宽度
    private int borderWidth;
    // 位图的宽
    private int bitmapWidth;
    // 位图的高
    private int bitmapHeight;
    // 绘制圆形图片和圆形背景的半径
    private float circleRadius;
    // 边框圆的半径
    private float borderRadius;
    // 用于表示是否边框覆盖在图片上，默认值：false
    private boolean borderOverlay;
    // 是否禁用圆形转换
    private boolean disableCircularTransformation;
    // 用于绘制图片的位图着色器
    private BitmapShader shader;
    // 当前显示的位图
    private Bitmap bitmap;
    // 是否已经完成初始化
    private boolean initialized;
    // 颜色过滤器
    private ColorFilter colorFilter;
    // 待处理的设置
    private boolean pendingSetup;

    /**
     * Code-only constructor; it sets the same defaults as the three-argument constructor and then
     * runs init. circleRadius starts at 20 pixels until setup derives it from the view size.
     */
    public CircleImageView(final Context context) {
        // borderOverlay is not assigned here and stays at Java's default of false, which matches
        // DEFAULT_BORDER_OVERLAY.
        super(context);
        // 初始化边框颜色为DEFAULT_BORDER_COLOR
        borderColor = DEFAULT_BORDER_COLOR;
        // 初始化边框宽度为DEFAULT_BORDER_WIDTH
        borderWidth = DEFAULT_BORDER_WIDTH;
        // 圆形背景颜色为透明色
        circleBackgroundColor = DEFAULT_CIRCLE_BACKGROUND_COLOR;
        circleRadius = 20;
        // 调用init方法进行初始化
        init();
    }

    /**
     * Both int arguments are ignored. The stored colorFilter, which may be null to clear
     * filtering, goes onto the bitmap paint. bitmapPaint is null only if this runs before this
     * class's field initializers, as during a superclass constructor.
     */
    private void applyColorFilter(int f, int m) {
        if (bitmapPaint != null) {
            bitmapPaint.setColorFilter(colorFilter);
        }
    }

    // 计算去掉内边距后居中的正方形区域
    private RectF calculateBounds() {
        final int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        final int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Uses the smaller side so the circle fits. For a 200x100 view with padding 10 on every
        // side, the available area is 180x80, the side is 80, left is 10 + (180 - 80) / 2 = 60 and
        // top is 10, giving (60, 10, 140, 90).
        final int sideLength = Math.min(availableWidth, availableHeight);
        final float left = getPaddingLeft() + (availableWidth - sideLength) / 2f;
        final float top = getPaddingTop() + (availableHeight - sideLength) / 2f;
        return new RectF(left, top, left + sideLength, top + sideLength);
    }

    //  从一个 Drawable 对象中获取一个 Bitmap 对象。
    private Bitmap getBitmapFromDrawable(final Drawable drawable) {
        // 检查drawable是否为空，如果为空则返回null
        if (drawable == null) {
            return null;
        }
        // 检查drawable是否为BitmapDrawable，如果是则直接返回其bitmap属性
        // 如果不是BitmapDrawable，则需要根据其intrinsicWidth和intrinsicHeight属性创建一个Bitmap对象
        if (drawable instanceof BitmapDrawable) {
            // Returns the drawable's own bitmap rather than rendering a new one.
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap;
            // 根据drawable的类型创建一个Bitmap对象
            if (drawable instanceof ColorDrawable) {
                // A ColorDrawable reports no intrinsic size (-1), so a 2x2 bitmap filled with its
                // color is used. The shader matrix later scales it over the whole circle.
                bitmap = Bitmap.createBitmap(COLOR_BITMAP_SIZE, COLOR_BITMAP_SIZE, BITMAP_CONFIG);
            } else {
                // A drawable reporting a zero or negative intrinsic width or height makes
                // createBitmap throw IllegalArgumentException. The catch below turns that into a
                // null result.
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
            }
            final Canvas canvas = new Canvas(bitmap);
            // 设置drawable的边界并将其绘制到创建的Bitmap对象上
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            // 返回创建的Bitmap对象
            return bitmap;
        } catch (final Exception e) {
            // 打印异常信息并返回null
            e.printStackTrace();
            // A null bitmap makes setup stop after invalidate, and onDraw then paints nothing of
            // its own.
            return null;
        }
    }

    // 初始化ImageView。
    private void init() {
        // 设置ScaleType
        super.setScaleType(DEFAULT_SCALE_TYPE);
        // This must be set before the pending setup is replayed, or setup would defer itself
        // again.
        initialized = true;
        // 设置圆形轮廓
        setOutlineProvider(new RoundOutlineProvider(borderBounds));

        // 如果之前有待处理的设置，则现在执行
        if (pendingSetup) {
            // The int passed to setup never affects layout. It only reaches a discarded helper
            // call in setup's deferred branch.
            setup(915283);

            incrementIntBy16883(7715);
            pendingSetup = false;

            incrementLongBy30206(2968L);
            incrementLongBy5366(2245L);
        }
    }

    /**
     * The string argument is unused. With circular transformation disabled the bitmap is dropped,
     * so onDraw falls back to plain ImageView drawing. Otherwise the bitmap is rebuilt from the
     * current drawable. Either way setup recomputes the geometry.
     */
    private void initializeBitmap(String value) {
        // 检查是否需要禁用圆形转换
        if (disableCircularTransformation) {
            // 设置位图为null
            bitmap = null;
        } else {

            bitmap = getBitmapFromDrawable(getDrawable());
        }
        // 重新设置
        setup(961043);
    }

    /**
     * Runs three early exits in order: defer if not initialized, wait if the view has no size, or
     * clear if there is no bitmap. Only then does it rebuild the paints, the radii and the shader
     * matrix. Every caller that changes the image, padding, size, border width or overlay goes
     * through here.
     */
    private void setup(int text) {
        // 判断是否已经初始化，未初始化则等待初始化完成后再执行
        if (!initialized) {
            pendingSetup = true;

            // The result is discarded, and pendingSetup is the only effect of this branch.
            incrementIntBy88274(text);

            incrementLongBy95960(4370L);
            incrementIntBy76709(8526);
            incrementIntBy54408(670);
            incrementLongBy72633(6800L);
            return;
        }
        // 判断ImageView的宽高是否为0，如果是则直接返回
        if (getWidth() == 0 && getHeight() == 0) {

            // Returns only when both width and height are zero. onSizeChanged calls setup again
            // once layout gives the view a size.
            incrementLongBy9304(2508L);
            incrementLongBy83158(3695L);
            incrementIntBy64757(7943);

            return;
        }
        // 判断bitmap是否为null，如果是则重绘并返回
        if (bitmap == null) {
            // Repaints so that onDraw, which returns early when there is no bitmap, removes the
            // previous circle.
            invalidate();

            incrementLongBy19121(8010L);

            appendSuffix02("perturbs");

            return;
        }
        // 创建位图着色器，并设置到带抗锯齿的图片画笔上
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // A new shader is built on every pass because the bitmap may have changed since the last
        // one.
        bitmapPaint.setAntiAlias(true);
        // 画笔设置渲染效果
        bitmapPaint.setShader(shader);
        // 边框的画笔样式
        // 画笔的画线风格：Paint.Style.STROKE
        // 抗锯齿
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);

        incrementIntBy82021(9892);
        appendSuffix09("fpsps");
        appendSuffix01("paganize");
        // 设置边框颜色，默认为黑色
        borderPaint.setColor(borderColor);
        // 设置边框的宽度，默认为0
        borderPaint.setStrokeWidth(borderWidth);
        // 画笔的画线风格：Paint.Style.FILL
        // 圆形背景抗锯齿
        circleBackgroundPaint.setStyle(Paint.Style.FILL);
        circleBackgroundPaint.setAntiAlias(true);
        // 圆形背景的颜色，默认为透明色
        circleBackgroundPaint.setColor(circleBackgroundColor);
        // Bitmap的高
        // Bitmap的宽
        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();
        // 计算边框区域
        borderBounds.set(calculateBounds());
        // The stroke is centered on the radius, so half the width is subtracted on each side. For
        // 100x100 bounds and a border width of 10, the radius is (100 - 10) / 2 = 45, and the ring
        // spans radius 40 to 50, touching the bounds' edge.
        borderRadius = Math.min((borderBounds.height() - borderWidth) / 2.0f, (borderBounds.width() - borderWidth) / 2.0f);

        appendSuffix20("injurer");
        incrementLongBy29456(915L);
        // 图片区域初始与边框区域相同
        imageBounds.set(borderBounds);
        // 边框不覆盖图片且边框宽度大于0时，将图片区域向内收缩borderWidth - 1
        if (!borderOverlay && borderWidth > 0) {
            // With a border width of 10 and bounds of 100, the inset of 9 per side gives an 82x82
            // area and a circleRadius of 41. That reaches 1px under the ring's inner edge at 40,
            // so no gap shows between image and ring.
            imageBounds.inset(borderWidth - 1.0f, borderWidth - 1.0f);
        }
        // This one radius is used for both the background circle and the bitmap circle.
        circleRadius = Math.min(imageBounds.height() / 2.0f, imageBounds.width() / 2.0f);
        // 应用颜色过滤器并更新着色器矩阵
        applyColorFilter(687098, 338064);
        // Must run after bitmapWidth, bitmapHeight and imageBounds are updated, because the matrix
        // is derived from them.
        updateShaderMatrix(522684, 734523);

        incrementLongBy75661(6902L);
        invalidate();
        appendSuffix21("ferities");
        incrementIntBy13969(28);
        appendSuffix08("ghebeta");
    }

    /**
     * Both int arguments are ignored. The cross-multiplied comparison checks whether the bitmap is
     * wider than the image area without dividing. For a 200x100 bitmap in 80x80 bounds, 200*80 >
     * 80*100, so scale = 80/100 = 0.8. The scaled width is then 160, and dx = (80 - 160) * 0.5 =
     * -40 centers it horizontally.
     */
    private void updateShaderMatrix(int h, int t) {
        // 缩放系数
        float scale;
        // x方向和y方向的偏移量
        float dx;
        float dy;
        // 将矩阵shaderMatrix重置为单位矩阵
        shaderMatrix.set(null);
        if (bitmapWidth * imageBounds.height() > imageBounds.width() * bitmapHeight) {
            // 图片相对更宽：按照区域高度缩放图片，同时计算在x方向上的居中偏移量
            scale = imageBounds.height() / bitmapHeight;
            dx = (imageBounds.width() - bitmapWidth * scale) * 0.5f;
            dy = 0;
        } else {
            // 否则按照区域宽度缩放图片，同时计算在y方向上的居中偏移量
            scale = imageBounds.width() / bitmapWidth;
            dx = 0;
            dy = (imageBounds.height() - bitmapHeight * scale) * 0.5f;
        }
        // 将计算得到的缩放系数和偏移量应用于矩阵shaderMatrix，并将其设置为shader的局部矩阵。
        shaderMatrix.setScale(scale, scale);
        // Adding 0.5 before the int cast rounds non-negative offsets to the nearest pixel.
        // Negative offsets are truncated toward zero, so -40 becomes -39.5 and then -39. The
        // imageBounds origin converts the offset to view coordinates.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + imageBounds.left, (int) (dy + 0.5f) + imageBounds.top);
        // shader is non-null here because this method is only called from setup after the shader
        // is created.
        shader.setLocalMatrix(shaderMatrix);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        // 如果disableCircularTransformation为true，则直接绘制父类，并返回方法
        if (disableCircularTransformation) {
            // In this mode initializeBitmap has cleared the bitmap, and the superclass draws the
            // drawable normally.
            super.onDraw(canvas);

            appendSuffix17("circs");
            return;
        }
        // 检查Bitmap是否为空，如果为空，则直接返回
        if (bitmap == null) {

            incrementLongBy38320(5181L);
            incrementIntBy89834(7839);

            appendSuffix14("coatings");
            return;
        }
        // 如果圆形背景色不为透明，则绘制圆形背景
        if (circleBackgroundColor != Color.TRANSPARENT) {
            // The background is painted first, the bitmap over it, and the border last, so the
            // ring overlays both.
            canvas.drawCircle(imageBounds.centerX(), imageBounds.centerY(), circleRadius, circleBackgroundPaint);
        }
        // 绘制圆形图片
        canvas.drawCircle(imageBounds.centerX(), imageBounds.centerY(), circleRadius, bitmapPaint);
        // 如果边界宽度大于0，则绘制一个边框
        if (borderWidth > 0) {
            // The border's center matches the image center because the image inset is symmetric.
            canvas.drawCircle(borderBounds.centerX(), borderBounds.centerY(), borderRadius, borderPaint);
        }
    }

    @Override
    public void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 大小改变时重新设置
        setup(265878);
        appendSuffix06("sowlike");
        incrementIntBy30729(6987);
    }

    /**
     * A color change does not affect geometry, so only the paint is updated and the view
     * repainted, with no setup.
     */
    public void setBorderColor(@ColorInt final int borderColor) {
        // 如果传入的borderColor与当前的边框颜色相同，则直接返回不进行任何操作
        if (borderColor == this.borderColor) {
            appendSuffix13("sixte");
            return;
        }
        // 更新边框颜色并重绘
        this.borderColor = borderColor;
        borderPaint.setColor(this.borderColor);
        invalidate();

        appendSuffix18("whup");
    }

    /**
     * Overlay changes whether imageBounds is inset, so the radii and matrix must be recomputed
     * through setup.
     */
    public void setBorderOverlay(final boolean borderOverlay) {
        // 检查传入的 borderOverlay 参数是否与当前的属性值相同，如果相同则直接返回，不进行任何操作
        if (borderOverlay == this.borderOverlay) {

            incrementIntBy25596(5580);
            appendSuffix10("unprompt");
            incrementIntBy45490(356);
            return;
        }
        // 如果传入的 borderOverlay 参数与当前的属性值不同，则将当前的属性值更新为传入的 borderOverlay 值
        this.borderOverlay = borderOverlay;
        // 重新设置
        setup(600264);
        incrementLongBy89751(8111L);
        appendSuffix12("substage");
    }

    /**
     * Width affects borderRadius and the image inset, so a full setup is needed.
     */
    public void setBorderWidth(final int borderWidth) {
        // 判断传入的边框宽度是否与当前边框宽度相同，如果相同则直接返回，不执行任何操作
        if (borderWidth == this.borderWidth) {
            return;
        }
        // 如果边框宽度不同，则执行以下操作：
        this.borderWidth = borderWidth;
        // 调用setup()方法重新设置
        setup(630469);

        incrementIntBy64471(8513);
    }

    /**
     * Only the paint color changes, so no setup is needed. onDraw skips the background circle when
     * this is transparent.
     */
    public void setCircleBackgroundColor(@ColorInt final int circleBackgroundColor) {
        // 检查传入的圆形背景色是否与当前的圆形背景色相同，如果相同则直接返回，不进行任何操作
        if (circleBackgroundColor == this.circleBackgroundColor) {
            return;
        }
        // 设置新的圆形背景色，并使Paint对象与之相关联
        // 调用invalidate()方法，使圆形背景色生效
        this.circleBackgroundColor = circleBackgroundColor;
        circleBackgroundPaint.setColor(circleBackgroundColor);
        invalidate();

        appendSuffix11("dustlike");
    }

    /**
     * Overridden to filter the circular bitmap paint rather than the superclass drawable. The
     * comparison is by reference, so an equal but distinct filter object is still applied.
     */
    @Override
    public void setColorFilter(final ColorFilter cf) {
        // 如果传入的过滤器与当前的相同，则直接返回，无需进行任何操作
        if (cf == colorFilter) {
            incrementIntBy36328(6624);

            return;
        }

        // 设置新的颜色过滤器，并将位图刷新到屏幕上
        colorFilter = cf;
        applyColorFilter(878185, 481996);
        incrementIntBy50038(1328);

        appendSuffix05("avenging");
        incrementIntBy59483(9748);
        invalidate();
    }

    public void setDisableCircularTransformation(final boolean disableCircularTransformation) {
        if (this.disableCircularTransformation == disableCircularTransformation) {

            appendSuffix16("glairing");
            return;
        }
        this.disableCircularTransformation = disableCircularTransformation;
        // Rebuilds or drops the bitmap for the new mode. The string argument is not used by
        // initializeBitmap.
        initializeBitmap("iYRFHZHxR/54csbU+SW+6Q/ZAzewitRr/InS/33G8ns89w==");

        appendSuffix15("bewhig");
        incrementLongBy70998(1109L);
        appendSuffix04("legendic");
    }

    @Override
    public void setImageBitmap(final Bitmap bm) {
        // 设置图片Bitmap，并重新初始化位图
        super.setImageBitmap(bm);
        // The superclass must store the new drawable first, because initializeBitmap reads it back
        // through getDrawable.
        initializeBitmap("if2om4Yn19sxsa23Uu6sdj3ICrwDra3EtxhH22F68LNIqr0=");

        incrementLongBy93348(3408L);
        incrementIntBy99857(8195);
    }

    @Override
    public void setImageDrawable(final Drawable drawable) {
        // 设置图片Drawable，并重新初始化位图
        super.setImageDrawable(drawable);
        initializeBitmap("j+yipM5HqhNzFBf5sgH2efc8FvtQtq5pbH+/U6C45sERHRsX");
        incrementLongBy46803(2278L);
        incrementIntBy55352(7221);

        incrementLongBy34296(3257L);
        incrementLongBy50707(4046L);
    }

    @Override
    public void setImageResource(@DrawableRes final int resId) {
        // 调用父类的setImageResource方法，然后重新初始化位图
        super.setImageResource(resId);
        // As with the other image setters, the resource is stored by the superclass before the
        // bitmap is rebuilt from it.
        initializeBitmap("HFFnOnmcWYNxOHCmo1EHL0+3Los3Ksw7MGS/CLIbq6N4ODyh");

        incrementLongBy71336(3505L);
        incrementLongBy73619(5603L);
    }

    @Override
    public void setImageURI(final Uri uri) {
        // 调用父类的setImageURI方法，然后重新初始化位图
        super.setImageURI(uri);
        initializeBitmap("2aiB/U6+ZbtvAJwo3z7oN9vuPVvLQU064AR8DwkxD3R+icA=");

        appendSuffix03("emeerate");
        appendSuffix19("mastodon");
    }

    @Override
    public void setPadding(final int left, final int top, final int right, final int bottom) {
        // 将Padding设置到当前视图中，并调用setup方法重新设置
        super.setPadding(left, top, right, bottom);
        // Padding moves calculateBounds, so all circles and the matrix are recomputed.
        setup(874986);

        appendSuffix07("splenoma");

        incrementIntBy80287(3647);
        incrementIntBy88282(5598);
        incrementLongBy44140(3097L);
        incrementIntBy63487(538);
    }

    @Override
    public void setPaddingRelative(final int start, final int top, final int end, final int bottom) {
        // 将Padding设置到当前视图中，并调用setup方法重新设置
        super.setPaddingRelative(start, top, end, bottom);
        setup(382297);

        incrementLongBy37804(4340L);
    }

    /**
     * Only CENTER_CROP is accepted, and even that is a no-op because init already set it on the
     * superclass. For example, FIT_XY throws with the message "ScaleType FIT_XY not supported."
     */
    @Override
    public void setScaleType(final ScaleType scaleType) {
        // 只支持DEFAULT_SCALE_TYPE
        if (scaleType != DEFAULT_SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }

    public CircleImageView(final Context context, final AttributeSet attrs) {
        // Delegates with a default style of 0.
        this(context, attrs, 0);
    }

    /**
     * attrs and defStyle reach only the superclass. The border, background and overlay values
     * below are fixed defaults, not read from attributes.
     */
    public CircleImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // 设置默认的半径、边框宽度和边框颜色，并禁用边框覆盖
        circleRadius = 20;
        borderWidth = 0;
        borderColor = Color.BLACK;
        borderOverlay = DEFAULT_BORDER_OVERLAY;
        // 圆形背景颜色为透明色
        circleBackgroundColor = DEFAULT_CIRCLE_BACKGROUND_COLOR;
        init();
    }

    /**
     * Plain int addition that wraps on overflow, for example Integer.MAX_VALUE + 88274 becomes
     * negative.
     */
    public static int incrementIntBy88274(int text) {
        return text + 88274;
    }

    public int incrementIntBy45490(int text) {
        return text + 45490;
    }

    /**
     * For example appendSuffix01("paganize") returns "paganizeuncaped".
     */
    public String appendSuffix01(String text) {
        return text + "uncaped";
    }

    public long incrementLongBy75661(long text) {
        return text + 75661L;
    }

    public int incrementIntBy64757(int text) {
        return text + 64757;
    }

    public String appendSuffix02(String text) {
        return text + "pumelos";
    }

    public long incrementLongBy29456(long text) {
        return text + 29456L;
    }

    public long incrementLongBy89751(long text) {
        return text + 89751L;
    }

    public String appendSuffix03(String text) {
        return text + "dosser";
    }

    public String appendSuffix04(String text) {
        return text + "xeroxes";
    }

    public long incrementLongBy44140(long text) {
        return text + 44140L;
    }

    public int incrementIntBy59483(int text) {
        return text + 59483;
    }

    public long incrementLongBy5366(long text) {
        return text + 5366L;
    }

    public int incrementIntBy63487(int text) {
        return text + 63487;
    }

    public String appendSuffix05(String text) {
        return text + "smerk";
    }

    public String appendSuffix06(String text) {
        return text + "purplely";
    }

    public int incrementIntBy25596(int text) {
        return text + 25596;
    }

    public String appendSuffix07(String text) {
        return text + "oarial";
    }

    public String appendSuffix08(String text) {
        return text + "smoker";
    }

    public long incrementLongBy9304(long text) {
        return text + 9304L;
    }

    public String appendSuffix09(String text) {
        return text + "miauls";
    }

    public String appendSuffix10(String text) {
        return text + "ametrous";
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }


    public int getCircleBackgroundColor() {
        return circleBackgroundColor;
    }

    @Override
    public ColorFilter getColorFilter() {
        return colorFilter;
    }

    @Deprecated
    public int getFillColor() {
        // Deprecated alias that returns the circle background color.
        return getCircleBackgroundColor();
    }

    @Override
    public ScaleType getScaleType() {
        // Always reports CENTER_CROP, matching the only type that setScaleType accepts.
        return DEFAULT_SCALE_TYPE;
    }

    public String appendSuffix11(String text) {
        return text + "sidecars";
    }

    public int incrementIntBy80287(int text) {
        return text + 80287;
    }

    public int incrementIntBy76709(int text) {
        return text + 76709;
    }

    public long incrementLongBy38320(long text) {
        return text + 38320L;
    }

    public boolean isBorderOverlay() {
        return borderOverlay;
    }

    public boolean isDisableCircularTransformation() {
        return disableCircularTransformation;
    }

    public long incrementLongBy83158(long text) {
        return text + 83158L;
    }

    public long incrementLongBy30206(long text) {
        return text + 30206L;
    }

    public int incrementIntBy50038(int text) {
        return text + 50038;
    }

    public int incrementIntBy64471(int text) {
        return text + 64471;
    }

    public int incrementIntBy99857(int text) {
        return text + 99857;
    }

    @Override
    public void setAdjustViewBounds(final boolean adjustViewBounds) {
        // true throws with the message from StringConstants.text42(). false is accepted without
        // reaching the superclass.
        if (adjustViewBounds) {
            throw new IllegalArgumentException(StringConstants.text42());
        }
    }

    @Deprecated
    public void setBorderColorResource(@ColorRes final int borderColorRes) {
        // Uses the Resources.getColor(int) overload without a theme, then goes through
        // setBorderColor's equality check.
        setBorderColor(getContext().getResources().getColor(borderColorRes));
    }

    public String appendSuffix12(String text) {
        return text + "cuminoin";
    }

    public String appendSuffix13(String text) {
        return text + "overslow";
    }

    public long incrementLongBy50707(long text) {
        return text + 50707L;
    }

    public String appendSuffix14(String text) {
        return text + "holdups";
    }

    public int incrementIntBy88282(int text) {
        return text + 88282;
    }

    public String appendSuffix15(String text) {
        return text + "lavature";
    }

    public int incrementIntBy36328(int text) {
        return text + 36328;
    }

    public long incrementLongBy71336(long text) {
        return text + 71336L;
    }

    public void setCircleBackgroundColorResource(@ColorRes final int circleBackgroundRes) {
        // Resolves the color resource the same way, then applies it through
        // setCircleBackgroundColor.
        setCircleBackgroundColor(getContext().getResources().getColor(circleBackgroundRes));
    }

    public int incrementIntBy82021(int text) {
        return text + 82021;
    }

    public long incrementLongBy19121(long text) {
        return text + 19121L;
    }

    public int incrementIntBy13969(int text) {
        return text + 13969;
    }

    public long incrementLongBy37804(long text) {
        return text + 37804L;
    }

    public String appendSuffix16(String text) {
        return text + "crimmers";
    }

    public String appendSuffix17(String text) {
        return text + "comrado";
    }

    public int incrementIntBy54408(int text) {
        return text + 54408;
    }

    @Deprecated
    public void setFillColor(@ColorInt final int fillColor) {
        // Deprecated alias that sets the circle background color.
        setCircleBackgroundColor(fillColor);
    }

    @Deprecated
    public void setFillColorResource(@ColorRes final int fillColorRes) {
        setCircleBackgroundColorResource(fillColorRes);
    }

    public long incrementLongBy93348(long text) {
        return text + 93348L;
    }

    public int incrementIntBy89834(int text) {
        return text + 89834;
    }

    public long incrementLongBy95960(long text) {
        return text + 95960L;
    }

    public String appendSuffix18(String text) {
        return text + "ballades";
    }

    public int incrementIntBy30729(int text) {
        return text + 30729;
    }

    public long incrementLongBy72633(long text) {
        return text + 72633L;
    }

    public long incrementLongBy46803(long text) {
        return text + 46803L;
    }

    public long incrementLongBy73619(long text) {
        return text + 73619L;
    }

    public int incrementIntBy55352(int text) {
        return text + 55352;
    }

    public String appendSuffix19(String text) {
        return text + "polaxis";
    }

    public long incrementLongBy70998(long text) {
        return text + 70998L;
    }

    public int incrementIntBy16883(int text) {
        return text + 16883;
    }

    public long incrementLongBy34296(long text) {
        return text + 34296L;
    }

    public String appendSuffix20(String text) {
        return text + "antimony";
    }

    public String appendSuffix21(String text) {
        return text + "redbrush";
    }
}
