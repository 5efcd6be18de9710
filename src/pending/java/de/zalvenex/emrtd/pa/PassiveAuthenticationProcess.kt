/*
 * Runs passive authentication of a travel document's security object: it validates the Document
 * Signer certificate, then checks the object's CMS signature with that certificate, then compares
 * the data group hashes listed in the object with freshly computed ones. process drives the whole
 * run and calls performCertificationPathValidationProcedure first, which in turn calls
 * checkAuthorityKeyIdentifierAndRetrieveKeyIdentifier and recognizeAndProcessExtensions. Every
 * input comes from the shared PassiveAuthenticationProcessContext: the EF.SOD, the CSCA master
 * list, the revocation list and the read data groups. Any failed check ends the run with an
 * exception rather than a result value, so returning normally is the only success signal.
 */
package de.zalvenex.emrtd.pa

import de.zalvenex.emrtd.asn1.EFSod
import de.zalvenex.emrtd.exception.PassiveAuthenticationProcessException
import de.zalvenex.org.bouncycastle.asn1.ASN1PrintableString
import de.zalvenex.org.bouncycastle.asn1.ASN1Sequence
import de.zalvenex.org.bouncycastle.asn1.ASN1Set
import de.zalvenex.org.bouncycastle.asn1.icao.ICAOObjectIdentifiers
import de.zalvenex.org.bouncycastle.asn1.misc.MiscObjectIdentifiers
import de.zalvenex.org.bouncycastle.asn1.x500.AttributeTypeAndValue
import de.zalvenex.org.bouncycastle.asn1.x500.RDN
import de.zalvenex.org.bouncycastle.asn1.x500.X500Name
import de.zalvenex.org.bouncycastle.asn1.x509.AlgorithmIdentifier
import de.zalvenex.org.bouncycastle.asn1.x509.AuthorityKeyIdentifier
import de.zalvenex.org.bouncycastle.asn1.x509.CRLDistPoint
import de.zalvenex.org.bouncycastle.asn1.x509.CertificatePolicies
import de.zalvenex.org.bouncycastle.asn1.x509.DistributionPoint
import de.zalvenex.org.bouncycastle.asn1.x509.DistributionPointName
import de.zalvenex.org.bouncycastle.asn1.x509.Extension
import de.zalvenex.org.bouncycastle.asn1.x509.Extensions
import de.zalvenex.org.bouncycastle.asn1.x509.GeneralName
import de.zalvenex.org.bouncycastle.asn1.x509.GeneralNames
import de.zalvenex.org.bouncycastle.asn1.x509.KeyUsage
import de.zalvenex.org.bouncycastle.asn1.x509.PolicyInformation
import de.zalvenex.org.bouncycastle.asn1.x509.PrivateKeyUsagePeriod
import de.zalvenex.org.bouncycastle.asn1.x509.SubjectKeyIdentifier
import de.zalvenex.org.bouncycastle.asn1.x509.X509ObjectIdentifiers
import de.zalvenex.org.bouncycastle.cert.X509CertificateHolder
import de.zalvenex.org.bouncycastle.cms.CMSException
import de.zalvenex.org.bouncycastle.cms.SignerInformation
import de.zalvenex.org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder
import de.zalvenex.org.bouncycastle.jcajce.provider.asymmetric.x509.CertificateFactory
import de.zalvenex.org.bouncycastle.jce.provider.BouncyCastleProvider
import de.zalvenex.org.bouncycastle.operator.OperatorCreationException
import de.zalvenex.org.bouncycastle.pkix.jcajce.CertPathReviewerException
import de.zalvenex.org.bouncycastle.pkix.jcajce.PKIXCertPathReviewer
import de.zalvenex.org.bouncycastle.util.Selector

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.cert.CertificateException
import java.security.cert.PKIXParameters
import java.security.cert.TrustAnchor
import java.util.Arrays

import asn1util.PrimitiveHashHelper

import logging.LoggerFactory

/**
 * Holds no state besides the context, so one instance can run process repeatedly on the same
 * inputs; the companion's create is an alternative to the constructor.
 */
class PassiveAuthenticationProcess(private val ctx: PassiveAuthenticationProcessContext) {

    /**
     * Returns normally only when all three stages pass, in this order: path validation, signature
     * check, hash check. The order matters because the signature check trusts
     * efSod.documentSignerCertificate, which is only known to chain to a CSCA after path
     * validation; hashes are only meaningful once the object carrying them is shown to be
     * authentic.
     */
    @Throws(
        PassiveAuthenticationProcessException::class,
        IOException::class,
        CMSException::class,
        OperatorCreationException::class,
        CertPathReviewerException::class,
        InvalidAlgorithmParameterException::class,
        CertificateException::class
    )
    fun process() {
        val efSod = ctx.efSod

        // Perform PKI path validation procedure
        LOGGER.info("Perform path validation")
        performCertificationPathValidationProcedure(efSod)

        // Verify signature of Document Security Object with verified Document Signer Public Key
        LOGGER.info("Verify signature of Document Security Object with verified Document Signer Public Key")

        // use SimpleSignerInfoVerifier's bouncycastle methods to verify the signature
        val verifierBuilder: JcaSimpleSignerInfoVerifierBuilder =
            JcaSimpleSignerInfoVerifierBuilder().setProvider(BouncyCastleProvider())

        // go through all signers
        val signerIt = efSod.signedData.signerInfos.signers.iterator()
        // A security object with no signers at all is rejected instead of passing the loop below
        // vacuously.
        if (!signerIt.hasNext()) {
            throw PassiveAuthenticationProcessException("Could not verify signature of Document Security Object")
        }

        while (signerIt.hasNext()) {
            val signer = signerIt.next() as SignerInformation
            // go through all certificates matching this signer
            val certsIt = efSod.signedData.certificates.getMatches(signer.sid as Selector<X509CertificateHolder>).iterator()
            // Stays false when no embedded certificate matches the signer, which the check after
            // the loop turns into a failure; every signer must therefore be verified by at least
            // one certificate.
            var signerVerified = false

            while (certsIt.hasNext()) {
                val certificateHolder = certsIt.next()

                    // the signing certificate must be the path-validated Document Signer Certificate
                    if (certificateHolder != efSod.documentSignerCertificate) {
                        // Any matching certificate other than the one already path-validated
                        // aborts the run, so the signature can never be accepted under an
                        // unvalidated key.
                        throw PassiveAuthenticationProcessException("Could not verify signature of Document Security Object")
                    }
                    // The verifier is built from the certificate converted to a JCA
                    // X509Certificate using the Bouncy Castle provider; a false result (bad
                    // signature or digest mismatch of signed attributes) fails the whole process.
                    if (!signer.verify(verifierBuilder.build(CryptoUtils.toX509Certificate(certificateHolder)))) {
                        throw PassiveAuthenticationProcessException("Could not verify signature of Document Security Object")
                    }
                    signerVerified = true
            }
            if (!signerVerified) {
                throw PassiveAuthenticationProcessException("Could not verify signature of Document Security Object")
            }
        }
        // Check Data Group hashes
        LOGGER.info("Check Data Group hashes")

        // The digest algorithm is taken from the security object itself, so the data groups are
        // hashed with the same algorithm the issuer used.
        val dgAlgoId: AlgorithmIdentifier = efSod.dGHashAlgorithmIdentifier
        val dgDigest = CryptoUtils.getDigestForAlgorithmName(dgAlgoId)

        try {
            // Each data group read from the chip is hashed and its number and hash are handed to
            // the EF.SOD for comparison; an empty data group list passes this stage without any
            // check.
            ctx.dataGroups.forEach { dataGroup ->
                efSod.verifyContainsDataGroupHash(
                    dataGroup.identifier.dgNumber,
                    CryptoUtils.hashData(dgDigest, dataGroup.source)
                )
            }
        } catch (e: Exception) {
            // Any exception from hashing or from the comparison, including a missing or differing
            // hash, is wrapped here, so callers see a single exception type for this stage.
            throw PassiveAuthenticationProcessException("Error during verification of datagroup hashes", e)
        }
    }
    /** Validates the Document Signer Certificate against the CSCA master list and the revocation list. */
    @Throws(
        PassiveAuthenticationProcessException::class,
        CertPathReviewerException::class,
        IOException::class,
        InvalidAlgorithmParameterException::class,
        CertificateException::class
    )
    /**
     * Runs four gates in sequence: match the signer's AuthorityKeyIdentifier to a CSCA key,
     * PKIX-check a one-certificate path against that CSCA, check the revocation list, then check
     * the extension profile. Each gate throws on failure, and later gates assume the earlier ones
     * passed.
     */
    private fun performCertificationPathValidationProcedure(efSod: EFSod) {

        // build trust anchor(s)
            val trustAnchors = ctx.cscaMasterList.certStructs.map { X509CertificateHolder(it) }

            // Check AuthorityKeyIdentifier matches one Trust Anchor
        // value of AuthorityKeyIdentifier of Document Signer Certificate
        val authorityKeyIdentifierAuthorityKeyIdentifier =
            checkAuthorityKeyIdentifierAndRetrieveKeyIdentifier(efSod.documentSignerCertificate.extensions)

            // A CSCA matches when the hash computed by CryptoUtils.hashPublicKey over its raw
            // public key bits equals the Document Signer's authority key identifier byte for byte.
            val matchingTrustAnchors: List<X509CertificateHolder> = trustAnchors
                .filter {
                    Arrays.equals(
                        CryptoUtils.hashPublicKey(it.subjectPublicKeyInfo.publicKeyData.octets),
                        authorityKeyIdentifierAuthorityKeyIdentifier)}

        if (matchingTrustAnchors.isEmpty()) {
            throw PassiveAuthenticationProcessException("Path Validation Procedure: No Trust Anchor found")
        }
        // Only the first match is used as trust anchor; if several CSCAs share the same key hash,
        // the others are never tried.
        val trustAnchor = matchingTrustAnchors.first()
            // Verify signature of Document Signer Certificate
            val documentSignerCertificate = CryptoUtils.toX509Certificate(efSod.documentSignerCertificate)
            val certPathFactory = CertificateFactory()
            // The path holds only the Document Signer certificate; the CSCA enters as the trust
            // anchor, so the reviewer checks the signer's signature and validity against that
            // single anchor.
            val certPath = certPathFactory.engineGenerateCertPath(listOf(documentSignerCertificate))
            val certPathReviewer = PKIXCertPathReviewer()
            val pkixTrustAnchor = TrustAnchor(CryptoUtils.toX509Certificate(trustAnchor), null)
            val pkixParams = PKIXParameters(setOf(pkixTrustAnchor))
            // Revocation checking inside PKIX is switched off because revocation is checked
            // separately below against the context's own revocation list.
            pkixParams.isRevocationEnabled = false
            certPathReviewer.init(certPath, pkixParams)
            if (!certPathReviewer.isValidCertPath) {
                throw PassiveAuthenticationProcessException("Certification Path Validation Procedure failed")
            }

            // current certificate must not be in the CRL
        if (ctx.certificateRevocationList.isRevoked(documentSignerCertificate)) {
            throw PassiveAuthenticationProcessException("Certification Path Validation Procedure failed: DocumentSignerCertificate is revoked!")
        }

        // Process extensions
        recognizeAndProcessExtensions(efSod.documentSignerCertificate)
    }

    /**
     * Returns the raw keyIdentifier bytes of the Document Signer's AuthorityKeyIdentifier, which
     * the caller compares against hashed CSCA keys.
     */
    @Throws(IOException::class)
    private fun checkAuthorityKeyIdentifierAndRetrieveKeyIdentifier(extensions: Extensions): ByteArray {

        // A missing extension and an absent or zero-length keyIdentifier both fail with
        // IOException, not PassiveAuthenticationProcessException, so callers must handle both
        // types.
        val identifier = AuthorityKeyIdentifier.fromExtensions(extensions)
            ?: throw IOException("Missing mandatory non-critical extension AuthorityKeyIdentifier in Document Signer Certificate")
        if (identifier.keyIdentifier == null || identifier.keyIdentifier.isEmpty()) {
            throw IOException("Non-critical extension AuthorityKeyIdentifier does not contain mandatory keyIdentifier")
        }

        return identifier.keyIdentifier
    }

    @Throws(
        PassiveAuthenticationProcessException::class,
        IOException::class,
        CertificateException::class
    )
    /**
     * Checks the Document Signer certificate's extension profile. The checks on critical,
     * forbidden and mandatory extensions come first; the later getExtensionParsedValue and
     * fromExtensions calls rely on the mandatory check having proven those extensions present.
     */
    private fun recognizeAndProcessExtensions(cert: X509CertificateHolder) {

        val extensions = cert.extensions
        // Critical extensions the JCA certificate implementation does not recognise cause
        // rejection before any profile check.
        if (CryptoUtils.toX509Certificate(cert).hasUnsupportedCriticalExtension()) {
            throw PassiveAuthenticationProcessException("Certification Path Validation Procedure failed: Unsupported critical extension detected in Document Signer Certificate")
        }
        // The set of critical OIDs must be exactly keyUsage: critical {keyUsage} passes, while
        // {keyUsage, basicConstraints} or an empty set both fail.
        if (!extensions.criticalExtensionOIDs.contentEquals(arrayOf(Extension.keyUsage))) {
            throw PassiveAuthenticationProcessException("Certification Path Validation Procedure failed: Missing mandatory critical extension key usage while processing Document Signer Certificate")
        }
        val keyUsage = KeyUsage.fromExtensions(extensions)
        // Only digitalSignature is required; other key usage bits may also be set without failing.
        if (!keyUsage.hasUsages(KeyUsage.digitalSignature)) {
            throw PassiveAuthenticationProcessException("Certification Path Validation Procedure failed: Critical Extension KeyUsage not valid")
        }

        // Any non-critical extension found in the forbidden list fails with IOException; forbidden
        // extensions marked critical are already rejected by the exact-match check above.
        for (extensionOid in mustNotBePresentNonCriticalExtensionOIDs) {
            for (givenExtensionOid in extensions.nonCriticalExtensionOIDs) {
                if (givenExtensionOid == extensionOid) {
                    throw IOException("At least one non-critical extensions which must not be present is present in Document Signer Certificate!")
                }
            }
        }

        // Verify if all mandatory non-critical extensions are present in Document Signer Certificate
        if (!extensions.nonCriticalExtensionOIDs.toSet()
                .containsAll(mandatoryNonCriticalExtensionOIDs.toSet())
        ) {
            throw IOException("Missing mandatory non-critical extensions in Document Signer Certificate")
        }

        val ppk = PrivateKeyUsagePeriod.getInstance(
            extensions.getExtensionParsedValue(Extension.privateKeyUsagePeriod)
        )

        // The usage period passes when at least one of its two bounds is present; its dates are
        // not compared with any time here.
        if (ppk.notAfter == null && ppk.notBefore == null) {
            throw IOException("Invalid PrivateKeyUsagePeriod non-critical extension in Document Signer Certificate!")
        }

        val generalNames = GeneralNames.getInstance(
            extensions.getExtensionParsedValue(Extension.subjectAlternativeName)
        )
        // Becomes true for an rfc822Name, dNSName or URI entry; lacking all three only logs a
        // warning and does not fail.
        var hasRfc822Name = false
        /* check whether SAN contains rfc822Name, dnsName or uniformResourceIdentifier */
        loop@ for (n in generalNames.names) {
            when (n.tagNo) {
                GeneralName.rfc822Name, GeneralName.dNSName, GeneralName.uniformResourceIdentifier -> {
                    hasRfc822Name = true
                    break@loop
                }
            }
        }
        if (!hasRfc822Name) {
            LOGGER.warn("Non-critical extension SubjectAlternativeName does contain neither rfc822Name, dnsName nor uniformResourceIdentifier")
        }

        // The first directoryName entry in the alternative names is the one checked; its absence
        // is fatal.
        var directoryName: GeneralName? = null
        for (n in generalNames.names) {
            if (n.tagNo == GeneralName.directoryName) {
                directoryName = n
                break
            }
        }
        if (directoryName == null) {
            throw PassiveAuthenticationProcessException("Certification Path Validation Procedure failed: Non-critical extension SubjectAlternativeName does not include mandatory directoryName")
        }

        // directoryName must consist of one or two attributes including locality or state/province
        val name = directoryName.name as X500Name
        // The name passes with one or two attributes of which one is locality or state/province.
        // For example, country plus locality (two attributes) passes, country alone fails, and
        // three attributes fail even if locality is among them.
        if (!((name.attributeTypes.size == 1 ||
                    name.attributeTypes.size == 2) &&
                    (name.attributeTypes.contains(X509ObjectIdentifiers.localityName) ||
                            name.attributeTypes.contains(X509ObjectIdentifiers.stateOrProvinceName) ||
                            Arrays.equals(
                                name.attributeTypes,
                                arrayOf(
                                    X509ObjectIdentifiers.localityName,
                                    X509ObjectIdentifiers.stateOrProvinceName
                                )
                            )))
        ) {
            throw PassiveAuthenticationProcessException("Certification Path Validation Procedure failed: Non-critical extension SubjectAlternativeNames invalid, contains prohibited attributes in directoy name")
        }

        // Same checks as for the subject alternative name, applied to the issuer alternative name:
        // missing contact-style names only warn, and a missing or ill-formed directoryName fails.
        val issuerGeneralNames = GeneralNames.getInstance(
            extensions.getExtensionParsedValue(Extension.issuerAlternativeName)
        )
        hasRfc822Name = false
        /* check whether IAN contains rfc822Name, dnsName or uniformResourceIdentifier */
        loop@ for (n in issuerGeneralNames.names) {
            when (n.tagNo) {
                GeneralName.rfc822Name, GeneralName.dNSName, GeneralName.uniformResourceIdentifier -> {
                    hasRfc822Name = true
                    break@loop
                }
            }
        }
        if (!hasRfc822Name) {
            LOGGER.warn("Non-critical extension IssuerAlternativeName does contain neither rfc822Name, dnsName nor uniformResourceIdentifier")
        }

        directoryName = null
        for (n in issuerGeneralNames.names) {
            if (n.tagNo == GeneralName.directoryName) {
                directoryName = n
                break
            }
        }
        if (directoryName == null) {
            throw PassiveAuthenticationProcessException("Certification Path Validation Procedure failed: Non-critical extension IssuerAlternativeName does not include mandatory directoryName")
        }

        // directoryName must consist of one or two attributes including locality or state/province
        val iname = directoryName.name as X500Name

        // Same attribute rule as for the subject's directoryName: one or two attributes including
        // locality or state/province.
        if (!((iname.attributeTypes.size == 1 ||
                    iname.attributeTypes.size == 2) &&
                    (iname.attributeTypes.contains(X509ObjectIdentifiers.localityName) ||
                            iname.attributeTypes.contains(X509ObjectIdentifiers.stateOrProvinceName) ||
                            Arrays.equals(
                                iname.attributeTypes,
                                arrayOf(
                                    X509ObjectIdentifiers.localityName,
                                    X509ObjectIdentifiers.stateOrProvinceName
                                )
                            )))
        ) {
            throw PassiveAuthenticationProcessException("Certification Path Validation Procedure failed: Non-critical extension IssuerAlternativeNames invalid, contains prohibited attributes in directoy name")

        }

        // Every distribution point is first checked for reasons and crlIssuer, before any of their
        // names; one with either field set rejects the certificate.
        val cRLDistPoint: CRLDistPoint = CRLDistPoint.fromExtensions(extensions)
        for (dp: DistributionPoint in cRLDistPoint.distributionPoints) {
            if (dp.reasons != null || dp.crlIssuer != null){
                throw PassiveAuthenticationProcessException("Certification Path Validation Procedure failed: Non-critical extension CRLDistributionPoint invalid")
            }
        }
        for (dp: DistributionPoint in cRLDistPoint.distributionPoints) {
            val dpName = dp.distributionPoint
            // Both name forms must carry only values whose text starts with ldap or http; the
            // prefix test is case-sensitive, so a value starting with LDAP in capitals fails.
            when (dpName.type) {
                DistributionPointName.FULL_NAME -> {
                    val generalNames2 = GeneralNames.getInstance(
                        dp.distributionPoint.name
                    )

                    for (gn: GeneralName in generalNames2.names) {
                        // Each general name is compared through its string form; a name beginning
                        // with file, for instance, is rejected.
                        if (!(gn.name.toString().startsWith("ldap") || gn.name.toString()
                                .startsWith("http") || gn.name.toString().startsWith("https"))
                        ) {
                            throw PassiveAuthenticationProcessException("Certification Path Validation Procedure failed: Non-critical extension CRLDistributionPoint invalid, wrong scheme")
                        }
                    }

                }

                DistributionPointName.NAME_RELATIVE_TO_CRL_ISSUER -> {
                    val relativeDistName = RDN.getInstance(
                        dp.distributionPoint.name
                    )

                    for (gn: AttributeTypeAndValue in relativeDistName.typesAndValues) {

                        // For the relative form, each attribute value of the RDN is tested with
                        // the same prefix rule.
                        if (!(gn.value.toString().startsWith("ldap") || gn.value.toString()
                                .startsWith("http") || gn.value.toString().startsWith("https"))
                        ) {

                            throw PassiveAuthenticationProcessException("Certification Path Validation Procedure failed: Non-critical extension CRLDistributionPoint invalid, wrong scheme")
                        }
                    }
                }
            }
        }

        // The document type list extension is read as a sequence whose element 0 is a version,
        // read through PrimitiveHashHelper, and whose element 1 is a set of permitted document
        // types.
        val docdigestsequence = ASN1Sequence.getInstance(
            extensions.getExtensionParsedValue(documentTypeListExtensionOID)
        )
        // Any version other than 0 is rejected.
        if (PrimitiveHashHelper.getIntegerAt(docdigestsequence, 0) != 0) {
            throw PassiveAuthenticationProcessException("Certification Path Validation Procedure failed: Non-critical extension DocumentType invalid, wrong version")
        }

        // check that passports are among the permitted document types
        val permittedDocTypesSet: ASN1Set = ASN1Set.getInstance(
            docdigestsequence.getObjectAt(1)
        )
        // True when at least one entry of the set is the printable string P; each entry must parse
        // as a printable string for the check to run.
        val hasPermissionForPassport = permittedDocTypesSet.any {
            ASN1PrintableString.getInstance(it).string == DOC_TYPE_PASSPORT
        }

        if (!hasPermissionForPassport) {
            throw PassiveAuthenticationProcessException("Certification Path Validation Procedure failed: Non-critical extension DocumentType does not include passport: Document Signer was not allowed to produce passports!")
        }

        // Optional step, but check if SKI is correct
        val ski: SubjectKeyIdentifier? = SubjectKeyIdentifier.fromExtensions(extensions)
        // The extension may be absent, but when present its key identifier must not be empty.
        if (ski != null && ski.keyIdentifier.size == 0) {
            throw PassiveAuthenticationProcessException("Certification Path Validation Procedure failed: Optional non-critical extension SubjectKeyIdentifier invalid")
        }

        // Optional step, but check for Certificate Policy
        val certPolicies = CertificatePolicies.fromExtensions(extensions)
        // CertificatePolicies is also optional; when present it needs at least one policy, and
        // every policy must carry an identifier.
        if (certPolicies != null) {
            if (certPolicies.policyInformation == null || certPolicies.policyInformation.size == 0) {
                throw PassiveAuthenticationProcessException("Certification Path Validation Procedure failed: Optional non-critical extension CertificatePolicies invalid, does not contain policyInformation")
            }
            for (policyInfor: PolicyInformation in certPolicies.policyInformation) {
                if (policyInfor.policyIdentifier == null) {
                    throw PassiveAuthenticationProcessException("Certification Path Validation Procedure failed: Optional non-critical extension CertificatePolicies invalid, does no contain policyIdentifier")
                }
            }
        }
    }

    companion object {
        private val LOGGER = LoggerFactory.getLogger(PassiveAuthenticationProcess::class.java)

        fun create(context: PassiveAuthenticationProcessContext) = PassiveAuthenticationProcess(context)

        /**
         * Document type code matched against the permitted types in the document type list
         * extension.
         */
        private const val DOC_TYPE_PASSPORT = "P"

        /**
         * Non-critical extensions whose presence in a Document Signer certificate rejects it with
         * IOException.
         */
        private val mustNotBePresentNonCriticalExtensionOIDs = arrayOf(
            Extension.policyMappings,
            Extension.subjectDirectoryAttributes,
            Extension.basicConstraints,
            Extension.nameConstraints,
            Extension.policyConstraints,
            Extension.extendedKeyUsage,
            Extension.inhibitAnyPolicy,
            Extension.freshestCRL,
            ICAOObjectIdentifiers.id_icao_extensions_namechangekeyrollover,
            MiscObjectIdentifiers.netscapeCertType
        )

        /**
         * Identifies the document type list extension; it is both mandatory and parsed during
         * extension processing.
         */
        private val documentTypeListExtensionOID = PrimitiveHashHelper.createOid("2.23.136.1.1.6.2")

        /**
         * Non-critical extensions that must all be present; their presence is what lets the
         * parsing steps in recognizeAndProcessExtensions read them without null checks.
         */
        private val mandatoryNonCriticalExtensionOIDs = arrayOf(
            Extension.authorityKeyIdentifier,
            Extension.privateKeyUsagePeriod,
            Extension.subjectAlternativeName,
            Extension.issuerAlternativeName,
            Extension.cRLDistributionPoints,
            documentTypeListExtensionOID
        )
    }
}
