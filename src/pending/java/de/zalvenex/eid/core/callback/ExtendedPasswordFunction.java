/*
 * Function that turns its Consumer argument into the result of one of the helper's two runnable
 * factories, with the kind tag choosing which.
 */
package de.zalvenex.eid.core.callback;

import de.zalvenex.eid.core.support.Consumer;
import de.zalvenex.eid.core.support.Function;

public final class ExtendedPasswordFunction implements Function {
  
  @SuppressWarnings({"rawtypes", "unchecked"})
  
  @Override
  public final Object apply(Object p1) {
    // The argument is cast to Consumer unchecked, so any other type throws ClassCastException.
    switch (kind) {
      case 0:
        return ExtendedPasswordCallbackHelper.createCanWrongRunnable(helper, (Consumer) p1);
      // Kind 0 here selects the wrong-CAN factory, the opposite pairing to
      // ExtendedPasswordCallbackTask, where kind 0 asks for the CAN.
      default:
        return ExtendedPasswordCallbackHelper.createAskForCanRunnable(helper, (Consumer) p1);
    }
  }
  
  public final int kind;
  public final ExtendedPasswordCallbackHelper helper;
  public ExtendedPasswordFunction(ExtendedPasswordCallbackHelper helper, int kind) {
    this.kind = kind;
    this.helper = helper;
  }
}
