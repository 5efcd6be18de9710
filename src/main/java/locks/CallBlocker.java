/*
 * Keeps a count of active blockers behind the instance lock. block() adds one and returns true
 * only while disposed is false, and otherwise returns false. unblock() removes one and throws
 * IllegalStateException once the count is below zero.
 */
package locks;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts active blockers; a new block is refused once the disposed flag is set.
 */
public final class CallBlocker {

  public final Function0 delegate;
  public final AtomicInteger blockCount;
  public final AtomicBoolean disposed;

  public CallBlocker(Function0 delegate) {
    this.delegate = delegate;
    this.blockCount = new AtomicInteger(0);
    this.disposed = new AtomicBoolean(false);
  }

  public final boolean block() {
    synchronized (this) {
      if (!disposed.get()) {
        blockCount.incrementAndGet();
        return true;
      } else {
        return false;
      }
    }
  }

  public final void unblock() {
    synchronized (this) {
      blockCount.decrementAndGet();
      // For example, one block() followed by two unblock() calls leaves -1 and throws, and the
      // count stays at -1.
      if (blockCount.get() < 0) {
        throw new IllegalStateException("Unbalanced call to unblock() detected.");
      }
    }
  }
}
