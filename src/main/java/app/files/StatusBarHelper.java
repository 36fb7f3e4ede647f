/*
 * Reads the status bar height in pixels from the platform's status_bar_height dimension through
 * the application's resources. It returns 0 when the identifier lookup finds nothing, or when any
 * step, including reaching the application, throws.
 */
package app.files;

public class StatusBarHelper {
    public static int getStatusBarHeight() {
        int dimensionPixelSize;
        try {
            AppContextHolder.AppProvider holder = AppContextHolder.provider;
            int identifier = holder.getApplication().getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (identifier > 0) {
                dimensionPixelSize = holder.getApplication().getResources().getDimensionPixelSize(identifier);
            } else {
                dimensionPixelSize = 0;
            }
            return dimensionPixelSize;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
