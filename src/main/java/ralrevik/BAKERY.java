/*
 * ContentProvider built on FORMLESS whose call override returns the platform default, which is
 * null.
 */
package ralrevik;

public class BAKERY extends FORMLESS {

    @androidx.annotation.Nullable
    @Override
    public android.os.Bundle call(@androidx.annotation.NonNull java.lang.String method, @androidx.annotation.Nullable java.lang.String arg, @androidx.annotation.Nullable android.os.Bundle extras) {
        return super.call(method, arg, extras);
    }

}
