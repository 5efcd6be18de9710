/*
 * Builds and sends an MSE:Set AT command that selects the Terminal Authentication parameters on
 * the card. It then returns a context that carries only the shared TAContext. Its input is a
 * TransferCertificatesContext, so it can only run after the certificates were sent.
 */
package de.zalvenex.eid.card.ta.steps;

import de.zalvenex.eid.card.api.Card;
import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.asn1.KeyReference;
import de.zalvenex.eid.card.asn1.ta.CompressedEphemeralPublicKey;
import de.zalvenex.eid.card.ta.TerminalAuthenticationException;
import de.zalvenex.eid.card.ta.apdus.MseSetATBuilder;

import java.io.IOException;

import v60.b_2;
import v60.d_2;

public class MSESetATTAStep {

	private static final b_2 LOGGER = d_2.b(MSESetATTAStep.class);

	public MSESetATContext processStep(CompressedEphemeralPublicKey kPicc, TransferCertificatesTAStep.TransferCertificatesContext ctx)
			throws CardLostException, TerminalAuthenticationException {
		try {
			// The mechanism reference is the public key usage of the terminal certificate, and the
			// key reference wraps its CHR. Auxiliary data is passed on as the Optional held in the
			// TAContext.
			final CommandAPDU<Void> setAT = new MseSetATBuilder().compressedEphemeralPublicKey(kPicc)
					.cryptographicMechanismReference(ctx.getTerminalCMR())
					.publicKeyReference(new KeyReference(ctx.getTerminalCHR()))
					.auxData(ctx.auxData())
					.build();
			LOGGER.info("Select TerminalAuthenticationInfo parameters with MSE:Set AT for Terminal Authentication");
			ctx.card().transceive(setAT);
			return new MSESetATContext(ctx);
		} catch (CardProcessingException | IOException e) {
			throw new TerminalAuthenticationException("Error during msesetat", e);
		}
	}

	/**
	 * The terminal certificate is not carried further; the following step needs only the card.
	 */
	public final static class MSESetATContext extends TAContextHolder {

		private MSESetATContext(TransferCertificatesTAStep.TransferCertificatesContext ctx) {
			super(ctx.getTaContext());
		}

		public Card card() {
			return getTaContext().getCard();
		}
	}
}
