/*
 * Lists the supported data groups, each with its tag number, its one-byte tag as used in EF.COM,
 * its number and a factory. EFCom matches list bytes against tagIdByte, and creator builds the
 * matching subclass from a stream.
 */
package de.zalvenex.emrtd.asn1

import de.zalvenex.org.bouncycastle.asn1.ASN1InputStream

enum class DataGroupIdentifier(
    val tagId: Int,
    val tagIdByte: Byte,
    val dgNumber: Int,
    val creator: (stream: ASN1InputStream) -> DataGroup
) {
    DG1(0x1, 0x61, 1, { stream -> DG1(stream) }),
    /**
     * tagIdByte is 0x60 | tagId, so 0x15 gives 0x75. DG2's tag number does not equal its dgNumber.
     */
    DG2(0x15, 0x75, 2, { stream -> DG2(stream) }),
    DG3(0x3, 0x63, 3, { stream -> DG3(stream) }),
    DG4(0x16, 0x76, 4, { stream -> DG4(stream) }),
    DG5(0x5, 0x65, 5, { stream -> DG5(stream) }),
    // There is no DG6
    DG7(0x7, 0x67, 7, { stream -> DG7(stream) }),
    DG11(0xB, 0x6B, 11, { stream -> DG11(stream) }),
    DG12(0xC, 0x6C, 12, { stream -> DG12(stream) }),
    DG13(0xD, 0x6D, 13, { stream -> DG13(stream) }),
    DG14(0xE, 0x6E, 14, { stream -> DG14(stream) }),
    DG15(0xF, 0x6F, 15, { stream -> DG15(stream) }),
    DG16(0x10, 0x70, 16, { stream -> DG16(stream) });
}
