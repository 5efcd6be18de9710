/*
 * Immutable context for unblocking a PIN: it combines the base context with a result callback, a
 * provider of callbacks that supply the PIN unblocking key, and an unblock callback.
 */
package de.zalvenex.eid.core.api.process;

import de.zalvenex.eid.core.api.callbacks.PasswordCallback;
import de.zalvenex.eid.core.api.callbacks.PasswordCallbackProvider;
import de.zalvenex.eid.core.api.callbacks.ResultCallback;
import de.zalvenex.eid.core.api.callbacks.UnblockCallback;
import de.zalvenex.eid.core.api.passwords.PinUnblockingKey;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(strictBuilder = true)
public interface UnblockPinContext extends BaseContext<ResultCallback>, PasswordCallbackProvider<PasswordCallback<PinUnblockingKey>> {

  UnblockCallback unblockCallback();

}
