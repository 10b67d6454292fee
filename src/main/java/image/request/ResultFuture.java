/*
 * Blocking future for a Glide load that serves both as a fixed-size target and as the request
 * listener. Glide's success or failure callbacks set the result fields and wake any threads
 * waiting in get. The flags, resource, error and request are guarded by this object's monitor, and
 * Waiter wraps wait and notifyAll on it. Cancelling sets cancelled and may clear the underlying
 * request. Once cancelled, complete or failed is set, isDone reports true and get returns or
 * throws at once.
 */
package image.request;

import android.graphics.drawable.Drawable;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import androidx.annotation.GuardedBy;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;

public class ResultFuture<R> implements FutureTarget<R>, RequestListener<R> {
  public static final Waiter DEFAULT_WAITER = new Waiter();

  /**
   * Width and height are passed unchanged to every size callback, so the load is requested at this
   * fixed size.
   */
  public final int width;

  public final int height;
  public final boolean assertBackground;
  public final Waiter waiter;

  @Nullable
  @GuardedBy("this")
  public Request request;

  @Nullable
  @GuardedBy("this")
  public R resource;

  @Nullable
  @GuardedBy("this")
  public GlideException exception;

  @GuardedBy("this")
  public boolean complete;

  @GuardedBy("this")
  public boolean cancelled;

  @GuardedBy("this")
  public boolean failed;

  public ResultFuture(int width, int height) {
    this(width, height, true, DEFAULT_WAITER);
  }

  public ResultFuture(int width, int height, boolean assertBackground, Waiter waiter) {
    this.width = width;
    this.height = height;
    this.assertBackground = assertBackground;
    this.waiter = waiter;
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    Request toClear;
    synchronized (this) {
      // A future that already finished, failed or was cancelled is left as it is, and the call
      // returns false.
      if (isDone()) {
        return false;
      }
      this.cancelled = true;
      // wakeAll runs inside the synchronized block because notifyAll requires holding this
      // object's monitor. Waiting get calls then see cancelled and throw CancellationException.
      waiter.wakeAll(this);
      toClear = null;
      if (mayInterruptIfRunning) {
        toClear = request;
        request = null;
      }
    }
    // Clear outside the lock.
    if (toClear != null) {
      toClear.clear();
    }
    return true;
  }

  @Override
  public synchronized boolean isCancelled() {
    return cancelled;
  }

  @Override
  public synchronized boolean isDone() {
    return cancelled || complete || failed;
  }

  @Override
  public R get() throws InterruptedException, ExecutionException {
    try {
      return doGet(null);
    } catch (TimeoutException e) {
      // get declares no TimeoutException, so one thrown by doGet is rethrown wrapped in an
      // AssertionError.
      throw new AssertionError(e);
    }
  }

  @Override
  public R get(long timeout, @NonNull TimeUnit timeUnit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return doGet(timeUnit.toMillis(timeout));
  }

  // A null timeout waits without limit.
  public final synchronized R doGet(Long timeoutMillis)
      throws ExecutionException, InterruptedException, TimeoutException {
    // A result that is already done may be read on any thread. Only a call that might block is
    // checked, and Glide's assertBackgroundThread throws on the main thread.
    if (assertBackground && !isDone()) {
      Util.assertBackgroundThread();
    }

    if (cancelled) {
      throw new CancellationException();
    } else if (failed) {
      throw new ExecutionException(exception);
    } else if (complete) {
      return resource;
    }

    // A timeout of zero or less skips waiting, so a result that is still pending ends in the
    // TimeoutException below.
    if (timeoutMillis == null) {
      // Object.wait with 0 milliseconds waits until it is notified.
      waiter.waitFor(this, /*timeoutMillis=*/ 0);
    } else if (timeoutMillis > 0) {
      // Loops because wait can return early. With a 500 ms timeout started at time 1000, the
      // deadline is 1500, and a wakeup at 1300 leads to a further wait of only 200 ms.
      long now = System.currentTimeMillis();
      long deadline = now + timeoutMillis;
      while (!isDone() && now < deadline) {
        waiter.waitFor(this, /*timeoutMillis=*/ deadline - now);
        now = System.currentTimeMillis();
      }
    }

    // Thread.interrupted also clears the thread's interrupt flag as it reports it.
    if (Thread.interrupted()) {
      throw new InterruptedException();
    } else if (failed) {
      throw new ExecutionException(exception);
    } else if (cancelled) {
      throw new CancellationException();
    } else if (!complete) {
      throw new TimeoutException();
    }

    return resource;
  }

  @Override
  public void getSize(@NonNull SizeReadyCallback cb) {
    cb.onSizeReady(width, height);
  }

  @Override
  public void removeCallback(@NonNull SizeReadyCallback cb) {
  }

  @Nullable
  @Override
  public synchronized Request getRequest() {
    return request;
  }

  @Override
  public synchronized void setRequest(@Nullable Request request) {
    this.request = request;
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onStop() {
  }

  @Override
  public void onDestroy() {
  }

  @Override
  public void onLoadStarted(@Nullable Drawable placeholder) {
  }

  @Override
  public synchronized void onLoadFailed(@Nullable Drawable errorDrawable) {
  }

  @Override
  public synchronized void onResourceReady(
      @NonNull R resource, @Nullable Transition<? super R> transition) {
  }

  @SuppressWarnings("unused")
  @Override
  public synchronized boolean onLoadFailed(
      @Nullable GlideException e,
      Object model,
      Target<R> target,
      boolean isFirstResource) {
    // Records the error that doGet wraps in an ExecutionException. Returning false lets Glide also
    // call the target's own failure callback.
    failed = true;
    exception = e;
    waiter.wakeAll(this);

    return false;
  }

  @SuppressWarnings("unused")
  @Override
  public synchronized boolean onResourceReady(
      R resource,
      Object model,
      Target<R> target,
      DataSource dataSource,
      boolean isFirstResource) {
    // Returning false likewise lets Glide deliver the resource to the target as well.
    complete = true;
    this.resource = resource;
    waiter.wakeAll(this);

    return false;
  }

  @Override
  public void onLoadCleared(@Nullable Drawable placeholder) {
  }

  @Override
  public String toString() {
    String prefix = new StringBuilder().append(super.toString()).append("[status=").toString();
    // The request is captured only while the future is pending, so a finished future prints just
    // its status.
    Request pendingRequest = null;
    String status;
    synchronized (this) {
      if (cancelled) {
        status = "CANCELLED";
      } else if (failed) {
        status = "FAILURE";
      } else if (complete) {
        status = "SUCCESS";
      } else {
        status = "PENDING";
        pendingRequest = request;
      }
    }

    return pendingRequest == null
            ? prefix + status + "]"
            : prefix + status + ", request=[" + pendingRequest + "]]";
  }

  @Keep
  public static class Waiter {
    /**
     * The caller must hold the monitor of toWaitOn, as doGet does by being synchronized; otherwise
     * wait throws IllegalMonitorStateException.
     */
    public void waitFor(Object toWaitOn, long millis) throws InterruptedException {
      toWaitOn.wait(millis);
    }

    public void wakeAll(Object toWake) {
      toWake.notifyAll();
    }
  }
}
