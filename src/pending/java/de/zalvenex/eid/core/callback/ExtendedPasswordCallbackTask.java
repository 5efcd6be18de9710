/*
 * Runnable that hands the helper and the Consumer captured at construction to one of two
 * ExtendedPasswordCallbackHelper methods, chosen by the kind tag.
 */
package de.zalvenex.eid.core.callback;

import de.zalvenex.eid.core.support.Consumer;

public final class ExtendedPasswordCallbackTask implements Runnable {
  
  
  @Override
  public final void run() {
    switch (kind) {
      case 0:
        ExtendedPasswordCallbackHelper.runAskForCan(helper, consumer);
        return;
      // Only kind 0 asks for the CAN; every other kind reports a wrong CAN.
      default:
        ExtendedPasswordCallbackHelper.runCanWrong(helper, consumer);
        return;
    }
  }
  
  public final int kind;
  public final ExtendedPasswordCallbackHelper helper;
  
  public final Consumer consumer;
  
  public ExtendedPasswordCallbackTask(ExtendedPasswordCallbackHelper helper, Consumer consumer, int kind) {
    this.kind = kind;
    this.helper = helper;
    this.consumer = consumer;
  }
}
