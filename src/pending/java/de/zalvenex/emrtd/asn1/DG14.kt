/*
 * Parses DG14's set of security infos and sorts each sequence by the OID at its index 0. Matching
 * entries go into either the chip authentication infos or the chip authentication public key
 * infos; entries with other OIDs are skipped.
 */
package de.zalvenex.emrtd.asn1

import de.zalvenex.eid.card.api.security.ObjectIdentifiers
import de.zalvenex.eid.card.asn1.ca.CAInfo
import de.zalvenex.org.bouncycastle.asn1.ASN1InputStream
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier
import de.zalvenex.org.bouncycastle.asn1.ASN1Sequence
import de.zalvenex.org.bouncycastle.asn1.ASN1Set
import de.zalvenex.org.bouncycastle.asn1.ASN1TaggedObject
import de.zalvenex.org.bouncycastle.asn1.eac.EACObjectIdentifiers

class DG14(stream: ASN1InputStream) : DataGroup(stream.readObject(), DataGroupIdentifier.DG14) {

    val caInfos: List<CAInfo>
    val caPublicKeyInfos: List<ChipAuthenticationPublicKeyInfo>

    init {
        val securityInfos = ASN1TaggedObject.getInstance(baseObject)
        val set = ASN1Set.getInstance(securityInfos.baseObject)
        val caList = ArrayList<CAInfo>()
        val pubList = ArrayList<ChipAuthenticationPublicKeyInfo>()
        for (o in set) {
            val seq = ASN1Sequence.getInstance(o)
            val oid = ASN1ObjectIdentifier.getInstance(seq.getObjectAt(0))

            // oid.on matches only OIDs below the given arc, so an entry must lie under CA_PROTOCOL
            // and also under the ECDH or DH branch.
            if (oid.on(ObjectIdentifiers.CA_PROTOCOL) && (oid.on(ObjectIdentifiers.CA_ECDH_PROTOCOL) || oid.on(
                    ObjectIdentifiers.CA_DH_PROTOCOL
                ))
            )
                caList.add(CAInfo.getInstance(seq))
            if (oid.on(EACObjectIdentifiers.id_PK))
                // An id_PK child other than DH or ECDH makes getInstance throw, which aborts the
                // whole constructor.
                pubList.add(ChipAuthenticationPublicKeyInfo.getInstance(seq))
        }
        // These are read-only copies; an empty set leaves both lists empty.
        this.caInfos = caList.toList()
        this.caPublicKeyInfos = pubList.toList()
    }

}
