/*
 * Parses a Certificate Revocation List or a CSCA master list from a stream, in each case by
 * reading one ASN.1 object and unwrapping it. It also wraps byte arrays as the card API's
 * immutable type. Both parsers throw IOException when the decoded structure is not the expected
 * kind.
 */
package de.zalvenex.emrtd

import de.zalvenex.eid.card.api.ImmutableByteArray
import de.zalvenex.org.bouncycastle.asn1.ASN1InputStream
import de.zalvenex.org.bouncycastle.asn1.ASN1OctetString
import de.zalvenex.org.bouncycastle.asn1.ASN1Sequence
import de.zalvenex.org.bouncycastle.asn1.cms.ContentInfo
import de.zalvenex.org.bouncycastle.asn1.cms.SignedData
import de.zalvenex.org.bouncycastle.asn1.icao.CscaMasterList
import de.zalvenex.org.bouncycastle.asn1.icao.ICAOObjectIdentifiers
import de.zalvenex.org.bouncycastle.jce.provider.BouncyCastleProvider
import de.zalvenex.org.bouncycastle.jce.provider.X509CRLParser
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.security.cert.X509CRL
import logging.LoggerFactory

/**
 * This Utils object is used to read the CSCA master list and the Certificate Revocation List from streams.
 */
object Utils {

    private const val TD1_MRZ_NUM_LINES = 3
    private const val TD3_MRZ_NUM_LINES = 2
    private val LOGGER = LoggerFactory.getLogger(Utils::class.java)
    private val BOUNCYCASTLE_PROVIDER = BouncyCastleProvider()


    @JvmStatic
    fun retrieveCRLFromStream(
        inputStream: InputStream
    ): X509CRL {
        // Only the first ASN.1 object of the stream is read, and the CRL parser sees its
        // re-encoded bytes, so any trailing data in the stream is ignored.
        val aSN1Parsedobject = ASN1InputStream(inputStream).readObject()
        val x509 = X509CRLParser()
        val pretval = aSN1Parsedobject.encoded
        x509.engineInit(ByteArrayInputStream(pretval))
        val parsedObject = x509.engineRead()
        // A null or non-CRL result fails the is-check and raises IOException.
        return if (parsedObject is X509CRL) {
            parsedObject
        } else {
            throw IOException("Could not parse Certificate Revocation List")
        }

    }

    @JvmStatic
    fun retrieveMasterListFromStream(
        inputStream: InputStream
    ): CscaMasterList {
        // Unwraps ContentInfo to SignedData; a stream whose first object is not a sequence already
        // fails inside ASN1Sequence.getInstance.
        val signedData =
            SignedData.getInstance(
                ContentInfo.getInstance(
                    ASN1Sequence.getInstance(
                        ASN1InputStream(inputStream).readObject()
                    )
                ).content
            )
        val eci = signedData.encapContentInfo
        // The encapsulated content type must equal the ICAO CSCA master list OID before its octet
        // string is parsed as the list.
        if (eci.contentType != ICAOObjectIdentifiers.id_icao_cscaMasterList) {
            throw IOException("No CscaMasterList object found in file!")
        }
        return CscaMasterList.getInstance(ASN1OctetString.getInstance(eci.content).octets)
    }

    /**
     * Declared inside the object, so this extension is only in scope within Utils or where it is
     * imported from Utils.
     */
    fun ByteArray.toImmutableByteArray(): de.zalvenex.eid.card.api.ByteArray = ImmutableByteArray.of(this)

}
