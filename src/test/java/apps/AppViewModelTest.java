/*
 * Installs three fake packages into Robolectric's package manager and runs the view model's
 * suspend query to completion. It then reads the resulting LiveData list. The test expects the
 * list to keep only the non-system user app and to skip a settings package, even though that
 * package has no flags.
 */
package apps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import items.IconItem;

@RunWith(RobolectricTestRunner.class)
public class AppViewModelTest {

    /**
     * Registers a package through the shadow package manager so that the view model's package
     * queries see it; flags feed ApplicationInfo.flags, where 0 marks a plain user app.
     */
    private static void install(String packageName, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void theInstalledTabListsUserAppsByNameAndLeavesOutSystemAndExcludedOnes() throws Exception {
        install("org.notes.pad", "Notes", 0);
        // FLAG_SYSTEM is what sets this one apart from the first package, so the system filter
        // must drop it.
        install("org.vendor.dialer", "Dialer", ApplicationInfo.FLAG_SYSTEM);
        install("com.android.settings", "Settings", 0);

        AppViewModel model = new AppViewModel();
        // runBlocking drives the suspend function on the test thread; the lambda passes
        // runBlocking's continuation straight into queryInstallAppInfo.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> model.queryInstallAppInfo(continuation));
        // Runs any work the query posted to the main thread, so that getValue below sees the
        // finished list.
        ShadowLooper.idleMainLooper();
        List<IconItem> apps = model.getMInstallAppList().getValue();
        assertEquals(1, apps.size());
        // getName carries the package name, not the label.
        assertEquals("org.notes.pad", apps.get(0).getName());
        // The row text the app grid shows.
        assertEquals("Notes", apps.get(0).getPath());
    }
}
