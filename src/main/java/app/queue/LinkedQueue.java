/*
 * Unbounded linked queue that implements RxJava's SimpleQueue. head always holds the newest node;
 * tail holds the last consumed node, whose item is already null. Producers append by atomically
 * swapping a new node into head, and poll advances tail. offer can run on many threads because
 * getAndSet gives each producer its own predecessor. poll has no atomic guard on tail, so only one
 * thread should poll at a time.
 */
package app.queue;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import androidx.annotation.Nullable;

import io.reactivex.rxjava3.operators.SimpleQueue;

public final class LinkedQueue<T> implements SimpleQueue<T> {

    public final AtomicReference<Node<T>> head = new AtomicReference<>();
    public final AtomicReference<Node<T>> tail = new AtomicReference<>();

    public LinkedQueue() {
        // One empty node serves as both head and tail, so a new queue is empty and poll returns
        // null.
        final Node<T> node = new Node<>();
        setTail(node);
        swapHead(node);
    }

    public void setTail(Node<T> value) {
        tail.lazySet(value);
    }

    @Override
    public boolean isEmpty() {
        // Equal references mean every appended node has been consumed.
        return readTail() == getHead();
    }

    public Node<T> getHead() {
        return head.get();
    }

    public Node<T> swapHead(Node<T> newHead) {
        return head.getAndSet(newHead);
    }

    public Node<T> getTail() {
        return tail.get();
    }

    public Node<T> readTail() {
        return tail.get();
    }

    /**
     * The two items are offered one after the other, not as a pair, so another producer's item can
     * land between them.
     */
    @Override
    public boolean offer(T item1, T item2) {
        offer(item1);
        offer(item2);
        return true;
    }

    @Override
    public boolean offer(T item) {
        Objects.requireNonNull(item, "Null is not a valid element");
        final Node<T> node = new Node<>(item);
        // After the swap and before setNext links the old head, the new node is unreachable from
        // tail; poll handles that gap.
        final Node<T> last = swapHead(node);
        last.setNext(node);
        return true;
    }

    @Nullable
    @Override
    public T poll() {
        Node<T> tail = getTail();
        Node<T> next = tail.getNext();
        // No next node plus tail equal to head means truly empty. A different head means a
        // producer has swapped but not yet linked, so poll spins until the link appears.
        if (null == next) {
            if (tail == getHead()) {
                return null;
            }
            do {
                next = tail.getNext();
            } while (null == next);
        }
        // The item is cleared because this node becomes the new tail and would otherwise keep the
        // element reachable.
        T nextItem = next.takeItem();
        setTail(next);
        return nextItem;
    }

    @Override
    public void clear() {
        // Polls until poll returns null or tail catches up with head.
        do {
            if (poll() == null) {
                break;
            }
        } while (!isEmpty());
    }

    /**
     * The node's AtomicReference value is its next link, so linking uses lazySet.
     */
    public static final class Node<E> extends AtomicReference<Node<E>> {

        public static final long serialVersionUID = 2404266111789071508L;

        //only ever created empty for the very first node
        public Node() {
        }

        public Node(E item) {
            setItem(item);
        }

        public Node<E> getNext() {
            return get();
        }

        public void setNext(Node<E> node) {
            lazySet(node);
        }

        public E item;

        public void setItem(E item) {
            this.item = item;
        }

        public E takeItem() {
            E item = getItem();
            setItem(null);
            return item;
        }

        public E getItem() {
            return item;
        }

    }

}
