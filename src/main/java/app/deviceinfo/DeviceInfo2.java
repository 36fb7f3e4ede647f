package app.deviceinfo;

import android.annotation.SuppressLint;
import android.os.Build;

/**
 * The device serial number, where the app may read it.
 */
public class DeviceInfo2 {

    /**
     * From Android 10 only privileged apps may read the serial; others get Build.SERIAL, which is
     * "unknown" there.
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getDeviceSerial() {
        try {
            return Build.getSerial();
        } catch (SecurityException e) {
            return Build.SERIAL;
        }
    }
}
