/*
 * Adapts a List<BasicRecord> to a RecyclerView. Each row is inflated through data binding with a
 * lazily created inflater, then filled by its holder: it loads the record's path as an image,
 * shows one of two status drawables picked by isDone(), and forwards taps to the listener set
 * through setItemViewClickListener. The list is held by reference and not copied, so any change to
 * it needs a matching notify call on the adapter.
 */
package dorsaren;

import listener.ViewPositionListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.roysolberg.android.R;

import csl.ips.databinding.EremiticBinding;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import items.BasicRecord;

public final class AZ extends RecyclerView.Adapter<AZ.PhotoListViewHolder> {
    private final Context context;
    private final List<BasicRecord> photos;
    private ViewPositionListener itemClickListener;
    /**
     * Holds the LayoutInflater, which is built from the context on the first getOw() call and
     * reused for every later row.
     */
    private final Lazy owDelegate;

    public AZ(Context context, List<BasicRecord> photos) {
        this.photos = photos;
        this.context = context;
        this.owDelegate = LazyKt.lazy(new AZ$InflaterProvider(context));
    }

    private final LayoutInflater getOw() {
        return (LayoutInflater) owDelegate.getValue();
    }

    @Override
    public PhotoListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself; parent is still
        // passed so the root's layout params are resolved against it.
        ViewDataBinding binding = DataBindingUtil.inflate(getOw(), R.layout.be, parent, false);
        return new PhotoListViewHolder((EremiticBinding) binding);
    }

    @Override
    public void onBindViewHolder(PhotoListViewHolder holder, int position) {
        holder.bindData(photos.get(position), position);
        typhous(50);
        blending("becoresh");
        malati(3196L);
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public final String blending(String argv) {
        StringBuilder sb = new StringBuilder();
        sb.append(argv);
        sb.append("trots");
        return sb.toString();
    }

    public final int typhous(int argv) {
        return argv;
    }

    public final long malati(long argv) {
        return argv;
    }

    public final void setItemViewClickListener(ViewPositionListener listener) {
        this.itemClickListener = listener;
    }

    public final class PhotoListViewHolder extends RecyclerView.ViewHolder {
        private final EremiticBinding mBinding;

        public PhotoListViewHolder(EremiticBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        /**
         * Runs pending binding updates first, then queues the Glide loads. The click listener
         * captures the position given here, so it reports where the row was when it was last
         * bound.
         */
        public final void bindData(BasicRecord photo, int position) {
            this.mBinding.executePendingBindings();
            Glide.with(AZ.this.context).load(photo.getPath()).into(this.mBinding.prouder);
            if (photo.isDone()) {
                Glide.with(AZ.this.context).load(Integer.valueOf(R.drawable.ga)).into(this.mBinding.hotcakes);
            } else {
                Glide.with(AZ.this.context).load(Integer.valueOf(R.drawable.ca)).into(this.mBinding.hotcakes);
            }
            this.mBinding.philamot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewPositionListener listener = AZ.this.itemClickListener;
                    if (listener != null) {
                        // A null listener makes the tap do nothing; onViewDetached is the callback
                        // used for clicks.
                        listener.onViewDetached(view, position);
                    }
                }
            });
        }
    }
}
