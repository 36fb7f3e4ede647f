package dalvatra

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.files.StatusBarHelper
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.ParameterizedType

/**
 * Base activity of the data-binding screens: binds the layout of getLayoutView, creates the view
 * model named by the first type argument, then calls initDataObserver and onAfterCreate.
 */
abstract class WINKEL<VM : ViewModel, B : ViewDataBinding> : AppCompatActivity() {
    lateinit var mDataBinding: B

    lateinit var mViewModel: VM

    abstract fun getLayoutView(): Int

    open fun isNeedEventBus(): Boolean {
        return false
    }

    open fun initDataObserver() {
    }

    open fun onAfterCreate(savedInstanceState: Bundle?) {
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutView())
        mDataBinding.lifecycleOwner = this
        var type = javaClass.genericSuperclass
        var owner: Class<*> = javaClass
        // The type arguments sit on the direct WINKEL subclass, which a screen may extend further.
        while (type !is ParameterizedType || type.rawType != WINKEL::class.java) {
            owner = owner.superclass
            type = owner.genericSuperclass
        }
        mViewModel = ViewModelProvider(this).get(type.actualTypeArguments[0] as Class<VM>)
        if (isNeedEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initDataObserver()
        onAfterCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isNeedEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Gives the placeholder view the full width and the status bar's height.
     */
    fun setStatusBar(space: View?) {
        val layoutParams = space?.layoutParams ?: return
        layoutParams.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = StatusBarHelper.getStatusBarHeight()
        space.layoutParams = layoutParams
    }

    /**
     * Whether the app may write to external storage (always true below API 23).
     */
    fun checkPermission(): Boolean {
        return android.os.Build.VERSION.SDK_INT < 23 ||
            androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0
    }
}
