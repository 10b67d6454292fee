/*
 * Base observer for single-result calls: subclasses supply onSuccess and onError, while the
 * subscription is accepted and its Disposable is not kept here.
 */
package callback;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives one result of a repository call on the main thread: onSuccess with the value, onError
 * with a NetworkError.ServerError for a result code or any other Throwable for a failed request.
 */
public abstract class ResultCallback<T> implements SingleObserver<T> {

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }
}
