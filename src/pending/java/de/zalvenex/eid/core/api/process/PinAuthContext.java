/*
 * Context for PIN authentication: an AuthContext whose password callback supplies a
 * PersonalIdentificationNumber.
 */
package de.zalvenex.eid.core.api.process;

import de.zalvenex.eid.core.api.callbacks.ExtendedPasswordCallback;
import de.zalvenex.eid.core.api.callbacks.PasswordCallbackProvider;
import de.zalvenex.eid.core.api.passwords.PersonalIdentificationNumber;

import org.immutables.value.Value;

/**
 * The strict builder rejects setting the same attribute twice.
 */
@Value.Immutable
@Value.Style(strictBuilder = true)
public interface PinAuthContext extends AuthContext, PasswordCallbackProvider<ExtendedPasswordCallback<PersonalIdentificationNumber>> {

}
