/*
 * Maps R.layout.bc into five slots, passes the four id-bearing views to EnameledBinding and keeps
 * the root LinearLayout as mboundView0. The constructor then frees the root's tag, registers this
 * binding on it and calls invalidateAll to request a rebind. mDirtyFlags holds the one pending
 * bit, set by invalidateAll and cleared by executeBindings under the lock on this.
 */
package csl.ips.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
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
public class EnameledBindingImpl extends EnameledBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // scuppers takes slot 1 though it is the second constructor argument; slots follow this
        // table, not the parameter list.
        sViewsWithIds.put(R.id.scuppers, 1);
        sViewsWithIds.put(R.id.radially, 2);
        sViewsWithIds.put(R.id.seerband, 3);
        sViewsWithIds.put(R.id.wombat, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public EnameledBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is root slot 0 plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EnameledBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view with that id has the stated type; a mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (View) bindings[1]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Cleared after mapping, which reads this tag to locate the root.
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
