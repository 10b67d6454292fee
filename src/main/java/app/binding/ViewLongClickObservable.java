/*
 * Turns long clicks on one Android View into an RxJava Observable, gated by a Callable predicate
 * that create fills with alwaysTrue. Each main-thread subscription installs a LongClickListener
 * that is also its Disposable; disposing clears the view's long-click listener. The listener
 * returns true to Android, marking the long click consumed, only when it emits a token.
 */
package app.binding;

import android.view.View;

import java.util.concurrent.Callable;

import com.bumptech.glide.util.Util;

import io.reactivex.rxjava3.android.MainThreadDisposable;

import io.reactivex.rxjava3.annotations.NonNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

public class ViewLongClickObservable extends Observable<Object> {
    public final View view;
    public final Callable<Boolean> predicate;

    public ViewLongClickObservable(View view, Callable<Boolean> predicate) {
        this.view = view;
        this.predicate = predicate;
    }

    /**
     * Predicate used by create, so every long click is emitted and consumed.
     */
    public static Boolean alwaysTrue() throws Exception {
        return true;
    }

    public static ViewLongClickObservable create(@NonNull View view) {
        return new ViewLongClickObservable(view, ViewLongClickObservable::alwaysTrue);
    }


    @Override
    public void subscribeActual(@NonNull Observer<? super Object> o) {
        // Off the main thread, o gets Disposable.empty() before onError, and no listener is attached.
        if (!Util.isOnMainThread()) {
            o.onSubscribe(Disposable.empty());
            o.onError(new IllegalStateException(new StringBuilder("Expected to be called on the main thread but was ")
                    .append(Thread.currentThread().getName()).toString()));
            return;
        }

        // predicate goes to the listener and is called on each long click, not once at subscribe
        // time.
        LongClickListener listener = new LongClickListener(view, predicate, o);
        o.onSubscribe(listener);

        view.setOnLongClickListener(listener);
    }

    public static class LongClickListener extends MainThreadDisposable implements View.OnLongClickListener {
        public final View view;
        public final Callable<Boolean> predicate;
        public final Observer<? super Object> observer;

        public final Object token = new Object();

        public LongClickListener(View view, Callable<Boolean> predicate, Observer<? super Object> observer) {
            this.view = view;
            this.predicate = predicate;
            this.observer = observer;
        }

        @Override
        public boolean onLongClick(View view) {
            if (!isDisposed()) {
                try {
                    // A false answer emits nothing and falls through to return false, leaving the
                    // long click unconsumed.
                    if (predicate.call()) {
                        observer.onNext(token);
                        return true;
                    }
                } catch (Exception e) {
                    // A throwing predicate or onNext ends things here: error first, then dispose(),
                    // and the click counts as unconsumed.
                    observer.onError(e);
                    dispose();
                }
            }
            // Reached when disposed, when the predicate answers false, or after an error.
            return false;
        }

        /**
         * Called on the main thread by MainThreadDisposable, as in the click listener.
         */
        @Override
        public void onDispose() {
            //移除监听
            view.setOnLongClickListener(null);
        }
    }
}
