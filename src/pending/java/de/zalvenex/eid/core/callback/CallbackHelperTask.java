/*
 * Runnable that forwards to one of four static CallbackHelper methods, picked by the kind tag
 * passed to the constructor.
 */
package de.zalvenex.eid.core.callback;

public final class CallbackHelperTask implements Runnable {
  
  
  @Override
  public final void run() {
    switch (kind) {
      case 0:
        CallbackHelper.runStopped(helper);
        return;
      case 1:
        CallbackHelper.runExtendedLengthNotSupported(helper);
        return;
      case 2:
        CallbackHelper.runDone(helper);
        return;
      // Kinds 0 to 2 map to stopped, extended length not supported and done; every other value
      // falls through to the error call.
      default:
        CallbackHelper.runError(helper);
        return;
    }
  }
  
  public final int kind;
  public final CallbackHelper helper;
  public CallbackHelperTask(CallbackHelper helper, int kind) {
    this.kind = kind;
    this.helper = helper;
  }
}
