/*
 * Accepts a PACEInfo only if its protocol OID is in the supplied list and its parameter ID is a
 * key of the supplied curve map, on top of the base validator's checks.
 */
package de.zalvenex.eid.card.pace;

import de.zalvenex.eid.card.SecurityInfoValidator;
import de.zalvenex.eid.card.asn1.pace.PACEInfo;
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;
import de.zalvenex.org.bouncycastle.asn1.x9.X9ECParameters;

import java.util.List;
import java.util.Map;

public class PACEInfoValidator extends SecurityInfoValidator<PACEInfo> {

    /**
     * Handed to the base validator as the one protocol version it accepts.
     */
    private static final int SUPPORTED_PACE_VERSION = 2;
    private final List<ASN1ObjectIdentifier> validPACEOids;
    private final Map<Integer, X9ECParameters> curveMapPACE;

    public PACEInfoValidator(List<ASN1ObjectIdentifier> validPACEOids, Map<Integer, X9ECParameters> curveMapPACE,
            Iterable<PACEInfo> paceInfos) {
        super(paceInfos, SUPPORTED_PACE_VERSION);
        this.validPACEOids = validPACEOids;
        this.curveMapPACE = curveMapPACE;
    }

    @Override
    public boolean hasValidOID(PACEInfo paceInfo) {
        return validPACEOids.contains(paceInfo.getProtocolOid());
    }

    @Override
    public boolean isValid(PACEInfo paceInfo) {
        // The curve lookup runs only after the base checks pass.
        return super.isValid(paceInfo) && hasValidCurve(paceInfo);
    }

    private boolean hasValidCurve(PACEInfo paceInfo) {
        // Only the key's presence counts. The mapped curve parameters are not read here.
        return (curveMapPACE.containsKey(paceInfo.getParameterId().getParameterId()));
    }
}
