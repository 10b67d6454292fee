/*
 * Runs RxJava 3 work on a background scheduler and hands results back on the Android main thread.
 * Each entry method builds a Single, Completable or Observable, applies a transformer from one of
 * the three nested classes, and subscribes with callbacks that tolerate null and print errors with
 * printStackTrace. The nested classes offer the same five scheduler choices per source type, each
 * transformer delegating to a static method beside it. retryWithDelay returns a handler that
 * counts matching failures in its own field, and clicks and longClicks wrap the view observables
 * of this package.
 */
package app.binding;

import android.view.View;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.CompletableTransformer;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.reactivestreams.Publisher;

/**
 * Static helpers; the methods that schedule, subscribe or start subscribe at once and return the
 * resulting Disposable.
 */
public class RxViewUtils {


    /**
     * A null runnable subscribes to nothing and returns Disposable.disposed() instead.
     */
    public static Disposable scheduleRunnable(final Runnable runnable, final Action onComplete) {
        // Disposable.disposed() already reports isDisposed() as true, so callers can dispose or
        // check it like a live subscription.
        if (runnable == null) {
            return Disposable.disposed();
        }
        // Errors only reach printStackTrace; onComplete is part of the first callback, not the
        // error one.
        return Completable.fromRunnable(runnable)
                .compose(CompletableSchedulers.newThreadThenMainTransformer())
                .subscribe(() -> runIfNotNull(onComplete), Throwable::printStackTrace);
    }

    /**
     * Lets callers pass null for onComplete.
     */
    public static void runIfNotNull(final Action action) throws Throwable {
        if (action != null) {
            action.run();
        }
    }

    /**
     * Runs callable on a new thread and delivers to consumer on the main thread; either consumer
     * may be null. In RxJava 3 a callable returning null reaches the error path as a
     * NullPointerException, so errorConsumer sees it after the trace prints.
     */
    public static <T> Disposable subscribeCallable(final Callable<T> callable, final Consumer<T> consumer, final Consumer<Throwable> errorConsumer) {
        return Single.fromCallable(callable)
                .compose(RxViewUtils.SingleSchedulers.newThreadThenMainTransformer())
                .subscribe(value -> acceptIfNotNull(consumer, value), throwable -> printAndAccept(errorConsumer, throwable));
    }

    /**
     * Raw Consumer so one helper serves any value type; a null consumer drops the value.
     */
    public static void acceptIfNotNull(final Consumer consumer, final Object value) throws Throwable {
        if (consumer != null) {
            consumer.accept(value);
        }
    }

    /**
     * The trace prints whether or not a consumer is given, so errors stay visible even with no
     * handler.
     */
    public static void printAndAccept(final Consumer consumer, final Throwable throwable) throws Throwable {
        throwable.printStackTrace();
        if (consumer != null) {
            consumer.accept(throwable);
        }
    }

    /**
     * Emits tick indexes 0, 1, 2 and so on, first after initialDelay and then every period,
     * delivered on the main thread. A totalTime of 0 never completes, so the caller must dispose
     * the result to stop it.
     */
    public static Disposable startInterval(
            final long initialDelay, final long period, final long totalTime,
            final TimeUnit unit,
            final Consumer<Long> consumer,
            final Action onComplete) {
        // takeUntil passes the tick that meets the limit and then completes. Example: period 1 and
        // totalTime 3 in seconds: indexes 0 to 3 reach consumer, since 3 * 1 >= 3 first holds at
        // index 3, and then onComplete runs after four ticks.
        return Observable.interval(initialDelay, period, unit)
                .takeUntil((Long index) -> isIntervalReached(totalTime, period, index))
                .compose(RxViewUtils.ObservableSchedulers.computationThenMainTransformer())
                .subscribe(index -> acceptTick(consumer, index), Throwable::printStackTrace, () -> runOnComplete(onComplete));
    }

    /**
     * Compares index * period with totalTime in the same unit; initialDelay is not counted, so the
     * run lasts about initialDelay plus totalTime. Index 2 with period 5 and totalTime 10 gives 10
     * >= 10, so it returns true.
     */
    public static boolean isIntervalReached(final long totalTime, final long period, final Long index) throws Throwable {
        return totalTime != 0 && index * period >= totalTime;
    }

    /**
     * A null consumer lets ticks pass unseen, leaving only onComplete to react.
     */
    public static void acceptTick(final Consumer consumer, final Long index) throws Throwable {
        if (consumer != null) {
            consumer.accept(index);
        }
    }

    /**
     * Same null check as runIfNotNull, used as startInterval's completion callback.
     */
    public static void runOnComplete(final Action onComplete) throws Throwable {
        if (onComplete != null) {
            onComplete.run();
        }
    }

    /**
     * Each call builds a fresh observable; subscribing sets the view's single long-click listener,
     * replacing any set before.
     */
    public static ViewLongClickObservable longClicks(View view) {
        return ViewLongClickObservable.create(view);
    }

    /**
     * Subscribing sets the view's single click listener, so an earlier listener, from code or
     * another subscription, stops receiving clicks.
     */
    public static ViewClickObservable clicks(View view) {
        return ViewClickObservable.create(view);
    }

    /**
     * Matching failures, or any failure when predicate is null, wait delay in unit before
     * retrying, up to maxCount times. Failures the predicate rejects go straight to Flowable.error.
     */
    public static Function<Flowable<Throwable>, Publisher<?>> retryWithDelay(
            final Predicate<? super Throwable> predicate,
            final int maxCount,
            final long delay,
            final TimeUnit unit) {
        // A new instance per call, so each retryWithDelay result keeps its own retryCount.
        return new Function<Flowable<Throwable>, Publisher<?>>() {
            // Counts failures that passed the predicate; it is never reset, so the limit spans the
            // whole life of this handler, not each run of consecutive failures.
            public int retryCount;

            // Maps one failure to a publisher: Flowable.timer emits one item after delay, while
            // Flowable.error ends with that failure. Its parameters are the arguments captured
            // from retryWithDelay.
            private Publisher decide(final Predicate<? super Throwable> predicate, final int maxCount, final long delay, final TimeUnit unit, final Throwable throwable) throws Throwable {
                if (predicate == null || predicate.test(throwable)) {

                    // The increment comes before the check: with maxCount 2, the first two
                    // matching failures are delayed and the third goes to Flowable.error. With
                    // maxCount 0, none are delayed.
                    retryCount += 1;
                    if (retryCount > maxCount) {
                        return Flowable.error(throwable);
                    }
                    return Flowable.timer(delay, unit);
                } else {
                    // Rejected failures leave retryCount unchanged, so they use up no attempts.
                    return Flowable.error(throwable);
                }
            }

            @Override
            public Publisher<?> apply(Flowable<Throwable> upstream) {
                // flatMap merges the publisher decide builds for each failure into the one
                // returned stream, so a timer item or an error follows every failure.
                return upstream.flatMap((throwable) -> decide(predicate, maxCount, delay, unit, throwable));
            }
        };
    }

    /**
     * A null action subscribes to nothing and returns Disposable.disposed(). Errors are only printed.
     */
    public static Disposable scheduleTimer(
            final long delay,
            final TimeUnit unit,
            final Action doOnTimer) {
        if (doOnTimer == null) {
            return Disposable.disposed();
        }

        // doOnTimer runs on the main thread once delay has passed; the waiting is subscribed on
        // the computation scheduler.
        return Completable.timer(delay, unit)
                .compose(CompletableSchedulers.computationThenMainTransformer())
                .subscribe(doOnTimer, Throwable::printStackTrace);
    }

    /**
     * Each transformer calls the static method of the same name. The ThenMain variants add
     * observeOn(AndroidSchedulers.mainThread()) after subscribeOn, so editing a static method
     * changes its transformer too.
     */
    public static class SingleSchedulers {

        /**
         * The transformers fix T for compose, while the static methods they call take raw Single,
         * so the type of T goes unchecked in between.
         */
        public static <T> SingleTransformer<T, T> newThreadThenMainTransformer() {
            return upstream -> SingleSchedulers.newThreadThenMain(upstream);
        }

        public static <T> SingleTransformer<T, T> computationThenMainTransformer() {
            return upstream -> SingleSchedulers.computationThenMain(upstream);
        }

        public static <T> SingleTransformer<T, T> ioThenMainTransformer() {
            return upstream -> SingleSchedulers.ioThenMain(upstream);
        }

        public static <T> SingleTransformer<T, T> newThreadTransformer() {
            return upstream -> SingleSchedulers.subscribeOnNewThread(upstream);
        }

        public static <T> SingleTransformer<T, T> ioTransformer() {
            return upstream -> SingleSchedulers.subscribeOnIo(upstream);
        }

        /**
         * subscribeOn sets where the Single runs; observeOn after it moves only the delivery of
         * its result to the main thread.
         */
        public static SingleSource computationThenMain(Single upstream) {
            return upstream.subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public static SingleSource ioThenMain(Single upstream) {
            return upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        /**
         * Same subscribeOn argument as ioThenMain, but without the observeOn step.
         */
        public static SingleSource subscribeOnIo(Single upstream) {
            return upstream.subscribeOn(Schedulers.io());
        }

        /**
         * Schedulers.newThread starts a fresh thread for each subscription, unlike the pooled
         * computation and io schedulers.
         */
        public static SingleSource newThreadThenMain(Single upstream) {
            return upstream.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        /**
         * Same subscribeOn argument as newThreadThenMain, but without the observeOn step.
         */
        public static SingleSource subscribeOnNewThread(Single upstream) {
            return upstream.subscribeOn(Schedulers.newThread());
        }
    }

    /**
     * Mirrors SingleSchedulers with Observable's subscribeOn and observeOn in place of Single's.
     * Keep the two sets in step.
     */
    public static class ObservableSchedulers {

        /**
         * Same raw-type delegation as the Single transformers, with Observable in place of Single.
         */
        public static <T> ObservableTransformer<T, T> newThreadThenMainTransformer() {
            return upstream -> ObservableSchedulers.newThreadThenMain(upstream);
        }

        public static <T> ObservableTransformer<T, T> computationThenMainTransformer() {
            return upstream -> ObservableSchedulers.computationThenMain(upstream);
        }

        public static <T> ObservableTransformer<T, T> ioThenMainTransformer() {
            return upstream -> ObservableSchedulers.ioThenMain(upstream);
        }

        public static <T> ObservableTransformer<T, T> newThreadTransformer() {
            return upstream -> ObservableSchedulers.subscribeOnNewThread(upstream);
        }

        public static <T> ObservableTransformer<T, T> ioTransformer() {
            return upstream -> ObservableSchedulers.subscribeOnIo(upstream);
        }

        public static ObservableSource computationThenMain(Observable upstream) {
            return upstream.subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public static ObservableSource ioThenMain(Observable upstream) {
            return upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        /**
         * Same subscribeOn argument as ioThenMain, but without the observeOn step.
         */
        public static ObservableSource subscribeOnIo(Observable upstream) {
            return upstream.subscribeOn(Schedulers.io());
        }

        /**
         * Every item, not just one result, is delivered on the main thread after observeOn.
         */
        public static ObservableSource newThreadThenMain(Observable upstream) {
            return upstream.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        /**
         * Same subscribeOn argument as newThreadThenMain, but without the observeOn step.
         */
        public static ObservableSource subscribeOnNewThread(Observable upstream) {
            return upstream.subscribeOn(Schedulers.newThread());
        }
    }


    /**
     * Transformers for Completable (scheduleRunnable, scheduleTimer), which carries no element
     * type.
     */
    public static class CompletableSchedulers {

        public static CompletableTransformer newThreadThenMainTransformer() {
            return upstream -> CompletableSchedulers.newThreadThenMain(upstream);
        }

        public static CompletableTransformer computationThenMainTransformer() {
            return upstream -> CompletableSchedulers.computationThenMain(upstream);
        }

        public static CompletableTransformer ioThenMainTransformer() {
            return upstream -> CompletableSchedulers.ioThenMain(upstream);
        }

        public static CompletableTransformer newThreadTransformer() {
            return upstream -> CompletableSchedulers.subscribeOnNewThread(upstream);
        }

        public static CompletableTransformer ioTransformer() {
            return upstream -> CompletableSchedulers.subscribeOnIo(upstream);
        }

        /**
         * Used by scheduleTimer: the wait is subscribed on computation and completion is observed
         * on the main thread.
         */
        public static CompletableSource computationThenMain(Completable upstream) {
            return upstream.subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public static CompletableSource ioThenMain(Completable upstream) {
            return upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        /**
         * Same subscribeOn argument as ioThenMain, but without the observeOn step.
         */
        public static CompletableSource subscribeOnIo(Completable upstream) {
            return upstream.subscribeOn(Schedulers.io());
        }

        /**
         * Used by scheduleRunnable: the runnable runs on a new thread, then completion is observed
         * on the main thread.
         */
        public static CompletableSource newThreadThenMain(Completable upstream) {
            return upstream.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        /**
         * Same subscribeOn argument as newThreadThenMain, but without the observeOn step.
         */
        public static CompletableSource subscribeOnNewThread(Completable upstream) {
            return upstream.subscribeOn(Schedulers.newThread());
        }
    }

}
