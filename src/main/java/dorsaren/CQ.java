/*
 * Adapts a List<DetailRecord> to a RecyclerView. A lazily built inflater inflates each row through
 * data binding, and the holder fills it with the record's image loaded from its path, a status
 * drawable picked by isDone(), the formatted length and the name. Taps go to whichever listener is
 * set at the moment of the tap, with the position the row was bound at.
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

import csl.ips.databinding.BaredBinding;

import java.util.List;

import app.files.TimeFormatter;

import kotlin.Lazy;
import kotlin.LazyKt;

import items.DetailRecord;

public final class CQ extends RecyclerView.Adapter<CQ.VideoListViewHolder> {
    private final Context context;
    private final List<DetailRecord> videos;
    private ViewPositionListener itemClickListener;
    /**
     * Lazy holder for the inflater; LayoutInflater.from runs once, on the first getSuety() call.
     */
    private final Lazy suetyDelegate;

    public CQ(Context context, List<DetailRecord> videos) {
        this.videos = videos;
        this.context = context;
        this.suetyDelegate = LazyKt.lazy(new CQ$InflaterProvider(context));
    }

    private final LayoutInflater getSuety() {
        return (LayoutInflater) suetyDelegate.getValue();
    }

    @Override
    public VideoListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching to RecyclerView, while parent supplies the layout params
        // for the inflated root.
        ViewDataBinding binding = DataBindingUtil.inflate(getSuety(), R.layout.a8, parent, false);
        return new VideoListViewHolder((BaredBinding) binding);
    }

    @Override
    public void onBindViewHolder(VideoListViewHolder holder, int position) {
        holder.bindData(videos.get(position), position);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public final void setItemViewClickListener(ViewPositionListener listener) {
        this.itemClickListener = listener;
    }

    public final class VideoListViewHolder extends RecyclerView.ViewHolder {
        private final BaredBinding mBinding;

        public VideoListViewHolder(BaredBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        /**
         * Every view is set on each bind, so a recycled holder keeps nothing from its earlier row;
         * Glide's into() replaces any earlier request on the same ImageView.
         */
        public final void bindData(DetailRecord video, int position) {
            Glide.with(CQ.this.context)
                    .load(video.getPath())
                    .into(this.mBinding.darkles);
            if (video.isDone()) {
                Glide.with(CQ.this.context)
                        .load(Integer.valueOf(R.drawable.ga))
                        .into(this.mBinding.sikatch);
            } else {
                Glide.with(CQ.this.context)
                        .load(Integer.valueOf(R.drawable.ca))
                        .into(this.mBinding.sikatch);
            }
            this.mBinding.theclan.setText(TimeFormatter.formatDuration(video.getLength()));
            this.mBinding.untaxied.setText(video.getName());
            this.mBinding.overlook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewPositionListener listener = CQ.this.itemClickListener;
                    if (listener != null) {
                        // Nothing happens when no listener is set; the position is the one
                        // captured at bind time.
                        listener.onViewDetached(view, position);
                    }
                }
            });
        }
    }
}
