/*
 * Unblocks a blocked PIN by first running PACE with the PUK and then sending an unblock command to
 * the card that PACE returns. The constructor wires a PUK-only password supplier and a card
 * supplier that checks the PIN status each time it hands out a card, so a card whose PIN is
 * deactivated or not blocked is rejected with a dedicated exception. loop runs one attempt and
 * turns each handled outcome into one callback: done, card deactivated, not blocked, or error.
 */
package de.zalvenex.eid.core;

import de.zalvenex.eid.card.CardUtils;
import de.zalvenex.eid.card.api.Card;
import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.pace.SecretState;
import de.zalvenex.eid.card.pwd.UnblockPinBuilder;
import de.zalvenex.eid.core.api.passwords.PinUnblockingKey;
import de.zalvenex.eid.core.api.process.UnblockPinContext;
import de.zalvenex.eid.core.callback.CallbackManager;
import de.zalvenex.eid.core.callback.PasswordCallbackHelper;
import de.zalvenex.eid.core.card.CardDeactivatedException;
import de.zalvenex.eid.core.pace.PaceExecutionException;
import de.zalvenex.eid.core.pace.PaceExecutionResult;
import de.zalvenex.eid.core.pace.PacePasswordSupplier;
import de.zalvenex.eid.core.pace.UnchangeablePasswordPaceExecutor;
import de.zalvenex.eid.core.passwords.PasswordUtils;
import de.zalvenex.eid.core.support.ThrowingSupplier;

public class UnblockPinProcess extends CardLoopingRunnable {

    private static final v60.b_2 LOGGER = v60.d_2.b(UnblockPinProcess.class);

    private final CoreProcessImpl.ProcessContext processContext;

    /**
     * Built once in the constructor and reused by every loop call; clearPassword wipes whatever
     * password it currently holds.
     */
    private final UnchangeablePasswordPaceExecutor<PinUnblockingKey> paceExecutor;

    private final UnblockPinContext pinUnblockContext;

    public UnblockPinProcess(CoreProcessImpl.ProcessContext processContext, UnblockPinContext pinUnblockContext) {
        super(processContext, pinUnblockContext);
        this.processContext = processContext;
        this.pinUnblockContext = pinUnblockContext;

        CallbackManager callbackManager = processContext.getCallbackManager();

        PasswordCallbackHelper<PinUnblockingKey> pukCallbackHelper = new PasswordCallbackHelper<>(callbackManager,
                pinUnblockContext);

        // Both instances use kinds 2 and 3, which fall to the default branches of
        // UnblockPasswordSupplier, so the first ask and every retry return a PinUnblockingKey and
        // neither asks for a CAN.
        PacePasswordSupplier pacePasswordSupplier = new PacePasswordSupplier<>(
                new UnblockPasswordSupplier(pukCallbackHelper, 2), new UnblockPasswordSupplier(pukCallbackHelper, 3));

        // Wrapping the plain card supplier means every card the executor obtains through it has
        // already passed the PIN status check.
        ThrowingSupplier<Card, CardLostException> cardBlockedChecker =
                createCardBlockedChecker(getCardSupplier());

        // Stop is polled through the stoppable's isStop, and the empty chat supplier gives PACE no
        // chat value.
        this.paceExecutor = new UnchangeablePasswordPaceExecutor<>(cardBlockedChecker, processContext.getStoppable()::isStop,
                new EmptyPaceChatSupplier(), pacePasswordSupplier, processContext.getSecureRandom(),
                pinUnblockContext.validPACEOids(), pinUnblockContext.curveMapPACE());
    }

    /**
     * Called only from loop, when a CardNotBlockedException reaches it, and routed through the
     * callback manager like the other callbacks.
     */
    private void callNotBlocked() {
        LOGGER.info("Calling not blocked callback");
        processContext.getCallbackManager().call(pinUnblockContext.unblockCallback()::onNotBlocked);
    }

    // Only hands out the card when its PIN is actually blocked.
    private ThrowingSupplier<Card, CardLostException> createCardBlockedChecker(
            ThrowingSupplier<Card, CardLostException> cardSupplier) {
        return () -> {
            Card card = cardSupplier.get();
            try {
                // A CardProcessingException from the status query is rewrapped as
                // CardBlockCheckException, a CardLostException subtype, so it fits the supplier's
                // declared throws.
                SecretState pinStatus = CardUtils.getPINStatus(pinUnblockContext.validPACEOids(), pinUnblockContext.curveMapPACE(),
                        card);
                // Deactivated is tested first because DEACTIVATED also differs from BLOCKED; in
                // the other order a deactivated PIN would be reported as merely not blocked.
                if (pinStatus == SecretState.DEACTIVATED) {
                    throw new CardDeactivatedException();
                }
                if (pinStatus != SecretState.BLOCKED) {
                    // Any state other than BLOCKED or DEACTIVATED lands here, so such a card is
                    // never returned.
                    throw new CardNotBlockedException();
                }
            } catch (CardProcessingException e) {
                throw new CardBlockCheckException(e);
            }
            return card;
        };
    }

    @Override
    public void clearPassword() {
        PasswordUtils.clear(paceExecutor.getCurrentPassword());
    }

    @Override
    public void loop() throws CardLostException, StopException {
        try {
            LOGGER.info("Creating puk pace executor");

            PaceExecutionResult result = runPace();
            Card card = result.getCard();

            // Checked after PACE succeeds and before the unblock command, so a stop request made
            // during PACE ends the attempt without sending that command.
            if (processContext.getStoppable().isStop()) {
                throw new StopException();
            }
            LOGGER.info("creating unblock pin apdu");
            CommandAPDU<Void> unblockPinCommand = new UnblockPinBuilder().build();
            LOGGER.info("Sending unblock pin apdu");
            // The command result is not inspected; a CardProcessingException raised in this try
            // block ends in callError below.
            card.transceive(unblockPinCommand);
            LOGGER.info("unblocked pin");
            getCallbackHelper().callDone();
        } catch (CardDeactivatedException ex) {
            LOGGER.j("PIN is not activated", ex);
            getCallbackHelper().cardDeactivated();
        } catch (CardBlockCheckException ex) {
            LOGGER.j("Error during pin unblock", ex);
            getCallbackHelper().callError();
        } catch (CardNotBlockedException ex) {
            LOGGER.info("PIN is not blocked");
            callNotBlocked();
        } catch (CardProcessingException ex) {
            LOGGER.error("Failed to unblock card");
            getCallbackHelper().callError();
        } catch (PaceExecutionException e) {
            LOGGER.info("PUK Pace failed");
            getCallbackHelper().callError();
        }
    }

    /**
     * The returned result supplies the card that loop sends the unblock command to.
     */
    public PaceExecutionResult runPace() throws CardLostException, PaceExecutionException, StopException {
        return paceExecutor.execute();
    }

    /**
     * Thrown only by the card supplier when the PIN status query fails; loop maps it to callError.
     */
    public static final class CardBlockCheckException extends CardLostException {

        private static final long serialVersionUID = 7346212278227596676L;

        private CardBlockCheckException(CardProcessingException cause) {
            super("Failed to check if card blocked", cause);
        }

    }

    /**
     * Signals that the PIN is not blocked, and loop maps it to the not-blocked callback; its
     * private constructor limits creation to code inside UnblockPinProcess.
     */
    public static class CardNotBlockedException extends CardLostException {

        private static final long serialVersionUID = 2770439720321732204L;

        private CardNotBlockedException() {
        }

    }

}
