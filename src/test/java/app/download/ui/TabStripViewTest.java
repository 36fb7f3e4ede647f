/*
 * Builds a TabStripView in an activity, records every listener callback as text and adds three
 * tabs. It then lays out the inner RecyclerView so its rows exist as children and taps the first
 * row. The expected event order shows later tabs removed from newest to oldest before the tapped
 * tab is selected.
 */
package app.download.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.roysolberg.android.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The breadcrumb strip shows the last tab as the current one; tapping an earlier tab pops the later
 * ones, newest first, and selects it.
 */
@RunWith(RobolectricTestRunner.class)
public class TabStripViewTest {

    @Test
    public void tappingAnEarlierTabPopsTheLaterOnesAndSelectsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TabStripView strip = new TabStripView(activity);
        // Attaching the strip as content lets its inner views be found by id and laid out.
        activity.setContentView(strip);
        List<String> events = new ArrayList<>();
        strip.setOnTabListener(new TabStripView.TabListener() {
            @Override
            public void onTabAdded(TabStripView.Tab tab) {
                events.add("added " + tab.getTitle());
            }

            @Override
            public void onTabRemoved(TabStripView.Tab tab) {
                events.add("removed " + tab.getTitle());
            }

            @Override
            public void onTabSelected(TabStripView.Tab tab) {
                events.add("selected " + tab.getTitle());
            }
        });
        // With no tabs, getLastTab returns null rather than throwing.
        assertNull(strip.getLastTab());
        strip.addTab("Storage", Collections.emptyMap());
        strip.addTab("Download", Collections.emptyMap());
        strip.addTab("Music", Collections.emptyMap());
        // Lets any work posted by addTab run before the list is measured.
        ShadowLooper.idleMainLooper();
        RecyclerView list = strip.findViewById(R.id.dk);
        // A RecyclerView creates child views only during measure and layout. 1080 px wide and up
        // to 200 px high must fit all three rows, since the test reads child 2.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 200);

        // Indexes count from 0, so the third tab added, Music, is at 2.
        assertEquals(2, strip.getCurrentIndex());
        TextView current = list.getChildAt(2).findViewById(R.id.l1);
        // The current tab's title is drawn in this colour.
        assertEquals(Color.parseColor("#0B1D32"), current.getCurrentTextColor());
        // Drops the added and selected events from setup, so only the tap's events are compared.
        events.clear();

        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("removed Music", "removed Download", "selected Storage"), events);
        assertEquals(0, strip.getCurrentIndex());
        assertEquals("Storage", strip.getLastTab().getTitle());
    }
}
