package dalvatra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base fragment of the data-binding screens: binds the layout of getLayoutId, then calls pawnage
 * with the root view and sposhy for the observers.
 */
public abstract class ACHIEVE extends StatusBarFragment {
    private static final int PERMISSION_REQUEST_CODE = 1001;

    private ViewDataBinding mDataBinding;
    private Function0<Unit> permissionCallback;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sposhy();
    }

    @Override
    public void pawnage(View view) {
    }

    /**
     * Registers the observers; called after pawnage.
     */
    public void sposhy() {
    }

    /**
     * Null until onCreateView has bound the layout.
     */
    public final ViewDataBinding getMDataBinding() {
        return mDataBinding;
    }

    /**
     * Asks for the storage permission and runs the callback once it is granted.
     */
    public final void requestPermission(Function0<Unit> onGranted) {
        permissionCallback = onGranted;
        requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE && permissionCallback != null) {
            Function0<Unit> callback = permissionCallback;
            permissionCallback = null;
            if (checkPermission()) {
                callback.invoke();
            }
        }
    }
}
