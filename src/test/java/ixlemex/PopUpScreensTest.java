/*
 * Robolectric tests that launch a notification pop-up activity with a bundle from popUpIntent,
 * then drive its binding directly. The tests check what the pop-up shows and the counter it keeps
 * in PreferenceStore. They also check which activity it starts and whether it finishes. Each click
 * is followed by idling the main looper so that posted work runs before the application's
 * started-activity queue is read.
 */
package ixlemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.util2.PreferenceStore;
import hxq.nux.databinding.TeazerBinding;
import hxq.nux.databinding.VanillicBinding;

/**
 * The notification pop-ups: they show the text of their tag, count the showing and open the
 * cleaner's splash with the tag when tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class PopUpScreensTest {
    /**
     * The shared application whose shadow records each started activity; getNextStartedActivity
     * reads that record one entry at a time.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void tappingThePopUpOpensTheSplashWithItsTag() {
        // setup() runs the activity through create, start and resume, so the pop-up has read its
        // extras and filled its binding before any assertion. The tag here is 5.
        TeazerActivity popUp = Robolectric.buildActivity(TeazerActivity.class, popUpIntent(TeazerActivity.class, 5, "teazer")).setup().get();
        TeazerBinding binding = popUp.mBinding;

        assertEquals("Free up space now", binding.thiram.getText().toString());
        // The count is stored under "pissers_" followed by the uncloaks extra, and one showing
        // leaves it at 1.
        assertEquals(1, PreferenceStore.getInt("pissers_teazer", 0));
        assertTrue(PreferenceStore.contains("wim_teazer"));

        binding.unforged.performClick();
        ShadowLooper.idleMainLooper();

        Intent splash = shadowOf(app).getNextStartedActivity();
        assertNotNull("the pop-up opened nothing", splash);
        assertEquals("iy.SHOEBILL", splash.getComponent().getClassName());
        // The tag passed in as 5 reaches the splash unchanged. The "frt" value, sent in as 7,
        // arrives as 1001, so the pop-up replaces it rather than forwarding it.
        assertEquals(5, splash.getIntExtra("qvd", 0));
        assertEquals(1001, splash.getIntExtra("frt", -1));
        assertEquals("tinkers", splash.getStringExtra("upeat"));
        assertTrue(popUp.isFinishing());
    }

    @Test
    public void withoutTheServerSwitchTheBannerAreaOpensNothingAndCloseOnlyCloses() {
        VanillicActivity popUp = Robolectric.buildActivity(VanillicActivity.class, popUpIntent(VanillicActivity.class, 2, "vanillic")).setup().get();
        VanillicBinding binding = popUp.mBinding;

        // Tags 1 to 4 are not counted.
        assertFalse(PreferenceStore.contains("pissers_vanillic"));

        // Tapping the banner area does nothing here: no activity starts and the pop-up stays open.
        binding.tackies.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(popUp.isFinishing());

        // Only the close view finishes the pop-up, and it too starts no activity.
        binding.drowsier.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(popUp.isFinishing());
    }

    /**
     * The pop-up reads its data from one Bundle stored under "limacon", not from top-level intent
     * extras. The text under "somewhen" is what the first test expects in thiram.
     */
    private Intent popUpIntent(Class<?> screen, int tag, String uncloaks) {
        Bundle extras = new Bundle();
        extras.putInt("qvd", tag);
        extras.putInt("frt", 7);
        extras.putString("upeat", "tinkers");
        extras.putString("uncloaks", uncloaks);
        extras.putCharSequence("somewhen", "Free up space now");
        return new Intent(app, screen).putExtra("limacon", extras);
    }
}
