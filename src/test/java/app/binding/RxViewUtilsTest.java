/*
 * Checks the timing helpers in RxViewUtils: the tick and completion callbacks of startInterval,
 * retryWithDelay used as a retryWhen handler, and how subscribeCallable delivers a result or an
 * error. Every outcome is decided by virtual time, so the assertions name exact time points
 * instead of sleeping.
 */
package app.binding;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import io.reactivex.rxjava3.subscribers.TestSubscriber;

/** Computation time runs on a TestScheduler and main-thread delivery is immediate. */
@RunWith(RobolectricTestRunner.class)
public class RxViewUtilsTest {

    private final TestScheduler time = new TestScheduler();

    @Before
    public void setUp() {
        // Interval and timer operators ask Schedulers.computation() for their scheduler when they
        // are built, so this handler makes them run on time.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Resetting keeps these handlers from leaking into other test classes that run in the same
        // JVM.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void intervalStopsAtTotalTime() {
        List<Long> ticks = new ArrayList<>();
        AtomicInteger completed = new AtomicInteger();
        // The arguments are initial delay 0 and period 300 ms, with 1000 ms in total. Ticks fall
        // at 0, 300, 600 and 900 ms, so by 1199 ms the four ticks 0 to 3 have arrived and
        // completion has not run.
        RxViewUtils.startInterval(0, 300, 1000, TimeUnit.MILLISECONDS, ticks::add, completed::incrementAndGet);

        time.advanceTimeTo(1199, TimeUnit.MILLISECONDS);
        assertEquals(List.of(0L, 1L, 2L, 3L), ticks);
        assertEquals(0, completed.get());

        // By 5000 ms exactly one more tick, 4, has arrived and completion has run once, with no
        // ticks after it.
        time.advanceTimeTo(5000, TimeUnit.MILLISECONDS);
        assertEquals(List.of(0L, 1L, 2L, 3L, 4L), ticks);
        assertEquals(1, completed.get());
    }

    @Test
    public void intervalWithoutTotalTimeKeepsTicking() {
        List<Long> ticks = new ArrayList<>();
        // Total time 0 and a null completion callback. With initial delay and period both 100 ms,
        // ten seconds give ticks at 100, 200 and so on up to 10000 ms, which is 100 ticks.
        RxViewUtils.startInterval(100, 100, 0, TimeUnit.MILLISECONDS, ticks::add, null);
        time.advanceTimeTo(10, TimeUnit.SECONDS);
        assertEquals(100, ticks.size());
    }

    /**
     * defer runs once per subscription, so attempts counts the first try plus every resubscription
     * retryWhen makes.
     */
    private static Flowable<String> failing(Throwable error, AtomicInteger attempts) {
        return Flowable.defer(() -> {
            attempts.incrementAndGet();
            return Flowable.<String>error(error);
        });
    }

    @Test
    public void matchingFailureIsRetriedAfterDelayUpToMaxCount() {
        AtomicInteger attempts = new AtomicInteger();
        IOException failure = new IOException("offline");
        // The handler retries IOExceptions, 2 times at most, one second apart, as the attempt
        // counts below show.
        TestSubscriber<String> subscriber = failing(failure, attempts)
                .retryWhen(RxViewUtils.retryWithDelay(e -> e instanceof IOException, 2, 1, TimeUnit.SECONDS))
                .test();

        // The first attempt happens on subscription, with no delay.
        assertEquals(1, attempts.get());
        time.advanceTimeBy(999, TimeUnit.MILLISECONDS);
        assertEquals(1, attempts.get());
        // The retry fires exactly at 1000 ms and not a millisecond earlier.
        time.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        assertEquals(2, attempts.get());
        subscriber.assertNoErrors();

        // Ten more seconds allow only the second retry. After 3 attempts both retries are used up,
        // and the original IOException reaches the subscriber.
        time.advanceTimeBy(10, TimeUnit.SECONDS);
        assertEquals(3, attempts.get());
        subscriber.assertError(failure);
    }

    @Test
    public void otherFailureIsPassedOnAtOnce() {
        AtomicInteger attempts = new AtomicInteger();
        IllegalStateException failure = new IllegalStateException("bad data");
        TestSubscriber<String> subscriber = failing(failure, attempts)
                .retryWhen(RxViewUtils.retryWithDelay(e -> e instanceof IOException, 2, 1, TimeUnit.SECONDS))
                .test();

        // A failure the predicate rejects ends the stream at once with that same exception, and no
        // retry is made.
        subscriber.assertError(failure);
        assertEquals(1, attempts.get());
    }

    @Test
    public void callableResultAndFailureReachTheirConsumers() {
        // Running new-thread work on trampoline makes both subscribeCallable calls finish
        // synchronously, so seen is filled before the assertion.
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        List<Object> seen = new ArrayList<>();
        IOException failure = new IOException("read failed");
        RxViewUtils.subscribeCallable(() -> "ok", seen::add, seen::add);
        RxViewUtils.subscribeCallable(() -> { throw failure; }, seen::add, seen::add);
        // The success value and then the thrown IOException itself arrive, in the order of the
        // calls.
        assertEquals(List.of("ok", failure), seen);
    }
}
