/*
 * Reads the next ASN.1 object from the stream and has DataGroup check its tag against DG7.
 */
package de.zalvenex.emrtd.asn1

import de.zalvenex.org.bouncycastle.asn1.ASN1InputStream

class DG7(
    stream: ASN1InputStream
): DataGroup(stream.readObject(), DataGroupIdentifier.DG7)
