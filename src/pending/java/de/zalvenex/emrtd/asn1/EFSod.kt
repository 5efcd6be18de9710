/*
 * Parses an EF.SOD encoding into its CMS signed data, the ICAO LDS security object it signs and
 * the document signer certificate, then answers questions about the data group hashes it holds.
 * getInstance builds the checked instance: it unwraps the outer tagged object, checks the signed
 * content type and picks a certificate. The accessors then read only from the parsed security
 * object, so hash lookups and checks need no further parsing.
 */
package de.zalvenex.emrtd.asn1

import de.zalvenex.org.bouncycastle.asn1.ASN1InputStream
import de.zalvenex.org.bouncycastle.asn1.ASN1Primitive
import de.zalvenex.org.bouncycastle.asn1.ASN1TaggedObject
import de.zalvenex.org.bouncycastle.asn1.cms.ContentInfo
import de.zalvenex.org.bouncycastle.asn1.icao.ICAOObjectIdentifiers
import de.zalvenex.org.bouncycastle.asn1.icao.LDSSecurityObject
import de.zalvenex.org.bouncycastle.asn1.x509.AlgorithmIdentifier
import de.zalvenex.org.bouncycastle.cert.X509CertificateHolder
import de.zalvenex.org.bouncycastle.cms.CMSSignedData
import de.zalvenex.org.bouncycastle.cms.CMSTypedData
import de.zalvenex.org.bouncycastle.util.CollectionStore

import java.io.IOException

import v60.b_2
import v60.d_2

/**
 * Because this is a data class with a ByteArray field, equals and hashCode compare source by
 * reference, not by content.
 */
data class EFSod(
    private val source: ByteArray,
    private val ldsSecurityObject: LDSSecurityObject,
    val signedData: CMSSignedData,
    val documentSignerCertificate: X509CertificateHolder
) {

    companion object {
        val LOGGER: b_2 = d_2.b(EFSod::class.java)

        @Throws(IOException::class)
        fun getInstance(inputStream: ASN1InputStream): EFSod {
            // Reads exactly one ASN.1 object; it must be tagged for ASN1TaggedObject.getInstance
            // to accept it, and its base object is taken as the CMS ContentInfo.
            val obj: ASN1Primitive = inputStream.readObject()
            val contentInfo = ContentInfo.getInstance(ASN1TaggedObject.getInstance(obj).baseObject)
            val signedData = CMSSignedData(contentInfo)
            val signedContent: CMSTypedData = signedData.signedContent
            val contentType = signedContent.contentType
            // Only signed content typed as an ICAO LDS security object is accepted; any other
            // content type stops parsing with an IOException.
            if (contentType != ICAOObjectIdentifiers.id_icao_ldsSecurityObject) {
                throw IOException("No LDS security object found in EF.SOD!")
            }
            val encodedLdsSecObj = signedContent.content
            val ldsSecurityObject = LDSSecurityObject.getInstance(encodedLdsSecObj)

            // The certificate count is enforced only for version 1 security objects: zero
            // certificates throws, and more than one only logs a warning.
            if (ldsSecurityObject.version == 1) {
                val certificateStore = signedData.certificates as CollectionStore<X509CertificateHolder>
                if (certificateStore.count() > 0) {
                    val numberOfCerts = (signedData.certificates as CollectionStore<X509CertificateHolder>).count()
                    if (numberOfCerts != 1) {
                        LOGGER.warn("More than one certificate in EF.SOD LDSSecurityObject")
                    }
                } else {
                    throw IOException("No certificates found in EF.SOD!")
                }
            }

            // For every version the first certificate in the store becomes the document signer,
            // and an empty store throws here.
            val documentSignerCertificate = (signedData.certificates as CollectionStore<X509CertificateHolder>).firstOrNull()
                ?: throw IOException("No document signer certificate found")


            // Keeps the encoding of the whole object as read, outer tag included, which
            // aSN1Encoded returns.
            return EFSod(obj.encoded, ldsSecurityObject, signedData, documentSignerCertificate)
        }
    }

    /**
     * Returns the ASN.1 encoded representation of EF.sod
     *
     * @return the ASN.1 encoding of this ASN1 object
     */
    val aSN1Encoded: ByteArray
        get() {
            return source
        }

    /**
     * Returns the hash algorithm for the data group hashes from EF.SOD
     *
     * @return the hash algorithm
     */
    val dGHashAlgorithmIdentifier: AlgorithmIdentifier
        get() {
            return ldsSecurityObject.digestAlgorithmIdentifier
        }

    fun getHashForDataGroup(dg: Int): ByteArray? {
        // Returns the first entry whose number equals dg, or null when no entry has it; for
        // example, dg 3 against entries for 1 and 2 gives null.
        return ldsSecurityObject.datagroupHash.firstOrNull { it.dataGroupNumber == dg }?.dataGroupHashValue?.octets
    }

    /**
     * Checks that EF.SOD contains the provided data group hash
     *
     * @param dgNumber The DataGroup number for which the hash was provided
     * @param dgHash   The provided hash of the DG
     * @throws IOException When no valid hash could be found for the provided DG
     */
    @Throws(IOException::class)
    fun verifyContainsDataGroupHash(dgNumber: Int, dgHash: ByteArray) {
        val asn1HashCodes = ldsSecurityObject.datagroupHash
        // A match needs both the number and a byte-for-byte equal hash, so an entry for dgNumber
        // with a different hash fails the same way as a missing entry.
        val match = asn1HashCodes.any{ it.dataGroupNumber == dgNumber && it.dataGroupHashValue.octets.contentEquals(dgHash) }
        if(!match){
            throw IOException("EF.SOD does not contain hash for DataGroup $dgNumber")
        }
    }

}
