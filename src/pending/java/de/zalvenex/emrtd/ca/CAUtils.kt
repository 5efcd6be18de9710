/*
 * Maps a Chip Authentication protocol OID to the symmetric cipher used for the derived secure
 * messaging keys, pairing each DH OID with its ECDH counterpart of the same key size.
 */
package de.zalvenex.emrtd.ca

import de.zalvenex.eid.card.asn1.ca.ObjectIdentifiers
import de.zalvenex.eid.card.crypto.keygeneration.CipherAlgorithm
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier
import de.zalvenex.org.bouncycastle.asn1.eac.EACObjectIdentifiers

import java.io.IOException

internal object CAUtils {
    @Throws(IOException::class)
    fun getCipherAlgorithm(oid: ASN1ObjectIdentifier): CipherAlgorithm =
        if (oid == EACObjectIdentifiers.id_CA_DH_3DES_CBC_CBC || oid == EACObjectIdentifiers.id_CA_ECDH_3DES_CBC_CBC) {
            CipherAlgorithm.DESede
        } else if (oid == CAInfoObjectsValidator.ID_CA_DH_AES_CBC_CMAC_128 || oid == ObjectIdentifiers.ID_CA_ECDH_AES_CBC_CMAC_128) {
            CipherAlgorithm.AES128
        } else if (oid == CAInfoObjectsValidator.ID_CA_DH_AES_CBC_CMAC_192 || oid == CAInfoObjectsValidator.ID_CA_ECDH_AES_CBC_CMAC_192) {
            CipherAlgorithm.AES192
        } else if (oid == CAInfoObjectsValidator.ID_CA_DH_AES_CBC_CMAC_256 || oid == CAInfoObjectsValidator.ID_CA_ECDH_AES_CBC_CMAC_256) {
            CipherAlgorithm.AES256
        } else {
            // Any other OID throws IOException, which ChipAuthenticationExecutor.execute wraps as
            // ChipAuthenticationException.
            throw IOException("Invalid cipher algorithm")
        }

}
