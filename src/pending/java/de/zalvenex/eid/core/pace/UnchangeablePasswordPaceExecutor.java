/*
 * Authenticates to the card with a password that stays fixed; the changeable executor uses this
 * class for its CAN step. execute fetches the card once, and a password only if none is kept. It
 * then loops over executePace without accepting the one-try state. Each wrong secret asks the
 * callback again, while a PACE failure or any secret-state error ends the run. Stopping exits the
 * loop through the Unknown Error exception.
 */
package de.zalvenex.eid.core.pace;

import de.zalvenex.eid.card.api.Card;
import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.card.pace.InvalidSecretStateException;
import de.zalvenex.eid.card.pace.PACEException;
import de.zalvenex.eid.card.pace.PACEResult;
import de.zalvenex.eid.card.pace.SecretState;
import de.zalvenex.eid.card.pace.apdus.InvalidSecretException;
import de.zalvenex.eid.card.sm.SMAdapter;
import de.zalvenex.eid.core.StopException;
import de.zalvenex.eid.core.api.callbacks.PasswordCallback;
import de.zalvenex.eid.core.api.passwords.Password;
import de.zalvenex.eid.core.api.passwords.UnchangeablePassword;
import de.zalvenex.eid.core.callback.CallbackException;
import de.zalvenex.eid.core.card.CardDeactivatedException;
import de.zalvenex.eid.core.support.Supplier;
import de.zalvenex.eid.core.support.ThrowingSupplier;
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;
import de.zalvenex.org.bouncycastle.asn1.x9.X9ECParameters;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

import logging.Logger;
import logging.LoggerFactory;

public class UnchangeablePasswordPaceExecutor<P extends UnchangeablePassword> extends BasePaceExecutor {

    private static final Logger LOGGER = LoggerFactory.getLogger(UnchangeablePasswordPaceExecutor.class);

    private final ThrowingSupplier<Card, CardLostException> eidCardProvider;
    private final PaceChatSupplier paceChatSupplier;
    private final PacePasswordCallbacks<P> passwordCallbacks;

    /**
     * Kept across execute calls; initCan asks the callback only while this is null, so a password
     * accepted earlier is reused.
     */
    private P can;

    public UnchangeablePasswordPaceExecutor(ThrowingSupplier<Card, CardLostException> eidCardProvider,
            Supplier<Boolean> stoppedCallback,
            PaceChatSupplier paceChatSupplier, PacePasswordCallbacks<P> passwordCallbacks, SecureRandom secureRandom,
            List<ASN1ObjectIdentifier> validPACEOids, Map<Integer, X9ECParameters> curveMapPACE) {
        super(stoppedCallback, secureRandom, validPACEOids, curveMapPACE);
        this.eidCardProvider = eidCardProvider;
        this.paceChatSupplier = paceChatSupplier;
        this.passwordCallbacks = passwordCallbacks;
    }

    /**
     * Wraps the card fetched at the start of execute with the session keys from the successful
     * PACE.
     */
    private ImmutablePaceExecutionResult buildPaceExecutionResult(Card card, PACEResult paceResult) {
        return ImmutablePaceExecutionResult.builder().card(new SMAdapter(card, paceResult.getSMKeys()))
                                          .eFCardAccess(paceResult.getEFCardAccess())
                                          .iDPICC(paceResult.getIDPICC())
                                          .newCAR(paceResult.getNewCAR())
                                          .oldCAR(paceResult.getOldCAR())
                                          .build();
    }

    /**
     * Always throws, so the updateCan call after the catch is never reached for secret-state
     * errors. DEACTIVATED gets its own exception, and every other state is wrapped.
     */
    private void handleInvalidSecretState(InvalidSecretStateException e) throws PaceExecutionException, CardDeactivatedException {
        if (e.getSecretState() == SecretState.DEACTIVATED) {
            LOGGER.logException("Card deactivated", e);
            throw new CardDeactivatedException();
        } else {
            LOGGER.logException("Unknown secret state error", e);
            throw new PaceExecutionException(e);
        }
    }

    private void initCan() throws CallbackException, StopException {
        if (can == null) {
            can = passwordCallbacks.password();
        }
    }

    /**
     * Clears the rejected secret before replacing it; TriesLeft.UNLIMITED is passed on every retry
     * because this executor keeps no try count.
     */
    private void updateCan() throws CallbackException, StopException {
        clearPassword(can);
        can = passwordCallbacks.wrongPassword(PasswordCallback.TriesLeft.UNLIMITED);
    }

    @Override
    public PaceExecutionResult execute() throws CardLostException, PaceExecutionException, StopException {
        LOGGER.info("Executing unchangeable password PACE");

        try {
            // Fetched once; every retry in the loop reuses this card.
            Card card = eidCardProvider.get();

            initCan();

            PACEResult paceResult;
            while (!shouldStop()) {
                try {
                    // The one-try state is never accepted here, unlike in the changeable executor
                    // after its CAN run.
                    paceResult = executePace(card, can, false, paceChatSupplier.chat());
                    return buildPaceExecutionResult(card, paceResult);
                } catch (InvalidSecretException e) {
                    // Swallowed so control reaches updateCan and the loop tries again with the new
                    // password.
                    LOGGER.info("unchangeable password was wrong");
                } catch (PACEException e) {
                    LOGGER.logException("Exception during unchangeable password PACE", e);
                    throw new PaceExecutionException(e);
                } catch (InvalidSecretStateException e) {
                    handleInvalidSecretState(e);
                }
                updateCan();
            }
        } catch (CallbackException e) {
            LOGGER.error("Received no password from callback");
            throw new PaceExecutionException(e);
        }
        throw new PaceExecutionException("Unknown Error");
    }

    @Override
    public Password getCurrentPassword() {
        return can;
    }

}
