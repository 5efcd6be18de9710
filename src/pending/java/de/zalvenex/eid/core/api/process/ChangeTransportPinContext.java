/*
 * Same password-change context, typed to TransportPIN, with a strict generated builder.
 */
package de.zalvenex.eid.core.api.process;

import de.zalvenex.eid.core.api.passwords.TransportPIN;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(strictBuilder = true)
public interface ChangeTransportPinContext extends ChangePasswordContext<TransportPIN>
{
}
