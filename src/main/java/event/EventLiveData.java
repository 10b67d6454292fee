/*
 * Wraps each observer so that a single shared pending flag, raised by setValue, gates delivery:
 * the first wrapped observer to run clears the flag and passes the value on, and every later
 * callback finds it clear.
 */
package event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData for one-off events: each value set is delivered once, to the first observer that sees
 * it, and is not delivered again when an observer resubscribes (after a configuration change or a
 * new view).
 */
public class EventLiveData<T> extends MutableLiveData<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, value -> {
            // compareAndSet lets only one callback take the event, even when two observers receive
            // the same value.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void setValue(T value) {
        // The flag has to be raised before super.setValue, which calls the active observers right
        // away.
        pending.set(true);
        super.setValue(value);
    }

    /**
     * Fires the event with no value.
     */
    public void call() {
        setValue(null);
    }
}
