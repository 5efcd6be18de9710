/*
 * Runs a PIN unblocking process with a PUK and turns the core's events into calls on the caller's
 * UnblockerCallback. unblock stores that callback, builds fresh result, password and card status
 * callbacks, then creates and starts a core process wired to them. The callback must be stored
 * before the lambdas can fire, since every one of them reads it. If no card provider can be
 * created, no process is started. stop halts the process and drops the password callback.
 */
package de.zalvenex.library.api.unblock

import android.app.Activity

import de.zalvenex.eid.callback.CallbackDispatcher
import de.zalvenex.eid.core.api.FactoryProvider
import de.zalvenex.eid.core.api.callbacks.ResultCallback
import de.zalvenex.eid.core.api.passwords.PinUnblockingKey
import de.zalvenex.eid.core.api.process.CoreProcess
import de.zalvenex.library.LogUtil
import de.zalvenex.library.api.core.CardProviderFactory
import de.zalvenex.library.api.core.EidCoreCommunicator
import de.zalvenex.library.api.core.SecretGenerator
import de.zalvenex.library.api.core.UnblockPasswordCallbackImpl
import de.zalvenex.library.api.di.GlobalKodein
import de.zalvenex.library.core.CardStatusCallbackImpl

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

class UnblockerImpl : Unblocker, DIAware {
    override val di: DI = GlobalKodein.kodein
    /**
     * Stays null until a card provider was obtained, so stop is a no-op before that.
     */
    internal var coreProcess: CoreProcess? = null
    internal var unblockPasswordCallback: UnblockPasswordCallbackImpl? = null
    /**
     * Assigned at the start of unblock, before any callback that reads it is created.
     */
    private lateinit var unblockerCallback: UnblockerCallback
    internal var cardStatusCallback: CardStatusCallbackImpl? = null
    internal var resultCallback: ResultCallback? = null

    private val callbackDispatcher by di.instance<CallbackDispatcher>()
    private val cardProviderFactory by di.instance<CardProviderFactory>()
    private val logger = LogUtil.getLogger(UnblockerImpl::class.java)

    /**
     * Rebuilt on every unblock, so callbacks from an earlier run are replaced.
     */
    private fun init(pinUnblockingKey: PinUnblockingKey) {
        initResultCallback()
        initUnblockPasswordCallback(pinUnblockingKey)
        initCardStatusCallback()
    }

    private fun initCardStatusCallback() {
        cardStatusCallback = CardStatusCallbackImpl(onEidCardDisconnectedFun = {
            unblockerCallback.onEidCardLost()
        },
            onEidCardConnectedFun = {
                unblockerCallback.onEidCardFound()
            },
            onEidCardNotSetFun = {
                unblockerCallback.onEidCardCheckFailed(UnblockerCheckFailedReason.NO_EID_CARD)
            },
            onEidCardWarningFun = {
                // no action taken here
            },
            onCardDeactivated = {
                stop()
                unblockerCallback.onProcessTerminated(UnblockerTerminationReason.CARD_DEACTIVATED)
            })
    }

    private fun initResultCallback() {
        resultCallback = object : ResultCallback {
            override fun onSuccess() {
                unblockerCallback.onSuccess()
            }

            override fun onELNotSupported() {
                unblockerCallback.onProcessTerminated(UnblockerTerminationReason.EXTENDED_LENGTH_UNSUPPORTED)
            }

            override fun onError() {
                unblockerCallback.onProcessTerminated(UnblockerTerminationReason.GENERAL_ERROR)
            }

            // Only logged; the caller receives no callback for this event.
            override fun onStopped() {
                logger.warn("onStopped from core during Unbocker. no cb called.")
            }
        }
    }

    private fun initUnblockPasswordCallback(pinUnblockingKey: PinUnblockingKey) {
        // The first lambda stops the process and then reports a wrong PUK; the second only reports
        // that the card is not blocked, without calling stop.
        unblockPasswordCallback = UnblockPasswordCallbackImpl(pinUnblockingKey, {
            stop()
            unblockerCallback.onPukWrong()
        }, {
            unblockerCallback.onEidCardNotBlocked()
        })
    }

    private fun startCoreForUnblock(activity: Activity, unblockerCallback: UnblockerCallback) {
        // The lambda reports NFC_NOT_ACTIVE to the caller; a null provider means no process is
        // built or started here.
        val cardProvider = cardProviderFactory.create(activity) { unblockerCallback.onProcessTerminated(UnblockerTerminationReason.NFC_NOT_ACTIVE) }
        if (cardProvider != null) {
            // The same unblockPasswordCallback instance serves as both the unblock callback and
            // the password callback.
            coreProcess = FactoryProvider.createProcessFactory().unblockPin()
                .config(EidCoreCommunicator.getCoreConfig(cardProvider)).unblockCallback(unblockPasswordCallback).cardProvider(cardProvider)
                .callbackDispatcher(callbackDispatcher).cardStatusCallback(cardStatusCallback)
                .resultCallback(resultCallback).passwordCallback(unblockPasswordCallback)
                .build()
            coreProcess?.start()
        }
    }

    override fun stop() {
        coreProcess?.stop()
        // A later unblock call creates a new one through init.
        unblockPasswordCallback = null
    }

    override fun unblock(puk: Puk, activity: Activity, unblockerCallback: UnblockerCallback) {
        this.unblockerCallback = unblockerCallback
        // The PUK digits are turned into the core's key type before the callbacks are built around
        // it.
        init(SecretGenerator.pukFromIntArray(puk.puk))
        startCoreForUnblock(activity, unblockerCallback)
    }
}
