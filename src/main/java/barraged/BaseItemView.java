package barraged;

import android.content.Context;

import androidx.annotation.NonNull;

import app.ui.state.ItemViewState;

/**
 * A native ad template (FIUMARA) whose subclass also names the ids of the nine parts of its
 * layout.
 */
public abstract class BaseItemView extends FIUMARA {

    public BaseItemView(@NonNull Context context, @NonNull ItemViewState itemViewState, int layoutRes) {
        super(context, itemViewState, layoutRes);
        initView(context);
    }

    public abstract int getAnimationViewId();

    public abstract int getUpdateViewId();

    public abstract int getPositionXViewId();

    public abstract int getPositionYViewId();

    public abstract int getStartViewId();

    public abstract int getEndViewId();

    public abstract int getInputViewId();

    public abstract int getMarkViewId();

    public abstract int getDescViewId();

    /**
     * Runs once the template has inflated and filled its layout; subclasses add their own setup.
     */
    public void initView(Context context) {
    }
}
