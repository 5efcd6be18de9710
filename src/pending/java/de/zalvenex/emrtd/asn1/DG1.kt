/*
 * Reads one ASN.1 object as data group DG1 and extracts the MRZ as a UTF-8 string from the octet
 * string nested two tag layers deep.
 */
package de.zalvenex.emrtd.asn1

import de.zalvenex.eid.card.asn1.ASN1Utils
import de.zalvenex.org.bouncycastle.asn1.ASN1InputStream
import de.zalvenex.org.bouncycastle.asn1.ASN1OctetString
import de.zalvenex.org.bouncycastle.asn1.ASN1TaggedObject
import de.zalvenex.org.bouncycastle.asn1.BERTags
import java.nio.charset.StandardCharsets

class DG1(stream: ASN1InputStream) : DataGroup(stream.readObject(), DataGroupIdentifier.DG1) {
    val mrzString: String

    init {
        var obj = ASN1TaggedObject.getInstance(baseObject)
        obj = ASN1TaggedObject.getInstance(obj.baseObject)
        // The inner tag is checked before decoding; the outer tag is unwrapped without a check.
        ASN1Utils.validateTag(obj, MRZ_DATA_OBJECT_TAG)
        val mrz = obj.getBaseUniversal(false, BERTags.OCTET_STRING)
        mrzString = String(ASN1OctetString.getInstance(mrz).octets, StandardCharsets.UTF_8)
    }

    companion object {
        private const val MRZ_DATA_OBJECT_TAG = 0x1F
    }

}
