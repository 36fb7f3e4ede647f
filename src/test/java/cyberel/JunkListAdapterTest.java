/*
 * Robolectric tests of JunkListAdapter over two rows: a memory item of kind Kind3 with 300 bytes
 * and no entries, and a residual group of kind Kind1 with 150 bytes whose two AppEntry leftovers
 * hold 100 and 50 bytes. A tap on a row's sog view flips that row's check. The FELON model's
 * mOptJunkSize then holds the change that tap made, so each assertion reads the effect of the last
 * tap only. Setup gives the list a fixed 1080 by 1920 layout and idles the looper, so both rows
 * exist before any tap.
 */
package cyberel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.content.ContentKind;
import app.entries.AppEntry;
import fungal.FELON;
import junk.JunkItem;

@RunWith(RobolectricTestRunner.class)
public class JunkListAdapterTest {

    private FELON model;
    private RecyclerView list;
    private JunkItem memory;
    private JunkItem residual;
    private List<AppEntry> leftovers;

    @Before
    public void showTheJunkRows() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        model = new FELON();
        // The residual group and both of its entries share this kind.
        int kind1 = ContentKind.Kind1.INSTANCE.getType();
        leftovers = new ArrayList<>(Arrays.asList(
                new AppEntry(1L, kind1, null, "thumbs", "/sdcard/DCIM/.thumbnails", 100L, true),
                new AppEntry(2L, kind1, null, "mipush", "/sdcard/mipush", 50L, true)));
        memory = new JunkItem(ContentKind.Kind3.INSTANCE.getType(), "memory", 300L, null, true);
        // Its 150 bytes are the sum of the two entries, 100 plus 50.
        residual = new JunkItem(kind1, "residual", 150L, leftovers, true);
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new JunkListAdapter(activity, new ArrayList<>(Arrays.asList(memory, residual)), model));
        activity.setContentView(list, new ViewGroup.LayoutParams(1080, 1920));
        // Measured and laid out by hand so both rows exist as children; without this
        // findViewByPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
    }

    private void tapRow(int position) {
        list.getLayoutManager().findViewByPosition(position)
                .findViewById(com.roysolberg.android.R.id.sog).performClick();
        // Runs what the tap posted, so the model value is set before the assertions read it.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void untickingAGroupDeselectsItsEntriesAndTakesTheirSizeOffWhatIsCleaned() {
        tapRow(1);
        assertFalse(residual.isChecked());
        assertEquals(0L, residual.getSize());
        assertFalse(leftovers.get(0).isSelected());
        assertFalse(leftovers.get(1).isSelected());
        // Unticking the group takes off both entries: minus 100 minus 50 gives -150.
        assertEquals(Long.valueOf(-150L), model.getMOptJunkSize().getValue());

        tapRow(1);
        assertTrue(residual.isChecked());
        assertEquals(150L, residual.getSize());
        assertTrue(leftovers.get(0).isSelected());
        // Ticking again puts the full 150 back; the value is 150 and not 0, so the model holds the
        // last change and not a running total.
        assertEquals(Long.valueOf(150L), model.getMOptJunkSize().getValue());
    }

    @Test
    public void untickingAGroupAfterOneOfItsEntriesTakesOffOnlyWhatWasStillSelected() {
        RecyclerView entries = list.getLayoutManager().findViewByPosition(1)
                .findViewById(com.roysolberg.android.R.id.pipeclay);
        // Deselecting only the 100-byte entry inside the group reports -100.
        entries.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Long.valueOf(-100L), model.getMOptJunkSize().getValue());
        // Lays the list out again so the outer row at position 1 is found after the inner change.
        list.layout(0, 0, 1080, 1920);

        tapRow(1);
        assertFalse(residual.isChecked());
        // Only the 50-byte entry was still selected, so unticking the group reports -50, not -150.
        assertEquals(Long.valueOf(-50L), model.getMOptJunkSize().getValue());
    }

    @Test
    public void theMemoryRowCannotBeUnticked() {
        tapRow(0);
        assertTrue(memory.isChecked());
        assertEquals(300L, memory.getSize());
        // The model was never set, so its value stays null: the tap neither unticked the row nor
        // reported a change.
        assertNull(model.getMOptJunkSize().getValue());
    }
}
