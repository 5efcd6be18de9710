/*
 * Carries the second EAC authentication step: the ephemeral public key, an optional signature and
 * the CV certificates, together with the inherited DID authentication fields.
 */
package de.zalvenex.eid.paos.models.input;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.asn1.CVCertificate;
import de.zalvenex.eid.card.asn1.ca.EphemeralPublicKey;
import de.zalvenex.eid.core.support.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EAC2InputType extends DIDAuthenticate {
    private EphemeralPublicKey ephemeralPublicKey;
    private Optional<ByteArray> signature;
    private List<CVCertificate> cvCertificates;

    /**
     * Read-only view of the stored copy; setCvCertificates must have run first, since a null field
     * makes this throw.
     */
    public List<CVCertificate> getCvCertificates() {
        return Collections.unmodifiableList(cvCertificates);
    }

    public EphemeralPublicKey getEphemeralPublicKey() {
        return ephemeralPublicKey;
    }

    public Optional<ByteArray> getSignature() {
        return signature;
    }

    /**
     * Stores its own copy, so later edits to the argument do not change this request.
     */
    public void setCvCertificates(List<CVCertificate> cvCertificates) {
        this.cvCertificates = new ArrayList<>(cvCertificates);
    }

    public void setEphemeralPublicKey(EphemeralPublicKey ephemeralPublicKey) {
        this.ephemeralPublicKey = ephemeralPublicKey;
    }

    public void setSignature(Optional<ByteArray> signature) {
        this.signature = signature;
    }
}
