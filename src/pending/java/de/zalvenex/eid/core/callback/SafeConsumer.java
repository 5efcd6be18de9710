/*
 * Hands one value from a callback thread to a waiting thread: accept stores it and opens a
 * one-shot latch, and getResult blocks until then or until the timeout runs out.
 */
package de.zalvenex.eid.core.callback;

import de.zalvenex.eid.core.support.ConcurrencyUtils;
import de.zalvenex.eid.core.support.Consumer;

import java.util.concurrent.CountDownLatch;

class SafeConsumer<T> implements Consumer<T> {

  private final CountDownLatch countDownLatch = new CountDownLatch(1);

  private final long callbackTimeoutMS;

  private T result;

  public SafeConsumer(long callbackTimeoutMS) {
    this.callbackTimeoutMS = callbackTimeoutMS;
  }

  @Override
  public void accept(T result) {
    this.result = result;
    countDownLatch.countDown();
  }

  public T getResult() {
    // A false return from the wait is treated as a timeout and becomes an IllegalStateException.
    if (!ConcurrencyUtils.awaitUninterruptible(countDownLatch, callbackTimeoutMS)) {
      throw new IllegalStateException("Waiting for callback result timed out");
    }
    return result;
  }

  /**
   * Opens the latch without storing a value, so a waiting getResult returns whatever result holds,
   * null if accept never ran.
   */
  public void stop() {
    countDownLatch.countDown();
  }

}
