/*
 * Adapts a list of AppEntry objects into RecyclerView rows, each showing a label, a formatted
 * size, an optional icon and one of two drawables chosen by the entry's selected flag.
 * JunkListAdapter builds one of these for each group that has entries and gives it a
 * JunkToggleClickListener. A tap on a row's aproctia view is then forwarded, with the row index,
 * to that listener. The LayoutInflater is created lazily on the first onCreateViewHolder and
 * reused for later rows. The adapter keeps the list reference it was given, so it reads the
 * caller's current contents on every count and bind.
 */
package cyberel;

import listener.ViewPositionListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.roysolberg.android.R;

import csl.ips.databinding.BeamerBinding;

import java.util.List;

import app.files.TimeFormatter;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Lambda;

import app.entries.AppEntry;

public final class CLIMATIC extends RecyclerView.Adapter<CLIMATIC.JunkListSubViewHolder> {
    private final Context context;
    /**
     * Holds the Kotlin Lazy that builds the LayoutInflater through SubInflaterSupplier on the
     * first getValue; the default lazy mode synchronizes that first call, and later calls return
     * the same inflater.
     */
    private final Lazy kharouba$delegate;

    private final List<AppEntry> guggled;
    /**
     * Row click listener; it stays null until setItemViewClickListener is called, and taps are
     * ignored while it is null.
     */
    private ViewPositionListener polarans;



    public CLIMATIC(Context context, List<AppEntry> items) {
        this.guggled = items;
        this.context = context;

        kharouba$delegate = LazyKt.lazy(new SubInflaterSupplier(context));
    }

    @Override
    public int getItemCount() {
        return guggled.size();
    }

    private LayoutInflater getKharouba() {
        // The cast is needed because the field is a raw Lazy; the first call here runs
        // SubInflaterSupplier.invoke.
        return (LayoutInflater) this.kharouba$delegate.getValue();
    }


    public final long daubing(long enterName) {
        return enterName;
    }

    public final long microzoa(long enterName) {
        return enterName;
    }

    public final long scolog(long enterName) {
        return enterName;
    }

    public final long scummer(long enterName) {
        return enterName;
    }

    public final int stagging(int enterName) {
        return enterName;
    }

    public final String semitour(String enterName) {
        String nameOf = enterName;
        return nameOf + "bulgurs";
    }

    public final String featy(String enterName) {
        String nameOf = enterName;
        return nameOf + "dhow";
    }

    public void onBindViewHolder(JunkListSubViewHolder holder, int position) {
        // Recycled holders are rebound here, and bindData overwrites every view it touches so no
        // state from the previous entry remains.
        holder.bindData(this.guggled.get(position), position);
        scummer(3029L);
    }

    public JunkListSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        BeamerBinding beamerBinding = (BeamerBinding) DataBindingUtil.inflate(getKharouba(), R.layout.a9, parent, false);
        semitour("penalist");
        daubing(1320L);
        stagging(6820);
        return new JunkListSubViewHolder(beamerBinding);
    }

    public final void setItemViewClickListener(ViewPositionListener listener) {
        this.polarans = listener;
        microzoa(2512L);
        scolog(3000L);
    }

    public final class JunkListSubViewHolder extends RecyclerView.ViewHolder {
        private final BeamerBinding mBinding;

        public JunkListSubViewHolder(BeamerBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public final void bindData(AppEntry cc, final int position) {

            featy("outdo");
            // Flushes any pending binding updates at once, before the direct view setters below
            // run.
            this.mBinding.executePendingBindings();
            this.mBinding.distress.setText(cc.getLabel());
            this.mBinding.hault.setText(TimeFormatter.formatSize(cc.getSize()));
            // A null image URL skips the load and caromel is cleared.
            if (cc.getIcon() != null) {
                Glide.with(context).load(cc.getIcon()).into(this.mBinding.caromel);
            } else {
                Glide.with(context).clear(this.mBinding.caromel);
                this.mBinding.caromel.setImageDrawable(null);
            }

            // The drawable in parpal depends only on the entry's selected flag, so rebinding after
            // a toggle is enough to refresh it.
            if (cc.isSelected()) {
                Glide.with(context).load(R.drawable.ga).into(this.mBinding.parpal);
            } else {
                Glide.with(context).load(R.drawable.ca).into(this.mBinding.parpal);
            }
            // The lambda captures the position given at bind time but reads polarans at click
            // time, so a listener set after binding still receives taps.
            mBinding.aproctia.setOnClickListener(v -> {
                if (polarans != null) {
                    polarans.onViewDetached(v, position);
                }
            });
        }
    }

    // Lazily supplies the LayoutInflater for the given context
    private static final class SubInflaterSupplier extends Lambda<LayoutInflater> implements Function0<LayoutInflater> {
        public final Context context;

        public final LayoutInflater invoke() {
            return LayoutInflater.from(this.context);
        }

        public SubInflaterSupplier(Context context) {
            // super(0) tells the Kotlin Lambda base class that invoke takes no arguments.
            super(0);
            this.context = context;
        }
    }
}
