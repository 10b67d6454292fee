/*
 * Checks that MainThreadOnce runs doWork exactly once, and only on the main looper's thread,
 * however often and from whichever thread start is called. The anonymous subclass records the
 * thread of each doWork call in runs, so both the count and the thread can be checked.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainThreadOnceTest {

    private final List<Thread> runs = new ArrayList<>();

    private final MainThreadOnce once = new MainThreadOnce() {
        @Override
        public void doWork() {
            runs.add(Thread.currentThread());
        }
    };

    @Test
    public void runsOnceInlineOnTheMainThread() {
        // On the main thread, the first start runs doWork inline, before the looper is idled.
        once.start();
        assertEquals(1, runs.size());
        once.start();
        // Idling would run anything the second start posted, so the count staying at 1 shows
        // nothing was added.
        ShadowLooper.idleMainLooper();
        assertEquals(1, runs.size());
        assertTrue(once.isStarted());
    }

    @Test
    public void startFromAnotherThreadRunsOnceOnTheMainThread() throws InterruptedException {
        Thread worker = new Thread(once::start);
        worker.start();
        worker.join();
        assertTrue(once.isStarted());
        // The worker's start marks the instance started, but doWork has not run yet.
        assertEquals(0, runs.size());

        once.start();
        ShadowLooper.idleMainLooper();
        // After a main-thread start and idling, the total is one run, not one per start.
        assertEquals(1, runs.size());
        // assertSame against the main looper's thread rules out a run on the worker.
        assertSame(Looper.getMainLooper().getThread(), runs.get(0));
    }
}
