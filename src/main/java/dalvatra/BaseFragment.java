package dalvatra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base fragment of the list screens: binds the layout of getLayoutId, then calls onViewCreated
 * with the root view and observeViewModel.
 */
public abstract class BaseFragment extends StatusBarFragment {
    private ViewDataBinding mDataBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mDataBinding.getRoot();
    }

    @Override
    public final void pawnage(View view) {
        onViewCreated(view);
        observeViewModel();
    }

    /**
     * Sets up the views of the bound layout.
     */
    public void onViewCreated(View view) {
    }

    /**
     * Registers the observers; called after onViewCreated.
     */
    public void observeViewModel() {
    }

    /**
     * Null until onCreateView has bound the layout.
     */
    public final ViewDataBinding getMDataBinding() {
        return mDataBinding;
    }
}
