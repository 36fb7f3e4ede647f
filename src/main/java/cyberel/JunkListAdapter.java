/*
 * Shows JunkItem groups in a RecyclerView and keeps a running total of the selected junk size in
 * the FELON object through updateOptJunkSize. Each group row shows a title, a formatted size and a
 * checked drawable, and when the group has entries it nests a CLIMATIC list of its AppEntry
 * children. A tap on a group's sog view selects or clears all of its children at once. A tap on a
 * child goes through JunkToggleClickListener, which changes that one child and adjusts the group's
 * size and checked flag. Both paths send the signed size change to FELON and then call
 * notifyItemChanged, which rebinds the group row and rebuilds its child adapter.
 */
package cyberel;

import listener.ViewPositionListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.roysolberg.android.R;

import csl.ips.databinding.DefectBinding;

import fungal.FELON;

import java.util.Collection;
import java.util.List;

import app.content.ContentKind;

import app.files.TimeFormatter;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Lambda;

import app.entries.AppEntry;
import junk.JunkItem;

public final class JunkListAdapter extends RecyclerView.Adapter<JunkListAdapter.JunkListViewHolder> {
    private final Context torquing;
    private final Lazy pectates$delegate;

    /**
     * Receives every signed size change made by group and child toggles; it is package-visible so
     * JunkToggleClickListener can reach it through its adapter field.
     */
    final FELON yuckier;

    private ViewPositionListener nipas;
    private final List<JunkItem> items;


    public JunkListAdapter(Context torquing, List<JunkItem> items, FELON yuckier) {
        this.items = items;
        this.torquing = torquing;
        this.yuckier = yuckier;

        this.pectates$delegate = LazyKt.lazy(new JunkInflaterSupplier(torquing));
    }

    public int getItemCount() {
        return this.items.size();
    }

    // Maps a junk item type to its index, or -1 for types that cannot be toggled
    final int getJunkIndex(int item) {
        // For example, a type equal to Kind2's gives 2; the only caller here, the child toggle
        // listener, tests just whether the result is negative.
        if (item == ContentKind.Kind3.INSTANCE.getType()) {
            return 0;
        } else if (item == ContentKind.Kind1.INSTANCE.getType()) {
            return 1;
        } else if (item == ContentKind.Kind2.INSTANCE.getType()) {
            return 2;
        } else {
            return item == ContentKind.Kind0.INSTANCE.getType() ? 3 : -1;
        }
    }

    private LayoutInflater getPectates() {
        return (LayoutInflater) this.pectates$delegate.getValue();
    }

    public final long holk(long enterName) {
        return enterName;
    }

    public final int mawkish(int enterName) {
        return enterName;
    }

    public final int enlard(int enterName) {
        return enterName;
    }

    public final long howk(long enterName) {
        return enterName;
    }

    public final String hobble(String enterName) {
        String nameOf = enterName;
        return nameOf + "unsloped";
    }

    public final String abrades(String enterName) {
        String nameOf = enterName;
        return nameOf + "wiped";
    }

    public final long wryest(long enterName) {
        return enterName;
    }

    public final long beleap(long enterName) {
        return enterName;
    }

    public void onBindViewHolder(JunkListViewHolder juge, int position) {
        holk(1623L);
        mawkish(757);
        enlard(5924);

        juge.bindData(this.items.get(position), position);
    }

    public JunkListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        howk(2996L);

        // attachToRoot is false because RecyclerView attaches the row view itself.
        DefectBinding defBinding = (DefectBinding) DataBindingUtil.inflate(getPectates(), R.layout.at, parent, false);

        return new JunkListViewHolder(defBinding);
    }

    public final void setItemViewClickListener(ViewPositionListener listener) {
        this.nipas = listener;
        wryest(1236L);
        beleap(2207L);
        hobble("drunkly");
        abrades("apachism");
    }

    public final class JunkListViewHolder extends RecyclerView.ViewHolder {

        private final DefectBinding mBinding;

        public JunkListViewHolder(DefectBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public final void bindData(final JunkItem jg, final int position) {

            // Flushes any pending binding updates before the direct setters below run.
            this.mBinding.executePendingBindings();
            this.mBinding.cubti.setText(jg.getTitle());
            this.mBinding.goosery.setText(TimeFormatter.formatSize(jg.getSize()));
            if (jg.isChecked()) {
                Glide.with(torquing).load(R.drawable.ga).into(this.mBinding.cocuyo);
            } else {
                Glide.with(torquing).load(R.drawable.ca).into(this.mBinding.cocuyo);
            }
            // A null or empty entry list hides pipeclay with GONE (8). Otherwise it is shown with
            // VISIBLE (0) and given a fresh layout manager and CLIMATIC on every bind.
            Collection collection = jg.getEntries();
            if (collection == null || collection.isEmpty()) {
                this.mBinding.pipeclay.setVisibility(8);
            } else {
                this.mBinding.pipeclay.setVisibility(0);
                this.mBinding.pipeclay.setLayoutManager(new LinearLayoutManager(torquing));
                // The child adapter wraps the group's own entry list, so child toggles and group
                // toggles change the same AppEntry objects.
                CLIMATIC ca = new CLIMATIC(torquing, jg.getEntries());
                // The listener keeps this group and its row position so that a child tap can
                // update the group and rebind the parent row.
                JunkToggleClickListener onClickListener = new JunkToggleClickListener(JunkListAdapter.this, jg, position);
                ca.setItemViewClickListener(onClickListener);
                this.mBinding.pipeclay.setAdapter(ca);
            }
            // Toggles the whole group together with all of its children
            mBinding.sog.setOnClickListener(v -> {
                // The first group cannot be toggled
                if (position == 0) return;

                // Unchecking zeroes the group size and subtracts the summed sizes of the selected
                // children; children of 100 and 50 send -150.
                if (jg.isChecked()) {
                    // Because the size is zeroed and only the selected children are summed, a
                    // group with a selected child of 100 and an unselected child of 50 sends -100.
                    jg.setChecked(false);
                    jg.setSize(0);

                    long cz = 0;
                    if (jg.getEntries() != null && !jg.getEntries().isEmpty()) {
                        for (AppEntry ci : jg.getEntries()) {
                            if (ci.isSelected()) cz += ci.getSize();
                            ci.setSelected(false);
                        }
                    }
                    yuckier.updateOptJunkSize(-cz);
                } else {
                    // Checking selects every child and sets the group size to the sum of all
                    // children. Children of 100 and 50 give 150, and that full sum goes to FELON
                    // whatever was selected before.
                    jg.setChecked(true);
                    long cz = 0;

                    if (jg.getEntries() != null && !jg.getEntries().isEmpty()) {
                        for (AppEntry ci : jg.getEntries()) {
                            ci.setSelected(true);
                            cz += ci.getSize();
                        }
                    }
                    jg.setSize(cz);
                    yuckier.updateOptJunkSize(cz);
                }
                // Rebinding redraws the drawable and size and replaces the nested CLIMATIC, so the
                // children show their new selected flags.
                JunkListAdapter.this.notifyItemChanged(position);
            });
        }
    }

    // Lazily supplies the LayoutInflater for the given context
    private static final class JunkInflaterSupplier extends Lambda<LayoutInflater> implements Function0<LayoutInflater> {

        public final Context context;

        public final LayoutInflater invoke() {
            return LayoutInflater.from(this.context);
        }

        public JunkInflaterSupplier(Context context) {
            super(0);
            this.context = context;
        }
    }

    // Toggles a single child item and keeps its group's size and checked state in sync
    private final class JunkToggleClickListener implements ViewPositionListener {

        /**
         * group is the JunkItem whose entries the child list shows, and position below is that
         * group's row in this adapter.
         */
        private final JunkItem group;
        private final int position;
        private final JunkListAdapter adapter;

        public JunkToggleClickListener(JunkListAdapter adapter, JunkItem group, int position) {
            this.adapter = adapter;
            this.group = group;
            this.position = position;
        }

        /**
         * Here position indexes group.getEntries(), while this.position is the group row.
         * Children whose type maps to -1 are ignored.
         */
        public void onViewDetached(View v, int position) {
            // The tapped child's type is checked before anything changes, so an ignored child
            // leaves the group, its size and FELON untouched.
            if (adapter.getJunkIndex(group.getEntries().get(position).getType()) < 0) return;

            long sz = group.getEntries().get(position).getSize();
            // Example: a group of size 150 has a selected child of 100. The tap deselects it, the
            // group drops to 50 and stays checked, and FELON gets -100. Deselecting the other
            // child of 50 next brings the size to 0 and clears the checked flag.
            if (group.getEntries().get(position).isSelected()) {
                group.getEntries().get(position).setSelected(false);
                group.setSize(group.getSize() - sz);
                if (group.getSize() <= 0) group.setChecked(false);
                adapter.yuckier.updateOptJunkSize(-sz);
            } else {
                group.getEntries().get(position).setSelected(true);
                group.setSize(group.getSize() + sz);
                // Any positive size after a selection marks the group checked, so selecting a
                // single child is enough to check its group.
                if (group.getSize() > 0) group.setChecked(true);
                adapter.yuckier.updateOptJunkSize(sz);
            }
            // Rebinds the stored group row, not the child index held by the parameter.
            adapter.notifyItemChanged(this.position);
        }

        public void onViewAttached(View view, int i) {
            // Delegates to the interface's default onViewAttached.
            ViewPositionListener.super.onViewAttached(view, i);
        }
    }
}
