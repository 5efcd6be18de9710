/*
 * Repeats a card-using step until it returns normally, the stoppable signals stop, or an unhandled
 * failure escapes. Each failed round is reported through CallbackHelper; after a wrong, blocked or
 * deactivated card the loop waits for the card to be removed before the next try, while a lost
 * card is retried at once. Waiting for a card announces waiting, blocks on the provider, announces
 * the card found and then runs the optional verifier. getCardSupplier wraps this looper in an
 * ExecutorCardSupplier.
 */
package de.zalvenex.eid.core.card;

import de.zalvenex.eid.card.api.Card;
import de.zalvenex.eid.card.api.CardConnectionVerifier;
import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.card.api.CardProvider;
import de.zalvenex.eid.card.api.CardProviderException;
import de.zalvenex.eid.card.api.ELNotSupportedException;
import de.zalvenex.eid.card.api.NoEMRTDCardException;
import de.zalvenex.eid.card.api.NoEidCardException;
import de.zalvenex.eid.core.StopException;
import de.zalvenex.eid.core.Stoppable;
import de.zalvenex.eid.core.callback.CallbackHelper;
import de.zalvenex.eid.core.pace.ExecutorCardSupplier;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.eid.core.support.ThrowingSupplier;

import v60.b_2;
import v60.d_2;

public class CardLostLooper extends Stoppable.StopReceiver {

  private static final b_2 LOGGER = d_2.b(CardLostLooper.class);

  private final CardProvider cardProvider;

  private final CallbackHelper callbackHelper;

  private final Optional<CardConnectionVerifier> verifier;

  public CardLostLooper(Stoppable stoppable, CardProvider cardProvider,
      CallbackHelper callbackHelper,
      Optional<CardConnectionVerifier> verifier) {
    super(stoppable);
    this.cardProvider = cardProvider;
    this.callbackHelper = callbackHelper;
    this.verifier = verifier;
  }

  // Used by the card supplier; checked exceptions are rethrown without being declared.
  public static Card waitForCardUnchecked(CardLostLooper looper) {
    try {
      return looper.waitForCard();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * The verifier, when present, runs only after the found callback has already been sent.
   */
  private Card waitForCard() throws CardLostException {
    callbackHelper.callWaitingForCard();
    LOGGER.info("Waiting for card");
    Card card = cardProvider.accept();
    callbackHelper.callCardFound();

    if (verifier.isPresent()) {
      verifier.get().verify(card);
    }
    LOGGER.info("Starting runnable with card");
    return card;
  }

  /**
   * StopException from loop is not caught here and leaves run directly.
   */
  public void run(CardLooper looper)
      throws StopException, CardProviderException, ELNotSupportedException {
    LOGGER.info("Starting card lost runnable");
    // shouldStop is checked before each round; a normal return from loop breaks out at once, so
    // another round runs only after a handled card problem.
    while (!shouldStop()) {
      LOGGER.info("Enter card lost loop");
      try {
        looper.loop();
        break;
      } catch (NoEidCardException | NoEMRTDCardException e) {
        // Both wrong-card exceptions share one handler and one callback; only the logged card type
        // tells them apart.
        String cardType = (e instanceof NoEidCardException) ? "EidCard" : "EMRTDCard";
        LOGGER.i(cardType, "Card is not an {}");
        callbackHelper.callWrongCard();
        cardProvider.waitForRemoval();
      } catch (CardBlockedException e) {
        LOGGER.info("Card is blocked");
        callbackHelper.cardBlocked();
        cardProvider.waitForRemoval();
      } catch (CardDeactivatedException e) {
        LOGGER.info("Card is deactivated");
        callbackHelper.cardDeactivated();
        cardProvider.waitForRemoval();
      } catch (ELNotSupportedException e) {
        throw e;
      } catch (CardProviderException e) {
        // A provider failure after stop was requested ends the loop quietly; before that it
        // propagates to the caller.
        if (!shouldStop()) {
          throw e;
        }
        break;
      } catch (CardLostException e) {
        LOGGER.g("Card was lost in cardrunnable", e);
        callbackHelper.callCardLost();
      }
    }
  }

  /**
   * Each call creates a new ExecutorCardSupplier bound to this looper with tag 1.
   */
  public ThrowingSupplier<Card, CardLostException> getCardSupplier() {
    return new ExecutorCardSupplier(this, 1);
  }

  /**
   * The cast to the inferred type parameter is unchecked, so the original checked exception
   * escapes unwrapped; the RuntimeException return type only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public interface CardLooper {

    void loop() throws CardLostException, StopException;
  }
}
