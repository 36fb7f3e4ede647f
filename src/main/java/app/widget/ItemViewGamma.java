/*
 * Provides BaseItemView with a layout and constant ids for the animation, update, X and Y
 * position, start, end, input, mark and description views inside it. All behavior stays in
 * BaseItemView, and initView only calls the superclass.
 */
package app.widget;

import app.ui.state.ItemViewState;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import barraged.BaseItemView;

import gwp.mtw.R;

@SuppressLint("ViewConstructor")
@Keep
public class ItemViewGamma extends BaseItemView {

    /**
     * The only constructor takes Context and ItemViewState, so the view is built in code and
     * cannot be inflated from XML, hence the lint suppression.
     */
    public ItemViewGamma(@NonNull Context context, @NonNull ItemViewState itemViewState) {
        super(context,itemViewState, R.layout.undialed);
    }

    @Override
    public int getAnimationViewId() {
        return R.id.forthgo;
    }


    @Override
    public int getUpdateViewId() {
        return R.id.yzt;
    }



    @Override
    public int getPositionXViewId() {
        return R.id.quiver;
    }

    @Override
    public int getPositionYViewId() {
        return R.id.wanshape;
    }


    @Override
    public int getStartViewId() {
        return R.id.hmt;
    }

    @Override
    public int getEndViewId() {
        return R.id.megatypy;
    }

    @Override
    public int getInputViewId() {

        return R.id.ssing;
    }

    @Override
    public int getMarkViewId() {
        return R.id.twopence;
    }

    /**
     * 描述文字的id
     */
    @Override
    public int getDescViewId() {
        return R.id.herolike;
    }

    @Override
    public void initView(Context context) {
        // Nothing is added after the base initialization, so the ids above must match views inside
        // the layout passed to the superclass.
        super.initView(context);

    }

}
