/*
 * Performs PACE with the card, then fetches a Terminal Authentication challenge, and assembles
 * both the EAC1 output for the server and an EAC1Context for later steps. processStep runs the
 * card work inside a CardLostLooper, whose card supplier feeds the PACE executor. The CHAT that
 * PACE asks for is captured in a LambdaVariable and reused in the output. PAOS and TA failures
 * inside the body are stored, not thrown, and are rethrown only after looper.run has returned and
 * the PACE password has been cleared.
 */
package de.zalvenex.eid.core.authentication.paos.steps;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.Card;
import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.card.api.CardProviderException;
import de.zalvenex.eid.card.api.ELNotSupportedException;
import de.zalvenex.eid.card.asn1.CVCertificate;
import de.zalvenex.eid.card.asn1.CertificateHolderAuthorizationTemplate;
import de.zalvenex.eid.card.sm.SMAdapter;
import de.zalvenex.eid.card.ta.ImmutableTAContext;
import de.zalvenex.eid.card.ta.TerminalAuthentication;
import de.zalvenex.eid.card.ta.TerminalAuthenticationChallengeStep;
import de.zalvenex.eid.card.ta.TerminalAuthenticationException;
import de.zalvenex.eid.core.StopException;
import de.zalvenex.eid.core.api.callbacks.AuthenticationCallback;
import de.zalvenex.eid.core.authentication.paos.PAOSException;
import de.zalvenex.eid.core.authentication.paos.PAOSUtils;
import de.zalvenex.eid.core.authentication.paos.TrustedChannelEstablishment;
import de.zalvenex.eid.core.callback.AuthenticationCallbackHelper;
import de.zalvenex.eid.core.card.CardLostLooper;
import de.zalvenex.eid.core.pace.BasePaceExecutor;
import de.zalvenex.eid.core.pace.PaceChatSupplier;
import de.zalvenex.eid.core.pace.PaceExecutionException;
import de.zalvenex.eid.core.pace.PaceExecutionResult;
import de.zalvenex.eid.core.passwords.PasswordUtils;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.eid.core.utils.LambdaVariable;
import de.zalvenex.eid.paos.models.input.EAC1InputType;
import de.zalvenex.eid.paos.models.output.EAC1OutputTypeBuilder;

import java.util.List;
import java.util.Objects;

import org.immutables.value.Value;

import logging.Logger;
import logging.LoggerFactory;

public class EAC1Step {
    private static final Logger LOGGER = LoggerFactory.getLogger(EAC1Step.class);

    public EAC1Context processStep(PAOSContext paosContext, TrustedChannelEstablishment.TrustedChannelContext trustedChannelContext) throws PAOSException, ELNotSupportedException, StopException {
        LOGGER.info("Starting EAC1");

        CVCertificate terminalCertificate = trustedChannelContext.getTerminalCertificate();

        // Built from the context's stoppable, card provider, callback helper and connection
        // verifier; its card supplier goes to the PACE executor below.
        CardLostLooper looper = new CardLostLooper(paosContext.getProcessContext().getStoppable(),
                paosContext.getCardProvider(),
                paosContext.getCallbackHelper(),
                paosContext.getConfig().getCardConnectionVerifier());

        // The lambdas cannot assign locals, so these holders carry values out: chat is set when
        // PACE requests access rights, and exception records a failure from the looper body.
        final LambdaVariable<CertificateHolderAuthorizationTemplate> chat = new LambdaVariable<>();
        final LambdaVariable<PAOSException> exception = new LambdaVariable<>();

        // Besides returning the CHAT to the PACE executor, the supplier stores it so the output
        // builder can use the same value.
        PaceChatSupplier accessRightsSupplier = () -> {
            CertificateHolderAuthorizationTemplate actualChat = PAOSUtils.getAccessRightsForPACE(paosContext, terminalCertificate);
            chat.setValue(actualChat);
            return Optional.of(actualChat);
        };
        BasePaceExecutor paceExecutor = paosContext.getBasePaceExecutorFactory().apply(looper.getCardSupplier(), accessRightsSupplier);
        ImmutableEAC1Context.Builder eac1ContextBuilder = ImmutableEAC1Context.builder();

        try {
            looper.run(() -> {
                try {
                    LOGGER.info("Starting PACE");
                    // CardLostException and StopException are not caught in the body and propagate
                    // out of it into looper.run.
                    PaceExecutionResult paceExecutionResult = executePACE(paceExecutor);
                    paosContext.getCallbackHelper().fireStateChanged(AuthenticationCallback.State.PACE_COMPLETED);

                    EAC1InputType eac1InputType = trustedChannelContext.getEac1InputType();
                    LOGGER.info("Initiating Terminal Authentication");
                    TerminalAuthentication terminalAuthentication = createTerminalAuthentication(eac1InputType, terminalCertificate, paceExecutionResult, paceExecutionResult.getCard());

                    LOGGER.info("Retrieving TA Challenge");
                    TerminalAuthenticationChallengeStep TAChallenge = terminalAuthentication.getChallenge();

                    LOGGER.info("Build eac1outputtype");
                    EAC1OutputTypeBuilder eac1OutputType = new EAC1OutputTypeBuilder()
                            .efCardAccess(paceExecutionResult.getEFCardAccess())
                            .certificateHolderAuthorizationTemplate(Optional.of(chat.getValue()))
                            .iDPICC(paceExecutionResult.getIDPICC())
                            .challenge(TAChallenge.getChallenge());

                    // Adds the card authority references from the PACE result to the output.
                    checkCVCA(paceExecutionResult, eac1OutputType);

                    // The context builder is filled only when the whole body finishes; when an
                    // exception is stored it is never built, because the exception is thrown
                    // first.
                    eac1ContextBuilder.addAllCvCertificates(eac1InputType.getCvCertificates())
                            .newCAR(paceExecutionResult.getNewCAR())
                            .oldCAR(paceExecutionResult.getOldCAR())
                            .taStep(TAChallenge)
                            .card(paceExecutionResult.getCard())
                            .eac1OutputTypeBuilder(eac1OutputType)
                            .callbackHelper(paosContext.getCallbackHelper());
                } catch (PAOSException e) {
                    // Storing the exception lets the body return normally to the looper; it is
                    // rethrown after the password is cleared.
                    exception.setValue(e);
                } catch (TerminalAuthenticationException e) {
                    // A TA failure while fetching the challenge reaches callers as a
                    // PAOSException.
                    exception.setValue(new PAOSException("Failed to get challenge", e));
                }
            });
        } catch (CardProviderException e) {
            throw new PAOSException("Error retrieving card", e);
        } finally {
            // Clears the PACE password whether looper.run returned or threw.
            PasswordUtils.clear(paceExecutor.getCurrentPassword());
        }


        // Reached only after the finally block, so the password is already cleared when a stored
        // failure is thrown.
        if (exception.hasValue()) {
            throw exception.getValue();
        }

        // The terminal certificate comes from the trusted channel, not the card, so it is set here
        // outside the looper body.
        return eac1ContextBuilder.terminalCertificate(terminalCertificate).build();
    }

    /**
     * Copies each CAR present in the PACE result into the output builder; an absent one adds
     * nothing.
     */
    private void checkCVCA(PaceExecutionResult result, EAC1OutputTypeBuilder eac1OutputType) {
        LOGGER.debug("adding CARs to eac1outputtype");
        result.getNewCAR().ifPresent(eac1OutputType::certificateAuthorityReferenceNew);
        result.getOldCAR().ifPresent(eac1OutputType::certificateAuthorityReferenceNew);
    }

    /**
     * PACE execution failures become PAOSException, while card loss and stop requests pass through
     * unchanged.
     */
    private PaceExecutionResult executePACE(BasePaceExecutor paceExecutor) throws PAOSException, CardLostException, StopException {
        try {
            return paceExecutor.execute();
        } catch (PaceExecutionException e) {
            throw new PAOSException("Pace execution failed for paos", e);
        }
    }

    /**
     * The TA context combines the card, the TA infos from the EF.CardAccess in the PACE result,
     * the terminal certificate and any authenticated auxiliary data sent by the server.
     */
    public TerminalAuthentication createTerminalAuthentication(EAC1InputType eac1InputType, CVCertificate terminalCertificate, PaceExecutionResult paceExecutionResult, Card card) {
        ImmutableTAContext ctx = ImmutableTAContext.builder()
                .card(card)
                .tAInfos(paceExecutionResult.getEFCardAccess().getTaInfos())
                .terminalCertificate(terminalCertificate)
                .authenticatedAuxiliaryData(eac1InputType.getAuthenticatedAuxiliaryData())
                .build();
        return new TerminalAuthentication(ctx);
    }

    @Value.Immutable
    @Value.Style(builderVisibility = Value.Style.BuilderVisibility.PACKAGE, strictBuilder = true)
    public static abstract class EAC1Context {

        /**
         * Empty when the builder gets no old CAR; the new CAR is an Optional without a default, so
         * it may also be left unset.
         */
        @Value.Default
        public Optional<ByteArray> getOldCAR() {
            return Optional.empty();
        }

        public abstract Optional<ByteArray> getNewCAR();

        public abstract TerminalAuthenticationChallengeStep getTaStep();

        public abstract CVCertificate getTerminalCertificate();

        public abstract List<CVCertificate> getCvCertificates();

        /**
         * The argument only picks the overload and must not be null. This one returns the card
         * wrapped inside the SMAdapter, while the next one returns the SMAdapter itself.
         */
        public Card getCard(TransmitStep.TransmitContext t) {
            Objects.requireNonNull(t);
            return getCard().getCard();
        }

        public Card getCard(ImmutableEAC2Context.Builder t) {
            Objects.requireNonNull(t);
            return getCard();
        }

        /**
         * The secure-messaging adapter from the PACE result, stored as card in processStep.
         */
        public abstract SMAdapter getCard();

        public abstract EAC1OutputTypeBuilder getEac1OutputTypeBuilder();

        public abstract AuthenticationCallbackHelper getCallbackHelper();
    }
}
