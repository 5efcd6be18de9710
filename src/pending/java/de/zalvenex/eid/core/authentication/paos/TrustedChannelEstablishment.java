/*
 * Runs the opening phase of a PAOS exchange with the eID server and gathers what later steps need.
 * establish runs the init step, then the StartPAOS step, then one StartPAOS round trip through a
 * new PAOSTransceiver that yields an EAC1InputType, and finally the additional EAC check. It fires
 * a state-change callback after each step, but not after the round trip. The order is required:
 * the transceiver is built from the init result, and the check needs both the server certificate
 * from init and the received EAC1InputType.
 */
package de.zalvenex.eid.core.authentication.paos;

import de.zalvenex.eid.card.asn1.CVCertificate;
import de.zalvenex.eid.core.StopException;
import de.zalvenex.eid.core.api.callbacks.AuthenticationCallback;
import de.zalvenex.eid.core.authentication.paos.steps.AdditionalEACCheckStep;
import de.zalvenex.eid.core.authentication.paos.steps.InitPAOSStep;
import de.zalvenex.eid.core.authentication.paos.steps.PAOSContext;
import de.zalvenex.eid.core.authentication.paos.steps.StartPAOSStep;
import de.zalvenex.eid.paos.models.input.EAC1InputType;

import org.immutables.value.Value;

import logging.Logger;
import logging.LoggerFactory;

public class TrustedChannelEstablishment {

    private static final Logger LOGGER = LoggerFactory.getLogger(TrustedChannelEstablishment.class);

    /**
     * Passed to each step; establish reads its callback helper and process context throughout.
     */
    private final PAOSContext paosContext;

    public TrustedChannelEstablishment(PAOSContext paosContext) {
        this.paosContext = paosContext;
    }

    public TrustedChannelContext establish() throws PAOSException, StopException, PAOSTransceiveException, InvalidPAOSMessageException {
        LOGGER.info("Establishing trusted channel");

        InitPAOSStep.InitPAOSContext initPAOSContext = new InitPAOSStep().process(paosContext);
        paosContext.getCallbackHelper().fireStateChanged(AuthenticationCallback.State.EIDSERVER_CONNECTED);

        StartPAOSStep.StartPAOSContext startPAOSContext = new StartPAOSStep().process(paosContext);
        paosContext.getCallbackHelper().fireStateChanged(AuthenticationCallback.State.PAOS_STARTED);

        // Built from the process's stoppable and secure random plus the init context, then kept in
        // the returned context so later steps send through this same transceiver.
        final PAOSTransceiver paosTransceiver = new PAOSTransceiver(paosContext.getProcessContext().getStoppable(), paosContext.getProcessContext().getSecureRandom(), initPAOSContext);
        LOGGER.info("Sending StartPAOS");
        EAC1InputType eac1InputType = paosTransceiver.transceiveStartPaos(initPAOSContext, startPAOSContext);
        LOGGER.info("Received EAC1InputType");
        // An exception from the check leaves establish before ADDITIONAL_EAC_CHECK_COMPLETED is
        // fired, and no context is returned.
        AdditionalEACCheckStep.AdditionalEACCheckContext additionalEACStepContext = new AdditionalEACCheckStep().processStep(paosContext, initPAOSContext.getEidServerCertificate(), eac1InputType);
        paosContext.getCallbackHelper().fireStateChanged(AuthenticationCallback.State.ADDITIONAL_EAC_CHECK_COMPLETED);

        return ImmutableTrustedChannelContext.builder()
                .terminalCertificate(additionalEACStepContext.getTerminalCertificate())
                .eac1InputType(eac1InputType)
                .paosTransceiver(paosTransceiver)
                .build();
    }

    /**
     * Immutables generates ImmutableTrustedChannelContext; the builder is package-private, and
     * being strict it rejects setting an attribute twice.
     */
    @Value.Immutable
    @Value.Style(builderVisibility = Value.Style.BuilderVisibility.PACKAGE, strictBuilder = true)
    public static abstract class TrustedChannelContext {
        public abstract CVCertificate getTerminalCertificate();

        public abstract EAC1InputType getEac1InputType();

        public abstract PAOSTransceiver getPaosTransceiver();
    }
}
