/*
 * Runs the PACE key-agreement step. It generates a terminal ephemeral EC key pair on the domain
 * parameters from the incoming context, sends the public key to the card in a General Authenticate
 * command, and receives the card's ephemeral public key. It rejects the exchange when both public
 * points are equal. It then returns a new context that carries both keys onward to mutual
 * authentication. The card key is also written into the shared PACE result builder, so this step
 * must run before that result is built.
 */
package de.zalvenex.eid.card.pace.steps;

import de.zalvenex.eid.card.api.Card;
import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.card.asn1.pace.PACEInfo;
import de.zalvenex.eid.card.asn1.ta.CompressedEphemeralPublicKey;
import de.zalvenex.eid.card.crypto.keygeneration.ECKeyPairGenerator;
import de.zalvenex.eid.card.pace.PACEException;
import de.zalvenex.eid.card.pace.apdus.GeneralAuthenticateKeyAgreementBuilder;
import de.zalvenex.eid.card.pace.apdus.InvalidSecretException;
import de.zalvenex.org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import de.zalvenex.org.bouncycastle.crypto.params.ECDomainParameters;
import de.zalvenex.org.bouncycastle.crypto.params.ECPublicKeyParameters;

import java.io.IOException;
import java.util.Objects;

import v60.b_2;
import v60.d_2;

public class KeyAgreementPACEStep {

  private static final b_2 LOGGER = d_2.b(KeyAgreementPACEStep.class);

  public KeyAgreementPACEStep() {
  }

  public KeyAgreementPACEContext processStep(final DomainParameterAgreementPACEStep.DomainParameterAgreementPACEContext context)
      throws PACEException, CardLostException, InvalidSecretException {
    ECDomainParameters domainParameters = context.getDomainParameters();

    // generate term key object
    LOGGER.info("Generate terminal random Key pair on ephemeral domain parameters");
    // A fresh key pair is generated on every call, using the random source carried in the incoming
    // context.
    AsymmetricCipherKeyPair terminalKeyPair = new ECKeyPairGenerator(domainParameters, context.getSecureRandom())
        .generateRandomKeyPairOnCurve();
    ECPublicKeyParameters cardEphemeralPublic;
    try {
      // build APDU and send terminal public key to card
      LOGGER.info("Build key agreement APDU");
      CommandAPDU<ECPublicKeyParameters> commandAPDU = new GeneralAuthenticateKeyAgreementBuilder()
          .ephemeralPublicKey((ECPublicKeyParameters) terminalKeyPair.getPublic()).build();

      LOGGER.info("Retrieve EphemeralPublicKey from card");
      // The command is typed with ECPublicKeyParameters, so transceive returns the card's answer
      // already parsed as the card's ephemeral public key.
      cardEphemeralPublic = context.getCard().transceive(commandAPDU);
      LOGGER.info("Compare ephemeral Public Keys");
      // Equal points would mean the card echoed the terminal key, so the step aborts instead of
      // deriving a shared secret from it.
      boolean ephemeralSame = Objects.equals(cardEphemeralPublic.getQ(), ((ECPublicKeyParameters) terminalKeyPair.getPublic()).getQ());
      if (ephemeralSame) {
        throw new PACEException("Same public keys for terminal and card");
      }
    } catch (InvalidSecretException e) {
      // Rethrown unchanged so callers can tell a rejected secret apart from the card and I/O
      // failures that are wrapped below.
      throw e;
    } catch (CardProcessingException | IOException e) {
      throw new PACEException("Error during key Agreement", e);
    }
    // The new context wraps the same PACEContext, so its result builder is shared with the earlier
    // and later steps. Both setters must run before the context is used, since the key fields
    // start as null.
    KeyAgreementPACEContext keyAgreementPACEContext = new KeyAgreementPACEContext(context);
    KeyAgreementPACEContext.setCardPublicKey(keyAgreementPACEContext, cardEphemeralPublic);
    KeyAgreementPACEContext.setTerminalKeyPair(keyAgreementPACEContext, terminalKeyPair);
    return keyAgreementPACEContext;
  }

  /**
   * Context handed to mutual authentication. It keeps the PACEInfo taken from the previous context
   * and, once set, the card public key and the terminal key pair.
   */
  public static final class KeyAgreementPACEContext extends PACEContextDelegate {

    private final PACEInfo paceInfo;
    private ECPublicKeyParameters cardPublicKey;
    private AsymmetricCipherKeyPair terminalKeyPair;

    // the int parameter is ignored
    public KeyAgreementPACEContext(final DomainParameterAgreementPACEStep.DomainParameterAgreementPACEContext oldContext,
        final int marker) {
      this(oldContext);
    }

    private KeyAgreementPACEContext(final DomainParameterAgreementPACEStep.DomainParameterAgreementPACEContext oldContext) {
      super(oldContext.getPACEContext());
      this.paceInfo = oldContext.getPaceInfo();
    }

    private void cardPublicKey(final ECPublicKeyParameters cardPublicKey) {
      this.cardPublicKey = cardPublicKey;

      // Besides keeping the key, this records the card point in uncompressed encoding
      // (getEncoded(false)) as the iDPICC value of the shared result builder.
      this.getPACEContext().getBuilder().iDPICC(
          new CompressedEphemeralPublicKey(ImmutableByteArray.of(cardPublicKey.getQ().getEncoded(false))));
    }

    public static void setCardPublicKey(final KeyAgreementPACEContext context, final ECPublicKeyParameters cardPublicKey) {
      context.cardPublicKey(cardPublicKey);
    }

    private void terminalKeyPair(final AsymmetricCipherKeyPair terminalKeyPair) {
      this.terminalKeyPair = terminalKeyPair;
    }

    public static void setTerminalKeyPair(final KeyAgreementPACEContext context, final AsymmetricCipherKeyPair terminalKeyPair) {
      context.terminalKeyPair(terminalKeyPair);
    }

    public Card getCard() {
      return this.getPACEContext().getCard();
    }

    public ECPublicKeyParameters getCardPublicKey() {
      return cardPublicKey;
    }

    public PACEInfo getPACEInfo() {
      return paceInfo;
    }

    public AsymmetricCipherKeyPair getTerminalKeyPair() {
      return terminalKeyPair;
    }
  }
}
