/*
 * Reads one ASN.1 object and stores it as DG13 without further parsing.
 */
package de.zalvenex.emrtd.asn1

import de.zalvenex.org.bouncycastle.asn1.ASN1InputStream

class DG13(stream: ASN1InputStream) : DataGroup(stream.readObject(), DataGroupIdentifier.DG13) {

}
