/*
 * Adapts card status events to plain lambdas: each override logs the event, then runs the lambda
 * the constructor was given for it.
 */
package de.zalvenex.library.core

import de.zalvenex.eid.core.api.callbacks.CardStatusCallback
import de.zalvenex.library.LogUtil

internal class CardStatusCallbackImpl(
  private val cardLostCallback: () -> Unit,
  private val cardFoundCallback: () -> Unit,
  private val wrongCardCallback: () -> Unit,
  private val cardBlockedCallback: () -> Unit,
  private val cardDeactivatedCallback: () -> Unit,
  private val waitingForCardCallback: (() -> Unit)? = null
): CardStatusCallback {
  private val logger = LogUtil.getLogger(CardStatusCallbackImpl::class.java)

  override fun onCardBlocked() {
    logger.warn("onCardBlocked")
    cardBlockedCallback()
  }

  override fun onCardDeactivated() {
    // Deactivation is logged as an error, blocked and wrong-card events as warnings, and the other
    // events as info.
    logger.error("onCardDeactivated")
    cardDeactivatedCallback()
  }

  override fun onCardFound() {
    logger.info("onCardFound")
    cardFoundCallback()
  }

  override fun onCardLost() {
    logger.info("onEidCardLost")
    cardLostCallback()
  }

  override fun onWaitingForCard() {
    logger.info("onWaitingForCard")
    // This is the only optional lambda and defaults to null, so waiting-for-card events are only
    // logged unless a caller passes one.
    waitingForCardCallback?.invoke()
  }

  override fun onWrongCard() {
    logger.warn("onWrongCard")
    wrongCardCallback()
  }
}
