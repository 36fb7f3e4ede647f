package misato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.PreferenceStore;
import app.util2.TimeUtils;
import galdero.DIASTEMS;
import hxq.nux.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The result page after a boost: it records the day's boost, lists the other features, and a
 * feature row opens the feature host on that feature.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultPageTest {

    @Test
    public void listsTheOtherFeaturesAndOpensOne() {
        // The app's store outlives a test; no boost recorded today yet.
        PreferenceStore.putLong("pareja_" + TimeUtils.getTodayDateKey(), 0L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EPEIDIA.class).putExtra("jingalls", "pipeman");
        EPEIDIA activity = Robolectric.buildActivity(EPEIDIA.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.hireman);
        assertTrue(page instanceof ResultFragment);
        assertTrue("boost time of today stored", PreferenceStore.getLong("pareja_" + TimeUtils.getTodayDateKey()) > 0);

        RecyclerView list = page.requireView().findViewById(R.id.retd);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        // The top row, the first feature, the ad row, then the other three features: tinkers,
        // remarked, erugos and kalian; the boost itself is left out.
        assertEquals(6, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.nonloser).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DIASTEMS.class.getName(), next.getComponent().getClassName());
        assertEquals("tinkers", next.getStringExtra("caravans"));
        assertTrue(activity.isFinishing());
    }
}
