/*
 * Checks CAInfo entries against version 2, which is passed to SecurityInfoValidator, and accepts
 * an entry only when its OID equals ID_CA_ECDH_AES_CBC_CMAC_128, so every other protocol OID
 * fails.
 */
package de.zalvenex.eid.card.ca.steps;

import de.zalvenex.eid.card.SecurityInfoValidator;
import de.zalvenex.eid.card.asn1.ca.CAInfo;
import de.zalvenex.eid.card.asn1.ca.ObjectIdentifiers;

import java.util.Objects;

class CAInfoValidator extends SecurityInfoValidator<CAInfo> {

    private final static int SUPPORTED_CA_VERSION = 2;

    public CAInfoValidator(Iterable<CAInfo> securityInfos) {
        super(securityInfos, SUPPORTED_CA_VERSION);
    }

    @Override
    public boolean hasValidOID(CAInfo securityInfo) {
        return Objects.equals(securityInfo.getProtocolOid(), ObjectIdentifiers.ID_CA_ECDH_AES_CBC_CMAC_128);
    }
}
