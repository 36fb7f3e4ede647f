/*
 * Supplies BaseItemView with one layout and the resource ids of the views inside it, for
 * animation, update, X and Y position, start, end, input, mark and description. Each getter
 * returns a fixed id, and initView only defers to the superclass, so the behavior comes from
 * BaseItemView.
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
public class ItemViewAlpha extends BaseItemView {

    /**
     * Takes an ItemViewState instead of an AttributeSet, so it cannot be inflated from XML. The
     * lint suppression above covers that.
     */
    public ItemViewAlpha(@NonNull Context context,@NonNull ItemViewState itemViewState) {
        super(context,itemViewState, R.layout.legatees);
    }

    @Override
    public int getAnimationViewId() {
        return R.id.stemmier;
    }


    @Override
    public int getUpdateViewId() {
        return R.id.ickiest;
    }



    @Override
    public int getPositionXViewId() {
        return R.id.congeree;
    }

    @Override
    public int getPositionYViewId() {
        return R.id.digged;
    }


    @Override
    public int getStartViewId() {
        return R.id.endue;
    }

    @Override
    public int getEndViewId() {
        return R.id.addossed;
    }

    @Override
    public int getInputViewId() {

        return R.id.lungfish;
    }

    @Override
    public int getMarkViewId() {
        return R.id.roquette;
    }

    /**
     * 描述文字的id
     */
    @Override
    public int getDescViewId() {
        return R.id.vbq;
    }

    @Override
    public void initView(Context context) {
        // Adds nothing to the base setup, so the ids above must match views inside the layout
        // passed to the superclass.
        super.initView(context);

    }

}
