/*
 * Immutable password-change context typed to PersonalIdentificationNumber, with a strict generated
 * builder.
 */
package de.zalvenex.eid.core.api.process;

import de.zalvenex.eid.core.api.passwords.PersonalIdentificationNumber;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(strictBuilder = true)
public interface ChangePinContext extends ChangePasswordContext<PersonalIdentificationNumber>
{
}
