/*
 * Extracts the facial image of data group DG2. It descends through the tagged biometric group
 * template, the template at index 1 and that template's header, and requires face-type data. It
 * then checks the record's header and version ints and cuts the image out of the record, from the
 * earliest JPEG or JPEG 2000 header to the end. Each structural mismatch it checks ends in
 * IOException, so image is only set when the whole chain parses.
 */
package de.zalvenex.emrtd.asn1

import de.zalvenex.eid.card.asn1.ASN1Utils
import de.zalvenex.emrtd.EMRTDImage
import de.zalvenex.org.bouncycastle.asn1.ASN1InputStream
import de.zalvenex.org.bouncycastle.asn1.ASN1OctetString
import de.zalvenex.org.bouncycastle.asn1.ASN1Sequence
import de.zalvenex.org.bouncycastle.asn1.ASN1TaggedObject
import de.zalvenex.org.bouncycastle.asn1.BERTags
import de.zalvenex.org.bouncycastle.util.encoders.Hex
import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.io.IOException

class DG2(stream: ASN1InputStream) : DataGroup(stream.readObject(), DataGroupIdentifier.DG2) {

    val image: EMRTDImage

    companion object {
        private const val MIME_TYPE_JPEG = "image/jpeg"
        const val MIME_TYPE_JPEG2000 = "image/jp2"
        /**
         * These are compared against an upper-cased hex dump, so the constants must stay
         * upper-case.
         */
        private const val JPEG_HEADER = "FFD8FFE0"
        private const val JPEG_2000_HEADER = "0000000C"
        private const val BIOMETRIC_INFORMATION_TEMPLATE_TAG = 0x60
        private const val BIOMETRIC_INFORMATION_TEMPLATE_GROUP_TEMPLATE_TAG = 0x61

        private const val BIOMETRIC_FACIAL_RECORD_HEADER = 0x46414300 // => "FAC\0"

        private const val BIOMETRIC_VERSION_NUMBER = 0x30313000 // => "010" + b'\0'

        /**
         * The input is the hex of the record from the first image header found in it.
         */
        private fun imageDataTypeAsMimeType(imageDataType: String): String {
            // The input starts at the earliest image header, or at the record start if none is found.
            return if (imageDataType.startsWith(JPEG_HEADER)) {
                MIME_TYPE_JPEG
            } else if (imageDataType.startsWith(JPEG_2000_HEADER)) {
                MIME_TYPE_JPEG2000
            } else {
                throw IOException("Invalid DG2: imageDataType not recognized")
            }
        }
    }

    init {
        val dataGroup2 = ASN1TaggedObject.getInstance(baseObject)
        val biometricInformationGroupTemplate = ASN1TaggedObject.getInstance(dataGroup2.baseObject)

        ASN1Utils.validateTag(
            biometricInformationGroupTemplate,
            BIOMETRIC_INFORMATION_TEMPLATE_GROUP_TEMPLATE_TAG
        )

        // getBaseUniversal(false, SEQUENCE) reads the implicitly tagged content as a SEQUENCE.
        val bioInformationGroup = ASN1Sequence.getInstance(
            biometricInformationGroupTemplate.getBaseUniversal(
                false,
                BERTags.SEQUENCE
            )
        )

        // Only the template at index 1 is evaluated, further entries are ignored.
        val biometricInformationTemplate = ASN1TaggedObject.getInstance(bioInformationGroup.getObjectAt(1))

        ASN1Utils.validateTag(biometricInformationTemplate, BIOMETRIC_INFORMATION_TEMPLATE_TAG)

        val bioInformationTemplate = ASN1Sequence.getInstance(
            biometricInformationTemplate.getBaseUniversal(
                false,
                BERTags.SEQUENCE
            )
        )

        // Biometric header template with format owner and format type
        val biometricHeaderTemplate = ASN1TaggedObject.getInstance(bioInformationTemplate.getObjectAt(0))
        ASN1Utils.validateTag(biometricHeaderTemplate, 1)
        val biometricHeader = ASN1Sequence.getInstance(biometricHeaderTemplate.getBaseUniversal(false, BERTags.SEQUENCE))

        var formatOwner: ASN1OctetString? = null
        var formatType: ASN1OctetString? = null

        // Elements other than tags 7 and 8 are ignored, and a repeated tag keeps its last value.
        for (taggedObject in biometricHeader) {
            val f = ASN1TaggedObject.getInstance(taggedObject)
            if (f.tagNo == 7) {
                formatOwner = ASN1OctetString.getInstance(f.getBaseUniversal(false, BERTags.OCTET_STRING))
            }

            if (f.tagNo == 8) {
                formatType = ASN1OctetString.getInstance(f.getBaseUniversal(false, BERTags.OCTET_STRING))
            }
        }

        if (formatOwner == null || formatType == null) {
            throw IOException("Invalid DG2: missing formatOwner or formatType")
        }

        // This is the lower-case hex of the octets: bytes 00 08 give "0008" and pass, while 00 09
        // give "0009" and throw.
        val formatTypeHex = Hex.toHexString(formatType.octets)
        if ("0008" != formatTypeHex) {
            throw IOException("Invalid DG2: type of biometric data is not face data")
        }

        // Contains the photo
        val bdt = ASN1TaggedObject.getInstance(bioInformationTemplate.getObjectAt(1))
        val bioData = ASN1OctetString.getInstance(bdt.getBaseUniversal(false, BERTags.OCTET_STRING))
        val imageData = bioData.octets
        val dataStream = DataInputStream(ByteArrayInputStream(imageData))

        // readInt takes four big-endian bytes and throws EOFException on a record shorter than
        // that.
        var recordHeader = dataStream.readInt()
        if (recordHeader != BIOMETRIC_FACIAL_RECORD_HEADER)
            throw IOException("Invalid DG2: biometric data contain invalid header")

        var versionNumber = dataStream.readInt()
        if (versionNumber != BIOMETRIC_VERSION_NUMBER)
            throw IOException("Invalid DG2: biometric data contain invalid version number")

        // The hex covers the whole record, header and version included, and is upper-cased to
        // match the header constants.
        val dataHex = Hex.toHexString(imageData).uppercase()
        // Picks the earliest header found. With JPEG at hex index 100 and JPEG 2000 at 300, the
        // minimum is 100, so the text starts with JPEG_HEADER and the type is JPEG. If neither
        // header is found, index 0 is used, the text starts with the record header, and the lookup
        // throws.
        val mimeType = imageDataTypeAsMimeType(
            dataHex.substring(
                listOf(JPEG_HEADER, JPEG_2000_HEADER).map { dataHex.indexOf(it) }.filter { it >= 0 }.minOrNull() ?: 0
            )
        )
        val imageHex: String
        // indexOf finds the same earliest position chosen above, so the image runs from that
        // header to the end of the record.
        if (MIME_TYPE_JPEG2000 == mimeType) {
            val startIndex = dataHex.indexOf(JPEG_2000_HEADER)
            imageHex = dataHex.substring(startIndex)
        } else {
            val startIndex = dataHex.indexOf(JPEG_HEADER)
            imageHex = dataHex.substring(startIndex)
        }
        // Decodes the hex back to bytes for the image.
        image = EMRTDImage(Hex.decode(imageHex), mimeType)
    }


}
