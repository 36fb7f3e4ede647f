/*
 * Callback contract for window detachment and screen orientation change events.
 */
package app.core2;

public interface DetachListener {
    void onDetachedFromWindow();
    void onEvent(ScreenOrientation newOrientation);
}
