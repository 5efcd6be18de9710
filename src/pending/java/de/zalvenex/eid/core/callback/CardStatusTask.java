/*
 * Runnable that delivers a single CardStatusCallback event, chosen by an int tag, calling the
 * callback object directly instead of going through a helper.
 */
package de.zalvenex.eid.core.callback;

import de.zalvenex.eid.core.api.callbacks.CardStatusCallback;

public final class CardStatusTask implements Runnable {
  
  
  @Override
  public final void run() {
    switch (kind) {
      case 0:
        callback.onWrongCard();
        return;
      case 1:
        callback.onCardLost();
        return;
      case 2:
        callback.onCardFound();
        return;
      case 3:
        callback.onCardDeactivated();
        return;
      case 4:
        callback.onWaitingForCard();
        return;
      // Kinds 0 to 4 cover wrong card, lost, found, deactivated and waiting; any other value, such
      // as 5 or -1, reports a blocked card.
      default:
        callback.onCardBlocked();
        return;
    }
  }
  
  public final int kind;
  public final CardStatusCallback callback;
  public CardStatusTask(CardStatusCallback callback, int kind) {
    this.kind = kind;
    this.callback = callback;
  }
}
