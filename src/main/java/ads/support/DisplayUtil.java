/*
 * Reads the application display metrics to get the screen width in pixels and to convert dp to
 * pixels.
 */
package ads.support;

import android.content.Context;
import android.util.TypedValue;

/**
 * px与dp转换工具类
 * */
public class DisplayUtil {

    public static int screenWidth(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, int dp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, context.getApplicationContext().getResources().getDisplayMetrics());
        // The cast truncates, so 3 dp at density 1.5 gives 4.
        return (int) px;
    }
}
