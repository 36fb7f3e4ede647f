/*
 * Reads the app's string resources, plain or formatted, and turns any drawable resource into a
 * bitmap: first by decoding it, then by taking a bitmap drawable's own bitmap, and last by drawing
 * it onto a new canvas.
 */
package app.ads5;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Reads the app's own string and image resources.
 */
public class ResourceHelper {

    public static String getDecodedString(Context context, int resId) {
        return context.getString(resId);
    }

    public static String getFormattedString(Context context, int resId, Object... args) {
        return context.getString(resId, args);
    }

    /**
     * Decodes a bitmap resource; any other drawable is drawn at its intrinsic size (1 px when it
     * has none).
     */
    public static Bitmap loadBitmap(Context context, int resId) {
        // Decoding returns null for resources that are not raster images, such as vector
        // drawables, so the fallbacks below handle those.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        if (bitmap != null) {
            return bitmap;
        }
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // The clamp to 1 keeps createBitmap from failing on drawables that have no intrinsic size
        // and report -1; a colour drawable, for example, becomes a 1×1 bitmap.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
