/*
 * Starts an in-process LocalBackend once for the class, shaped by system properties. The start
 * method then launches the first activity and steps the main looper in 100 ms slices, tapping a
 * named view once and moving the top onto each newly started activity. At the end it prints the
 * top activity and its visible texts, renders the decor view to a PNG and lists the requests the
 * backend received.
 */
package csl.ips;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.LocalBackend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app the way a device would, with Robolectric as the host: the local backend (config
 * count -Dconfig.count, default 0), then the manifest's launcher activity (or -Dscreen=class, extras -Dextra.key=value, whole numbers as int),
 * each activity it starts in turn, for -Dseconds (default 5) of app time. Prints the activity on top
 * and the texts of its visible views and writes target/start.png. Not a test: run it by name (README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // install() is chained on start() so the app's requests reach this backend rather than the
        // network.
        backend = LocalBackend.start().install();
        // Integer.getInteger reads -Dconfig.count and falls back to 0 when it is absent or not a
        // number.
        backend.setConfigCount(Integer.getInteger("config.count", 0));
        backend.setConfigKey(System.getProperty("config.key", ""));
        if (System.getProperty("config.link") != null) {
            // The link is added under the empty placement name, as are the units below.
            backend.addConfigLink("", System.getProperty("config.link"));
        }
        // -Dunits=format:network,... : units under the placement name the app sends (hidden, "").
        for (String unit : System.getProperty("units", "").split(",")) {
            // "fmt:net" gives format fmt and network net, with an id of "u" plus the hash of the
            // whole entry and a price of 1.0. An empty property, or an entry without exactly one
            // colon, splits to other than two parts and is skipped.
            String[] parts = unit.split(":");
            if (parts.length == 2) {
                backend.addUnit("", new LocalBackend.Unit("u" + unit.hashCode(), parts[1], parts[1], parts[0], 1.0));
            }
        }
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("backend: " + backend.baseUrl());
        System.out.println("application: " + app.getClass().getName());
        // A device has shared storage; Robolectric's user starts with no external directory.
        ShadowEnvironment.addExternalDir("emulated");
        Intent intent = firstIntent(app);
        // launch returns null for a class that is missing from the classpath; the loop below then
        // never runs and the method returns early.
        ActivityController<? extends Activity> top = launch(intent);
        // With the default of 5 seconds this gives 5000 ms, so the loop below runs 50 steps of 100
        // ms.
        long left = Long.getLong("seconds", 5) * 1000;
        // -Dtap=<view id name>: taps that view once, on the first screen that shows it (TURB's Start: epicures).
        String tap = System.getProperty("tap");
        for (; left > 0 && top != null; left -= 100) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            // The view is looked up on every step, so a screen that shows it late is still tapped.
            View tapped = tap == null ? null : top.get().findViewById(app.getResources().getIdentifier(tap, "id", app.getPackageName()));
            if (tapped != null) {
                System.out.println("tap: " + tap + " on " + top.get().getClass().getName());
                tapped.performClick();
                // Clearing tap limits it to a single tap for the whole run.
                tap = null;
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                ActivityController<? extends Activity> started = launch(next);
                if (started != null) {
                    // The old top is torn down only if it finished itself; otherwise it stays
                    // created under the new one.
                    if (top.get().isFinishing()) {
                        top.pause().stop().destroy();
                    }
                    // If the started class is missing, started is null and the current top stays.
                    top = started;
                }
            }
        }
        if (top == null) {
            return;
        }
        Activity activity = top.get();
        System.out.println("on top: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        // The decor view covers the whole window, system frame included, not just the content
        // view.
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        writePng(root, new File("target/start.png"));
        System.out.println("backend received:");
        for (LocalBackend.Request request : backend.requests()) {
            System.out.println("  " + request);
        }
    }

    /**
     * -Dscreen names the first activity directly; otherwise the first launcher entry is used, and
     * found.get(0) throws if the manifest has none.
     */
    private static Intent firstIntent(Application app) {
        String screen = System.getProperty("screen");
        Intent intent;
        if (screen != null && !screen.isEmpty()) {
            intent = new Intent().setClassName(app, screen);
        } else {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
            for (ResolveInfo info : found) {
                System.out.println("launcher entry: " + info.activityInfo.name);
            }
            intent = new Intent(main).setClassName(app, found.get(0).activityInfo.name);
        }
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("extra.")) {
                String value = System.getProperty(key);
                // At most nine digits always fits an int, since 999999999 is below 2^31, so
                // parseInt cannot overflow. For example -Dextra.qvd=2 becomes the int 2, while a
                // ten-digit value stays a string.
                if (value.matches("-?\\d{1,9}")) {
                    // substring(6) strips the "extra." prefix, so -Dextra.qvd becomes the key
                    // "qvd".
                    intent.putExtra(key.substring(6), Integer.parseInt(value));
                } else {
                    intent.putExtra(key.substring(6), value);
                }
            }
        }
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> launch(Intent intent) {
        String name = intent.getComponent().getClassName();
        System.out.println("starting: " + name + (intent.getExtras() == null ? "" : " " + intent.getExtras()));
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            System.out.println("not in the build yet: " + name);
            return null;
        }
        // setup() takes the activity through create, start, resume and visible before the loop
        // idles the looper.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Walks the tree depth first, skipping any subtree that is not shown and printing only
     * non-empty texts.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("  text: " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void writePng(View root, File file) throws Exception {
        int width = root.getWidth();
        int height = root.getHeight();
        // A window that was never laid out has zero size, so it is measured and laid out at the
        // display's size before drawing.
        if (width == 0 || height == 0) {
            width = root.getResources().getDisplayMetrics().widthPixels;
            height = root.getResources().getDisplayMetrics().heightPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates target/ when it is missing, so the file can be written.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("window: " + file.getAbsolutePath() + " (" + width + "x" + height + ")");
    }
}
