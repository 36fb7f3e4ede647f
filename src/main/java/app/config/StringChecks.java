package app.config;

import android.text.TextUtils;

/**
 * Checks on stored text values.
 */
public class StringChecks {

    /**
     * True for null, "" and the text "null".
     */
    public static boolean isEmptyOrNullLiteral(String value) {
        return TextUtils.isEmpty(value) || "null".equals(value);
    }
}
