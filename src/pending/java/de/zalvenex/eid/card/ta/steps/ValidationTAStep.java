/*
 * Runs local checks before any Terminal Authentication command reaches the card: the card must
 * list a valid TAInfo, and the terminal certificate's public key usage must be an accepted TA
 * protocol. On success it returns the first step context, pairing the TAContext with that
 * certificate. Any failure throws TerminalAuthenticationException.
 */
package de.zalvenex.eid.card.ta.steps;

import de.zalvenex.eid.card.api.Card;
import de.zalvenex.eid.card.asn1.CVCertificate;
import de.zalvenex.eid.card.ta.TAContext;
import de.zalvenex.eid.card.ta.TerminalAuthenticationException;

import v60.b_2;
import v60.d_2;

public class ValidationTAStep {

    private static final b_2 LOGGER = d_2.b(ValidationTAStep.class);

    private static TerminalAuthenticationException createUnsupportedVersionException() {
        return new TerminalAuthenticationException("Card does not support Terminal Authentication version 2");
    }

    private void validateTAProtocol(CVCertificate cvCertificate) throws TerminalAuthenticationException {
        // The usage OID in the certificate's public key data decides acceptance. A certificate
        // whose usage lies outside VALID_TA_PROTOCOLS is rejected before the card is contacted.
        if (!ObjectIdentifiers.VALID_TA_PROTOCOLS.contains(cvCertificate.getCvCertificateBody().getPublicKeyData().getUsage())) {
            throw new TerminalAuthenticationException("Unsupported TA Protocol");
        }
    }

    public ValidatedTAContext processStep(TAContext ctx) throws TerminalAuthenticationException {
        LOGGER.info("Check for support of Terminal Authentication version 2, validate TerminalAuthenticationInfo");
        // Only presence matters here: the first valid TAInfo is not kept, and an empty result
        // throws the unsupported version exception.
        new TAInfoValidator(ctx.getTAInfos()).firstValid().orElseThrow(ValidationTAStep::createUnsupportedVersionException);
        LOGGER.info("Validate TA protocol from terminal certificate");
        final CVCertificate terminalCertificate = ctx.getTerminalCertificate();
        validateTAProtocol(terminalCertificate);

        return new ValidatedTAContext(ctx, terminalCertificate);
    }


    public final static class ValidatedTAContext extends TAContextHolder {
        private final CVCertificate terminalCertificate;

        private ValidatedTAContext(TAContext ctx, CVCertificate terminalCertificate) {
            super(ctx);
            this.terminalCertificate = terminalCertificate;
        }

        public Card card() {
            return getTaContext().getCard();
        }

        public CVCertificate getTerminalCertificate() {
            return terminalCertificate;
        }
    }
}
