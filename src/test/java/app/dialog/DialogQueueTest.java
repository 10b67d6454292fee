/*
 * Checks DialogQueue through PriorityDialog. While one dialog is showing, later show calls wait in
 * the shared pendingDialogs queue, and each dismissal shows the waiting dialog with the highest
 * priority next. A dialog whose activity has finished is skipped rather than holding up the
 * dialogs behind it. Each test records, in shown, the order in which the on-show callbacks
 * actually fire.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogQueueTest {

    private final List<String> shown = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        // pendingDialogs is static and shared, so it is emptied before and after each test to keep
        // the tests independent.
        DialogQueue.pendingDialogs.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        DialogQueue.pendingDialogs.clear();
    }

    private PriorityDialog dialog(String name, int priority) {
        // The anonymous subclass fixes the priority of each dialog.
        PriorityDialog dialog = new PriorityDialog(activity) {
            @Override
            public int getPriority() {
                return priority;
            }
        };
        dialog.setOnShowListener(d -> shown.add(name));
        return dialog;
    }

    private void close(PriorityDialog dialog) {
        dialog.dismiss();
        // Idling lets the work posted by the dismissal run before the next assertion.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void waitingDialogsShowOneAtATimeByPriority() {
        PriorityDialog first = dialog("first", PriorityDialog.PRIORITY_NORMAL);
        PriorityDialog low = dialog("low", PriorityDialog.PRIORITY_LOW);
        PriorityDialog high = dialog("high", PriorityDialog.PRIORITY_HIGH);
        first.show();
        low.show();
        high.show();
        ShadowLooper.idleMainLooper();
        // Only first shows. low and high were queued because first was already showing.
        assertEquals(List.of("first"), shown);
        assertFalse(low.isShowing() || high.isShowing());

        close(first);
        // high was queued after low, yet it goes next because its priority is higher.
        assertEquals(List.of("first", "high"), shown);
        assertFalse(low.isShowing());
        close(high);
        assertEquals(List.of("first", "high", "low"), shown);
        close(low);
        // After the last dismissal, nothing is left in the queue.
        assertFalse(DialogQueue.hasPendingDialogs());
    }

    @Test
    public void dialogThatCannotShowGivesUpItsTurn() {
        PriorityDialog first = dialog("first", PriorityDialog.PRIORITY_NORMAL);
        first.show();
        ShadowLooper.idleMainLooper();
        Activity gone = Robolectric.buildActivity(Activity.class).setup().get();
        // orphan belongs to an activity that is finished before its turn comes.
        PriorityDialog orphan = new PriorityDialog(gone);
        orphan.show();
        dialog("next", PriorityDialog.PRIORITY_LOW).show();
        gone.finish();

        close(first);
        // orphan never shows, and next follows first directly.
        assertEquals(List.of("first", "next"), shown);
    }
}
