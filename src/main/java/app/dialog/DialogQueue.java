package app.dialog;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;

/**
 * Static queue shared by every queued PriorityDialog. A dialog stays in it while it waits or shows.
 */
public class DialogQueue {
    public static final String TAG = "\u1fbe";

    public static final Queue<PriorityDialog> pendingDialogs = new PriorityQueue<>();

    public static final List<QueueListener> listeners = new ArrayList<>();

    public static void notifyDialogQueued()
    {
        // Listeners must not add or remove themselves from inside a callback, or the ArrayList
        // iteration throws ConcurrentModificationException.
        for(QueueListener listener : listeners)
        {
            if(listener != null)
            {
                listener.onDialogQueued();
            }
        }
    }

    public static void notifyQueueEmpty()
    {
        for(QueueListener listener : listeners)
        {
            if(listener != null)
            {
                listener.onQueueEmpty();
            }
        }
    }

    public static void addListener(QueueListener listener)
    {
        // Nulls are never stored.
        if(listener == null)
            return;

        listeners.add(listener);
    }

    public static boolean hasPendingDialogs()
    {
        return !pendingDialogs.isEmpty();
    }


    public static void enqueue(PriorityDialog dialog)
    {
        pendingDialogs.add(dialog);
        // Listeners are told about every enqueue, even when the dialog has to wait.
        notifyDialogQueued();

        // Only show right away when nothing else is waiting or showing
        if (pendingDialogs.size() == 1)
            dialog.showNow();
    }

    public static void dequeueAndShowNext(PriorityDialog current)
    {
        // Removes the dialog that just closed or gave up its turn; a higher one queued meanwhile sorts before it.
        pendingDialogs.remove(current);

        PriorityDialog next = pendingDialogs.peek();
        if(next != null)
        {
            next.showNow();
        }
        else
        {
            // This is the only place the empty notification is sent.
            notifyQueueEmpty();
        }
    }

    public static void removeListener(QueueListener listener)
    {
        listeners.remove(listener);
    }

    public interface QueueListener
    {
        void onQueueEmpty();
        void onDialogQueued();
    }
}
