/*
 * Reads one ASN.1 object and stores it as DG11 without further parsing.
 */
package de.zalvenex.emrtd.asn1

import de.zalvenex.org.bouncycastle.asn1.ASN1InputStream

class DG11(stream: ASN1InputStream) : DataGroup(stream.readObject(), DataGroupIdentifier.DG11) {

}
