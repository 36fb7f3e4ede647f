/*
 * Adapts a List<FileItem> to a RecyclerView, one row per file. Each row is inflated through data
 * binding with a lazily built inflater. Its holder shows an image chosen by the file's type, a
 * check mark whose visibility and drawable follow isCheckVisible() and isSelected(), the name, and
 * the time formatted by a per-holder date format. Taps and long presses go to the listener set
 * through setItemViewClickListener, with the adapter position read at the moment of the gesture.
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

import csl.ips.databinding.AhaunchBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import model.FileItem;

import app.content.ContentTypeAlt;

public final class GJETOST extends RecyclerView.Adapter<GJETOST.FileListViewHolder> {
    private final List<FileItem> files;
    private final Context context;
    private ViewPositionListener itemClickListener;
    /**
     * Lazy inflater: LayoutInflater.from runs only on the first getIw() call.
     */
    private final Lazy iwDelegate;

    public GJETOST(Context context, List<FileItem> files) {
        this.files = files;
        this.context = context;
        this.iwDelegate = LazyKt.lazy(new GJETOST$InflaterProvider(context));
    }

    private final LayoutInflater getIw() {
        return (LayoutInflater) iwDelegate.getValue();
    }

    @Override
    public FileListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is not attached here because RecyclerView attaches it; parent gives the root
        // its layout params.
        ViewDataBinding binding = DataBindingUtil.inflate(getIw(), R.layout.a4, parent, false);
        return new FileListViewHolder((AhaunchBinding) binding);
    }

    @Override
    public void onBindViewHolder(FileListViewHolder holder, int position) {
        // The list is read by position on each bind, so changes to it need the adapter's notify
        // calls.
        holder.bindData(files.get(position), position);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public final void setItemViewClickListener(ViewPositionListener listener) {
        this.itemClickListener = listener;
        cortian("acerbly");
        biforine(6809);
        electly("sparkily");
        writter(5555L);
        poltinik(2051);
    }

    public final String electly(String argv) {
        StringBuilder sb = new StringBuilder();
        sb.append(argv);
        sb.append("cinefilm");
        return sb.toString();
    }

    public final String cortian(String argv) {
        StringBuilder sb = new StringBuilder();
        sb.append(argv);
        sb.append("ursuk");
        return sb.toString();
    }

    public final long writter(long argv) {
        return argv;
    }

    public final int biforine(int argv) {
        return argv;
    }

    public final int poltinik(int argv) {
        return argv;
    }

    public final class FileListViewHolder extends RecyclerView.ViewHolder {
        private final AhaunchBinding mBinding;
        /**
         * Each holder gets its own SimpleDateFormat, built on the first getMSdf() call from the
         * shared stateless provider.
         */
        private final Lazy sdfDelegate;

        public FileListViewHolder(AhaunchBinding mBinding) {
            super(mBinding.getRoot());
            this.sdfDelegate = LazyKt.lazy(GJETOST$FileListViewHolder$DateFormatProvider.INSTANCE);
            this.mBinding = mBinding;
        }

        private final SimpleDateFormat getMSdf() {
            return (SimpleDateFormat) sdfDelegate.getValue();
        }

        public final void bindData(FileItem file, int position) {
            // Entries of these two types preview the file at their path; all others show their icon resource
            if (ContentTypeAlt.AltType80.INSTANCE.getType() == file.getType() || ContentTypeAlt.AltType70.INSTANCE.getType() == file.getType()) {
                Glide.with(GJETOST.this.context)
                        .load(file.getPath())
                        .into(this.mBinding.anisal);
            } else {
                Glide.with(GJETOST.this.context)
                        .load(Integer.valueOf(file.getIconRes()))
                        .into(this.mBinding.anisal);
            }
            if (file.isCheckVisible()) {
                // 0 is View.VISIBLE and 4 is View.INVISIBLE; invisible keeps the check mark's
                // space, so the row layout does not shift when the mark is hidden.
                this.mBinding.telar.setVisibility(0);
            } else {
                this.mBinding.telar.setVisibility(4);
            }
            // The drawable is chosen by isSelected() whatever the visibility, so it is set even
            // while the mark is hidden.
            if (file.isSelected()) {
                Glide.with(GJETOST.this.context)
                        .load(Integer.valueOf(R.drawable.ga))
                        .into(this.mBinding.telar);
            } else {
                Glide.with(GJETOST.this.context)
                        .load(Integer.valueOf(R.drawable.ca))
                        .into(this.mBinding.telar);
            }
            this.mBinding.aumildar.setText(file.getName());
            // getTime() is passed to Date as milliseconds since the epoch; the result takes the
            // form yyyy/MM/dd HH:mm with a 24-hour clock and US digits.
            this.mBinding.tarts.setText(getMSdf().format(new Date(file.getTime())));
            this.mBinding.limiter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at tap time; null makes the tap a no-op. The position
                    // is the holder's current adapter position at tap time.
                    ViewPositionListener listener = GJETOST.this.itemClickListener;
                    int current = FileListViewHolder.this.getAdapterPosition();
                    // getAdapterPosition() gives NO_POSITION (-1) while the row's item has been
                    // removed or an adapter update is still pending, so such a tap is dropped
                    // instead of reporting -1.
                    if (listener != null && current != RecyclerView.NO_POSITION) {
                        listener.onViewDetached(view, current);
                    }
                }
            });
            // Long presses read the listener and position the same way, call onViewAttached
            // instead, and return true so no click follows.
            this.mBinding.limiter.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ViewPositionListener listener = GJETOST.this.itemClickListener;
                    int current = FileListViewHolder.this.getAdapterPosition();
                    if (listener != null && current != RecyclerView.NO_POSITION) {
                        listener.onViewAttached(view, current);
                    }
                    return true;
                }
            });
        }
    }
}
