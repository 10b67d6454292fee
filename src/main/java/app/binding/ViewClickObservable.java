/*
 * Turns clicks on one Android View into an RxJava Observable. Each subscription made on the main
 * thread installs a ClickListener that emits its token per click and also serves as the
 * subscription's Disposable, so disposing it clears the view's click listener. A view holds one
 * click listener, so a newer subscription takes over from an older one.
 */
package app.binding;

import android.view.View;

import com.bumptech.glide.util.Util;

import io.reactivex.rxjava3.android.MainThreadDisposable;

import io.reactivex.rxjava3.annotations.NonNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

public class ViewClickObservable extends Observable<Object> {
    public final View view;

    public ViewClickObservable(View view) {
        this.view = view;
    }

    public static ViewClickObservable create(View view) {
        return new ViewClickObservable(view);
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

        // onSubscribe comes before setOnClickListener, so the observer holds a Disposable before
        // any click can arrive.
        ClickListener listener = new ClickListener(view, o);
        o.onSubscribe(listener);

        view.setOnClickListener(listener);
    }

    public static class ClickListener extends MainThreadDisposable implements View.OnClickListener {
        public final View view;
        public final Observer<? super Object> observer;

        /**
         * Fixed per listener; items carry no data, only the fact of a click.
         */
        public final Object token = new Object();

        public ClickListener(View view, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onClick(View view) {
            // Once isDisposed() returns true, later clicks are dropped.
            if (!isDisposed()) {
                observer.onNext(token);
            }
        }

        /**
         * MainThreadDisposable runs onDispose on the main thread, even when dispose() is called
         * elsewhere.
         */
        @Override
        public void onDispose() {
            //移除监听
            view.setOnClickListener(null);
        }
    }
}
