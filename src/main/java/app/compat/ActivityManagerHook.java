/*
 * On API level 28 only, reflection reaches from ActivityManager's static singleton holder to its
 * cached IActivityManager object. It replaces that object with a dynamic proxy that forwards every
 * call through ActivityManagerProxyHandler to the original. The proxy is written back as the very
 * last step, so an exception anywhere is printed and leaves the cached object unchanged.
 */
package app.compat;

import android.app.ActivityManager;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

public class ActivityManagerHook {

    /**
     * 仅在 API 28 上，用代理替换 {@code IActivityManagerSingleton} 中的 {@code mInstance}
     */
    public static void patchActivityManager() {
        if (Build.VERSION.SDK_INT != 28) {
            return;
        }
        try {
            Field iActivityManagerSingletonField = ActivityManager.class.getDeclaredField("IActivityManagerSingleton");
            iActivityManagerSingletonField.setAccessible(true);
            Object iActivityManagerSingleton = iActivityManagerSingletonField.get(null);
            if (iActivityManagerSingleton == null) {
                return;
            }
            // The superclass is searched because getDeclaredField only sees fields declared on
            // that exact class, not inherited ones.
            Class<?> aClass = iActivityManagerSingleton.getClass().getSuperclass();
            if (aClass == null) {
                return;
            }
            Field mInstanceField = aClass.getDeclaredField("mInstance");
            mInstanceField.setAccessible(true);
            Object mInstance = mInstanceField.get(iActivityManagerSingleton);
            Class<?> iActivityManagerClass = Class.forName("android.app.IActivityManager");
            Class<?>[] interfaces = new Class[]{iActivityManagerClass};
            mInstanceField.set(iActivityManagerSingleton, Proxy.newProxyInstance(
                    iActivityManagerClass.getClassLoader(),
                    interfaces,
                    new ActivityManagerProxyHandler(mInstance)
            ));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
