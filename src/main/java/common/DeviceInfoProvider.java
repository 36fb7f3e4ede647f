package common;

import app.deviceinfo.DeviceInfo;
import app.model3.BaseRecord;

/**
 * The device body the ad setup request carries.
 */
public final class DeviceInfoProvider {

    private DeviceInfoProvider() {
    }

    public static BaseRecord buildInfo() {
        return DeviceInfo.fillDefaultBaseInfo();
    }
}
