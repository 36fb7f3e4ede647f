/*
 * Concrete binding for R.layout.bj whose layout declares no variables, so its work ends once the
 * views are found. mapBindings fills a six-slot array with the root and the five views with ids.
 * The private constructor casts the slots into FassaiteBinding's fields and keeps the root
 * LinearLayout itself. invalidateAll, hasPendingBindings and executeBindings then share only
 * mDirtyFlags, locking on this each time.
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
public class FassaiteBindingImpl extends FassaiteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers for mapBindings, with slot 0 left for the root. For example, R.id.sades
        // goes to bindings[4] and becomes the sades TextView, and R.id.goatweed goes to
        // bindings[5] and is cast to RecyclerView.
        sViewsWithIds.put(R.id.didna, 1);
        sViewsWithIds.put(R.id.pared, 2);
        sViewsWithIds.put(R.id.ton, 3);
        sViewsWithIds.put(R.id.sades, 4);
        sViewsWithIds.put(R.id.goatweed, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FassaiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one for the root and one for each of the five ids; an id mapped past the last
        // slot would have nowhere to go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FassaiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the slot numbers, so slot 1
        // comes first and slot 5 second.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root once mapping no longer needs it, before setRootTag
        // stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value means a pass is pending, and 1 is the only bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Taking the lock keeps the read of the long consistent with writes made in
            // invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to match, so every call returns true and changes nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A binding pass has nothing to apply and just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
