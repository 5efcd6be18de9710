/*
 * Selects TAInfo entries that name the TA protocol OID. Version 2 is handed to the shared
 * SecurityInfoValidator checks.
 */
package de.zalvenex.eid.card.ta.steps;

import static de.zalvenex.eid.card.api.security.ObjectIdentifiers.TA_PROTOCOL;

import de.zalvenex.eid.card.SecurityInfoValidator;
import de.zalvenex.eid.card.asn1.ta.TAInfo;

import java.util.Objects;

public class TAInfoValidator extends SecurityInfoValidator<TAInfo> {

    private static final int SUPPORTED_VERSION = 2;

    public TAInfoValidator(Iterable<TAInfo> taInfos) {
        super(taInfos, SUPPORTED_VERSION);
    }

	@Override
	public boolean hasValidOID(TAInfo securityInfo) {
		// Objects.equals yields false for a null protocol OID instead of throwing.
		return Objects.equals(securityInfo.getProtocolOid(), TA_PROTOCOL);
	}
}
