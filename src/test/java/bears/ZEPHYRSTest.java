/*
 * Prepares the key-value store under the "bedwarf" group before each test, with "patener" off and
 * "herl" empty. It then drives the widget providers through the shadow AppWidgetManager. After an
 * update of a new ZEPHYRS widget, the test expects the flag to be on and exactly one cached event.
 * Deleting one of two CUNNY widgets must turn the flag back off.
 */
package bears;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;

import java.util.LinkedHashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.files.MmkvStore;
import app.net2.RemoteCache;
import app.text.ItemType;
import csl.ips.R;

@RunWith(RobolectricTestRunner.class)
public class ZEPHYRSTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The store must be initialized before any put or any provider callback reads it.
        MmkvStore.initialize(app);
        // Resetting both keys makes each test start from the same state, whatever an earlier test
        // left.
        MmkvStore.putBoolean("bedwarf", "patener", false);
        MmkvStore.putString("bedwarf", "herl", "");
    }

    @Test
    public void updateOfANewWidgetSetsTheFlagAndKeepsTheEventWhilePostingIsOff() {
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // Creating a widget makes the shadow manager deliver the provider's update for the new id.
        shadowOf(manager).createWidget(ZEPHYRS.class, R.layout.zephyrs);

        assertTrue(ZEPHYRS.isPatenerEnabled());
        LinkedHashMap<String, String> kept = RemoteCache.getCachedMap();
        assertEquals(1, kept.size());
        // The single cached entry is keyed by the current ItemType with an empty value.
        assertEquals("", kept.get(ItemType.current()));
    }

    @Test
    public void deletingOneOfTwoWidgetsClearsTheFlag() {
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // Two widgets exist, so the delete below leaves one behind; the flag is still expected to
        // clear.
        int[] ids = shadowOf(manager).createWidgets(CUNNY.class, R.layout.zephyrs, 2);
        assertTrue(ZEPHYRS.isPatenerEnabled());

        Intent deleted = new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
                .setComponent(new ComponentName(app, CUNNY.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, ids[0]);
        // onReceive is called directly with a delete broadcast for the first id only.
        new CUNNY().onReceive(app, deleted);

        assertFalse(ZEPHYRS.isPatenerEnabled());
    }
}
