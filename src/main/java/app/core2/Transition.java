package app.core2;

/**
 * How an impression's view enters and leaves the screen.
 */
public enum Transition {
    NONE,
    PERSPECTIVE_ZOOM,
    PERSPECTIVE_ROTATE,
    SLIDE_FROM_BOTTOM,
    SLIDE_FROM_TOP,
    SLIDE_FROM_LEFT,
    SLIDE_FROM_RIGHT,
    BOUNCE,
    FADE
}
