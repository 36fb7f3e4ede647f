/*
 * Shows a caller-owned list of LiteRecord items in a RecyclerView. onCreateViewHolder inflates one
 * data-bound row, and onBindViewHolder hands the item at a position to bindData. bindData fills in
 * the name, the formatted size and a badge chosen by isDone. Clicks on a row are passed with that
 * row's position to whichever ViewPositionListener is set when the click happens.
 */
package dorsaren;

import listener.ViewPositionListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.roysolberg.android.R;

import csl.ips.databinding.UpshoveBinding;

import java.util.List;

import app.files.TimeFormatter;

import items.LiteRecord;

/**
 * Adapter over LiteRecord (document) rows: name, size and selection badge, in the row layout the
 * audio list uses. The list is kept by reference.
 */
public final class DocumentListAdapter extends RecyclerView.Adapter<DocumentListAdapter.DocumentListViewHolder> {
    /**
     * This list is read on every count and bind, so after the caller edits it, the adapter must be
     * notified before the rows catch up.
     */
    private final List<LiteRecord> documents;
    private final Context context;
    /**
     * Null until setItemViewClickListener is called; clicks before that are dropped by the null
     * check in the click handler.
     */
    private ViewPositionListener itemClickListener;

    public DocumentListAdapter(Context context, List<LiteRecord> documents) {
        this.documents = documents;
        this.context = context;
    }

    @Override
    public DocumentListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to its parent itself.
        UpshoveBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fz, parent, false);
        return new DocumentListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DocumentListViewHolder holder, int position) {
        holder.bindData(documents.get(position), position);
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    public final void setItemViewClickListener(ViewPositionListener listener) {
        this.itemClickListener = listener;
    }

    public final class DocumentListViewHolder extends RecyclerView.ViewHolder {
        private final UpshoveBinding mBinding;

        public DocumentListViewHolder(UpshoveBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public final void bindData(LiteRecord document, int position) {
            // Pending binding work is flushed first, so it cannot later overwrite the texts set
            // directly below.
            this.mBinding.executePendingBindings();
            this.mBinding.outsaid.setText(document.getName());
            this.mBinding.unraking.setText(TimeFormatter.formatSize(document.getSize()));
            // When isDone is true, Glide loads R.drawable.ga into coonjine; otherwise it loads
            // R.drawable.ca.
            if (document.isDone()) {
                Glide.with(DocumentListAdapter.this.context).load(Integer.valueOf(R.drawable.ga)).into(this.mBinding.coonjine);
            } else {
                Glide.with(DocumentListAdapter.this.context).load(Integer.valueOf(R.drawable.ca)).into(this.mBinding.coonjine);
            }
            // Each bind installs a new listener, so a recycled row reports the position it was
            // last bound to.
            this.mBinding.clinkant.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The field is read on click, not on bind, so a listener set after binding
                    // still gets clicks.
                    ViewPositionListener listener = DocumentListAdapter.this.itemClickListener;
                    if (listener != null) {
                        listener.onViewDetached(view, position);
                    }
                }
            });
        }
    }
}
