/*
 * Looks up the request manager twice for a fresh view and expects the same instance both times. It
 * then checks that the manager reports attachment only once the view becomes an activity's content
 * view.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.launcher.RequestManager2;

/**
 * Each view keeps one request manager, which follows the view onto and off its window.
 */
@RunWith(RobolectricTestRunner.class)
public class CoilUtilsTest {

    @Test
    public void aViewKeepsOneManagerThatFollowsItsWindow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        // A view built on the activity but never added to its window starts detached, so
        // isAttached must be false until setContentView places it.
        RequestManager2 manager = CoilUtils.INSTANCE.getRequestManager(view);
        assertSame(manager, CoilUtils.INSTANCE.getRequestManager(view));
        assertFalse(manager.isAttached());

        activity.setContentView(view);
        assertTrue(manager.isAttached());
    }
}
