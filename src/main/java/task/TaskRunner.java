/*
 * Two shared executors: a cached pool of daemon threads, all named "TaskRunner", that grows with
 * demand and reuses idle threads, and one that posts each task to the main looper.
 */
package task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * get() runs tasks on a shared pool of background threads; mainExecutor() posts them to the main
 * thread.
 */
public final class TaskRunner {

    public static final ExecutorService background = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "TaskRunner");
        // Daemon threads never keep the process alive on their own.
        thread.setDaemon(true);
        return thread;
    });

    /**
     * A new Handler is made per task, but all of them post to the main looper's queue.
     */
    public static final Executor main = runnable -> new Handler(Looper.getMainLooper()).post(runnable);

    public static ExecutorService get() {
        return background;
    }

    public static Executor mainExecutor() {
        return main;
    }
}
