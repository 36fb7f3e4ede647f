/*
 * Binds BaseItemView to its own layout and returns fixed ids for the animation, update, X and Y
 * position, start, end, input, mark and description views inside it. No getter has logic;
 * BaseItemView drives the behavior, and initView only calls the superclass.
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
public class ItemViewBeta extends BaseItemView {

    /**
     * Created in code with an ItemViewState, with no XML constructor, which is why the
     * ViewConstructor lint warning is suppressed.
     */
    public ItemViewBeta(@NonNull Context context, @NonNull ItemViewState itemViewState) {
        super(context,itemViewState, R.layout.putz);
    }

    @Override
    public int getAnimationViewId() {
        return R.id.nappier;
    }


    @Override
    public int getUpdateViewId() {
        return R.id.skyre;
    }



    @Override
    public int getPositionXViewId() {
        return R.id.pik;
    }

    @Override
    public int getPositionYViewId() {
        return R.id.formby;
    }


    @Override
    public int getStartViewId() {
        return R.id.explants;
    }

    @Override
    public int getEndViewId() {
        return R.id.toperdom;
    }

    @Override
    public int getInputViewId() {

        return R.id.dzo;
    }

    @Override
    public int getMarkViewId() {
        return R.id.bellon;
    }

    /**
     * 描述文字的id
     */
    @Override
    public int getDescViewId() {
        return R.id.dastards;
    }

    @Override
    public void initView(Context context) {
        // Only the base initialization runs, so each id returned above has to exist in the layout
        // given to the constructor.
        super.initView(context);

    }
}
