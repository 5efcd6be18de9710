/*
 * Parses the EF.COM structure from raw bytes. getInstance checks the leading 0x60 tag and finds
 * the LDS version object by searching the hex text for 5F01. It then reads the LDS version object,
 * the Unicode version object and the data group tag list in order, each starting after the
 * previous one's size plus three header bytes. The input array is kept as source.
 */
package de.zalvenex.emrtd.asn1

import de.zalvenex.org.bouncycastle.util.encoders.Hex
import java.io.IOException
import java.nio.charset.StandardCharsets

data class EFCom(
    private val source: ByteArray,
    val ldsVersionNumber: String,
    val unicodeVersionNumber: String,
    val dataGroupList: List<DataGroupIdentifier>
) {
    companion object {
        private const val EF_COM_TAG_ID = 0x60
        private const val DG_TAG_LIST_TAG = 0x5C
        private const val UNICODE_VERSION_NUMBER_TAG = 0x36 // '6'
        private const val UNICODE_VERSION_NUMBER_LENGTH = 6
        private const val LDS_VERSION_NUMBER_TAG = 0x01
        private const val LDS_VERSION_NUMBER_LENGTH = 4
        private const val LDS_VERSION_NUMBER_TAG_STRING = "5F01"

        /**
         * Returns the byte at startIndex + 1 followed by the numDGs bytes after it. getInstance
         * keeps only those that match a tagIdByte.
         */
        private fun getDataGroupList(bytes: ByteArray, startIndex: Int): List<Byte> {
            if (bytes[startIndex] != DG_TAG_LIST_TAG.toByte()) throw IOException("Invalid tag")
            val numDGs = bytes[startIndex + 1]
            return bytes.slice((startIndex + 1)..(startIndex + 1 + numDGs))
        }

        /**
         * Expects 5F, tag and a length byte equal to objectLength, then returns the length bytes
         * that follow. For example, at index 2 with length 4, it returns indices 5 to 8.
         */
        private fun getVersionNumberObject(
            tag: Int,
            objectLength: Int,
            bytes: ByteArray,
            startIndex: Int,
        ): ByteArray {
            if (bytes[startIndex] != 0x5F.toByte() || bytes[startIndex + 1] != tag.toByte()) {
                throw IOException("Invalid tag")
            }
            val length = bytes[startIndex + 2]
            if (length != objectLength.toByte()) throw IOException("Invalid length for version number tag $tag")
            return bytes.slice((startIndex + 2 + 1)..(startIndex + 1 + 1 + length)).toByteArray()
        }

        fun getInstance(bytes: ByteArray): EFCom {
            // An empty array fails here on the index before any tag check.
            if (bytes[0] != EF_COM_TAG_ID.toByte()) throw IOException("Invalid tag")

            // The hex index counts two characters per byte, so dividing by 2 gives a byte offset.
            // For 60 16 5F 01 ..., the hex index is 4, which is byte 2.
            val ldsTagIndex =
                Hex.toHexString(bytes).uppercase().indexOf(LDS_VERSION_NUMBER_TAG_STRING)
            // Bytes between the EF.COM tag and the LDS version number object
            val efComHeader = bytes.slice(1..(ldsTagIndex / 2 - 1))
            // The header slice 1..k has k elements, so this equals ldsTagIndex / 2, the position
            // of the 5F byte.
            val ldsStartIndex = efComHeader.size + 1

            val ldsVersionNumber = getVersionNumberObject(
                LDS_VERSION_NUMBER_TAG,
                LDS_VERSION_NUMBER_LENGTH,
                bytes,
                ldsStartIndex
            )
            // The +3 skips the 5F, tag and length bytes of the LDS object.
            val unicodeVersionNumberObject = getVersionNumberObject(
                UNICODE_VERSION_NUMBER_TAG,
                UNICODE_VERSION_NUMBER_LENGTH,
                bytes,
                ldsStartIndex + ldsVersionNumber.size + 3
            )
            val dataGroupList = getDataGroupList(
                bytes,
                ldsStartIndex + ldsVersionNumber.size + 3 + unicodeVersionNumberObject.size + 3
            )

            // Both version values are kept as the text of their content bytes, not as numbers.
            val ldsVersionNumberString = String(ldsVersionNumber, StandardCharsets.UTF_8)
            val unicodeVersionNumberString =
                String(unicodeVersionNumberObject, StandardCharsets.UTF_8)

            val dataGroupListEnum = mutableListOf<DataGroupIdentifier>()
            // List order and duplicates are kept, and bytes matching no tagIdByte are dropped
            // silently.
            dataGroupList.forEach { dataGroupIdByte ->
                DataGroupIdentifier.values().find { it.tagIdByte == dataGroupIdByte }?.let {
                    dataGroupListEnum.add(it)
                }
            }

            return EFCom(
                bytes,
                ldsVersionNumberString,
                unicodeVersionNumberString,
                dataGroupListEnum
            )
        }
    }

    /**
     * Returns the stored array itself, so the caller sees the whole input that was passed to
     * getInstance.
     */
    val aSN1Encoded: ByteArray
        get() = source
}
