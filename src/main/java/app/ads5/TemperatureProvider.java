package app.ads5;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import app.files.AppContextHolder;

/**
 * Device readings the result page shows: the battery temperature and the share of memory in use.
 */
public final class TemperatureProvider {

    /** Battery temperature in whole degrees Celsius, 0 when the battery doesn't report it. */
    public static int getTemperature() {
        Context context = AppContextHolder.provider.getApplication();
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return 0;
        }
        return battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10;
    }

    /** Percentage of the device memory in use. */
    public static int getHumidity() {
        Context context = AppContextHolder.provider.getApplication();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        if (info.totalMem <= 0) {
            return 0;
        }
        return (int) ((info.totalMem - info.availMem) * 100 / info.totalMem);
    }
}
