/*
 * Acts as a Future for an asynchronous load and also as the load's fixed-size target. The loader
 * calls onResourceReady or onLoadFailed, which record the outcome under this object's lock and
 * wake threads blocked in get. cancel marks the future cancelled and can post it to the handler,
 * whose run clears the attached request. The outcome flags are read and written in synchronized
 * methods, and the Waiter waits and notifies on this object's monitor.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ResourceFuture<T, R> implements PageResult<R>, Runnable {
  /**
   * Shared default Waiter used by the three-argument constructor; the five-argument constructor
   * accepts another one.
   */
  public static final Waiter WAITER = new Waiter();

  public final Handler handler;
  public final int width;
  public final int height;
  public final boolean ignoreCache;
  public final Waiter waiter;

  public Request request;
  public boolean resourceReady;
  public boolean loadFailed;
  public boolean isCancelledFlag;
  public Exception exception;
  public R resource;

  public ResourceFuture(Handler handler, int width, int height) {
    this(handler, width, height, true, WAITER);
  }

  public ResourceFuture(
          Handler handler, int width, int height, boolean assumeNormalThread, Waiter waiter) {
    this.handler = handler;
    this.width = width;
    this.height = height;
    // A true assumeNormalThread, which the three-argument constructor passes, makes waitForResult
    // call BitmapUtil.assertBackgroundThread first.
    this.ignoreCache = assumeNormalThread;
    this.waiter = waiter;
  }

  @Override
  public synchronized boolean cancel(boolean mayInterruptIfRunning) {
    if (isCancelledFlag) {
      return true;
    }

    // isDone includes loadFailed, so a future whose load failed cannot be cancelled and will
    // return false.
    boolean interrupted = !isDone();
    if (interrupted) {
      isCancelledFlag = true;
      if (mayInterruptIfRunning) {
        // clear posts this object to the handler instead of clearing the request here. The later
        // run calls cancel(false), which returns at once because the flag is already set.
        clear();
      }
      waiter.notifyWaiters(this);
    }


    return interrupted;
  }

  @Override
  public void clear() {
    // The request is cleared later, on the handler's thread. If cancel was never called, that run
    // then marks the future cancelled unless it is already done.
    handler.post(this);
  }

  @Override
  public R get() throws InterruptedException, ExecutionException {
    try {
      return waitForResult(null);
    } catch (TimeoutException e) {
      // Should never happen since timeout is null.
      throw new AssertionError(e);
    }
  }

  @Override
  public R get(long time, TimeUnit timeUnit)
          throws InterruptedException, ExecutionException, TimeoutException {
    return waitForResult(timeUnit.toMillis(time));
  }

  /**
   * Blocks until the result is ready, the load failed, the future was cancelled or the timeout
   * elapsed. A null timeout waits without limit.
   */
  public final synchronized R waitForResult(Long timeoutMillis) throws ExecutionException,
          InterruptedException, TimeoutException {
    if (ignoreCache) {
      BitmapUtil.assertBackgroundThread();
    }

    if (isCancelledFlag) {
      throw new CancellationException();
    } else if (loadFailed) {
      throw new ExecutionException(exception);
    } else if (resourceReady) {
      return resource;
    }

    // Object.wait(0) means no limit, so a null timeout waits until notified. A zero or negative
    // timeout skips waiting, so get(0, SECONDS) on a pending future throws TimeoutException at
    // once.
    if (timeoutMillis == null) {
      waiter.waitOn(this, 0);
    } else if (timeoutMillis > 0) {
      waiter.waitOn(this, timeoutMillis);
    }

    // Only one wait is made. After waking, an interrupt is reported first, then a failure, then a
    // cancellation, and a wake with no resource is reported as a timeout.
    if (Thread.interrupted()) {
      throw new InterruptedException();
    } else if (loadFailed) {
      throw new ExecutionException(exception);
    } else if (isCancelledFlag) {
      throw new CancellationException();
    } else if (!resourceReady) {
      throw new TimeoutException();
    }

    return resource;
  }

  @Override
  public synchronized boolean isCancelled() {
    return isCancelledFlag;
  }

  @Override
  public synchronized boolean isDone() {
    return isCancelledFlag || resourceReady || loadFailed;
  }

  @Override
  public void onLoadStarted(Drawable placeholder) {
    // Do nothing.
  }

  @Override
  public synchronized void onLoadFailed(Exception e, Drawable errorDrawable) {
    loadFailed = true;
    this.exception = e;
    waiter.notifyWaiters(this);
  }

  @Override
  public synchronized void onResourceReady(R resource,
                                           Condition<? super R> glideAnimation) {
    resourceReady = true;
    this.resource = resource;
    waiter.notifyWaiters(this);
  }

  @Override
  public void onLoadCleared(Drawable placeholder) {
    // Do nothing.
  }

  /**
   * Reports the fixed size at once, and the callback runs on the caller's thread.
   */
  @Override
  public void getSize(IntPairListener cb) {
    cb.onIntPair(width, height);
  }

  @Override
  public void setRequest(Request request) {
    this.request = request;
  }

  @Override
  public Request getRequest() {
    return request;
  }

  @Override
  public void onStart() {
    // Do nothing.
  }

  @Override
  public void onStop() {
    // Do nothing.
  }

  @Override
  public void onDestroy() {
    // Do nothing.
  }

  @Override
  public void run() {
    if (request != null) {
      request.clear();
      cancel(false /*mayInterruptIfRunning*/);
    }
  }

  public static class Waiter {
    /**
     * Both methods need the caller to hold the object's monitor; every call here comes from a
     * synchronized method of the future on itself.
     */
    public void waitOn(Object toWaitOn, long millis) throws InterruptedException {
      toWaitOn.wait(millis);
    }


    public void notifyWaiters(Object toNotify) {
      toNotify.notifyAll();
    }
  }
}
