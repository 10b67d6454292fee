package collection;

import androidx.annotation.Nullable;

/**
 * A queue of non-null items; poll returns null when it is empty.
 */
public interface Queue2<T> {

    boolean offer(T item);

    boolean offerPair(T item1, T item2);

    @Nullable
    T poll();

    boolean isEmpty();

    void clear();
}
