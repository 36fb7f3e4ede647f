package ui;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Gives a view an oval outline over the given bounds. The bounds are read at each call, so a
 * caller may change them in place.
 */
public class RoundOutlineProvider extends ViewOutlineProvider {

    private final RectF bounds;

    public RoundOutlineProvider(RectF bounds) {
        this.bounds = bounds;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        Rect rect = new Rect();
        bounds.roundOut(rect);
        outline.setOval(rect);
    }
}
