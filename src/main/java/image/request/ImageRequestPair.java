/*
 * Glide request coordinator that chains a primary image request with a fallback and acts as a
 * single Request toward its own parent. setRequests must supply both requests before begin, and
 * begin starts only the first. onRequestFailed starts the second request when the first fails. The
 * parent hears about a success of either request, but about a failure only from the second. Both
 * states are fields shared under requestLock, and the lifecycle queries combine them.
 */
package image.request;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;

/**
 * Runs the first request and starts the second only if the first fails. States are tracked here
 * under requestLock, separately from the requests themselves.
 */
public final class ImageRequestPair implements RequestCoordinator, Request {
  public final Object requestLock;
  @Nullable public final RequestCoordinator parent;
  public volatile Request firstRequest;
  public volatile Request secondRequest;

  /**
   * Both states start as CLEARED, so isCleared is true before begin is called.
   */
  @GuardedBy("requestLock")
  public RequestState firstState = RequestState.CLEARED;

  @GuardedBy("requestLock")
  public RequestState secondState = RequestState.CLEARED;

  public ImageRequestPair(Object requestLock, @Nullable RequestCoordinator parent) {
    this.requestLock = requestLock;
    this.parent = parent;
  }

  public void setRequests(Request first, Request second) {
    this.firstRequest = first;
    this.secondRequest = second;
  }

  @Override
  public void begin() {
    synchronized (requestLock) {
      // Calling begin again while the first request runs does nothing, so the request is never
      // started twice.
      if (firstState != RequestState.RUNNING) {
        firstState = RequestState.RUNNING;
        firstRequest.begin();
      }
    }
  }

  @Override
  public void pause() {
    synchronized (requestLock) {
      // Only a request that is currently running is paused; a failed or finished request keeps its
      // state.
      if (firstState == RequestState.RUNNING) {
        firstState = RequestState.PAUSED;
        firstRequest.pause();
      }
      if (secondState == RequestState.RUNNING) {
        secondState = RequestState.PAUSED;
        secondRequest.pause();
      }
    }
  }

  @Override
  public void clear() {
    // The first request is cleared every time. The second is touched only if it was started, since
    // it stays CLEARED until the first fails.
    synchronized (requestLock) {
      firstState = RequestState.CLEARED;
      firstRequest.clear();
      if (secondState != RequestState.CLEARED) {
        secondState = RequestState.CLEARED;
        secondRequest.clear();
      }
    }
  }

  /**
   * Example: after the first request fails and the second starts, the states are FAILED and
   * RUNNING, so this returns true. Once the second succeeds, isComplete also returns true.
   */
  @Override
  public boolean isRunning() {
    synchronized (requestLock) {
      return firstState == RequestState.RUNNING || secondState == RequestState.RUNNING;
    }
  }

  @Override
  public boolean isCleared() {
    synchronized (requestLock) {
      return firstState == RequestState.CLEARED && secondState == RequestState.CLEARED;
    }
  }

  @Override
  public boolean isComplete() {
    synchronized (requestLock) {
      return firstState == RequestState.SUCCESS || secondState == RequestState.SUCCESS;
    }
  }

  @Override
  public boolean isAnyResourceSet() {
    synchronized (requestLock) {
      return firstRequest.isAnyResourceSet() || secondRequest.isAnyResourceSet();
    }
  }

  @Override
  public void onRequestSuccess(Request request) {
    synchronized (requestLock) {
      if (request.equals(firstRequest)) {
        firstState = RequestState.SUCCESS;
      } else if (request.equals(secondRequest)) {
        secondState = RequestState.SUCCESS;
      }
      // The parent is told that this pair succeeded, not the inner request.
      if (parent != null) {
        parent.onRequestSuccess(this);
      }
    }
  }

  @Override
  public void onRequestFailed(Request request) {
    synchronized (requestLock) {
      // A failure of the first request starts the second one.
      if (!request.equals(secondRequest)) {
        firstState = RequestState.FAILED;
        // If the second request is already running, it is not begun again.
        if (secondState != RequestState.RUNNING) {
          secondState = RequestState.RUNNING;
          secondRequest.begin();
        }
        return;
      }
      // Only a failure of the second request is passed up; a failure of the first stays inside the
      // pair.
      secondState = RequestState.FAILED;
      if (parent != null) {
        parent.onRequestFailed(this);
      }
    }
  }

  @Override
  public boolean canSetImage(Request request) {
    synchronized (requestLock) {
      return parentCanSetImage() && isRelatedRequest(request);
    }
  }

  @Override
  public boolean canNotifyStatusChanged(Request request) {
    synchronized (requestLock) {
      return parentCanNotifyStatusChanged() && isRelatedRequest(request);
    }
  }

  // The second request only counts once the first one has failed.
  @GuardedBy("requestLock")
  public final boolean isRelatedRequest(Request request) {
    return request.equals(firstRequest)
        || (firstState == RequestState.FAILED) && request.equals(secondRequest);
  }

  /**
   * With no parent there is no restriction, so a top-level pair may set the image; otherwise the
   * parent decides for this pair.
   */
  @GuardedBy("requestLock")
  public final boolean parentCanSetImage() {
    return parent == null || parent.canSetImage(this);
  }

  @GuardedBy("requestLock")
  public final boolean parentCanNotifyCleared() {
    return parent == null || parent.canNotifyCleared(this);
  }

  @GuardedBy("requestLock")
  public final boolean parentCanNotifyStatusChanged() {
    return parent == null || parent.canNotifyStatusChanged(this);
  }

  @Override
  public boolean canNotifyCleared(Request request) {
    synchronized (requestLock) {
      return parentCanNotifyCleared() && isRelatedRequest(request);
    }
  }

  @Override
  public boolean isEquivalentTo(Request other) {
    // Two pairs are equivalent when their first requests match each other and their second
    // requests match each other. A Request of any other type is never equivalent.
    if (other instanceof ImageRequestPair) {
      ImageRequestPair that = (ImageRequestPair) other;
      return firstRequest.isEquivalentTo(that.firstRequest)
          && secondRequest.isEquivalentTo(that.secondRequest);
    }
    return false;
  }

  @Override
  public RequestCoordinator getRoot() {
    synchronized (requestLock) {
      // Walks up the parent chain to the topmost coordinator, and returns this pair when it has no
      // parent.
      return parent != null ? parent.getRoot() : this;
    }
  }
}
