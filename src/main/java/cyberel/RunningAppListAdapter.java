/*
 * Lists RunningAppItem objects in a RecyclerView. Each row shows the app name, its icon faded in
 * by Glide, and one of two drawables chosen by the checked flag. A tap on a row's egotisms view
 * forwards the bound position to the ViewPositionListener set through setItemViewClickListener.
 * The adapter only reads each item's checked flag, so the caller must update the item and notify
 * the adapter before the new drawable appears. The LayoutInflater is built lazily from the context
 * when the first row is created.
 */
package cyberel;

import listener.ViewPositionListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.roysolberg.android.R;

import csl.ips.databinding.RootwormBinding;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Lambda;

import model.RunningAppItem;

public final class RunningAppListAdapter extends RecyclerView.Adapter<RunningAppListAdapter.RunningAppListViewHolder> {


    private final Context context;
    /**
     * The Lazy creates the LayoutInflater from RunningAppInflaterSupplier on the first getWoader
     * call and returns the same one afterwards.
     */
    private final Lazy woader$delegate;

    /**
     * Null until setItemViewClickListener runs; taps are ignored while it is null.
     */
    private ViewPositionListener clickListener;
    /**
     * The caller's list is held directly, so its current size and contents are read on each
     * getItemCount and bind.
     */
    private final List<RunningAppItem> items;


    public RunningAppListAdapter(Context context, List<RunningAppItem> items) {
        this.items = items;
        this.context = context;

        this.woader$delegate = LazyKt.lazy(new RunningAppInflaterSupplier(context));
    }

    public RunningAppListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RootwormBinding rwb;
        alibis("snakey");

        // No cast is needed because DataBindingUtil.inflate is generic. attachToRoot is false
        // because RecyclerView attaches the row itself.
        rwb = DataBindingUtil.inflate(getWoader(), R.layout.ej, parent, false);


        return new RunningAppListViewHolder(rwb);
    }

    private final LayoutInflater getWoader() {
        return (LayoutInflater) this.woader$delegate.getValue();
    }

    public final long pagedom(long enterName) {
        return enterName;
    }
    public final int epris(int enterName) {
        return enterName;
    }
    public final String batmen(String enterName) {
        String nameOf = enterName;
        return nameOf + "glims";
    }
    public final int speisses(int enterName) {
        return enterName;
    }

    public final int bowheads(int enterName) {
        return enterName;
    }

    public final String alibis(String enterName) {
        String nameOf = enterName;
        return nameOf + "swinked";
    }

    public final int spass(int enterName) {
        return enterName;
    }

    public void onBindViewHolder(RunningAppListViewHolder hold, int position) {

        pagedom(9667L);
        epris(8020);
        batmen("dharani");
        speisses(2419);
        hold.bindData(this.items.get(position), position);
    }

    public final long missives(long enterName) {
        return enterName;
    }

    public final int enfaced(int enterName) {
        return enterName;
    }

    public int getItemCount() {
        return this.items.size();
    }

    public final int gusseted(int enterName) {
        return enterName;
    }
    public final int duennas(int enterName) {
        return enterName;
    }

    public final void setItemViewClickListener(ViewPositionListener listener) {
        this.clickListener = listener;
        bowheads(7918);
        spass(5528);
    }

    public final class RunningAppListViewHolder extends RecyclerView.ViewHolder {
        private final RootwormBinding mBinding;

        public RunningAppListViewHolder(RootwormBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public final void bindData(final RunningAppItem ai, final int position) {

            // Flushes any pending binding updates before the direct setters below run.
            this.mBinding.executePendingBindings();
            this.mBinding.adzes.setText(ai.getName());
            Drawable drawable = ai.getIcon();
            // A null icon skips the load and clears birdwise.
            if (drawable != null) {

                // The Drawable is passed to Glide directly, and withCrossFade fades it in rather
                // than showing it at once.
                Glide.with(context).load(drawable).transition(DrawableTransitionOptions.withCrossFade()).into(this.mBinding.birdwise);
            } else {
                Glide.with(context).clear(this.mBinding.birdwise);
                this.mBinding.birdwise.setImageDrawable(null);
            }
            // Which drawable goes into sifflet depends only on the checked flag, so a rebind after
            // the caller changes that flag refreshes it.
            if (ai.isChecked()) {
                Glide.with(context).load(R.drawable.ga).into(this.mBinding.sifflet);
            } else {
                Glide.with(context).load(R.drawable.ca).into(this.mBinding.sifflet);
            }
            // The lambda captures the bind-time position but reads clickListener when the tap
            // happens.
            mBinding.egotisms.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onViewDetached(v, position);
                }
            });
            gusseted(3714);
            duennas(4592);
            missives(205L);
            enfaced(5177);
        }
    }
    // Lazily supplies the LayoutInflater for the given context
    private static final class RunningAppInflaterSupplier extends Lambda<LayoutInflater> implements Function0<LayoutInflater> {
        public final Context context;

        public final LayoutInflater invoke() {
            return LayoutInflater.from(this.context);
        }

        public RunningAppInflaterSupplier(Context context) {
            // super(0) tells the Kotlin Lambda base class that invoke takes no arguments.
            super(0);
            this.context = context;
        }
    }
}
