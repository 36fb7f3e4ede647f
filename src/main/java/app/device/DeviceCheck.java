package app.device;

import android.os.Build;
import android.text.TextUtils;

/**
 * Reads the device's make and model.
 */
public class DeviceCheck {

    /**
     * The brand as label and the model as value, or null when the system reports neither.
     */
    public static LabelValue getLabelValue() {
        String brand = Build.BRAND;
        String model = Build.MODEL;
        if (TextUtils.isEmpty(brand) && TextUtils.isEmpty(model)) {
            return null;
        }
        return new LabelValue(brand == null ? "" : brand, model == null ? "" : model);
    }

    /**
     * True when the system reports a make or model to check.
     */
    public static boolean needsCheck() {
        return getLabelValue() != null;
    }
}
