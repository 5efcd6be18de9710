/*
 * Runs General Authenticate, the step after MSESetATCAStep, whose context it takes. processStep
 * sends the ephemeral public key to the card. It then writes the returned nonce and authentication
 * token into the shared result builder. result() builds the ChipAuthenticationResult from
 * everything the steps recorded. Card and encoding errors become ChipAuthenticationException,
 * while CardLostException passes through.
 */
package de.zalvenex.eid.card.ca.steps;

import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.asn1.ca.AuthenticationToken;
import de.zalvenex.eid.card.asn1.ca.Nonce;
import de.zalvenex.eid.card.ca.ChipAuthenticationException;
import de.zalvenex.eid.card.ca.ChipAuthenticationResult;
import de.zalvenex.eid.card.ca.apdus.GeneralAuthenticateBuilder;
import de.zalvenex.eid.card.ca.steps.MSESetATCAStep.MSESetATCAContext;

import java.io.IOException;

import v60.Logger2;
import v60.LoggerFactory;

public final class GeneralAuthenticateCAStep {

    private static final Logger2 LOGGER = LoggerFactory.getLogger(GeneralAuthenticateCAStep.class);

    public GeneralAuthenticateCAContext processStep(MSESetATCAContext mseSetATCAContext)
            throws ChipAuthenticationException, CardLostException {
        var context = new GeneralAuthenticateCAContext(mseSetATCAContext);
        try {
            LOGGER.info("Transceive Authentication Token");
            var response = mseSetATCAContext.getCard().transceive(new GeneralAuthenticateBuilder()
                    .ephemeralPublicKey(mseSetATCAContext.getEphemeralPublicKey())
                    .build());
            // Nonce and token are only set here, so result() must come after this step succeeds.
            context.applyNonce(response.getNonce());
            context.applyAuthenticationToken(response.getAuthenticationToken());
            return context;
        } catch (CardProcessingException | IOException e) {
            throw new ChipAuthenticationException("Error during General Authenticate", e);
        }
    }


    public static final class GeneralAuthenticateCAContext extends ChipAuthenticationContextHolder {
        private GeneralAuthenticateCAContext(MSESetATCAContext chipAuthenticationContext) {
            super(chipAuthenticationContext.getChipAuthenticationContext());
        }

        private void authenticationToken(AuthenticationToken authenticationToken) {
            getChipAuthenticationContext().getBuilder().authenticationToken(authenticationToken);
        }

        private void nonce(Nonce nonce) {
            getChipAuthenticationContext().getBuilder().nonce(nonce);
        }

        public void applyAuthenticationToken(AuthenticationToken authenticationToken) {
            this.authenticationToken(authenticationToken);
        }

        public void applyNonce(Nonce nonce) {
            this.nonce(nonce);
        }

        /**
         * Builds from the builder shared by all steps, so the result holds the EFCardSecurity
         * stored by the read step as well as this step's nonce and token.
         */
        public ChipAuthenticationResult result() {
            return this.getChipAuthenticationContext().getBuilder().build();
        }

    }
}
