package barraged;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.ui.state.ItemViewState;

/**
 * Item view built from a layout and a state; each subclass names its layout and the ids of the
 * nine views in it.
 */
public abstract class BaseItemView extends FrameLayout {

    protected final ItemViewState itemViewState;

    protected final int layoutRes;

    public BaseItemView(@NonNull Context context, @NonNull ItemViewState itemViewState, int layoutRes) {
        super(context);
        this.itemViewState = itemViewState;
        this.layoutRes = layoutRes;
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
     * Inflates the layout into this view.
     */
    public void initView(Context context) {
        LayoutInflater.from(context).inflate(layoutRes, this, true);
    }
}
