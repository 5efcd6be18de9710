/*
 * Immutable pair of nonce and authentication token parsed from a general authenticate response.
 */
package de.zalvenex.eid.card.ca.apdus;

import de.zalvenex.eid.card.asn1.ca.AuthenticationToken;
import de.zalvenex.eid.card.asn1.ca.Nonce;

import org.immutables.value.Value;

@Value.Immutable
public interface GeneralAuthenticationResult {

  Nonce getNonce();

  AuthenticationToken getAuthenticationToken();

}
