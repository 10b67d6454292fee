/*
 * Checks RxViewUtils.clicks and longClicks on a plain View. Each emits once per click while
 * subscribed, and disposing the observer takes its listener back off the view.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.rxjava3.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class ClickObservablesTest {

    private final View view = new View(RuntimeEnvironment.getApplication());

    {
        // An unconsumed long click asks the parent for a context menu.
        new FrameLayout(RuntimeEnvironment.getApplication()).addView(view);
    }

    @Test
    public void clicksEmitUntilDisposed() {
        TestObserver<Object> observer = RxViewUtils.clicks(view).test();
        view.performClick();
        view.performClick();
        observer.assertValueCount(2);

        observer.dispose();
        // Disposing must remove the click listener itself, not just stop the emissions.
        assertFalse(view.hasOnClickListeners());
        view.performClick();
        observer.assertValueCount(2);
    }

    @Test
    public void longClicksAreConsumedUntilDisposed() {
        TestObserver<Object> observer = RxViewUtils.longClicks(view).test();
        // performLongClick returns true here only because the subscribed listener consumes the
        // event.
        assertTrue(view.performLongClick());
        observer.assertValueCount(1);

        observer.dispose();
        // After dispose nothing consumes the long click, so it returns false and the count stays
        // at 1.
        assertFalse(view.performLongClick());
        observer.assertValueCount(1);
    }
}
