/*
 * Asks the card for a challenge and wraps the returned bytes in a context for the next step. The
 * context also keeps the terminal certificate from validation and the shared TAContext. Its
 * constructor is private, so a GetChallengeContext can only come from processStep given a
 * ValidatedTAContext, which ties this step to running after validation.
 */
package de.zalvenex.eid.card.ta.steps;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.Card;
import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.asn1.CVCertificate;
import de.zalvenex.eid.card.ta.TerminalAuthenticationException;
import de.zalvenex.eid.card.ta.apdus.GetChallengeBuilder;

import v60.b_2;
import v60.d_2;

public class GetChallengeTAStep {

	private static final b_2 LOGGER = d_2.b(GetChallengeTAStep.class);

	public GetChallengeContext processStep(ValidationTAStep.ValidatedTAContext ctx) throws CardLostException, TerminalAuthenticationException {
		try {
			LOGGER.info("Retrieve challenge from card");
			final CommandAPDU<ByteArray> getChallenge = new GetChallengeBuilder().build();
			// The response body of the command is used as-is as the challenge; its length is not
			// checked here.
			final ByteArray idPICC = ctx.card().transceive(getChallenge);
			return new GetChallengeContext(ctx, idPICC);
		} catch (CardProcessingException e) {
			throw new TerminalAuthenticationException("Failed to retrieve challenge", e);
		}
	}

	public final static class GetChallengeContext extends TAContextHolder {
		private final CVCertificate terminalCertificate;
		private final ByteArray challenge;

		private GetChallengeContext(ValidationTAStep.ValidatedTAContext ctx, ByteArray challenge) {
			super(ctx.getTaContext());
			this.terminalCertificate = ctx.getTerminalCertificate();
			this.challenge = challenge;
		}

		public Card card() {
			return getTaContext().getCard();
		}

		public ByteArray getChallenge() {
			return challenge;
		}

		public CVCertificate getTerminalCertificate() {
			return terminalCertificate;
		}
	}
}
