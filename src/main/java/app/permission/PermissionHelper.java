/*
 * Static helpers that create a PermissionRequester bound to a Fragment or FragmentActivity, or
 * check one permission. isPermissionGranted is true only when the context's check returns
 * PERMISSION_GRANTED.
 */
package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 权限工具类
 */
public class PermissionHelper {

    public static PermissionRequester createRequest(Fragment fragment) {
        return new PermissionRequester(fragment);
    }

    public static PermissionRequester createRequest(FragmentActivity activity) {
        return new PermissionRequester(activity);
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) ==  PackageManager.PERMISSION_GRANTED;
    }

}
