/*
 * Drives three dialogs on a Robolectric activity by clicking their bound views directly and
 * recording what their listeners receive into lists. Each test shows the dialog before touching
 * its binding, clicks, and drains the main looper. It then checks both the recorded results and
 * whether the dialog is still showing. A refusal shows up as the dialog staying open with nothing
 * recorded.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.callback.CancelableCallback;

/**
 * The dialogs hand the user's choice and typed text to their listeners, and refuse empty input.
 */
@RunWith(RobolectricTestRunner.class)
public class InputDialogsTest {

    /**
     * JUnit makes a new test instance per test, so each test gets its own set-up activity as the
     * dialogs' context.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void textInputOkHandsTheTypedTextToTheListener() {
        List<String> results = new ArrayList<>();
        // The second argument is the starting text, read back from molave. results::add records
        // every value passed to the listener.
        TextInputDialog dialog = new TextInputDialog(activity, "New folder", results::add);
        dialog.show();
        assertEquals("New folder", dialog.binding.molave.getText().toString());

        // The typed text goes into spintos, while molave keeps the text the dialog was given.
        dialog.binding.spintos.setText("Photos");
        dialog.binding.kilorads.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("Photos"), results);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void textInputOkWithEmptyTextKeepsTheDialogOpenAndReportsNothing() {
        List<String> results = new ArrayList<>();
        TextInputDialog dialog = new TextInputDialog(activity, "New folder", results::add);
        dialog.show();

        // spintos is never filled, so the click submits empty text.
        dialog.binding.kilorads.performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(results.isEmpty());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void nameInputRefusesBlankAndForbiddenNamesAndReturnsAValidOne() {
        List<List<String>> results = new ArrayList<>();
        // This listener receives a List<String>, so results collects lists and the expected value
        // is a one-element list.
        NameInputDialog dialog = new NameInputDialog(activity, "old.txt", results::add);
        dialog.show();
        assertEquals("old.txt", dialog.binding.sleided.getText().toString());

        // Whitespace-only input counts as blank, and the following "a/b" is the slash-containing
        // name; neither click may reach the listener.
        dialog.binding.sleided.setText("   ");
        dialog.binding.granate.performClick();
        dialog.binding.sleided.setText("a/b");
        dialog.binding.granate.performClick();
        assertTrue(results.isEmpty());
        assertTrue(dialog.isShowing());

        // Spaces and a dot inside a name are accepted.
        dialog.binding.sleided.setText("my file.txt");
        dialog.binding.granate.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(List.of(List.of("my file.txt")), results);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void confirmDialogReportsConfirmAndCancel() {
        List<String> events = new ArrayList<>();
        // Records each callback by name, so both which callback fired and the order are checked.
        CancelableCallback callback = new CancelableCallback() {
            @Override
            public void onConfirm() {
                events.add("confirm");
            }

            @Override
            public void onCancel() {
                events.add("cancel");
            }
        };
        // Two dialogs share one callback: copse on the first reports confirm and nuclear on the
        // second reports cancel, and both clicks close their dialog.
        ConfirmDialog confirm = new ConfirmDialog(activity, callback);
        confirm.show();
        confirm.binding.copse.performClick();
        ConfirmDialog cancel = new ConfirmDialog(activity, callback);
        cancel.show();
        cancel.binding.nuclear.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("confirm", "cancel"), events);
        assertFalse(confirm.isShowing());
        assertFalse(cancel.isShowing());
    }
}
