/*
 * Base for work that should run once, on the Android main thread. Subclasses supply doWork. start
 * uses compareAndSet on the started flag, so only the first call from any thread schedules the
 * work: it runs inline on the main looper, or is posted through TaskRunner.mainExecutor otherwise.
 */
package app.base;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import task.TaskRunner;

public abstract class MainThreadOnce implements Startable {

    /**
     * Becomes true when start wins the compareAndSet, before doWork runs or is posted, so
     * isStarted can be true while the work is still pending.
     */
    public final AtomicBoolean started = new AtomicBoolean();

    public abstract void doWork();

    // 只执行一次；不在主线程时交给 TaskRunner 执行
    @Override
    public final void start() {
        if (started.compareAndSet(false, true)) {
            // On the main thread doWork runs inline; elsewhere TaskRunner posts it there.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                doWork();
            } else {
                TaskRunner.mainExecutor().execute(this::doWork);
            }
        }
    }

    @Override
    public final boolean isStarted() {
        return started.get();
    }

    public static void assertMainThread() {
        // A thread with no Looper gets null here, which also differs from the main Looper and
        // throws.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().getName());
        }
    }
}
