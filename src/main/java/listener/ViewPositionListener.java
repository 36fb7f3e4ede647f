package listener;

import android.view.View;

/**
 * Click and long click of a list item view, with its adapter position.
 */
public interface ViewPositionListener {
    /**
     * A plain click on the item view.
     */
    void onViewDetached(View view, int position);

    /**
     * A long click on the item view; ignored unless the implementer handles it.
     */
    default void onViewAttached(View view, int position) {
    }
}
