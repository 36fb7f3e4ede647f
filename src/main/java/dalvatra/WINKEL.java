package dalvatra;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.files.StatusBarHelper;

/**
 * Base activity of the data-binding screens: binds the layout of getLayoutView, creates the view
 * model named by the first type argument, then calls initDataObserver and onAfterCreate.
 */
public abstract class WINKEL<VM extends ViewModel, B extends ViewDataBinding> extends AppCompatActivity {
    private static final int PERMISSION_REQUEST_CODE = 1001;

    public B mDataBinding;
    public VM mViewModel;
    private Function0<Unit> permissionCallback;

    public abstract int getLayoutView();

    public boolean isNeedEventBus() {
        return false;
    }

    public void initDataObserver() {
    }

    public void onAfterCreate(Bundle savedInstanceState) {
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutView());
        mDataBinding.setLifecycleOwner(this);
        // The type arguments sit on the direct WINKEL subclass, which a screen may extend further.
        Class<?> owner = getClass();
        Type type = owner.getGenericSuperclass();
        while (!(type instanceof ParameterizedType) || ((ParameterizedType) type).getRawType() != WINKEL.class) {
            owner = owner.getSuperclass();
            type = owner.getGenericSuperclass();
        }
        Class<VM> viewModelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[0];
        mViewModel = new ViewModelProvider(this).get(viewModelClass);
        if (isNeedEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initDataObserver();
        onAfterCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isNeedEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Null until onCreate has bound the layout.
     */
    public final B getMDataBinding() {
        return mDataBinding;
    }

    public final VM getMViewModel() {
        return mViewModel;
    }

    /**
     * Gives the placeholder view the full width and the status bar's height.
     */
    public final void setStatusBar(View space) {
        ViewGroup.LayoutParams layoutParams = space == null ? null : space.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = StatusBarHelper.getStatusBarHeight();
        space.setLayoutParams(layoutParams);
    }

    /**
     * Whether the app may write to external storage (always true below API 23).
     */
    public final boolean checkPermission() {
        return Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

    /**
     * Asks for the storage permission and runs the callback once it is granted.
     */
    public final void requestPermission(Function0<Unit> onGranted) {
        permissionCallback = onGranted;
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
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
