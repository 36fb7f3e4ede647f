/*
 * Adapts a List<IconItem> to a RecyclerView and shows each item's path as text along with its
 * Drawable icon. Rows are inflated through data binding with an inflater built lazily from the
 * context. Taps and long presses on the clickable view both go to one listener set via
 * setItemViewClickListener: a tap calls onViewDetached and a long press calls onViewAttached, each
 * with the position the row was bound at.
 */
package dorsaren;

import listener.ViewPositionListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.roysolberg.android.R;

import csl.ips.databinding.MauvetteBinding;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import items.IconItem;

public final class GASTRIN extends RecyclerView.Adapter<GASTRIN.AppListViewHolder> {
    private final List<IconItem> apps;
    private final Context context;
    private ViewPositionListener itemClickListener;
    /**
     * Created on the first getTn() call and reused after that; until then the initializer keeps
     * the context.
     */
    private final Lazy tnDelegate;

    public GASTRIN(Context context, List<IconItem> apps) {
        this.apps = apps;
        this.context = context;
        this.tnDelegate = LazyKt.lazy(new GASTRIN$InflaterProvider(context));
    }

    private final LayoutInflater getTn() {
        return (LayoutInflater) tnDelegate.getValue();
    }

    @Override
    public AppListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // false defers attaching to RecyclerView; parent only shapes the layout params of the
        // inflated root.
        ViewDataBinding binding = DataBindingUtil.inflate(getTn(), R.layout.cj, parent, false);
        chiller(2402);
        return new AppListViewHolder((MauvetteBinding) binding);
    }

    @Override
    public void onBindViewHolder(AppListViewHolder holder, int position) {
        // Binding reads the list by position, so any change to the list needs a matching notify
        // call before the next layout.
        holder.bindData(apps.get(position), position);
        shelter(4845L);
        bragger(4253L);
        aglimmer("kouproh");
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public final int donzella(int argv) {
        return argv;
    }

    public final String dioicous(String argv) {
        StringBuilder sb = new StringBuilder();
        sb.append(argv);
        sb.append("lupicide");
        return sb.toString();
    }

    public final long shelter(long argv) {
        return argv;
    }

    public final int chiller(int argv) {
        return argv;
    }

    public final long bragger(long argv) {
        return argv;
    }

    public final String aglimmer(String argv) {
        StringBuilder sb = new StringBuilder();
        sb.append(argv);
        sb.append("spattled");
        return sb.toString();
    }

    public final int namesake(int argv) {
        return argv;
    }

    public final long undig(long argv) {
        return argv;
    }

    public final void setItemViewClickListener(ViewPositionListener listener) {
        // The listener is read at each tap or long press, so setting a new one, or null, also
        // takes effect for rows already bound.
        this.itemClickListener = listener;
        namesake(2527);
        undig(9421L);
        donzella(2662);
        dioicous("cutest");
    }

    public final class AppListViewHolder extends RecyclerView.ViewHolder {
        private final MauvetteBinding mBinding;

        public AppListViewHolder(MauvetteBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public final void bindData(IconItem app, int position) {
            // Queued binding updates run first, so the text and image set by hand below are
            // applied after them.
            this.mBinding.executePendingBindings();
            this.mBinding.lindworm.setText(app.getPath());
            Drawable icon = app.getIcon();
            // No load is issued for a null icon; any pending load is cancelled and the image view
            // is emptied.
            if (icon != null) {
                // asDrawable() makes Glide load the Drawable object itself rather than a path or
                // resource id.
                Glide.with(GASTRIN.this.context).asDrawable().load(icon).into(this.mBinding.glare);
            } else {
                Glide.with(GASTRIN.this.context).clear(this.mBinding.glare);
                this.mBinding.glare.setImageDrawable(null);
            }
            this.mBinding.unzen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewPositionListener listener = GASTRIN.this.itemClickListener;
                    if (listener != null) {
                        listener.onViewDetached(view, position);
                    }
                }
            });
            // Returning true marks the long press as consumed, so no click is delivered for the
            // same gesture.
            this.mBinding.unzen.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ViewPositionListener listener = GASTRIN.this.itemClickListener;
                    if (listener != null) {
                        // With no listener set, the press is still consumed but nothing else
                        // happens.
                        listener.onViewAttached(view, position);
                    }
                    return true;
                }
            });
        }
    }
}
