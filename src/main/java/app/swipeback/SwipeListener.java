package app.swipeback;

/**
 * Listens to the drag of a swipe-back layout.
 */
public interface SwipeListener {
}
