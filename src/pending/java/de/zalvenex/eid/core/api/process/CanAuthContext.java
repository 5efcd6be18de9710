/*
 * Immutable context for CAN authentication, adding a card access number callback to the general
 * authentication settings.
 */
package de.zalvenex.eid.core.api.process;

import de.zalvenex.eid.core.api.callbacks.PasswordCallback;
import de.zalvenex.eid.core.api.callbacks.PasswordCallbackProvider;
import de.zalvenex.eid.core.api.passwords.CardAccessNumber;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(strictBuilder = true)
public interface CanAuthContext extends AuthContext, PasswordCallbackProvider<PasswordCallback<CardAccessNumber>>
{
}
