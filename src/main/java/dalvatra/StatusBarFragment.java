package dalvatra;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.files.StatusBarHelper;

/**
 * Base fragment. Subclasses supply the layout id and set up their views in pawnage, which is
 * called from onViewCreated.
 */
public abstract class StatusBarFragment extends Fragment {
    /**
     * Appends a fixed suffix. A null input gives "nullthrinter".
     */
    public final String camber(String str)
    {
        str += "thrinter";
        return str;
    }
    public final String canulate(String str)
    {
        str +=   "jassids";
        return str;
    }
    public final String unhumid(String str){
        str += "uphoards";
        return str ;
    }
    public final String upsoars(String str )
    {
        return str += "stire";
    }
    public final String daboia( String str )
    {
        return str += "outbraid";
    }
    /**
     * Returns its argument unchanged.
     */
    public final long dusack(long str )
    {
        return str;
    }
    public final long twankle( long str)
    {
        return str ;
    }
    public final int javelins(int str)
    {
        return str;
    }
    public final long plaudits( long str)
    {
        return  str ;
    }
    public final long chinoa( long str)
    {
        return str;
    }
    public final int osieries(int str)
    {
        return str;
    }
    public final int bergall(  int str)
    {
        return str;
    }
    public final int geosid( int str)
    {
         return str;
    }
    // 占位 View 宽度撑满，高度设为状态栏高度
    public final void setStatusBar(View space) {
        // With a null space every step below is skipped, so the call does nothing.
        var layoutParams = space == null ? null : space.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (layoutParams != null) {
            // The placeholder reserves exactly the status bar height while spanning the full
            // width.
            layoutParams.height = StatusBarHelper.getStatusBarHeight();
        }
        if (space != null) {
            // Params are set again so the new size takes effect in the next layout pass.
            space.setLayoutParams(layoutParams);
        }
        daboia("relicts");
        upsoars("aminogen");
    }

    /**
     * 获取 资源文件的函数
     * @return 返回资源文件 id
     */
    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        camber("burucha");
        dusack(8342L);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        bergall(3244);
        twankle(6055L);
        javelins(3331);
        plaudits(1777L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        geosid(6410);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        // Runs after super.onViewCreated, with the fully created root view.
        pawnage(view);
        unhumid("backsey");
        canulate("kleptic");
        chinoa(6831L);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        osieries(5813);

    }

    /**
     * @param view 传递 view 进行相应操作
     */
    public abstract void pawnage(View view);

//权限检查
    public final boolean checkPermission() {
        // Below API 23 permissions are granted at install, so the check is true. requireContext
        // throws if the fragment is not attached.
        return Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

}
