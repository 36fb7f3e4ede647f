/*
 * Robolectric test that runs the file manager's launch chain (HAYWEED, TURB's start button, then
 * MISPAINT) against a LocalBackend serving config count 2. It waits for the fragment tagged
 * GUNNERY to be visible, then checks the four rows of its list and the screen each row starts. The
 * static AdConfigManager.adConfig is cleared both before and after the test, and
 * AdConfigManager.requestListener and AppManager are reset afterwards, so no config or listener
 * from another test carries over.
 */
package cylezo;

import static ad.config.AdConfigManagerTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.roysolberg.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.config.AdConfigManager;
import app.core.AppManager;
import backend.LocalBackend;
import csl.ips.LauncherChainsTest;
import ellavo.MISPAINT;
import nt.HAYWEED;
import nt.TURB;

/**
 * Started from the file manager's launcher with the backend's config count at 2, the main screen
 * shows its clean tab, which lists the clean features, and each row opens its scan screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CleanTabTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private LocalBackend backend;

    @Before
    public void serveCountTwo() throws Exception {
        backend = LocalBackend.start().install();
        backend.setConfigCount(2);
        // Cleared so the config comes from this backend's response and not one left in the static
        // field.
        AdConfigManager.adConfig = null;
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @After
    public void stopBackend() {
        backend.stop();
        AdConfigManager.adConfig = null;
        AdConfigManager.requestListener = null;
        AppManager.INSTANCE.shutdown();
    }

    @Test
    public void cleanTabListsTheFeaturesAndEachOpensItsScan() {
        // The file manager's launcher, then the progress screen's Start, which requests the config.
        Robolectric.buildActivity(HAYWEED.class).setup();
        Activity progress = Robolectric.buildActivity(TURB.class, shadowOf(app).getNextStartedActivity()).setup().get();
        progress.findViewById(app.getResources().getIdentifier("epicures", "id", app.getPackageName())).performClick();
        // MISPAINT is built from the intent TURB started, waiting up to 5 seconds for it.
        MISPAINT main = Robolectric.buildActivity(MISPAINT.class, LauncherChainsTest.nextStarted(5_000)).setup().get();
        // waitFor polls until the fragment exists and is visible; both calls look it up afresh
        // each time.
        waitFor(() -> cleanTab(main) != null && cleanTab(main).isVisible());

        RecyclerView list = cleanTab(main).requireView().findViewById(R.id.goatweed);
        // Laid out by hand so view holders exist for every position read in the loop below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(4, list.getAdapter().getItemCount());
        String[] titles = {"Junk Files", "Phone Boost", "Battery Saver", "CPU Cooler"};
        String[] screens = {"oblezo.HUNKERS", "oblezo.PANCHART", "oblezo.AppScanActivity", "oblezo.CHUMPAKA"};
        // Clears the activities the launch chain started, so each read in the loop returns the
        // screen its row just opened.
        shadowOf(app).clearNextStartedActivities();
        // The titles and screens are paired by index: row i must show titles[i] and start
        // screens[i].
        for (int i = 0; i < titles.length; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.autolith)).getText().toString());
            row.performClick();
            assertEquals(screens[i], shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private static Fragment cleanTab(MISPAINT main) {
        // The tab is found by a tag equal to GUNNERY's class name.
        return main.getSupportFragmentManager().findFragmentByTag(GUNNERY.class.getName());
    }
}
