package app.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import ads.support.AppLauncher;
import ads.support.CacheKeys;
import codec.StringDecoder;

/**
 * Walks a tag's list of placement types: openItem handles the current one, advance moves to the
 * next, and onHook runs once the list is used up.
 */
public abstract class AppLauncherBase {

    /**
     * Placement type keys that pick the loader for a type. Their texts are hidden like the other
     * string tables.
     */
    public static final String INTERSTITIAL_TYPE_1 = StringDecoder.decode("");
    public static final String INTERSTITIAL_TYPE_2 = StringDecoder.decode("");
    public static final String INTERSTITIAL_TYPE_3 = StringDecoder.decode("");
    public static final String SPLASH_TYPE_1 = StringDecoder.decode("");
    public static final String SPLASH_TYPE_2 = StringDecoder.decode("");
    public static final String SPLASH_TYPE_3 = StringDecoder.decode("");
    public static final String VIDEO_TYPE_1 = StringDecoder.decode("");
    public static final String VIDEO_TYPE_2 = StringDecoder.decode("");

    public String keyTwo = StringDecoder.decode("");
    public String keyThree = StringDecoder.decode("");
    public String keyFour = StringDecoder.decode("");
    public String keyFive = StringDecoder.decode("");
    public String keySix = StringDecoder.decode("");
    public String keyEleven = StringDecoder.decode("");
    public String keyTwelve = StringDecoder.decode("");
    public String keyThirteen = StringDecoder.decode("");

    public String tag = "";

    /**
     * The placement types to try, in order.
     */
    public List<String> items;

    /**
     * How many items are left, the current one included; set to items.size() with a new list.
     */
    public int index;

    public Activity hostActivity;

    /**
     * Runs when no item is left; the base clears the list.
     */
    public void onHook() {
        items = null;
        index = 0;
    }

    public abstract void openItem(String type);

    /**
     * Drops the current item and opens the next, or runs onHook when none is left.
     */
    public void advance() {
        index--;
        if (items != null && index > 0 && index <= items.size()) {
            openItem(currentItem());
        } else {
            onHook();
        }
    }

    public String currentItem() {
        if (items == null || index <= 0 || index > items.size()) {
            return "";
        }
        return items.get(items.size() - index);
    }

    public boolean isLastItem() {
        return index <= 1;
    }

    /**
     * The host activity, or the application while none is set.
     */
    public Context getContext() {
        if (hostActivity != null) {
            return hostActivity;
        }
        return AppLauncher.getApplication();
    }

    /**
     * Opens the activity class with the payload as its text extra.
     */
    public void startActivity(String payload, Class cls, AppLauncherBase launcher) {
        Context context = launcher.getContext();
        if (context == null || cls == null) {
            return;
        }
        Intent intent = new Intent(context, cls);
        intent.putExtra(Intent.EXTRA_TEXT, payload);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The score cached under the payload key, 0.0 when none is cached.
     */
    public Double parseAmount(String payload) {
        return CacheKeys.INSTANCE.parseDoubleValue(payload);
    }
}
