/*
 * Keeps one shared SV, built in the static initializer, that loads the native library "vosv" at
 * most once through loadLib and exposes the native method vosvCC. loadLib has to succeed before
 * vosvCC is called, or the native call has no bound implementation and throws
 * UnsatisfiedLinkError.
 */
package vo;

import androidx.annotation.Keep;

/**
 * 导入so库，不能被混淆
 */
@Keep
public class SV {

    private boolean libraryLoaded;
    private static final SV instance;

    static {
        instance = new SV();
    }

    private SV() {
        libraryLoaded = false;
    }

    /**
     * 加载动态库
     */
    public void loadLib() {
        if (libraryLoaded) {
            return;
        }
        try {
            // Set before loading so repeat calls return at once; cleared if loading throws.
            libraryLoaded = true;
            System.loadLibrary("vosv");
        } catch (Exception e) {
            e.printStackTrace();
            libraryLoaded = false;
        } catch (Error e) {
            libraryLoaded = false;
            throw e;
        }
    }

    public static SV get() {
        return instance;
    }

    /**
     * 调用本地方法
     */
    public native int[] vosvCC(String func, int times, Object... args);

}
