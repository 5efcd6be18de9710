/*
 * Names the symmetric algorithms for secure messaging together with their key length in bytes. It
 * maps the three PACE ECDH generic-mapping AES OIDs to the matching AES size.
 */
package de.zalvenex.eid.card.crypto.keygeneration;

import de.zalvenex.eid.card.api.security.PACEObjectIdentifiers;
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;

import java.util.Objects;

import text.StringFormatter;

public enum CipherAlgorithm {
    DESede(0),
    AES128(16),
    AES192(24),
    AES256(32);

    private final int keyLength;

    CipherAlgorithm(int keyLength) {
        this.keyLength = keyLength;
    }

    public static CipherAlgorithm getCipherAlgorithmForPaceOid(ASN1ObjectIdentifier oid) {
        if (Objects.equals(oid, PACEObjectIdentifiers.ID_PACE_ECDH_GM_AES_CBC_CMAC_128)) {
            return AES128;
        }
        if (Objects.equals(oid, PACEObjectIdentifiers.ID_PACE_ECDH_GM_AES_CBC_CMAC_192)) {
            return AES192;
        }
        if (Objects.equals(oid, PACEObjectIdentifiers.ID_PACE_ECDH_GM_AES_CBC_CMAC_256)) {
            return AES256;
        }

        // Any other OID ends here, so DESede is never returned. A null oid fails all three checks
        // and then throws NullPointerException on getId.
        throw new IllegalArgumentException(StringFormatter.format("Unsupported PACE OID ",oid.getId()));
    }

    public Integer getKeyLength() {
        return keyLength;
    }
}
