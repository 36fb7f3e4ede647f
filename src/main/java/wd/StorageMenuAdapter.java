/*
 * RecyclerView adapter that shows each IconInfo in the list as a data-bound row: its label as text
 * and its resource id loaded into an image by Glide. The LayoutInflater is built through a lazy
 * InflaterSupplier when the first row is created, then reused for every later row. A click on a
 * row's lobbyism view goes back through the adapter to the listener from setItemViewClickListener.
 * That field is read at click time, so a listener set after binding still gets clicks, and a null
 * listener makes clicks do nothing.
 */
package wd;

import listener.ViewPositionListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.roysolberg.android.R;

import csl.ips.databinding.FootpadBinding;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.icon.IconInfo;

public final class StorageMenuAdapter extends RecyclerView.Adapter<StorageMenuAdapter.FStorageMenuViewHolder> {
    private final Context context;
    private final Lazy inflaterDelegate;
    private ViewPositionListener itemClickListener;
    /**
     * Stored as passed in, not copied; getItemCount and binding read it directly, so any change to
     * it must be followed by the matching RecyclerView notify call.
     */
    private final List<IconInfo> items;

    public StorageMenuAdapter(Context context, List<IconInfo> items) {
        this.items = items;
        this.context = context;
        this.inflaterDelegate = LazyKt.lazy(new InflaterSupplier(context));
    }

    public final void setItemViewClickListener(ViewPositionListener viewPositionListener) {
        // The helper results are dropped; storing the listener is the only state this method
        // changes.
        appendFussock("celure");
        keepMillis(9718L);
        this.itemClickListener = viewPositionListener;
    }

    @Override
    public void onBindViewHolder(FStorageMenuViewHolder storageMenuViewHolder, int i) {
        storageMenuViewHolder.bindData(this.items.get(i), i);
        keepSerial(2037L);
    }

    @Override
    public FStorageMenuViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        FootpadBinding binding = (FootpadBinding) DataBindingUtil.inflate(getInflater(), R.layout.bk, viewGroup, false);
        keepRow(8289);
        keepColumn(7865);
        return new FStorageMenuViewHolder(binding);
    }

    private final LayoutInflater getInflater() {
        return (LayoutInflater) this.inflaterDelegate.getValue();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final String appendFussock(String s) {
        return s + "fussock";
    }

    public final long keepMillis(long l) {
        return l;
    }

    public final int keepColumn(int n) {
        return n;
    }

    public final int keepRow(int n) {
        return n;
    }

    public final long keepSerial(long l) {
        return l;
    }

    public final class FStorageMenuViewHolder extends RecyclerView.ViewHolder {
        private final FootpadBinding mBinding;

        public FStorageMenuViewHolder(FootpadBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.mBinding = viewDataBinding;
        }

        public final void bindData(IconInfo iconInfo, int i) {
            // Runs any pending binding updates now rather than on the next frame, before the views
            // are filled in by hand below.
            this.mBinding.executePendingBindings();
            this.mBinding.mottes.setText(iconInfo.getLabel());
            Glide.with(StorageMenuAdapter.this.context).load(Integer.valueOf(iconInfo.getResId())).into(this.mBinding.workshop);
            StorageMenuAdapter adapter = StorageMenuAdapter.this;
            // The lambda captures the bound position i; the listener receives that value, not a
            // position looked up at click time.
            this.mBinding.lobbyism.setOnClickListener(view -> onItemViewClick(adapter, i, view));
        }

        // Forwards a click on the item to the adapter's listener, if one is set
        private static final void onItemViewClick(StorageMenuAdapter storageMenuAdapter, int i, View view) {
            ViewPositionListener listener = storageMenuAdapter.itemClickListener;
            if (listener != null) {
                listener.onViewDetached(view, i);
            }
        }
    }
}
