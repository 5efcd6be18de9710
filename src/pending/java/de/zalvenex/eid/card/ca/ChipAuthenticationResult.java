/*
 * Immutable value holding the card security data, nonce and authentication token that chip
 * authentication returns; Immutables generates its implementation.
 */
package de.zalvenex.eid.card.ca;

import de.zalvenex.eid.card.asn1.ca.AuthenticationToken;
import de.zalvenex.eid.card.asn1.ca.EFCardSecurity;
import de.zalvenex.eid.card.asn1.ca.Nonce;

import org.immutables.value.Value;

@Value.Immutable
public interface ChipAuthenticationResult {

  EFCardSecurity getEFCardSecurity();

  Nonce getNonce();

  AuthenticationToken getAuthenticationToken();
}
