package app.binding;

import android.view.View;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import u5d2.u1423_2;
import u5d2.u1429_2;
import u5d2.u142a_2;
import u5d2.u14bd_2;
import u5d2.u1d55_2;
import u5d2.u2c7_2;
import u5d2.u2c8_2;

import u5d6.u2bd_2;
import u5d6.u37a_2;

import u5e8.u1fbe_2;
import u5e8.u2cf_2;
import u5e8.u640_2;
import u5e8.ufe73_2;

/**
 * Static helpers; the methods that schedule, subscribe or start subscribe at once and return the
 * resulting u37a_2.
 */
public class RxViewUtils {


    /**
     * A null runnable subscribes to nothing and returns u2bd_2.ms_ˏ() instead.
     */
    public static u37a_2 scheduleRunnable(final Runnable runnable, final u2cf_2 doFinally) {
        if (runnable == null) {
            return u2bd_2.ms_ˏ();
        }
        // Errors only reach printStackTrace; doFinally is part of the first callback, not the
        // error one.
        return u5d2.u2bb_2.ms_ᵋ(runnable)
                .ms_י(FlowableSchedulers.newThreadThenMainTransformer())
                .ms_ᵞ(() -> runIfNotNull(doFinally), Throwable::printStackTrace);
    }

    /**
     * Lets callers pass null for doFinally.
     */
    public static void runIfNotNull(final u2cf_2 runnable) throws Throwable {
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Either consumer may be null; failures are printed before errorConsumer sees them.
     */
    public static <T> u37a_2 subscribeCallable(final Callable<T> callable, final u1fbe_2<T> consumer, final u1fbe_2<Throwable> errorConsumer) {
        return u1d55_2.ms_ɩ(callable)
                .ms_ᐨ(RxViewUtils.SingleSchedulers.newThreadThenMainTransformer())
                .ms_＿(value -> acceptIfNotNull(consumer, value), throwable -> printAndAccept(errorConsumer, throwable));
    }

    public static void acceptIfNotNull(final u1fbe_2 consumer, final Object value) throws Throwable {
        if (consumer != null) {
            consumer.accept(value);
        }
    }

    /**
     * Prints first, so a failure is logged even when consumer is null.
     */
    public static void printAndAccept(final u1fbe_2 consumer, final Throwable throwable) throws Throwable {
        throwable.printStackTrace();
        if (consumer != null) {
            consumer.accept(throwable);
        }
    }

    /**
     * period and totalTime share unit; totalTime 0 means the length check never stops the ticks.
     */
    public static u37a_2 startInterval(
            final long initialDelay, final long period, final long totalTime,
            final TimeUnit unit,
            final u1fbe_2<Long> consumer,
            final u2cf_2 onComplete) {
        // Ticks are cut off by isIntervalReached, and errors are only printed.
        return u2c7_2.ms_ﺫ(initialDelay, period, unit)
                .ms_ﺯ(index -> isIntervalReached(totalTime, period, index))
                .ms_ᐤ(RxViewUtils.ObservableSchedulers.computationThenMainTransformer())
                .ms_ڔ(index -> acceptTick(consumer, index), Throwable::printStackTrace, () -> runOnComplete(onComplete));
    }

    /**
     * Example: period 300 and totalTime 1000 gives false at index 3 (900) and true at index 4
     * (1200). A null index fails on unboxing.
     */
    public static boolean isIntervalReached(final long totalTime, final long period, final Long index) throws Throwable {
        return totalTime != 0 && index * period >= totalTime;
    }

    /**
     * The consumer may be null; ticks are then dropped.
     */
    public static void acceptTick(final u1fbe_2 consumer, final Long index) throws Throwable {
        if (consumer != null) {
            consumer.accept(index);
        }
    }

    /**
     * The onComplete action may be null.
     */
    public static void runOnComplete(final u2cf_2 onComplete) throws Throwable {
        if (onComplete != null) {
            onComplete.run();
        }
    }

    /**
     * The long-click predicate always returns true here, so every long click is emitted.
     */
    public static ViewLongClickObservable longClicks(View view) {
        return ViewLongClickObservable.create(view);
    }

    public static ViewClickObservable clicks(View view) {
        return ViewClickObservable.create(view);
    }

    /**
     * Matching failures, or any failure when predicate is null, wait delayMs in unit before
     * retrying, up to maxCount times. Failures the predicate rejects go straight to ms_ｨ.
     */
    public static u640_2<u5d2.u640_2<Throwable>, u6d5.u2bb_2<?>> retryWithDelay(
            final ufe73_2<? super Throwable> predicate,
            final int maxCount,
            final long delayMs,
            final TimeUnit unit) {
        return new u640_2<u5d2.u640_2<Throwable>, u6d5.u2bb_2<?>>() {
            // This field lives on the returned object, so every chain using one instance shares
            // it. A success in between never resets it.
            public int retryCount;

            private u6d5.u2bb_2 decide(final ufe73_2<? super Throwable> predicate, final int maxCount, final long delayMs, final TimeUnit unit, final Throwable throwable) throws Throwable {
                if (predicate == null || predicate.test(throwable)) {

                    // The increment comes before the check: with maxCount 2, the first two
                    // matching failures are delayed and the third goes to ms_ｨ. With maxCount 0,
                    // none are delayed.
                    retryCount += 1;
                    if (retryCount > maxCount) {
                        return u5d2.u640_2.ms_ｨ(throwable);
                    }
                    return u5d2.u640_2.ms_ﾃ(delayMs, unit);
                } else {
                    return u5d2.u640_2.ms_ｨ(throwable);
                }
            }

            @Override
            public u6d5.u2bb_2<?> apply(u5d2.u640_2<Throwable> upstream) {
                return upstream.ms_ʰ((throwable) -> decide(predicate, maxCount, delayMs, unit, throwable));
            }
        };
    }

    /**
     * A null action subscribes to nothing and returns u2bd_2.ms_ˏ(). Errors are only printed.
     */
    public static u37a_2 scheduleTimer(
            final long delayMs,
            final TimeUnit unit,
            final u2cf_2 doOnTimer) {
        if (doOnTimer == null) {
            return u2bd_2.ms_ˏ();
        }

        return u5d2.u2bb_2.ms_Ӏ(delayMs, unit)
                .ms_י(FlowableSchedulers.computationThenMainTransformer())
                .ms_ᵞ(doOnTimer, Throwable::printStackTrace);
    }

    /**
     * Each transformer calls the static method of the same name. The ThenMain variants add
     * ms_Ι(u2b6.u141d_2.ms_ι()) after ms_Ɩ, so editing a static method changes its transformer
     * too.
     */
    public static class SingleSchedulers {

        public static <T> u14bd_2<T, T> newThreadThenMainTransformer() {
            return upstream -> SingleSchedulers.newThreadThenMain(upstream);
        }

        public static <T> u14bd_2<T, T> computationThenMainTransformer() {
            return upstream -> SingleSchedulers.computationThenMain(upstream);
        }

        public static <T> u14bd_2<T, T> ioThenMainTransformer() {
            return upstream -> SingleSchedulers.ioThenMain(upstream);
        }

        public static <T> u14bd_2<T, T> newThreadTransformer() {
            return upstream -> SingleSchedulers.subscribeOnNewThread(upstream);
        }

        public static <T> u14bd_2<T, T> ioTransformer() {
            return upstream -> SingleSchedulers.subscribeOnIo(upstream);
        }

        public static u142a_2 computationThenMain(u1d55_2 upstream) {
            return upstream.ms_Ɩ(uff68.u141d_2.ms_ˏ())
                    .ms_Ι(u2b6.u141d_2.ms_ι());
        }

        public static u142a_2 ioThenMain(u1d55_2 upstream) {
            return upstream.ms_Ɩ(uff68.u141d_2.ms_ʽ())
                    .ms_Ι(u2b6.u141d_2.ms_ι());
        }

        /**
         * Same ms_Ɩ argument as ioThenMain, but without the ms_Ι step.
         */
        public static u142a_2 subscribeOnIo(u1d55_2 upstream) {
            return upstream.ms_Ɩ(uff68.u141d_2.ms_ʽ());
        }

        public static u142a_2 newThreadThenMain(u1d55_2 upstream) {
            return upstream.ms_Ɩ(uff68.u141d_2.ms_ͺ())
                    .ms_Ι(u2b6.u141d_2.ms_ι());
        }

        /**
         * Same ms_Ɩ argument as newThreadThenMain, but without the ms_Ι step.
         */
        public static u142a_2 subscribeOnNewThread(u1d55_2 upstream) {
            return upstream.ms_Ɩ(uff68.u141d_2.ms_ͺ());
        }
    }

    /**
     * Mirrors SingleSchedulers with ms_ა in place of ms_Ɩ and ms_丨 in place of ms_Ι. Keep the two
     * sets in step.
     */
    public static class ObservableSchedulers {

        public static <T> u1429_2<T, T> newThreadThenMainTransformer() {
            return upstream -> ObservableSchedulers.newThreadThenMain(upstream);
        }

        public static <T> u1429_2<T, T> computationThenMainTransformer() {
            return upstream -> ObservableSchedulers.computationThenMain(upstream);
        }

        public static <T> u1429_2<T, T> ioThenMainTransformer() {
            return upstream -> ObservableSchedulers.ioThenMain(upstream);
        }

        public static <T> u1429_2<T, T> newThreadTransformer() {
            return upstream -> ObservableSchedulers.subscribeOnNewThread(upstream);
        }

        public static <T> u1429_2<T, T> ioTransformer() {
            return upstream -> ObservableSchedulers.subscribeOnIo(upstream);
        }

        public static u1423_2 computationThenMain(u2c7_2 upstream) {
            return upstream.ms_ა(uff68.u141d_2.ms_ˏ())
                    .ms_丨(u2b6.u141d_2.ms_ι());
        }

        public static u1423_2 ioThenMain(u2c7_2 upstream) {
            return upstream.ms_ა(uff68.u141d_2.ms_ʽ())
                    .ms_丨(u2b6.u141d_2.ms_ι());
        }

        /**
         * Same ms_ა argument as ioThenMain, but without the ms_丨 step.
         */
        public static u1423_2 subscribeOnIo(u2c7_2 upstream) {
            return upstream.ms_ა(uff68.u141d_2.ms_ʽ());
        }

        public static u1423_2 newThreadThenMain(u2c7_2 upstream) {
            return upstream.ms_ა(uff68.u141d_2.ms_ͺ())
                    .ms_丨(u2b6.u141d_2.ms_ι());
        }

        /**
         * Same ms_ა argument as newThreadThenMain, but without the ms_丨 step.
         */
        public static u1423_2 subscribeOnNewThread(u2c7_2 upstream) {
            return upstream.ms_ა(uff68.u141d_2.ms_ͺ());
        }
    }


    /**
     * Returns raw u2c8_2, so element types pass through these transformers unchecked at compile
     * time.
     */
    public static class FlowableSchedulers {

        public static u2c8_2 newThreadThenMainTransformer() {
            return upstream -> FlowableSchedulers.newThreadThenMain(upstream);
        }

        public static u2c8_2 computationThenMainTransformer() {
            return upstream -> FlowableSchedulers.computationThenMain(upstream);
        }

        public static u2c8_2 ioThenMainTransformer() {
            return upstream -> FlowableSchedulers.ioThenMain(upstream);
        }

        public static u2c8_2 newThreadTransformer() {
            return upstream -> FlowableSchedulers.subscribeOnNewThread(upstream);
        }

        public static u2c8_2 ioTransformer() {
            return upstream -> FlowableSchedulers.subscribeOnIo(upstream);
        }

        public static u5d2.u2bf_2 computationThenMain(u5d2.u2bb_2 upstream) {
            return upstream.ms_וֹ(uff68.u141d_2.ms_ˏ())
                    .ms_ᵓ(u2b6.u141d_2.ms_ι());
        }

        public static u5d2.u2bf_2 ioThenMain(u5d2.u2bb_2 upstream) {
            return upstream.ms_וֹ(uff68.u141d_2.ms_ʽ())
                    .ms_ᵓ(u2b6.u141d_2.ms_ι());
        }

        /**
         * Same ms_וֹ argument as ioThenMain, but without the ms_ᵓ step.
         */
        public static u5d2.u2bf_2 subscribeOnIo(u5d2.u2bb_2 upstream) {
            return upstream.ms_וֹ(uff68.u141d_2.ms_ʽ());
        }

        public static u5d2.u2bf_2 newThreadThenMain(u5d2.u2bb_2 upstream) {
            return upstream.ms_וֹ(uff68.u141d_2.ms_ͺ())
                    .ms_ᵓ(u2b6.u141d_2.ms_ι());
        }

        /**
         * Same ms_וֹ argument as newThreadThenMain, but without the ms_ᵓ step.
         */
        public static u5d2.u2bf_2 subscribeOnNewThread(u5d2.u2bb_2 upstream) {
            return upstream.ms_וֹ(uff68.u141d_2.ms_ͺ());
        }
    }

}
