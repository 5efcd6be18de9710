/*
 * Carries the first EAC authentication step: required and optional CHATs, optional transaction
 * info and authenticated auxiliary data, the CV certificate list and the parsed certificate
 * description, plus the inherited DID authentication fields. Values arrive one at a time through
 * setters and none are validated here.
 */
package de.zalvenex.eid.paos.models.input;

import de.zalvenex.eid.card.asn1.CVCertificate;
import de.zalvenex.eid.card.asn1.CertificateHolderAuthorizationTemplate;
import de.zalvenex.eid.card.asn1.ta.AuthenticatedAuxiliaryData;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.eid.paos.asn1.CertificateDescription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EAC1InputType extends DIDAuthenticate {
    /**
     * The Optional-typed fields are null, not empty, until their setter runs.
     */
    private Optional<CertificateHolderAuthorizationTemplate> requiredChat;
    private Optional<CertificateHolderAuthorizationTemplate> optionalChat;
    private Optional<String> transactionInfo;
    private List<CVCertificate> cvCertificates;
    private CertificateDescription certificateDescription;
    private Optional<AuthenticatedAuxiliaryData> authenticatedAuxiliaryData;

    public Optional<AuthenticatedAuxiliaryData> getAuthenticatedAuxiliaryData() {
        return authenticatedAuxiliaryData;
    }

    public CertificateDescription getCertificateDescription() {
        return certificateDescription;
    }

    /**
     * Returns a read-only view; setCvCertificates must have run first, because wrapping a null
     * field throws NullPointerException.
     */
    public List<CVCertificate> getCvCertificates() {
        return Collections.unmodifiableList(cvCertificates);
    }

    public Optional<CertificateHolderAuthorizationTemplate> getOptionalChat() {
        return optionalChat;
    }

    public Optional<CertificateHolderAuthorizationTemplate> getRequiredChat() {
        return requiredChat;
    }

    public Optional<String> getTransactionInfo() {
        return transactionInfo;
    }

    public void setAuthenticatedAuxiliaryData(
            Optional<AuthenticatedAuxiliaryData> authenticatedAuxiliaryData) {
        this.authenticatedAuxiliaryData = authenticatedAuxiliaryData;
    }

    public void setCertificateDescription(CertificateDescription certificateDescription) {
        this.certificateDescription = certificateDescription;
    }

    /**
     * Copies into a new ArrayList, so later changes to the caller's list do not reach this object;
     * a null argument throws NullPointerException.
     */
    public void setCvCertificates(List<CVCertificate> cvCertificates) {
        this.cvCertificates = new ArrayList<>(cvCertificates);
    }

    public void setOptionalChat(Optional<CertificateHolderAuthorizationTemplate> optionalChat) {
        this.optionalChat = optionalChat;
    }

    public void setRequiredChat(Optional<CertificateHolderAuthorizationTemplate> requiredChat) {
        this.requiredChat = requiredChat;
    }

    public void setTransactionInfo(Optional<String> transactionInfo) {
        this.transactionInfo = transactionInfo;
    }

}
