/*
 * Checks that a card connection works and that the card is of the expected kind before it is used.
 * verify runs a fixed sequence: the callback's onBefore, an optional eID application select,
 * optional repeated ping commands, a master file select, an eMRTD or eID card check through
 * CardUtils, an optional extended length test, and finally onAfter. The test commands are built
 * once as static constants whose responses are discarded through VoidResponseHandler. The
 * constructors chain down to the seven-argument one, filling in defaults.
 */
package de.zalvenex.eid.card;

import de.zalvenex.eid.card.api.CLA;
import de.zalvenex.eid.card.api.Card;
import de.zalvenex.eid.card.api.CardConnectionVerifier;
import de.zalvenex.eid.card.api.CardConnectionVerifierCallback;
import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.api.CardProviderException;
import de.zalvenex.eid.card.api.Case;
import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.api.ELNotSupportedException;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.card.api.ImmutableCommandAPDU;
import de.zalvenex.eid.card.api.ResponseAPDU;
import de.zalvenex.eid.card.bac.apdus.SelectMasterfileBuilder;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.org.bouncycastle.util.encoders.Hex;

import v60.d_2;

public class DefaultCardConnectionVerifier implements CardConnectionVerifier {

  private static final boolean DEFAULT_ADDITIONAL_EL_CHECK_ENABLED = true;
  /**
   * With the default 5 iterations and 50 ms, stabilityCheck sends 5 pings and sleeps 4 times
   * between them, about 200 ms of waiting.
   */
  private static final long DEFAULT_CARD_STABILITY_CHECK_INTERVAL_MS = 50;
  private static final int DEFAULT_CARD_STABILITY_CHECK_ITERATIONS = 5;
  private static final v60.b_2 LOGGER = d_2.b(DefaultCardConnectionVerifier.class);

  /**
   * 512 zero bytes sent as-is by elCheck. A card that cannot process them causes
   * ELNotSupportedException.
   */
  private static final byte[] EXTENDED_LENGTH_TEST_DATA = new byte[512];
  private static final byte[] SELECT_EID_APDU_BYTES = Hex.decode("00A4040C09E80704007F00070302");
  /**
   * Six zero bytes sent as the raw ping command in stabilityCheck.
   */
  private static final byte[] STABILITY_CHECK_BYTES = new byte[6];
  /**
   * Static fields initialise in textual order, so these constants must stay below the byte arrays
   * they wrap. Otherwise testApdu would receive null.
   */
  private static final CommandAPDU<Void> STABILITY_CHECK_APDU = testApdu(STABILITY_CHECK_BYTES);
  private static final CommandAPDU<Void> EL_CHECK_APDU = testApdu(EXTENDED_LENGTH_TEST_DATA);
  private static final CommandAPDU<Void> SELECT_EID_APDU = testApdu(SELECT_EID_APDU_BYTES);


  /**
   * Unboxed in stabilityCheck only from the second iteration onward, so null fails only when more
   * than one iteration is configured.
   */
  private final Long cardStabilityCheckIntervalMs;
  private final int cardStabilityCheckIterations;
  private final boolean isAdditionalELCheckEnabled;
  private final Optional<CardConnectionVerifierCallback> cardConnectionVerifierCallback;
  private final boolean checkEMRTD;
  /**
   * Gates both the ping loop before the master file select and the extended length test after the
   * card type check.
   */
  private final boolean doPinging;
  private final boolean selectEidApplication;

  /**
   * Uses the defaults with no callback, no eMRTD check, pinging enabled and no eID application
   * select.
   */
  public DefaultCardConnectionVerifier() {
    this(DEFAULT_CARD_STABILITY_CHECK_INTERVAL_MS, DEFAULT_CARD_STABILITY_CHECK_ITERATIONS,
        DEFAULT_ADDITIONAL_EL_CHECK_ENABLED, Optional.empty());
  }

  /**
   * Keeps the default timing and extended length setting with no callback, and leaves the eID
   * application select off.
   */
  public DefaultCardConnectionVerifier(boolean checkEMRTD, boolean doPinging) {
    this(DEFAULT_CARD_STABILITY_CHECK_INTERVAL_MS, DEFAULT_CARD_STABILITY_CHECK_ITERATIONS,
        DEFAULT_ADDITIONAL_EL_CHECK_ENABLED, Optional.empty(), checkEMRTD, doPinging);
  }

  public DefaultCardConnectionVerifier(boolean checkEMRTD, boolean doPinging, boolean selectEidApplication) {
    this(DEFAULT_CARD_STABILITY_CHECK_INTERVAL_MS, DEFAULT_CARD_STABILITY_CHECK_ITERATIONS,
        DEFAULT_ADDITIONAL_EL_CHECK_ENABLED, Optional.empty(), checkEMRTD, doPinging, selectEidApplication);
  }

  /**
   * Fixes checkEMRTD to false and doPinging to true.
   */
  public DefaultCardConnectionVerifier(Long cardStabilityCheckIntervalMs, int cardStabilityCheckIterations,
      boolean isAdditionalELCheckEnabled,
      Optional<CardConnectionVerifierCallback> cardConnectionVerifierCallback) {
    this(cardStabilityCheckIntervalMs, cardStabilityCheckIterations, isAdditionalELCheckEnabled,
        cardConnectionVerifierCallback, false, true);
  }

  public DefaultCardConnectionVerifier(Long cardStabilityCheckIntervalMs, int cardStabilityCheckIterations,
      boolean isAdditionalELCheckEnabled,
      Optional<CardConnectionVerifierCallback> cardConnectionVerifierCallback, boolean checkEMRTD, boolean doPinging) {
    this(cardStabilityCheckIntervalMs, cardStabilityCheckIterations, isAdditionalELCheckEnabled,
        cardConnectionVerifierCallback, checkEMRTD, doPinging, false);
  }

  /**
   * Stores every argument unchecked. All other constructors end here.
   */
  public DefaultCardConnectionVerifier(Long cardStabilityCheckIntervalMs, int cardStabilityCheckIterations,
      boolean isAdditionalELCheckEnabled,
      Optional<CardConnectionVerifierCallback> cardConnectionVerifierCallback, boolean checkEMRTD, boolean doPinging,
      boolean selectEidApplication) {
    this.cardStabilityCheckIntervalMs = cardStabilityCheckIntervalMs;
    this.cardStabilityCheckIterations = cardStabilityCheckIterations;
    this.isAdditionalELCheckEnabled = isAdditionalELCheckEnabled;
    this.cardConnectionVerifierCallback = cardConnectionVerifierCallback;
    this.checkEMRTD = checkEMRTD;
    this.doPinging = doPinging;
    this.selectEidApplication = selectEidApplication;
  }

  /**
   * Wraps raw bytes as a short-length, data-sending command with plain class byte. The response is
   * ignored, so only a transceive failure signals a problem.
   */
  private static ImmutableCommandAPDU<Void> testApdu(byte[] bytes) {
    return ImmutableCommandAPDU.<Void>builder()
        .isExtendedLength(false)
        .getCase(Case.SENDING_DATA)
        .cLA(CLA.PLAIN)
        .bytes(ImmutableByteArray.of(bytes))
        .responseHandler(new VoidResponseHandler()).build();
  }

  @Override
  public void verify(Card card) throws CardLostException {
    // Calls onBefore only when a callback was supplied.
    cardConnectionVerifierCallback.ifPresent(new CallbackNotifier(0));

    // The eID application is selected before pinging and before the master file select.
    if (selectEidApplication) {
      LOGGER.info("Select eid application");
      doSelectEidApplication(card);
    }

    if (doPinging) {
      LOGGER.info("Check nfc stability");
      stabilityCheck(card);
    }

    LOGGER.info("Select Master File");
    doSelectMasterFile(card);

    // Exactly one of the two card type checks runs.
    if (checkEMRTD) {
      LOGGER.info("Check for emrtd card");
      CardUtils.checkEMRTDCard(card);
    } else {
      LOGGER.info("Check for eid application");
      CardUtils.checkEidCard(card);
    }

    if (doPinging) {
      LOGGER.info("Check for extended length");
      elCheck(card);
    }

    // Reached only if no earlier step threw, so a failed verification never triggers onAfter.
    cardConnectionVerifierCallback.ifPresent(new CallbackNotifier(1));
  }

  /**
   * A CardProcessingException is rewrapped as CardProviderException, while CardLostException
   * propagates unchanged.
   */
  private void doSelectEidApplication(final Card card) throws CardLostException {
    try {
      card.transceive(SELECT_EID_APDU);
    } catch (CardProcessingException e) {
      throw new CardProviderException("Exception sending select eid apdu", e);
    }
  }

  private void doSelectMasterFile(final Card card) throws CardLostException {
    try {
      card.transceive(new SelectMasterfileBuilder().build());
    } catch (CardProcessingException e) {
      throw new CardProviderException("Exception sending select master file apdu", e);
    }
  }

  // Make sure card supports extended length
  private void elCheck(final Card card) throws CardLostException {
    // When disabled, nothing is sent even though doPinging is true.
    if (!isAdditionalELCheckEnabled) {
      return;
    }

    try {
      card.transceive(EL_CHECK_APDU);
    } catch (CardProcessingException e) {
      // The cause is only logged. ELNotSupportedException is thrown without it.
      LOGGER.j("Failed to transceive extended length test data", e);
      throw new ELNotSupportedException();
    }
  }

  // Response handler of the test APDUs; the response content is not used
  public static Void ignoreResponse(final ResponseAPDU apdu) {
    return null;
  }

  /**
   * Sends the ping once per iteration, sleeping only between sends. Example: 5 iterations send at
   * count 5, 4, 3, 2, 1, with sleeps before the last four. Zero or negative iterations send
   * nothing, and an interval of 0 or less never sleeps.
   */
  private void stabilityCheck(final Card card) throws CardLostException {
    LOGGER.info("Card found, checking stability");
    // Make sure card is present and connected.
    int count = cardStabilityCheckIterations;
    try {
      while (count > 0) {
        if (count < cardStabilityCheckIterations && cardStabilityCheckIntervalMs > 0) {
          try {
            Thread.sleep(cardStabilityCheckIntervalMs);
          } catch (InterruptedException ignored) {
            // Restoring the flag makes every later sleep throw at once, so the remaining pings go
            // out without delay.
            Thread.currentThread().interrupt();
          }
        }
        card.transceive(STABILITY_CHECK_APDU);
        count--;
      }

    } catch (CardProcessingException e) {
      // The first failing ping aborts the remaining iterations.
      throw new CardProviderException("Exception sending stability check apdu", e);
    }
  }

}
