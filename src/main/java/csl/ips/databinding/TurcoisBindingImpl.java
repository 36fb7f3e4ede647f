/*
 * Binds TurcoisBinding's nine views by mapping the root and each id from its table into a ten-slot
 * array. It then casts the slots into the superclass constructor's argument order. After
 * registering itself on the root, it marks itself dirty. From then on, invalidateAll,
 * executeBindings and hasPendingBindings set, clear and test one bit under the instance lock.
 */
package csl.ips.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.roysolberg.android.R;

/**
 * The layout has no variables, so bindings only track whether a rebind is pending.
 */
public class TurcoisBindingImpl extends TurcoisBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here differ from the constructor's parameter order, so the private
        // constructor reorders them. For example, R.id.aiwan is slot 4 yet the first view
        // argument, and R.id.jetliner, slot 1, is the sixth.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jetliner, 1);
        sViewsWithIds.put(R.id.blisses, 2);
        sViewsWithIds.put(R.id.dau, 3);
        sViewsWithIds.put(R.id.aiwan, 4);
        sViewsWithIds.put(R.id.sauch, 5);
        sViewsWithIds.put(R.id.animuses, 6);
        sViewsWithIds.put(R.id.leodicid, 7);
        sViewsWithIds.put(R.id.swarga, 8);
        sViewsWithIds.put(R.id.capiases, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public TurcoisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus the nine ids, with slot 0 reserved for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TurcoisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[3]
            , (View) bindings[1]
            , (ProgressBar) bindings[7]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so the binding can be
        // found from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is accepted and nothing is stored; the call reports true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
