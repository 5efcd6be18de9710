/*
 * Runs terminal authentication in two stages over an established trusted channel. The first step's
 * context is sent through the channel's transceiver, and the reply supplies the certificates, the
 * ephemeral public key and usually the signature for the second step. Callbacks fire after each
 * stage, and the two step contexts are returned together in one immutable result.
 */
package de.zalvenex.eid.core.authentication.paos;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.core.StopException;
import de.zalvenex.eid.core.api.callbacks.AuthenticationCallback;
import de.zalvenex.eid.core.authentication.paos.TrustedChannelEstablishment.TrustedChannelContext;
import de.zalvenex.eid.core.authentication.paos.steps.EAC1Step;
import de.zalvenex.eid.core.authentication.paos.steps.EAC2Step;
import de.zalvenex.eid.core.authentication.paos.steps.PAOSContext;
import de.zalvenex.eid.paos.models.input.EAC2InputType;

import v60.b_2;
import v60.d_2;

class EAC {

  private static final b_2 LOGGER = d_2.b(EAC.class);
  /**
   * Context given at construction and used for the first step and every callback; the authenticate
   * parameter of the same name shadows it, so it is reached as this.context.
   */
  private final PAOSContext context;

  public EAC(PAOSContext context) {
    this.context = context;
  }

  /**
   * Steps must run in this order because the transceive call takes the first step's context, and
   * the second step needs both. Every failure propagates to the caller unchanged.
   */
  public EACResult authenticate(TrustedChannelContext context)
      throws InvalidPAOSMessageException, PAOSTransceiveException, PAOSException, StopException,
      CardLostException {

    final PAOSTransceiver paosTransceiver = context.getPaosTransceiver();
    final EAC1Step.EAC1Context eac1Context = new EAC1Step().processStep(this.context, context);
    LOGGER.info("EAC1 completed, card connection secured");
    this.context.getCallbackHelper().fireStateChanged(AuthenticationCallback.State.SECURED_CARD_CONNECTION);

    LOGGER.info("Transceiving eac2inputtype");
    final EAC2InputType eac2InputType = paosTransceiver.transceiveEAC1(eac1Context);

    final ByteArray signature;
    // When the reply lacks a signature, a further round trip fetches it using the same first-step
    // context. The certificates and ephemeral key still come from the first reply.
    if (eac2InputType.getSignature().isPresent()) {
      signature = eac2InputType.getSignature().get();
    } else {
      LOGGER.info("Signature is missing in eac2inputtype, starting addtional eac inputtype");
      signature = paosTransceiver
          .transceiveEACAdditionalInputType(eac1Context).getSignature();
    }
    LOGGER.info("Acquired signature");

    final EAC2Step.EAC2Context eac2Context = new EAC2Step()
        .processStep(eac1Context, eac2InputType.getCvCertificates(), signature,
            eac2InputType.getEphemeralPublicKey());
    LOGGER.info("EAC2 completed, Terminal is authenticated");
    this.context.getCallbackHelper().fireStateChanged(AuthenticationCallback.State.AUTHENTICATED);
    this.context.getCallbackHelper()
        .fireCertificateSerialNumberDetermined(eac2Context.getCertificateSerialNumber());

    // The builder is strict, so each context must be set exactly once before build.
    return ImmutableEACResult.builder()
        .eAC1Context(eac1Context)
        .eAC2Context(eac2Context)
        .build();
  }

}
