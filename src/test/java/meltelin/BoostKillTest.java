package meltelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.PreferenceStore;
import forums.AppListViewModel;
import forums.EQUALIST;
import galdero.DIASTEMS;
import hxq.nux.R;
import reshew.INION;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The boost and cooling modes as a user runs them: the feature host lists the installed apps, the
 * kill step ends only the apps left checked and then shows the finished animation.
 */
@RunWith(RobolectricTestRunner.class)
public class BoostKillTest {

    public static void install(String... packages) {
        Application app = RuntimeEnvironment.getApplication();
        for (String name : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.sourceDir = "/data/app/" + name + ".apk";
            shadowOf(app.getPackageManager()).installPackage(info);
        }
    }

    /** Starts the feature host on the given mode and waits until the app list has been posted. */
    public static ActivityController<DIASTEMS> startFeature(String mode) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DIASTEMS.class).putExtra("caravans", mode);
        ActivityController<DIASTEMS> controller = Robolectric.buildActivity(DIASTEMS.class, intent).setup();
        AppListViewModel model = new ViewModelProvider(controller.get()).get(AppListViewModel.class);
        for (int i = 0; i < 200 && model.getMLDAppList().getValue() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull("app list posted", model.getMLDAppList().getValue());
        return controller;
    }

    public static Fragment shown(DIASTEMS activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.pinenes);
    }

    /**
     * Steps the main looper task by task until the scan hands over to the kill step of the given
     * type, before the kill pass it starts on resume, and returns its laid-out app list.
     */
    private static RecyclerView killStepList(DIASTEMS activity, Class<? extends Fragment> step) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 10000 && !step.isInstance(shown(activity)); i++) {
            looper.runOneTask();
        }
        Fragment kill = shown(activity);
        assertTrue("kill step shown, was " + kill, step.isInstance(kill));
        RecyclerView list = kill.requireView().findViewById(R.id.retd);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    @Test
    public void killsOnlyTheAppsLeftChecked() throws Exception {
        install("com.example.alpha", "com.example.beta", "com.example.gamma");
        PreferenceStore.putBoolean("laically", true);
        // The app's store outlives a test; no boost has run yet.
        PreferenceStore.putLong("lucern", 0L);
        ActivityController<DIASTEMS> controller = startFeature("pipeman");
        DIASTEMS activity = controller.get();
        RecyclerView list = killStepList(activity, SYNONYME.class);
        Fragment kill = shown(activity);
        assertEquals(3, list.getAdapter().getItemCount());
        // Rows 0..2 are alpha, beta and gamma, all checked at first. Uncheck gamma.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.wiredrew).performClick();
        assertEquals("2", ((android.widget.TextView) kill.requireView().findViewById(R.id.coydogs)).getText().toString());

        // The kill step starts its kill pass by itself once it is shown.
        ShadowLooper.idleMainLooper();
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // The last package ended is beta: gamma, unchecked, was passed over.
        assertEquals("com.example.beta", shadowOf(manager).getBackgroundPackage());

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue("kill time stored", PreferenceStore.getLong("lucern") > 0);
        assertTrue("finished animation shown", shown(activity) instanceof EQUALIST);
    }

    @Test
    public void aStoppedUserAppIsListedForBoost() throws Exception {
        install("com.example.alpha");
        PackageInfo stopped = new PackageInfo();
        stopped.packageName = "com.example.stopped";
        stopped.applicationInfo = new ApplicationInfo();
        stopped.applicationInfo.packageName = stopped.packageName;
        stopped.applicationInfo.sourceDir = "/data/app/com.example.stopped.apk";
        // Installed by the user and never launched, or force-stopped.
        stopped.applicationInfo.flags = ApplicationInfo.FLAG_STOPPED;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(stopped);
        PreferenceStore.putBoolean("laically", true);
        PreferenceStore.putLong("lucern", 0L);

        RecyclerView list = killStepList(startFeature("pipeman").get(), SYNONYME.class);

        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void coolingListsTheAppsBeforeItEndsThem() throws Exception {
        install("com.example.alpha", "com.example.beta");
        PreferenceStore.putBoolean("laically", true);
        PreferenceStore.putLong("unnicely", 0L);
        DIASTEMS activity = startFeature("kalian").get();
        RecyclerView list = killStepList(activity, INION.class);
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        assertEquals(2, list.getAdapter().getItemCount());
        assertNull("nothing ended yet", shadowOf(manager).getBackgroundPackage());

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("com.example.beta", shadowOf(manager).getBackgroundPackage());
        assertTrue("cooling time stored", PreferenceStore.getLong("unnicely") > 0);
        assertTrue("finished animation shown", shown(activity) instanceof EQUALIST);
    }
}
