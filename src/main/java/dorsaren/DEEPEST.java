/*
 * Adapts a List<SummaryRecord> to a RecyclerView. Rows are inflated through data binding with an
 * inflater created lazily from the context on first use. Each holder shows the record's name, its
 * size passed through TimeFormatter.formatSize, and a status drawable picked by isDone(). Taps on
 * the clickable view are forwarded to the listener registered with setItemViewClickListener,
 * together with the position the row was bound at.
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

import csl.ips.databinding.UpshoveBinding;

import java.util.List;

import app.files.TimeFormatter;

import kotlin.Lazy;
import kotlin.LazyKt;

import items.SummaryRecord;

public final class DEEPEST extends RecyclerView.Adapter<DEEPEST.AudioListViewHolder> {
    private final List<SummaryRecord> audios;
    private final Context context;
    private ViewPositionListener itemClickListener;
    /**
     * Lazy delegate for the inflater: the first getReinsure() call runs the initializer, and later
     * calls get the same instance back.
     */
    private final Lazy reinsureDelegate;

    public DEEPEST(Context context, List<SummaryRecord> audios) {
        this.audios = audios;
        this.context = context;
        this.reinsureDelegate = LazyKt.lazy(new DEEPEST$InflaterProvider(context));
    }

    private final LayoutInflater getReinsure() {
        return (LayoutInflater) reinsureDelegate.getValue();
    }

    @Override
    public AudioListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        usine(7419);
        steeks("kolea");
        cupular(1706L);
        // The false flag keeps the row unattached, since RecyclerView attaches it later; parent is
        // used only to build the root's layout params.
        ViewDataBinding binding = DataBindingUtil.inflate(getReinsure(), R.layout.fz, parent, false);
        return new AudioListViewHolder((UpshoveBinding) binding);
    }

    @Override
    public void onBindViewHolder(AudioListViewHolder holder, int position) {
        // The list is read directly by position, so shrinking it without a notify call makes get()
        // throw IndexOutOfBoundsException here.
        holder.bindData(audios.get(position), position);
        reaphook("cheapies");
        nuzzling(2150L);
        eruption("phrasy");
    }

    @Override
    public int getItemCount() {
        // Reports the size of the live list; because it is held by reference, changes must be
        // followed by the adapter's notify calls.
        return audios.size();
    }

    public final String scarcest(String argv) {
        StringBuilder sb = new StringBuilder();
        sb.append(argv);
        sb.append("enolize");
        return sb.toString();
    }

    public final long obstet(long argv) {
        return argv;
    }

    public final long ulaula(long argv) {
        return argv;
    }

    public final String reaphook(String argv) {
        StringBuilder sb = new StringBuilder();
        sb.append(argv);
        sb.append("blinkers");
        return sb.toString();
    }

    public final long nuzzling(long argv) {
        return argv;
    }

    public final String eruption(String argv) {
        StringBuilder sb = new StringBuilder();
        sb.append(argv);
        sb.append("peonages");
        return sb.toString();
    }

    public final int usine(int argv) {
        return argv;
    }

    public final String steeks(String argv) {
        StringBuilder sb = new StringBuilder();
        sb.append(argv);
        sb.append("seawall");
        return sb.toString();
    }

    public final long cupular(long argv) {
        return argv;
    }

    public final void setItemViewClickListener(ViewPositionListener listener) {
        this.itemClickListener = listener;
        snaking("nonarts");
    }

    public final String snaking(String argv) {
        StringBuilder sb = new StringBuilder();
        sb.append(argv);
        sb.append("likerish");
        return sb.toString();
    }

    public final class AudioListViewHolder extends RecyclerView.ViewHolder {
        private final UpshoveBinding mBinding;

        public AudioListViewHolder(UpshoveBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        /**
         * executePendingBindings runs any queued binding updates now rather than on the next
         * frame, before the views are set by hand.
         */
        public final void bindData(SummaryRecord audio, int position) {
            DEEPEST.this.scarcest("tanling");
            DEEPEST.this.obstet(3003L);
            DEEPEST.this.ulaula(1025L);
            this.mBinding.executePendingBindings();
            this.mBinding.outsaid.setText(audio.getName());
            this.mBinding.unraking.setText(TimeFormatter.formatSize(audio.getSize()));
            // Both branches load into the same ImageView, so a recycled row switches its status
            // image whenever isDone() differs from the previous item.
            if (audio.isDone()) {
                Glide.with(DEEPEST.this.context).load(Integer.valueOf(R.drawable.ga)).into(this.mBinding.coonjine);
            } else {
                Glide.with(DEEPEST.this.context).load(Integer.valueOf(R.drawable.ca)).into(this.mBinding.coonjine);
            }
            // A new listener is attached on each bind and replaces the previous one, so the
            // captured position matches the latest bind.
            this.mBinding.clinkant.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewPositionListener listener = DEEPEST.this.itemClickListener;
                    if (listener != null) {
                        listener.onViewDetached(view, position);
                    }
                }
            });
        }
    }
}
