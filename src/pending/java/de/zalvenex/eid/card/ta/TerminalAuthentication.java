/*
 * Runs Terminal Authentication in two phases split around a signature made by the caller.
 * getChallenge passes the stored context through a validation step and then a get-challenge step,
 * and wraps the resulting challenge context in a resumable object. Once the challenge is signed,
 * resume chains three steps, each taking the previous step's result: certificate transfer,
 * MSESetATTAStep with the ephemeral key, and external authentication with the signature.
 */
package de.zalvenex.eid.card.ta;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.card.asn1.CVCertificate;
import de.zalvenex.eid.card.asn1.ta.CompressedEphemeralPublicKey;
import de.zalvenex.eid.card.ta.steps.ExternalAuthenticateTAStep;
import de.zalvenex.eid.card.ta.steps.GetChallengeTAStep;
import de.zalvenex.eid.card.ta.steps.MSESetATTAStep;
import de.zalvenex.eid.card.ta.steps.TransferCertificatesTAStep;
import de.zalvenex.eid.card.ta.steps.ValidationTAStep;

import java.util.List;

import v60.b_2;
import v60.d_2;

/**
 * Terminal Authentication
 */
public class TerminalAuthentication {

	private static final b_2 LOGGER = d_2.b(TerminalAuthentication.class);

	/**
	 * Passed as given to ValidationTAStep each time getChallenge runs; nothing checks it here.
	 */
	private final TAContext taContext;

	/**
	 * @param taContext {@link TAContext}
	 */
	public TerminalAuthentication(final TAContext taContext) {
		this.taContext = taContext;
	}

	public static b_2 getLogger() {
		return LOGGER;
	}

	/**
	 * Validates the context and gets the challenge from the card.
	 * @return {@link TerminalAuthenticationChallengeStep} with challenge
	 * @throws TerminalAuthenticationException if failure occurs
	 * @throws CardLostException if the card is lost during communication
	 */
	public TerminalAuthenticationChallengeStep getChallenge()
			throws TerminalAuthenticationException, CardLostException {
		LOGGER.info("Start Terminal Authentication Get Challenge");
        // Nested calls run innermost first, so validation finishes before the card is asked for a
        // challenge; an exception from either step propagates before any resume object exists.
        return new TerminalAuthenticationResumeChallenge(
                new GetChallengeTAStep().processStep(
                        new ValidationTAStep().processStep(taContext)));
	}

	/**
	 * Continues Terminal Authentication once the challenge has been signed.
	 */
    public static final class TerminalAuthenticationResumeChallenge implements TerminalAuthenticationChallengeStep {

        private final GetChallengeTAStep.GetChallengeContext getChallengeContext;

        /**
         * Private, so only getChallenge creates instances, and resume always works from a
         * completed get-challenge context.
         */
        private TerminalAuthenticationResumeChallenge(final GetChallengeTAStep.GetChallengeContext getChallengeContext) {
            this.getChallengeContext = getChallengeContext;
        }

        @Override
        public ByteArray getChallenge() {
            return this.getChallengeContext.getChallenge();
        }

		@Override
		public void resume(
				final CompressedEphemeralPublicKey compressedEphemeralPublicKey, final ByteArray signature,
				final List<CVCertificate> cvcsForSigning)
				throws TerminalAuthenticationException, CardLostException {
			getLogger().info("Resume Terminal Authentication");
			// Any exception thrown by a step stops the chain and propagates; the final step's
			// result is discarded.
			new ExternalAuthenticateTAStep().processStep(
					signature,
					new MSESetATTAStep().processStep(
							compressedEphemeralPublicKey,
                    		new TransferCertificatesTAStep().processStep(
									cvcsForSigning,
									this.getChallengeContext)));
		}

    }

}
