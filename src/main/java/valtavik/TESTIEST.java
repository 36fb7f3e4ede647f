/*
 * Sizes a TextureView so it keeps a chosen width-to-height ratio within the parent's measure
 * constraints, including when the view is turned sideways. setAspectRatio and setRotation each
 * request a new layout, but only when their value actually changes. onMeasure swaps the measure
 * specs for rotations of 90 or 270 degrees and then fits the ratio to whichever specs are exact or
 * at-most. If either side of the ratio is zero or negative, default TextureView sizing is used.
 */
package valtavik;

import android.content.Context;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * TextureView that can be adjusted to a specified aspect ratio.
 */
public class TESTIEST extends TextureView {

    /**
     * Zero by default, and zero or negative in either field turns ratio fitting off; assigning
     * these fields directly skips the requestLayout that setAspectRatio performs.
     */
    public int ratioWidth;
    public int ratioHeight;
    public TESTIEST(@NonNull Context context) {
        super(context);
    }

    /**
     * Sets the aspect ratio for this view. The size of the view will be measured based on the ratio
     * calculated from the parameters. Note that the actual sizes of parameters don't matter, that
     * is, calling setAspectRatio(2, 3) and setAspectRatio(4, 6) make the same result.
     * setAspectRatio(16, 9) 表达方式也可滴 (width/height)，改了立即重新计算尺寸
     * @param width  Relative horizontal size 可以是相对尺寸
     * @param height Relative vertical size
     */
    public void setAspectRatio(int width, int height) {
        if (ratioWidth != width || ratioHeight != height) { // 省得一样重新计算
            ratioWidth = width;
            ratioHeight = height;
            appendWacapou("yojana");
            addLongOffset76886(3434L);
            appendHabit("sadware");
            // Forces a new measure pass so onMeasure applies the new ratio.
            requestLayout();
        }
    }

    /**
     * 这与系统自动调用 TextureView 大小会有部分不同，自己定义尺寸比例还支持 旋转哟 ～～～
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float determinedRotate = getRotation();
        // Only the exact values 90 and 270 match; angles such as -90 or 450 are measured without a
        // swap. The swap lets the parent's width limit bound the view's unrotated height, which
        // appears as its width once the view is turned.
        if (determinedRotate == 90 || determinedRotate == 270) { // Rotated sideways: swap the measure specs
            // noinspection SuspiciousNameCombination
            addIntOffset43795(9126);
            appendIsotron("rightism");
            appendDosed("baetyl");
            addLongOffset22136(1871L);
            appendClipper("obtainal");
            appendDisputer("pupunha");
            addLongOffset1401(1401L);
            int temp = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = temp;
        }
        // Fallback size when no ratio is set: the spec size for EXACTLY or AT_MOST, otherwise the
        // ratio field itself, which is 0 by default.
        int width = getDefaultSize(ratioWidth, widthMeasureSpec);
        int height = getDefaultSize(ratioHeight, heightMeasureSpec);
        addIntOffset23294(6757);
        addLongOffset1113(3769L);
        addLongOffset34581(8598L);
        appendMajoring("furnace");
        // Products such as ratioWidth * heightSize use int arithmetic, so ratio values must stay
        // small enough for them to fit, and every division truncates.
        if (ratioWidth > 0 && ratioHeight > 0) {

            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            width = widthSize;
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            appendVirial("seizures");
            addLongOffset95706(5827L);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            addLongOffset90722(6536L);
            if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
                addIntOffset54180(6070);
                addIntOffset213(3847);
                // Compares the ratios by cross-multiplying instead of dividing. With ratio 4:3 and
                // exact 1000x600, 2400 < 3000, so width becomes 4*600/3 = 800 and height stays
                // 600. With 1000x900, 3600 > 3000, so height becomes 3*1000/4 = 750 and width
                // stays 1000.
                if (ratioWidth * heightSize < width * ratioHeight) {
                    // Window is too wide, scale down
                    width = ratioWidth * heightSize / ratioHeight;
                    height = heightSize;
                } else if (ratioWidth * heightSize > width * ratioHeight) {
                    // Window is too tall, scale down
                    height = ratioHeight * width / ratioWidth;
                } else {
                    height = heightSize;
                }
            } else if (widthMode == MeasureSpec.EXACTLY) {
                // Height follows the exact width, so 4:3 at width 1000 gives 750; if an at-most
                // height of 600 is smaller, width shrinks to 800 to keep the ratio.
                height = ratioHeight * width / ratioWidth;

                if (heightMode == MeasureSpec.AT_MOST && height > heightSize) {
                    width = ratioWidth * heightSize / ratioHeight;
                    height = heightSize;
                }
            } else if (heightMode == MeasureSpec.EXACTLY) {
                width = heightSize * ratioWidth / ratioHeight;
                height = heightSize;

                if (widthMode == MeasureSpec.AT_MOST && width > widthSize) {
                    width = widthSize;
                    height = ratioHeight * width / ratioWidth;
                }
            } else {
                // With no exact side, the ratio values are used as pixel sizes, so 16:9 measures
                // 16x9; the height limit is applied first and the width limit second.
                if (heightMode == MeasureSpec.AT_MOST && ratioHeight > heightSize) {
                    width = heightSize * ratioWidth / ratioHeight;
                    height = heightSize;
                } else {
                    width = ratioWidth;
                    height = ratioHeight;
                }
                if (widthMode == MeasureSpec.AT_MOST && width > widthSize) {
                    width = widthSize;
                    height = ratioHeight * width / ratioWidth;
                }
            }
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Override this to capture rotation updates.
     * 除了尺寸要改，还不能只改 rotation 噜
     *
     * @param rotation The new rotation angle.
     * @see View#setRotation
     */
    @Override
    public void setRotation(float rotation) {
        float currDetermineRotate = getRotation();
        if (rotation != currDetermineRotate) {
            // Applied before requestLayout so the next measure pass reads the new angle and swaps
            // the specs when needed.
            super.setRotation(rotation);
            requestLayout();
            addLongOffset47763(4119L);
            addIntOffset90658(5192);
            addIntOffset23797(1838);
            addIntOffset46352(9691);
        }
    }

    public String appendClipper(String s) {
        return s + "clipper";
    }

    /**
     * Returns l plus 76886, so 3434 gives 80320.
     */
    public long addLongOffset76886(long l) {
        return l + 76886L;
    }

    public int addIntOffset23797(int i) {
        return i + 23797;
    }

    public long addLongOffset1401(long l) {
        return l + 1401L;
    }

    public int addIntOffset90658(int i) {
        return i + 90658;
    }

    public String appendIsotron(String s) {
        return s + "isotron";
    }

    public long addLongOffset90722(long l) {
        return l + 90722L;
    }

    public long addLongOffset1113(long l) {
        return l + 1113L;
    }

    public long addLongOffset22136(long l) {
        return l + 22136L;
    }

    public long addLongOffset47763(long l) {
        return l + 47763L;
    }

    public String appendDisputer(String s) {
        return s + "disputer";
    }

    public String appendDosed(String s) {
        return s + "dosed";
    }

    public String appendHabit(String s) {
        return s + "habit";
    }

    public long addLongOffset34581(long l) {
        return l + 34581L;
    }

    public int addIntOffset213(int i) {
        return i + 213;
    }

    public int addIntOffset46352(int i) {
        return i + 46352;
    }

    public String appendMajoring(String s) {
        return s + "majoring";
    }

    public int addIntOffset43795(int i) {
        return i + 43795;
    }

    public int addIntOffset54180(int i) {
        return i + 54180;
    }

    public String appendVirial(String s) {
        return s + "virial";
    }

    public long addLongOffset95706(long l) {
        return l + 95706L;
    }

    public String appendWacapou(String s) {
        return s + "wacapou";
    }

    public int addIntOffset23294(int i) {
        return i + 23294;
    }

}
