/*
 * Answers the card core's requests for a password and a CAN with values the app has supplied. When
 * a value is not yet known, it parks the core's consumer. setPasswordAndProceedIfPossible later
 * stores the password and releases a parked password consumer, then runs onCanRequired again for a
 * parked CAN consumer. Wrong-secret events go to passwordHandlingCallback as SecretWrong or
 * CheckFailedReason values, and the card-side consumer is kept until a new secret arrives.
 */
package de.zalvenex.library.api.core

import de.zalvenex.eid.core.api.callbacks.ExtendedPasswordCallback
import de.zalvenex.eid.core.api.callbacks.PasswordCallback.TriesLeft
import de.zalvenex.eid.core.api.passwords.CardAccessNumber
import de.zalvenex.eid.core.api.passwords.Password
import de.zalvenex.eid.core.support.Consumer
import de.zalvenex.library.LogUtil
import de.zalvenex.library.api.CheckFailedReason
import de.zalvenex.library.api.SecretWrong
import de.zalvenex.library.api.SharedPasswordHandlingCallback

class ExtendedPasswordCallbackImpl<P : Password> : ExtendedPasswordCallback<P> {
    private val logger = LogUtil.getLogger(ExtendedPasswordCallbackImpl::class.java)

    /**
     * Receives the failure signals meant for the app; when it is null, these events are only
     * logged.
     */
    var passwordHandlingCallback: SharedPasswordHandlingCallback? = null
    var onsiteCanWrongCallback: (() -> Unit?)? = null
    /**
     * Written only through setPasswordAndProceedIfPossible and never cleared here, so later
     * password requests reuse the stored value.
     */
    var password: P? = null
        private set

    /**
     * Set from outside; onCanRequired reads it again on each request, and setting it does not
     * release a parked consumer by itself.
     */
    var can: CardAccessNumber? = null

    /**
     * Set when onCanRequired finds no CAN and by onCanWrong; it is cleared only in
     * setPasswordAndProceedIfPossible, which retries it through onCanRequired.
     */
    internal var consumerWaitingForCorrectCanForIdent: Consumer<CardAccessNumber>? = null
    /**
     * Holds the consumer from onPasswordRequired or onWrongPassword until a password arrives; a
     * second request replaces it, it does not queue.
     */
    private var consumerWaitingForPassword: Consumer<P>? = null

    override fun onCanRequired(canPasswordConsumer: Consumer<CardAccessNumber>) {
        can?.also {
            logger.info("CAN was requested and is known, will proceed")
            canPasswordConsumer.accept(it)
        } ?: run {
            consumerWaitingForCorrectCanForIdent = canPasswordConsumer
            logger.info("CAN is required by card, but was not set before.")
            passwordHandlingCallback?.onEidCardCheckFailed(CheckFailedReason.ONE_PIN_TRY_LEFT_CAN_PIN_REQUIRED)
        }
    }

    override fun onCanWrong(canPasswordConsumer: Consumer<CardAccessNumber>) {
        logger.warn("Incorrect CAN determined, will request correct CAN")
        consumerWaitingForCorrectCanForIdent = canPasswordConsumer
        passwordHandlingCallback?.onSecretWrong(SecretWrong.CAN_WRONG_CAN_PIN_REQUIRED)
    }

    override fun onPasswordRequired(passwordConsumer: Consumer<P>) {
        password?.let {
            logger.info("Password is required and is known, will proceed")
            passwordConsumer.accept(it)
        } ?: run {
            consumerWaitingForPassword = passwordConsumer
            logger.info("Password is required but not yet known, will not proceed")
        }
    }

    /**
     * Parks the consumer for the next setPasswordAndProceedIfPossible. TriesLeft.ONE and TWO map
     * to distinct SecretWrong values, UNLIMITED goes to onsiteCanWrongCallback instead, and any
     * other value only parks the consumer.
     */
    override fun onWrongPassword(triesLeft: TriesLeft, passwordConsumer: Consumer<P>) {
        consumerWaitingForPassword = passwordConsumer
        when (triesLeft) {
            TriesLeft.ONE -> {
                logger.warn("$triesLeft try left.")
                passwordHandlingCallback?.onSecretWrong(SecretWrong.PIN_WRONG_ONE_PIN_TRY_LEFT_CAN_PIN_REQUIRED)
            }
            TriesLeft.TWO -> {
                logger.warn("$triesLeft try left. Pin process to be called again.")
                passwordHandlingCallback?.onSecretWrong(SecretWrong.PIN_WRONG_TWO_PIN_TRIES_LEFT_PIN_REQUIRED)
            }
            TriesLeft.UNLIMITED -> {
                logger.warn("Unlimited tries left for CAN as password")
                onsiteCanWrongCallback?.invoke()
            }
            else -> {}
        }
    }

    fun setPasswordAndProceedIfPossible(password: P) {
        this.password = password
        // Cleared after accept, so this path answers a parked consumer at most once.
        consumerWaitingForPassword?.also {
            it.accept(password)
            consumerWaitingForPassword = null
        }
        consumerWaitingForCorrectCanForIdent?.also {
            consumerWaitingForCorrectCanForIdent = null
            // Cleared before the call, so if can is still null, onCanRequired parks the consumer
            // again and signals the check failure again.
            onCanRequired(it)
        }
    }
}
