/*
 * Wraps a CompositeDisposable: callers record each subscription's Disposable, and clearing the
 * holder cancels them all at once.
 */
package model;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Holds the disposables of a view model's running calls until the view model is cleared.
 */
public final class ViewModelHolder {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public void record(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Disposes every recorded call; the holder can take new ones afterwards.
     */
    public void clear() {
        // clear rather than dispose keeps the composite open; a disposed composite would dispose
        // anything added later at once.
        disposables.clear();
    }
}
