/*
 * Checks the certificate description received in the EAC1InputType against the terminal
 * certificate and the TLS certificates in use, then builds the access request and shows it.
 * processStep first compares the description's SHA-256 hash with the hash extension in the
 * terminal certificate and parses the subject URL. It then requires the description to list the
 * hash of every e-service certificate and of the eID server certificate if present. Next it
 * requires the subject URL to share an origin with the TC token URL and runs the CAN mode check.
 * Finally it builds a CHAT from the required and optional rights and passes it, with the
 * description, to the callback helper.
 */
package de.zalvenex.eid.core.authentication.paos.steps;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.asn1.CVCertificate;
import de.zalvenex.eid.card.asn1.Extensions;
import de.zalvenex.eid.card.asn1.ta.AuthenticatedAuxiliaryData;
import de.zalvenex.eid.core.StopException;
import de.zalvenex.eid.core.api.callbacks.CertificateDescriptionImpl;
import de.zalvenex.eid.core.api.chat.AccessRights;
import de.zalvenex.eid.core.api.chat.CHAT;
import de.zalvenex.eid.core.api.chat.CHATImpl;
import de.zalvenex.eid.core.authentication.ImmutableAdditionalEACInfo;
import de.zalvenex.eid.core.authentication.paos.PAOSException;
import de.zalvenex.eid.core.authentication.paos.PAOSUtils;
import de.zalvenex.eid.core.http.URLUtils;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.eid.paos.asn1.CertificateDescription;
import de.zalvenex.eid.paos.models.input.EAC1InputType;
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;
import de.zalvenex.org.bouncycastle.crypto.Digest;
import de.zalvenex.org.bouncycastle.crypto.util.DigestFactory;
import de.zalvenex.org.bouncycastle.tls.crypto.TlsCertificate;
import de.zalvenex.org.bouncycastle.util.encoders.Hex;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.immutables.value.Value;

import logging.Logger;
import logging.LoggerFactory;

public class AdditionalEACCheckStep {

    private static final Logger LOGGER = LoggerFactory.getLogger(AdditionalEACCheckStep.class);
    /**
     * Object identifier used to pick the terminal certificate extension that holds the description
     * hash.
     */
    private static final ASN1ObjectIdentifier CERT_DESC_EXTENSION_OID = new ASN1ObjectIdentifier("0.4.0.127.0.7.3.1.3.1");

    public AdditionalEACCheckContext processStep(PAOSContext paosContext, Optional<TlsCertificate> eidServerCert, EAC1InputType eac1InputType) throws PAOSException, StopException {
        final ImmutableAdditionalEACInfo.Builder infoBuilder = ImmutableAdditionalEACInfo.builder();
        // One SHA-256 digest serves for every hash in this step and is also put into the reported
        // info.
        final Digest hash = DigestFactory.createSHA256();

        LOGGER.info("Executing Additional EAC Check");
        CVCertificate terminalCertificate = PAOSUtils.getTerminalCertificate(eac1InputType.getCvCertificates());

        CertificateDescription certificateDescription = eac1InputType.getCertificateDescription();
        LOGGER.debugValue(Hex.toHexString(certificateDescription.getAsn1Data().getBytes()), "Certificate Description: {}");
        LOGGER.debug("Certificate Hashes from Certificate Description: ");
        for (ByteArray b : certificateDescription.getCertificateHashes()) {
            LOGGER.debug(Hex.toHexString(b.getBytes()));
        }

        // Runs before the try block, so a description that fails this check throws without the
        // info consumer ever being called.
        validateCertificateDescription(certificateDescription, hash, terminalCertificate);
        LOGGER.info("Certificate Description is valid");

        infoBuilder.addAllCertificateHashes(certificateDescription.getCertificateHashes());

        // A malformed subject URL also throws here, before the try, so no info is reported.
        final URL subjectUrl = getSubjectUrl(eac1InputType);
        LOGGER.logValue(subjectUrl, "SubjectUrl: {}");

        // From here on, the finally block reports the collected info even if a later check throws.
        try {
            validateServerCertificateHashes(hash, certificateDescription, paosContext.getEserviceCertificates(), eidServerCert);
            LOGGER.info("Certificate Hashes found");

            validateSubjectUrl(subjectUrl, paosContext.getTCTokenURL());
            LOGGER.info("Subject URL matches TC Token URL");

            LOGGER.info("Checking CAN Mode");
            PAOSUtils.checkCANMode(paosContext, terminalCertificate);

            LOGGER.info("Calculate AccessRights for PACE");
            CHAT chat = createCHAT(eac1InputType, terminalCertificate);

            showCertificateDescriptionAndAccessRights(paosContext, eac1InputType, terminalCertificate, chat);

            return ImmutableAdditionalEACCheckContext.builder()
                    .terminalCertificate(terminalCertificate)
                    .build();

        } finally {
            // Reports the subject URL, the digest and the certificate hashes whether the checks
            // succeeded or not. An exception thrown here would replace any exception from the try
            // block.
            paosContext.getAdditionalEACInfoConsumer().accept(infoBuilder
                    .subjectURL(subjectUrl)
                    .digest(hash)
                    .build());
        }
    }

    /**
     * Used as a method reference in the auxiliary data map; an absent date becomes null, not an
     * empty value.
     */
    public static Date getDateOfBirth(AuthenticatedAuxiliaryData auxiliaryData) {
        return auxiliaryData.getDateOfBirth().orElse(null);
    }

    /**
     * Exception supplier for orElseThrow when the terminal certificate body has no extensions.
     */
    public static PAOSException createMissingExtensionsException() {
        return new PAOSException("Terminal Certificate is missing its extensions");
    }

    /**
     * Required and optional rights are each derived from both the EAC1 input and the terminal
     * certificate; the CHATImpl constructor takes the optional list first.
     */
    public CHATImpl createCHAT(EAC1InputType eac1InputType, CVCertificate terminalCertificate) {
        List<AccessRights> requiredAccessRights = PAOSUtils.getRequiredAccessRights(eac1InputType, terminalCertificate);
        LOGGER.logValue(requiredAccessRights, "Required Access Rights: {}");
        List<AccessRights> optionalAccessRights = PAOSUtils.getOptionalAccessRights(eac1InputType, terminalCertificate);
        LOGGER.logValue(optionalAccessRights, "Optional Access Rights: {}");

        return new CHATImpl(optionalAccessRights, requiredAccessRights);
    }

    private ByteArray calcCertDescHash(CertificateDescription certDesc, Digest hash) {
        return PAOSUtils.hash(hash, certDesc.getAsn1Data());
    }

    /**
     * Scans every extension instead of stopping at the first match. A second extension with the
     * hash OID throws as a duplicate, and if none matches it throws after the loop. Example:
     * extensions A, hash, B, hash throw on the fourth; A, B throw as missing.
     */
    private Extensions.Extension findCertDescHashExtension(Extensions extensions) throws PAOSException {
        Extensions.Extension ext = null;
        for (Extensions.Extension extension : extensions.getList()) {
            if (CERT_DESC_EXTENSION_OID.equals(extension.getObjectIdentifier())) {
                if (ext != null) {
                    throw new PAOSException("Duplicate certificate description hash extension");
                }
                ext = extension;
            }
        }

        if (ext == null) {
            throw new PAOSException("Certificate Description Hash extension is missing");
        }

        return ext;
    }

    /**
     * Wraps MalformedURLException, raised for bad text or an unknown protocol, so callers only
     * handle PAOSException.
     */
    private URL getSubjectUrl(EAC1InputType eac1InputType) throws PAOSException {
        try {
            return new URL(eac1InputType.getCertificateDescription().getSubjectUrl());
        } catch (MalformedURLException e) {
            throw new PAOSException("Invalid subjectURL", e);
        }
    }

    /**
     * The date of birth is passed as an Optional that is empty when there is no auxiliary data; a
     * ParseException from building or showing the description becomes a PAOSException.
     */
    private void showCertificateDescriptionAndAccessRights(PAOSContext paosContext, EAC1InputType eac1InputType, CVCertificate terminalCertificate, CHAT chat) throws PAOSException {
        try {
            paosContext.getCallbackHelper().showCertificateAndAccessRights(
                    new CertificateDescriptionImpl(eac1InputType.getCertificateDescription(), eac1InputType.getTransactionInfo(), terminalCertificate),
                    chat,
                    eac1InputType.getAuthenticatedAuxiliaryData().map(AdditionalEACCheckStep::getDateOfBirth));
        } catch (ParseException e) {
            throw new PAOSException("Failed to parse validity period of terminal certificate", e);
        }
    }

    /**
     * Compares the freshly computed hash of the description's ASN.1 data byte for byte with the
     * octet string in the certificate's hash extension. A certificate with no extensions, or
     * without exactly one hash extension, fails before the comparison.
     */
    private void validateCertificateDescription(CertificateDescription certificateDescription, Digest hash, CVCertificate terminalCertificate) throws PAOSException {
        ByteArray calculatedHash = calcCertDescHash(certificateDescription, hash);

        Extensions extensions = terminalCertificate.getCvCertificateBody().getExtensions().orElseThrow(AdditionalEACCheckStep::createMissingExtensionsException);
        Extensions.Extension certDescHashExtension = findCertDescHashExtension(extensions);

        if (!Arrays.equals(calculatedHash.getBytes(), certDescHashExtension.getOctetString().getOctets())) {
            throw new PAOSException("Invalid certificate description hash");
        }
    }

    /**
     * Collects the expected hashes of all e-service certificates plus the eID server certificate
     * when present, then requires each one in the description's hash list. Extra hashes in the
     * description are allowed, and an IOException while hashing becomes a PAOSException.
     */
    private void validateServerCertificateHashes(Digest hash, CertificateDescription certificateDescription, Collection<TlsCertificate> eserviceCerts, Optional<TlsCertificate> eidServerCert) throws PAOSException {
        final List<ByteArray> hashes;
        try {
            hashes = PAOSUtils.hash(hash, eserviceCerts);
            if (eidServerCert.isPresent()) {
                hashes.add(PAOSUtils.hash(hash, eidServerCert.get()));
            }
        } catch (IOException e) {
            throw new PAOSException("Failed to hash certificates", e);
        }
        if (!certificateDescription.getCertificateHashes().containsAll(hashes)) {
            throw new PAOSException("Missing hashes in CertificateDescription");
        }
    }

    private void validateSubjectUrl(URL subjectURL, URL tokenURL) throws PAOSException {
        if (!URLUtils.validateSameOrigin(tokenURL, subjectURL)) {
            throw new PAOSException("Failed subject url and tctoken url same origin check");
        }
    }

    /**
     * Step result; only the terminal certificate is carried on into the trusted channel context.
     */
    @Value.Immutable
    @Value.Style(builderVisibility = Value.Style.BuilderVisibility.PACKAGE, strictBuilder = true)
    public static interface AdditionalEACCheckContext {
        CVCertificate getTerminalCertificate();
    }
}
