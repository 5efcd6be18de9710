/*
 * Checks the Chip Authentication info read from the chip before it is used. Each CAInfo must be
 * version 1 and carry one of eight accepted protocol OIDs. Each key id named in a CAInfo must also
 * be listed by some ChipAuthenticationPublicKeyInfo. A failed check throws IOException, and the
 * checks run in a fixed order, so a version error is reported before an OID error.
 */
package de.zalvenex.emrtd.ca

import de.zalvenex.eid.card.api.security.ObjectIdentifiers
import de.zalvenex.eid.card.asn1.ca.CAInfo
import de.zalvenex.emrtd.asn1.ChipAuthenticationPublicKeyInfo
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier
import de.zalvenex.org.bouncycastle.asn1.eac.EACObjectIdentifiers

import java.io.IOException

internal object CAInfoObjectsValidator {

    val ID_CA_DH_AES_CBC_CMAC_128: ASN1ObjectIdentifier = ObjectIdentifiers.CA_DH_PROTOCOL.branch("2")
    val ID_CA_DH_AES_CBC_CMAC_192: ASN1ObjectIdentifier = ObjectIdentifiers.CA_DH_PROTOCOL.branch("3")
    val ID_CA_DH_AES_CBC_CMAC_256: ASN1ObjectIdentifier = ObjectIdentifiers.CA_DH_PROTOCOL.branch("4")
    val ID_CA_ECDH_AES_CBC_CMAC_192: ASN1ObjectIdentifier = ObjectIdentifiers.CA_ECDH_PROTOCOL.branch("3")
    val ID_CA_ECDH_AES_CBC_CMAC_256: ASN1ObjectIdentifier = ObjectIdentifiers.CA_ECDH_PROTOCOL.branch("4")
    /**
     * Accepted protocol OIDs are the 3DES and AES-128/192/256 variants for both DH and ECDH.
     */
    private val validOIDs = arrayOf(
        EACObjectIdentifiers.id_CA_DH_3DES_CBC_CBC,
        ID_CA_DH_AES_CBC_CMAC_128,
        ID_CA_DH_AES_CBC_CMAC_192,
        ID_CA_DH_AES_CBC_CMAC_256,
        EACObjectIdentifiers.id_CA_ECDH_3DES_CBC_CBC,
        de.zalvenex.eid.card.asn1.ca.ObjectIdentifiers.ID_CA_ECDH_AES_CBC_CMAC_128,
        ID_CA_ECDH_AES_CBC_CMAC_192,
        ID_CA_ECDH_AES_CBC_CMAC_256
    )
    private const val SUPPORTED_CA_VERSION = 1

    @Throws(IOException::class)
    fun validateCAInfos(caInfos: List<CAInfo>, caPublicKeyInfos: List<ChipAuthenticationPublicKeyInfo>) {
        for (caInfo in caInfos) {
            if (caInfo.version != SUPPORTED_CA_VERSION) {
                throw IOException("Only version $SUPPORTED_CA_VERSION is supported for ChipAuthenticationInfo")
            }
        }
        for (caInfo in caInfos) {
            if (!validOIDs.contains(caInfo.protocolOid)) {
                throw IOException("Invalid oid for cainfo")
            }
        }
        // With several public key infos, the key id is the only link between a CAInfo and its key,
        // so every entry on both sides must carry one. With zero or one public key info, ids may
        // be absent.
        if (caPublicKeyInfos.size > 1) {
            for (info in caPublicKeyInfos) {
                if (info.keyId == null) {
                    throw IOException("Contains invalid ChipAuthenticationPublicKeyInfo")
                }
            }
            for (caInfo in caInfos) {
                if (!caInfo.keyId.isPresent) {
                    throw IOException("KeyId must be present in any ChipAuthenticationInfo if there are multiple ChipAuthenticationPublicKeyInfo")
                }
            }
        }
        val keyIds = caInfos.mapNotNull { caInfo ->
            caInfo.keyId.map { it.parameterId }.orElse(null)
        }
        val referencedKeyIds = caPublicKeyInfos.mapNotNull {
            it.keyId
        }
        // Example: public key infos with ids 1 and 2 plus a CAInfo with id 3 throws. A single
        // public key info without an id plus a CAInfo with id 5 also throws, because
        // referencedKeyIds is then empty. An empty caInfos list passes.
        if (!referencedKeyIds.containsAll(keyIds)) {
            throw IOException("Local key identifier(s) not disclosed in ChipAuthenticationPublicKeyInfo")
        }
    }
}
