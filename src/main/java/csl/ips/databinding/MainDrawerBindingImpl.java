/*
 * Locates the drawer layout's eighteen views once, at construction, and tracks whether a rebind is
 * pending. The constructor maps the tree into an eighteen-slot array, hands each slot to
 * MainDrawerBinding in its field order, tags the root with this binding and calls invalidateAll.
 * That call sets the dirty flag and calls requestRebind. executeBindings later just clears the
 * flag, and hasPendingBindings reports it, all under the instance lock.
 */
package csl.ips.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.roysolberg.android.R;

public class MainDrawerBindingImpl extends MainDrawerBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root and the ids fill slots 1 to 17. For example, zu fills slot 1, which
    // becomes divider, and h8 fills slot 17, which becomes counterText.
    sViewsWithIds.put(R.id.zu, 1);
    sViewsWithIds.put(R.id.kd, 2);
    sViewsWithIds.put(R.id.rt, 3);
    sViewsWithIds.put(R.id.hn, 4);
    sViewsWithIds.put(R.id.a0x, 5);
    sViewsWithIds.put(R.id.ut, 6);
    sViewsWithIds.put(R.id.nv, 7);
    sViewsWithIds.put(R.id.co, 8);
    sViewsWithIds.put(R.id.as, 9);
    sViewsWithIds.put(R.id.ey, 10);
    sViewsWithIds.put(R.id.a32, 11);
    sViewsWithIds.put(R.id.p_, 12);
    sViewsWithIds.put(R.id.du, 13);
    sViewsWithIds.put(R.id.kv, 14);
    sViewsWithIds.put(R.id.z8, 15);
    sViewsWithIds.put(R.id.a2z, 16);
    sViewsWithIds.put(R.id.h8, 17);
  }

  public MainDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private MainDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are not in field order: headerLayout takes slot 9 and drawerLayout takes slot 0. Any
    // change to the id table must therefore be matched by the casts here.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (android.widget.TextView) bindings[17]
        , (android.widget.FrameLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (android.widget.LinearLayout) bindings[15]
        , (android.view.View) bindings[1]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        );
    this.drawerLayout.setTag(null);
    setRootTag(root);
    // mDirtyFlags holds all ones from its initializer at this point; invalidateAll sets it to 1.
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
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No fields are observed, so this never marks the binding dirty.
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
