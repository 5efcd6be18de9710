/*
 * Authenticates to the card with a changeable password, retrying until PACE succeeds, an error
 * ends the run, or the stop callback fires. execute fetches the card and a password, then loops
 * over executePace. Wrong-secret errors ask the callback for a new password. A one-try-left state
 * first runs a nested CAN PACE on the provider's card, so later password attempts travel over that
 * secured channel. The mutable fields carry this state between loop passes and between calls.
 */
package de.zalvenex.eid.core.pace;

import de.zalvenex.eid.card.api.Card;
import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.card.pace.InvalidSecretStateException;
import de.zalvenex.eid.card.pace.PACEException;
import de.zalvenex.eid.card.pace.PACEResult;
import de.zalvenex.eid.card.pace.apdus.InvalidSecretException;
import de.zalvenex.eid.card.sm.SMAdapter;
import de.zalvenex.eid.core.EmptyPaceChatSupplier;
import de.zalvenex.eid.core.StopException;
import de.zalvenex.eid.core.api.callbacks.PasswordCallback;
import de.zalvenex.eid.core.api.passwords.CardAccessNumber;
import de.zalvenex.eid.core.api.passwords.ChangeablePassword;
import de.zalvenex.eid.core.api.passwords.Password;
import de.zalvenex.eid.core.callback.CallbackException;
import de.zalvenex.eid.core.card.CardBlockedException;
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

public class ChangeablePasswordPaceExecutor<P extends ChangeablePassword> extends BasePaceExecutor {

    private static final Logger LOGGER = LoggerFactory.getLogger(ChangeablePasswordPaceExecutor.class);

    private final ThrowingSupplier<Card, CardLostException> eidCardProvider;
    private final PaceChatSupplier paceChatSupplier;
    private final PacePasswordCallbacks<P> passwordCallbacks;
    private final UnchangeablePasswordPaceExecutor<CardAccessNumber> canPaceExecutor;

    /**
     * Passed as isStateOneTryAccepted; it is set once a CAN run has unlocked the last try and
     * reset by each init.
     */
    private boolean acceptOneTryLeft;
    /**
     * Used only for the log line; init does not reset it, so numbering continues across execute
     * calls.
     */
    private int counter;

    /**
     * Card for the next password PACE: the provider's card at first, then the secured card from
     * the CAN run.
     */
    private Card currentCard;
    /**
     * Kept between execute calls; initCurrentPassword asks the callback only while this is null.
     */
    private ChangeablePassword currentPassword;
    private Card originalCard;

    public ChangeablePasswordPaceExecutor(ThrowingSupplier<Card, CardLostException> eidCardProvider,
            Supplier<Boolean> stoppedCallback, PaceChatSupplier paceChatSupplier,
            PacePasswordCallbacks<P> passwordCallbacks,
            PacePasswordCallbacks<CardAccessNumber> canPasswordCallbacks, SecureRandom secureRandom,
            List<ASN1ObjectIdentifier> validPACEOids, Map<Integer, X9ECParameters> curveMapPACE) {
        super(stoppedCallback, secureRandom, validPACEOids, curveMapPACE);
        this.eidCardProvider = eidCardProvider;
        this.paceChatSupplier = paceChatSupplier;
        this.passwordCallbacks = passwordCallbacks;
        // The lambda reads originalCard when the CAN executor runs, since the field is still null
        // here and is set only by initCard.
        this.canPaceExecutor = new UnchangeablePasswordPaceExecutor<CardAccessNumber>(
                () -> getOriginalCardValue(),
                stoppedCallback,
                new EmptyPaceChatSupplier(),
                canPasswordCallbacks,
                secureRandom,
                validPACEOids,
                curveMapPACE);
    }

    /**
     * Static accessor used by ExecutorCardSupplier; rethrow lets the declared CardLostException
     * pass without a throws clause here.
     */
    public static Card fetchOriginalCard(ChangeablePasswordPaceExecutor executor) {
        try {
            return executor.getOriginalCardValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Wraps originalCard rather than currentCard, so even after a CAN run the result is built on
     * the provider's card with this run's keys.
     */
    private ImmutablePaceExecutionResult buildPaceExecutionResult(PACEResult paceResult) {
        return ImmutablePaceExecutionResult.builder()
                .card(new SMAdapter(originalCard, paceResult.getSMKeys()))
                .eFCardAccess(paceResult.getEFCardAccess())
                .iDPICC(paceResult.getIDPICC())
                .newCAR(paceResult.getNewCAR())
                .oldCAR(paceResult.getOldCAR())
                .build();
    }

    /**
     * Its card replaces currentCard, so the retried password PACE runs over the CAN session.
     */
    private void executeCan() throws CardLostException, PaceExecutionException, StopException {
        PaceExecutionResult canPaceExecutionResult = canPaceExecutor.execute();
        currentCard = canPaceExecutionResult.getCard();
    }

    private void handleInvalidSecret(InvalidSecretException e) throws CardLostException, PaceExecutionException, StopException, CallbackException {
        LOGGER.info("Handling invalid secret exception, setting password was wrong");
        // Example: for ONE_TRY the callback is asked again with TriesLeft.ONE, CAN runs, and the
        // next pass sends the new password with acceptOneTryLeft true. Any state not listed leaves
        // the password as is, so the loop retries it. Callback failures reach the catch in
        // execute.
        switch (e.getSecretState()) {
            case ONE_TRY:
                updateWrongPassword(PasswordCallback.TriesLeft.ONE);
                LOGGER.info("One password try left, starting can");
                executeCan();
                acceptOneTryLeft = true;
                break;
            case BLOCKED:
                LOGGER.info("Card got blocked because of invalid secret");
                throw new CardBlockedException();
            case DEACTIVATED:
                LOGGER.logException("Unexpected password state deactivated", e);
                throw new CardDeactivatedException();
            case OK:
                LOGGER.logException("Unexpected password state OK", e);
                throw new PaceExecutionException(e);
            case TWO_TRIES:
            case WRONG:
                LOGGER.logException("Wrong password", e);
                updateWrongPassword(PasswordCallback.TriesLeft.TWO);
                break;
            default:
                break;
        }
    }

    /**
     * Unlike handleInvalidSecret, ONE_TRY here runs CAN and retries the same password without
     * asking the callback; every other state ends the run by throwing.
     */
    private void handleInvalidSecretState(InvalidSecretStateException e) throws CardLostException, PaceExecutionException, StopException {
        LOGGER.info("Handling invalid secret state");
        switch (e.getSecretState()) {
            case ONE_TRY:
                LOGGER.info("One try left, will execute can pace");
                executeCan();
                acceptOneTryLeft = true;
                break;
            case BLOCKED:
                LOGGER.info("Card is blocked");
                throw new CardBlockedException();
            case DEACTIVATED:
                LOGGER.info("Card is deactivated");
                throw new CardDeactivatedException();
            default:
                LOGGER.logException("Unexpected password state exception", e);
                throw new PaceExecutionException(e);
        }
    }

    /**
     * Fetches a fresh card on every call but asks for a password only if none is kept.
     */
    private void init() throws CardLostException, CallbackException, StopException {
        this.acceptOneTryLeft = false;
        initCard();
        initCurrentPassword();
    }

    private void initCard() throws CardLostException {
        currentCard = eidCardProvider.get();
        originalCard = currentCard;
    }

    private void initCurrentPassword() throws CallbackException, StopException {
        if (currentPassword == null) {
            currentPassword = passwordCallbacks.password();
        }
    }

    /**
     * Only returns the field; the throws clause matches the ThrowingSupplier that the CAN
     * executor's lambda implements.
     */
    private Card getOriginalCardValue() throws CardLostException {
        return originalCard;
    }

    private void updateWrongPassword(PasswordCallback.TriesLeft triesLeft) throws StopException, CallbackException {
        LOGGER.info("password was wrong, asking for correct password");
        // Clears the rejected secret before the reference to it is dropped.
        clearPassword(currentPassword);
        currentPassword = passwordCallbacks.wrongPassword(triesLeft);
    }

    @Override
    public PaceExecutionResult execute() throws CardLostException, PaceExecutionException, StopException {
        LOGGER.info("Starting ChangeablePassword Pace Executor");
        PACEResult paceResult;
        try {
            init();

            // Each pass returns, throws, or has changed the password or card for the next try; a
            // stop request ends the loop at the Unknown Error throw.
            while (!shouldStop()) {
                LOGGER.logFormat(counter + 1, "Password Pace try {}");
                try {
                    paceResult = executePace(currentCard, currentPassword, acceptOneTryLeft, paceChatSupplier.chat());
                    return buildPaceExecutionResult(paceResult);
                } catch (InvalidSecretException e) {
                    handleInvalidSecret(e);
                } catch (InvalidSecretStateException e) {
                    handleInvalidSecretState(e);
                } catch (PACEException e) {
                    throw new PaceExecutionException(e);
                }
                counter++;
            }
        } catch (CallbackException e) {
            LOGGER.error("Received no password from callback");
            throw new PaceExecutionException(e);
        }
        throw new PaceExecutionException("Unknown Error");
    }

    @Override
    public Password getCurrentPassword() {
        return currentPassword;
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so it cannot fail; the RuntimeException return type
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
