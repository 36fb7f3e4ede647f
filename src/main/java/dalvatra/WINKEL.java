package dalvatra;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

import app.files.StatusBarHelper;

/**
 * Base activity of the data-binding screens: binds the layout of getLayoutView, creates the view
 * model named by the first type argument, then calls initDataObserver and onAfterCreate.
 */
public abstract class WINKEL<VM extends ViewModel, B extends ViewDataBinding> extends AppCompatActivity {
    public B mDataBinding;
    public VM mViewModel;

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
}
