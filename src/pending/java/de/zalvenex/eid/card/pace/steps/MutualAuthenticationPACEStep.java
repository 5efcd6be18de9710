/*
 * Completes PACE with mutual authentication. It derives the secure-messaging keys from the
 * terminal private key and the card public key produced by key agreement, then sends a terminal
 * authentication token computed over the card public key. It checks the card's reply token, which
 * must equal a token computed over the terminal public key with the same MAC key. On success the
 * card's certification authority references are stored in the shared result builder, next to the
 * keys, and result() turns that builder into the PACEResult. The token generator is kept in a
 * field between processStep and checkAuthentication, so checkAuthentication only works after
 * processStep has set it.
 */
package de.zalvenex.eid.card.pace.steps;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.asn1.pace.AuthenticationToken;
import de.zalvenex.eid.card.crypto.keygeneration.CipherAlgorithm;
import de.zalvenex.eid.card.crypto.keygeneration.SMKeyGeneratorAES;
import de.zalvenex.eid.card.pace.PACEException;
import de.zalvenex.eid.card.pace.PACEResult;
import de.zalvenex.eid.card.pace.apdus.GeneralAuthenticateMutualAuthenticationBuilder;
import de.zalvenex.eid.card.pace.apdus.InvalidSecretException;
import de.zalvenex.eid.card.pace.apdus.MutualAuthenticationResult;
import de.zalvenex.eid.card.pace.crypto.AuthenticationTokenGenerator;
import de.zalvenex.eid.card.sm.SMKeys;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;
import de.zalvenex.org.bouncycastle.crypto.params.ECPublicKeyParameters;

import java.io.IOException;
import java.util.Objects;

import v60.b_2;
import v60.d_2;

public class MutualAuthenticationPACEStep {

  private static final b_2 LOGGER = d_2.b(MutualAuthenticationPACEStep.class);

  /**
   * Set in processStep from this run's K_MAC and reused by checkAuthentication; it is null before
   * the first processStep.
   */
  private AuthenticationTokenGenerator authenticationTokenGenerator;

  public MutualAuthenticationPACEStep() {
  }

  /**
   * The expected card token is computed over the terminal's own public key, the mirror of the
   * token sent to the card over the card's public key. Any difference, such as the card having
   * derived other keys, fails the protocol.
   */
  private void checkAuthentication(final KeyAgreementPACEStep.KeyAgreementPACEContext context, final MutualAuthenticationResult mutualAuthenticationResult)
      throws IOException, PACEException {

    ASN1ObjectIdentifier protocol = context.getPACEInfo().getProtocolOid();
    LOGGER.info("Calculate Card Authentication Token");
    AuthenticationToken cardToken = authenticationTokenGenerator.generate(protocol, (ECPublicKeyParameters) context.getTerminalKeyPair().getPublic());
    LOGGER.info("Compare Authentication Tokens");
    boolean tokenSame = Objects.equals(cardToken, mutualAuthenticationResult.getAuthenticationToken());
    if (!tokenSame) {
      throw new PACEException("Invalid Authentication Token from card");
    }
  }

  public MutualAuthenticationPACEContext processStep(final KeyAgreementPACEStep.KeyAgreementPACEContext context)
      throws PACEException, CardLostException, InvalidSecretException {
    MutualAuthenticationPACEContext mutualAuthenticationPACEContext = new MutualAuthenticationPACEContext(context);
    // get all keys for authentication token and secure messaging
    LOGGER.info("Generate K_ENC and K_MAC");
    // The protocol OID of the selected PACEInfo fixes the cipher used for key derivation.
    CipherAlgorithm cipherAlgorithm = CipherAlgorithm.getCipherAlgorithmForPaceOid(context.getPACEInfo().getProtocolOid());
    SMKeys smKeys = new SMKeyGeneratorAES(context.getTerminalKeyPair().getPrivate(), context.getCardPublicKey(), cipherAlgorithm)
        .generate();
    // The SM keys are recorded in the result builder before the card exchange, so they are already
    // there even if authentication later fails.
    MutualAuthenticationPACEContext.setSMKeys(mutualAuthenticationPACEContext, smKeys);

    try {
      // generate new authentication token for call to card
      LOGGER.info("Generate Authentication Token");
      // A new generator is created on each call with this run's MAC key, replacing any generator
      // from an earlier run.
      this.authenticationTokenGenerator = new AuthenticationTokenGenerator(smKeys.getKMAC());
      // send authentication token to card
      LOGGER.info("Transceive Authentication Token");
      MutualAuthenticationResult mutualAuthenticationResult = context.getCard()
          .transceive(new GeneralAuthenticateMutualAuthenticationBuilder()
              .authenticationToken(this.authenticationTokenGenerator.generate(context.getPACEInfo().getProtocolOid(), context.getCardPublicKey()))
              .build());
      // compare authentication token
      checkAuthentication(context, mutualAuthenticationResult);
      // PACE is successful. now store the certification authority references
      MutualAuthenticationPACEContext.setNewCAR(mutualAuthenticationPACEContext, mutualAuthenticationResult.getFirstReference());
      // The first reference from the reply becomes the new CAR and the second the old one. Both
      // are Optional values and are stored only after the token check has passed.
      MutualAuthenticationPACEContext.setOldCAR(mutualAuthenticationPACEContext, mutualAuthenticationResult.getSecondReference());

    } catch (InvalidSecretException e) {
      throw e;
    } catch (CardProcessingException | IOException e) {
      throw new PACEException("Error during mutual authentication", e);
    }
    return mutualAuthenticationPACEContext;
  }

  /**
   * Final context of the chain. It keeps no fields of its own and writes everything into the
   * shared PACEContext builder.
   */
  public static final class MutualAuthenticationPACEContext extends PACEContextDelegate {

    // the int parameter is ignored
    public MutualAuthenticationPACEContext(final KeyAgreementPACEStep.KeyAgreementPACEContext oldContext, final int marker) {
      this(oldContext);
    }

    private MutualAuthenticationPACEContext(final KeyAgreementPACEStep.KeyAgreementPACEContext oldContext) {
      super(oldContext.getPACEContext());
    }

    private void smKeys(final SMKeys smKeys) {
      this.getPACEContext().getBuilder().sMKeys(smKeys);
    }

    public static void setSMKeys(final MutualAuthenticationPACEContext context, final SMKeys smKeys) {
      context.smKeys(smKeys);
    }

    private void newCAR(final Optional<ByteArray> newCAR) {
      this.getPACEContext().getBuilder().newCAR(newCAR);
    }

    public static void setNewCAR(final MutualAuthenticationPACEContext context, final Optional<ByteArray> car) {
      context.newCAR(car);
    }

    private void oldCAR(final Optional<ByteArray> oldCAR) {
      this.getPACEContext().getBuilder().oldCAR(oldCAR);
    }

    public static void setOldCAR(final MutualAuthenticationPACEContext context, final Optional<ByteArray> car) {
      context.oldCAR(car);
    }

    /**
     * Builds the result from everything the steps recorded in the shared builder: iDPICC from key
     * agreement, plus the SM keys and CARs set here.
     */
    public PACEResult result() {
      return this.getPACEContext().getBuilder().build();
    }
  }
}
