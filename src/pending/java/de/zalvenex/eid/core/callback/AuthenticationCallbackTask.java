/*
 * Wraps one of two AuthenticationCallbackHelper calls as a Runnable, chosen by an int tag fixed at
 * construction, so it can run anywhere a Runnable is accepted.
 */
package de.zalvenex.eid.core.callback;

public final class AuthenticationCallbackTask implements Runnable {
  
  
  @Override
  public final void run() {
    switch (kind) {
      case 0:
        AuthenticationCallbackHelper.runCardUnrecoverablyLost(helper);
        return;
      // Any kind other than 0, negative values included, selects the connection-error call.
      default:
        AuthenticationCallbackHelper.runConnectionError(helper);
        return;
    }
  }
  
  public final int kind;
  public final AuthenticationCallbackHelper helper;
  public AuthenticationCallbackTask(AuthenticationCallbackHelper helper, int kind) {
    this.kind = kind;
    this.helper = helper;
  }
}
