/*
 * Holds one data group's ASN.1 object; construction casts it to a tagged object, validates it
 * against identifier.tagId, then stores its encoding in source.
 */
package de.zalvenex.emrtd.asn1

import de.zalvenex.eid.card.asn1.ASN1Utils
import de.zalvenex.org.bouncycastle.asn1.ASN1Primitive
import de.zalvenex.org.bouncycastle.asn1.ASN1TaggedObject

abstract class DataGroup(
    val baseObject: ASN1Primitive,
    val identifier: DataGroupIdentifier
) {
    init { ASN1Utils.validateTag(ASN1TaggedObject.getInstance(baseObject), identifier.tagId) }

    val source: ByteArray = baseObject.encoded
}
