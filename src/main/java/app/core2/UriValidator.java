package app.core2;

import android.net.Uri;

/**
 * Tells whether a click target can be opened: a non-empty URI with a scheme.
 */
public final class UriValidator {
    private static final UriValidator INSTANCE = new UriValidator();

    public static UriValidator getInstance() {
        return INSTANCE;
    }

    public boolean isAllowed(String uri) {
        if (StringValidator.getInstance().isEmpty(uri)) {
            return false;
        }
        String scheme = Uri.parse(uri).getScheme();
        return scheme != null && !scheme.isEmpty();
    }
}
