/*
 * Sends the certificate chain to the card for verification, one certificate at a time. It returns
 * a context exposing what MSE:Set AT needs: the terminal certificate's CHR, its usage-derived
 * mechanism reference, the card, and optional auxiliary data. It consumes a GetChallengeContext,
 * so it runs after the challenge has been fetched.
 */
package de.zalvenex.eid.card.ta.steps;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.Card;
import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.asn1.CVCertificate;
import de.zalvenex.eid.card.asn1.CryptographicMechanismReference;
import de.zalvenex.eid.card.asn1.KeyReference;
import de.zalvenex.eid.card.asn1.ta.AuthenticatedAuxiliaryData;
import de.zalvenex.eid.card.ta.TerminalAuthenticationException;
import de.zalvenex.eid.card.ta.apdus.MseSetDSTBuilder;
import de.zalvenex.eid.card.ta.apdus.PsoVerifyCertificateBuilder;
import de.zalvenex.eid.core.support.Optional;

import java.io.IOException;

import v60.b_2;
import v60.d_2;

public class TransferCertificatesTAStep {

	private static final b_2 LOGGER = d_2.b(TransferCertificatesTAStep.class);

	public TransferCertificatesContext processStep(Iterable<CVCertificate> cvCertificates, GetChallengeTAStep.GetChallengeContext ctx)
			throws CardLostException, TerminalAuthenticationException {
		try {
			LOGGER.info("Transfer certificates to card to check for validity");
			// Certificates are sent in iteration order, and each CAR names the key the card uses
			// to check that certificate. The order must therefore let every CAR refer to a key the
			// card already holds. An empty iterable sends no command and still returns a context.
			for (CVCertificate cvCertificate : cvCertificates) {
				// The key is selected with MSE:Set DST before the verify command for the same
				// certificate is sent.
				final CommandAPDU<Void> mseSetDst = new MseSetDSTBuilder()
						.publicKeyReference(new KeyReference(cvCertificate.getCvCertificateBody().getCAR()))
						.build();
				ctx.card().transceive(mseSetDst);
				final CommandAPDU<Void> psoVerifyCertifcate = new PsoVerifyCertificateBuilder().cvCertificate(cvCertificate)
						.build();
				ctx.card().transceive(psoVerifyCertifcate);
			}
			return new TransferCertificatesContext(ctx);
		} catch (IOException | CardProcessingException e) {
			throw new TerminalAuthenticationException("Failed to transfer certificates to card", e);
		}
	}

	public final static class TransferCertificatesContext extends TAContextHolder {
		private final CVCertificate terminalCertificate;

		private TransferCertificatesContext(GetChallengeTAStep.GetChallengeContext ctx) {
			super(ctx.getTaContext());
			this.terminalCertificate = ctx.getTerminalCertificate();
		}

		public Optional<AuthenticatedAuxiliaryData> auxData() {
			return getTaContext().getAuthenticatedAuxiliaryData();
		}

		public Card card() {
			return getTaContext().getCard();
		}
		
		public ByteArray getTerminalCHR() {
			return terminalCertificate.getCvCertificateBody().getCHR();
		}
		
		/**
		 * Built fresh on each call from the public key usage OID in the terminal certificate.
		 */
		public CryptographicMechanismReference getTerminalCMR() {
			return new CryptographicMechanismReference(terminalCertificate.getCvCertificateBody().getPublicKeyData().getUsage());
			
		}
	}
}
