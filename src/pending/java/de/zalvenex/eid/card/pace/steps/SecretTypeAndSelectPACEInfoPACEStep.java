/*
 * Selects the PACEInfo to use and checks the state of the user secret before key agreement. From
 * the card access data it takes the PACEInfo chosen by the validator against the accepted OIDs and
 * curve map. It then sends an MSE:Set AT command naming that mechanism, the secret type and the
 * optional CHAT, and reads back the secret state. Only when that state is acceptable is the chosen
 * PACEInfo stored in the returned context. That context also forwards the card, random source,
 * secret, curve map and OID list from the shared PACEContext.
 */
package de.zalvenex.eid.card.pace.steps;

import de.zalvenex.eid.card.api.Card;
import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.asn1.CertificateHolderAuthorizationTemplate;
import de.zalvenex.eid.card.asn1.EFCardAccess;
import de.zalvenex.eid.card.asn1.pace.PACEInfo;
import de.zalvenex.eid.card.asn1.pace.UserSecretType;
import de.zalvenex.eid.card.pace.InvalidSecretStateException;
import de.zalvenex.eid.card.pace.PACEException;
import de.zalvenex.eid.card.pace.PACEInfoValidator;
import de.zalvenex.eid.card.pace.Secret;
import de.zalvenex.eid.card.pace.SecretState;
import de.zalvenex.eid.card.pace.apdus.MSESetATBuilder;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;
import de.zalvenex.org.bouncycastle.asn1.x9.X9ECParameters;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

import v60.b_2;
import v60.d_2;

public class SecretTypeAndSelectPACEInfoPACEStep {

  private static final b_2 LOGGER = d_2.b(SecretTypeAndSelectPACEInfoPACEStep.class);

  public SecretTypeAndSelectPACEInfoPACEStep() {
  }

  private CommandAPDU<SecretState> buildMSESetAT(final EFCardAccess efCardAccess, final UserSecretType userSecretType,
      final Optional<CertificateHolderAuthorizationTemplate> chat, final PACEInfo paceInfo)
      throws IOException {
    MSESetATBuilder builder = new MSESetATBuilder()
        .cryptographicMechanismReference(paceInfo.getCryptographicMechanismReference());
    // With several PACEInfos the parameter ID tells the card which one is meant. For example, two
    // entries send Optional.of(id), while a single entry sends Optional.empty().
    boolean multipleRefs = efCardAccess.getPaceInfos().size() > 1;
    if (multipleRefs) {
      builder.paceParameterId(Optional.of(paceInfo.getParameterId()));
    } else {
      builder.paceParameterId(Optional.empty());
    }
    builder.chat(chat);
    builder.secret(userSecretType);
    return builder.build();
  }

  /**
   * OK and TWO_TRIES always pass, ONE_TRY passes only when oneTryAccepted is true, and every other
   * state throws. For example, ONE_TRY with oneTryAccepted false leaves acceptOneTry false and the
   * flag true, so it throws.
   */
  private void checkSecretState(final SecretState secretState, final boolean oneTryAccepted) throws InvalidSecretStateException {
    boolean acceptOneTry = secretState == SecretState.ONE_TRY && oneTryAccepted;
    boolean throwInvalidSecretStateException = true;

    if (secretState == SecretState.OK || secretState == SecretState.TWO_TRIES) {
      throwInvalidSecretStateException = false;
    }

    if (throwInvalidSecretStateException && !acceptOneTry) {
      throw new InvalidSecretStateException(secretState);
    }
  }

  /**
   * Public access to the same exception this step throws when no PACEInfo is valid.
   */
  public static PACEException createNoValidPaceInfoException() {
    return noValidPaceInfoException();
  }
  
  private static PACEException noValidPaceInfoException() {
    return new PACEException("No valid paceinfo in efcardaccess");
  }

  public SecretTypeAndSelectPACEInfoPACEContext processStep(final CardAccessRetrieverPACEStep.CardAccessRetrieverPACEContext context)
      throws PACEException, CardLostException, InvalidSecretStateException {
    SecretTypeAndSelectPACEInfoPACEContext pinAndSelectPACEInfoPACEContext = new SecretTypeAndSelectPACEInfoPACEContext(
        context);
    // get PACEInfo object from efcardaccess
    LOGGER.info("Validating PACEInfo");
    EFCardAccess efCardAccess = context.getEfCardAccess();

    // An empty result means no entry in the card access data was usable, and the step stops before
    // sending anything to the card.
    PACEInfo paceInfo = new PACEInfoValidator(context.getValidPACEOids(), context.getCurveMapPACE(), efCardAccess.getPaceInfos())
        .firstValid()
        .orElseThrow(SecretTypeAndSelectPACEInfoPACEStep::noValidPaceInfoException);
    // check pin validity
    try {
      LOGGER.info("Checking pin");
      // The MSE:Set AT command is typed with SecretState, so transceive returns the state that is
      // checked directly. The one-try setting comes from the incoming context.
      checkSecretState(context.getCard()
          .transceive(buildMSESetAT(efCardAccess, context.getUserSecretType(), context.getChat(), paceInfo)),
          context.isAcceptStateOneTry());
    } catch (CardProcessingException | IOException e) {
      // Card and I/O failures are wrapped into PACEException, and no PACEInfo is stored in that
      // case.
      throw new PACEException("Error during pace info selection and secret type validation agreement", e);
    }

    // The PACEInfo is set only after the state check passed, so a returned context always carries
    // the selected PACEInfo.
    SecretTypeAndSelectPACEInfoPACEContext.assignPaceInfo(pinAndSelectPACEInfoPACEContext, paceInfo);
    return pinAndSelectPACEInfoPACEContext;
  }

  public static final class SecretTypeAndSelectPACEInfoPACEContext extends PACEContextDelegate {

    /**
     * Null until assignPaceInfo runs at the end of processStep.
     */
    private PACEInfo paceInfo;

    // the int parameter is ignored
    public SecretTypeAndSelectPACEInfoPACEContext(final CardAccessRetrieverPACEStep.CardAccessRetrieverPACEContext oldContext,
        final int marker) {
      this(oldContext);
    }

    private SecretTypeAndSelectPACEInfoPACEContext(final CardAccessRetrieverPACEStep.CardAccessRetrieverPACEContext oldContext) {
      super(oldContext.getPACEContext());
    }

    private void setPaceInfo(final PACEInfo paceInfo) {
      this.paceInfo = paceInfo;
    }

    public static void assignPaceInfo(final SecretTypeAndSelectPACEInfoPACEContext context, final PACEInfo paceInfo) {
      context.setPaceInfo(paceInfo);
    }

    public Card getCard() {
      return this.getPACEContext().getCard();
    }

    public PACEInfo getPaceInfo() {
      return paceInfo;
    }

    /**
     * These getters forward to the shared PACEContext, so the next step reaches the run's inputs
     * through this context.
     */
    public Map<Integer, X9ECParameters> getCurveMapPACE() {
      return getPACEContext().curveMapPACE();
    }

    public SecureRandom getSecureRandom() {
      return getPACEContext().getSecureRandom();
    }

    public Secret getUserSecret() {
      return getPACEContext().getUserSecret();
    }

    public List<ASN1ObjectIdentifier> getValidPACEOids() {
      return getPACEContext().validPACEOids();
    }
  }
}
