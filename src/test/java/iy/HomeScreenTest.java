package iy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.PreferenceStore;
import app.util2.SharedPrefs;
import galdero.DIASTEMS;
import hxq.nux.R;
import prinotec.POKABLE;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home screen: a feature entry opens the feature host on that feature, and a start from a
 * notification goes on to the feature the notification names.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private ActivityController<JAMBONE> home;

    @Before
    public void setUp() {
        // A phone has its shared storage; the home page asks whether it may manage all of it.
        ShadowEnvironment.addExternalDir("emulated");
    }

    @After
    public void tearDown() {
        // The home screen listens on the shared event bus until it is destroyed, and the app's
        // store outlives a test.
        if (home != null) {
            home.pause().stop().destroy();
        }
        SharedPrefs.getDefault().store.remove("laically").remove("thewless").remove("preessay").commit();
    }

    @Test
    public void tappingAFeatureEntryOpensThatFeature() {
        home = Robolectric.buildActivity(JAMBONE.class).setup();
        ShadowLooper.idleMainLooper();
        Fragment page = home.get().getSupportFragmentManager().findFragmentById(R.id.juise);
        assertTrue("home page shown, was " + page, page instanceof POKABLE);

        RecyclerView entries = page.requireView().findViewById(R.id.niftiest);
        entries.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        entries.layout(0, 0, 1080, 4000);
        // The entries are boost, remarked, kalian and erugos, in that order.
        assertEquals(4, entries.getAdapter().getItemCount());
        entries.findViewHolderForAdapterPosition(2).itemView.performClick();

        Intent next = shadowOf(home.get()).getNextStartedActivity();
        assertNotNull("the entry opened nothing", next);
        assertEquals(DIASTEMS.class.getName(), next.getComponent().getClassName());
        assertEquals("kalian", next.getStringExtra("caravans"));
    }

    @Test
    public void aNotificationStartGoesOnToItsFeature() {
        PreferenceStore.putInt("preessay", 0);
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications.notify("3", 1001, new Notification.Builder(app, "clean").build());

        Intent tapped = new Intent(app, JAMBONE.class)
                .putExtra("upeat", "crases").putExtra("frt", 1001).putExtra("qvd", 3);
        home = Robolectric.buildActivity(JAMBONE.class, tapped).setup();
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(home.get()).getNextStartedActivity();
        assertNotNull("the home screen opened nothing", next);
        assertEquals(DIASTEMS.class.getName(), next.getComponent().getClassName());
        assertEquals("crases", next.getStringExtra("caravans"));
        assertEquals(3, PreferenceStore.getInt("preessay", 0));
        assertEquals("the notification was removed", 0, shadowOf(notifications).size());
    }
}
