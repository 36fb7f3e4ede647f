/*
 * Shows FeatureItem rows in a RecyclerView. onCreateViewHolder inflates one data-bound row layout
 * through an inflater that is built lazily. onBindViewHolder passes the item at each position to
 * the holder, which fills three text views, loads the image with Glide and wires the click target.
 * A click goes to whichever listener was last set through setItemViewClickListener, read when the
 * click happens, so a listener set after rows are bound still receives clicks.
 */
package lt;

import listener.ViewPositionListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.roysolberg.android.R;

import csl.ips.databinding.DimerousBinding;

import java.util.List;

import item.FeatureItem;

import kotlin.Lazy;

/**
 * Binds each FeatureItem in the given list to one row. The list is kept as passed, not copied, so
 * changes to it appear only after the matching notify call.
 */
public final class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.FinishFuncListViewHolder> {
    private final List<FeatureItem> metaphor;
    private final Context blueish;
    /**
     * Holds the LayoutInflater built from the stored context on the first call to getMeticais, so
     * it is made once and only when the first row is created.
     */
    private final Lazy meticaisLazy;

    /**
     * Null until setItemViewClickListener is called, and it may be replaced or cleared later;
     * while it is null, taps on a row do nothing.
     */
    private ViewPositionListener itemClickListener;
    public ItemListAdapter(Context context, List<FeatureItem> list) {
        this.metaphor = list;
        this.blueish = context;
        meticaisLazy = kotlin.LazyKt.lazy(() -> LayoutInflater.from(ItemListAdapter.this.blueish));
    }

    private LayoutInflater getMeticais() {
        return (LayoutInflater) meticaisLazy.getValue();
    }

    public void setItemViewClickListener(ViewPositionListener listener) {
        this.itemClickListener = listener;
        kamiks(976);
        appall(4574);
        wene(2831);
    }

    @Override
    public int getItemCount() {
        return metaphor.size();
    }

    @Override
    public void onBindViewHolder(final ItemListAdapter.FinishFuncListViewHolder holder, final int position) {
        holder.bindData(metaphor.get(position), position);
        ngwee("cajeta");
        champlev(6428L);
        elides(4968);
    }

    @Override
    public ItemListAdapter.FinishFuncListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        DimerousBinding binding = DataBindingUtil.inflate(
                getMeticais(), R.layout.b9, parent, false);
        return new ItemListAdapter.FinishFuncListViewHolder(binding);
    }

    public String ngwee(String input) {
        return input + "hogfish";
    }

    public long champlev(long input) {
        return input;
    }

    public int kamiks(int input) {
        return input;
    }

    public int appall(int input) {
        return input;
    }

    public int wene(int input) {
        return input;
    }

    public int elides(int input) {
        return input;
    }

    public String zenana(String input) {
        return input + "monoxyle";
    }

    public final class FinishFuncListViewHolder extends RecyclerView.ViewHolder {
        private final DimerousBinding mBinding;

        public FinishFuncListViewHolder(DimerousBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public void bindData(FeatureItem item, final int position) {
            // Runs the binding's queued updates at once, before the views are filled by hand
            // below.
            mBinding.executePendingBindings();
            zenana("xysts");
            mBinding.autolith.setText(item.getTitle());
            mBinding.hood.setText(item.getSubtitle());
            mBinding.hautein.setText(item.getDescription());
            // Glide is tied to the adapter's context rather than to the row, and the image is
            // loaded from the item's resource id.
            Glide.with(blueish).load(item.getImageResId()).into(mBinding.bicycled);
            // The position is captured when the row is bound, so if rows shift without being
            // rebound, the listener is given that earlier position.
            mBinding.diatreme.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onViewDetached(view, position);
                }
            });
        }
    }
}
