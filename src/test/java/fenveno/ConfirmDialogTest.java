/*
 * Robolectric test that shows a ConfirmDialog on a set-up AppCompatActivity and checks that the
 * dialog is no longer showing once the activity has been paused and stopped.
 */
package fenveno;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {

    @Test
    public void theDialogClosesWhenItsScreenStops() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        ConfirmDialog dialog = new ConfirmDialog(controller.get());
        dialog.show();
        // Runs the work the show posted before checking the dialog is up.
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());

        controller.pause().stop();
        // Runs what the stop posted, so any dismissal has happened before the check.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }
}
