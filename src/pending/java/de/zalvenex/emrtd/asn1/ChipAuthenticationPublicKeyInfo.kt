/*
 * Models a chip authentication public key entry, holding the protocol OID, the key and an optional
 * key id; getInstance builds it from an ASN.1 sequence.
 */
package de.zalvenex.emrtd.asn1

import de.zalvenex.org.bouncycastle.asn1.ASN1Integer
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier
import de.zalvenex.org.bouncycastle.asn1.ASN1Sequence
import de.zalvenex.org.bouncycastle.asn1.eac.EACObjectIdentifiers
import de.zalvenex.org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import java.io.IOException

class ChipAuthenticationPublicKeyInfo(
    val protocolOid: ASN1ObjectIdentifier,
    val chipAuthenticationPublicKey: SubjectPublicKeyInfo,
    val keyId: Int? = null
) {
    companion object {
        private val allowed_oids = arrayOf(EACObjectIdentifiers.id_PK_DH, EACObjectIdentifiers.id_PK_ECDH)
        private const val MIN_EXPECTED_SEQUENCE_SIZE = 2
        /**
         * Element 0 must be one of the two allowed OIDs and element 1 the key; a third element,
         * when present, becomes keyId, so a two-element sequence yields a null keyId.
         */
        fun getInstance(seq: ASN1Sequence): ChipAuthenticationPublicKeyInfo {
            val oid = ASN1ObjectIdentifier.getInstance(seq.getObjectAt(0))
            val valid = allowed_oids.contains(oid)

            if (!valid) {
                throw IOException("No valid ChipAuthenticationPublicKeyInfo oid found")
            }

            val publicKey = SubjectPublicKeyInfo.getInstance(seq.getObjectAt(1))
            var keyId: Int? = null
            if (seq.size() > MIN_EXPECTED_SEQUENCE_SIZE) {
                // Elements after index 2 are ignored.
                keyId = ASN1Integer.getInstance(seq.getObjectAt(2)).value.toInt()
            }
            return ChipAuthenticationPublicKeyInfo(oid, publicKey, keyId)
        }
    }

}
