/*
 * Runs a six-digit PIN change on an eID card through the core's changePin process.
 * changeSixDigitPin first builds the card-status, result and password callbacks from the caller's
 * PinChangerCallback. It then asks the card provider factory for a provider and, only if one is
 * returned, builds and starts the core process with those callbacks. The fields hold state shared
 * between that start and later calls to setCan and stop.
 */
package de.zalvenex.library.api.pinChanger

import android.app.Activity

import de.zalvenex.eid.callback.CallbackDispatcher
import de.zalvenex.eid.core.api.FactoryProvider
import de.zalvenex.eid.core.api.callbacks.CardStatusCallback
import de.zalvenex.eid.core.api.callbacks.ResultCallback
import de.zalvenex.eid.core.api.passwords.CardAccessNumber
import de.zalvenex.eid.core.api.passwords.PersonalIdentificationNumber
import de.zalvenex.eid.core.api.process.CoreProcess
import de.zalvenex.library.LogUtil
import de.zalvenex.library.api.Can
import de.zalvenex.library.api.CheckFailedReason
import de.zalvenex.library.api.SecretWrong
import de.zalvenex.library.api.SharedPasswordHandlingCallback
import de.zalvenex.library.api.SixDigitPinChanger
import de.zalvenex.library.api.authentication.Pin
import de.zalvenex.library.api.core.CardProviderFactory
import de.zalvenex.library.api.core.EidCoreCommunicator
import de.zalvenex.library.api.core.ExtendedPasswordCallbackImpl
import de.zalvenex.library.api.core.NewPinCallbackImpl
import de.zalvenex.library.api.core.SecretGenerator
import de.zalvenex.library.api.di.GlobalKodein
import de.zalvenex.library.api.util.clearPinArray
import de.zalvenex.library.core.CardStatusCallbackImpl

import org.kodein.di.AnyDIContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import org.kodein.di.instance

class SixDigitPinChangerImpl : SixDigitPinChanger, DIAware {
    override val di: DI = GlobalKodein.kodein

    /**
     * Both are resolved lazily from the global DI container on first access through the instance()
     * delegate.
     */
    private val callbackDispatcher: CallbackDispatcher by instance()
    private val cardProviderFactory: CardProviderFactory by instance()
    /**
     * Set only when changeSixDigitPin obtains a card provider; while null, the ?. calls in stop
     * and in the blocked and deactivated handlers do nothing.
     */
    internal var coreProcess: CoreProcess? = null
    internal var cardStatusCallback: CardStatusCallback? = null
    internal var resultCallback: ResultCallback? = null
    /**
     * Reassigned by stop, and a process that is already built keeps the instance it was given at
     * build time.
     */
    internal var passwordCallback: ExtendedPasswordCallbackImpl<PersonalIdentificationNumber> = ExtendedPasswordCallbackImpl()

    private val logger = LogUtil.getLogger(SixDigitPinChangerImpl::class.java)

    /**
     * Must run before the process is built, because the builder reads cardStatusCallback and
     * resultCallback. It also hands the old PIN to the password callback.
     */
    private fun initVariables(oldSixDigitPin: Pin, newSixDigitPin: Pin, pinChangerCallback: PinChangerCallback) {
        cardStatusCallback = CardStatusCallbackImpl(
                { pinChangerCallback.onEidCardLost() },
                { pinChangerCallback.onEidCardFound() },
                { pinChangerCallback.onEidCardCheckFailed(CheckFailedReason.NO_EID_CARD) },
                {
                    // A blocked or deactivated card ends the run: the caller is told the reason,
                    // then the core process is stopped.
                    pinChangerCallback.onProcessTerminated(TerminationReason.CARD_BLOCKED)
                    coreProcess?.stop()
                },
                {
                    pinChangerCallback.onProcessTerminated(TerminationReason.CARD_DEACTIVATED)
                    coreProcess?.stop()
                })
        resultCallback = object : ResultCallback {
            override fun onError() {
                // Core errors end the run with GENERAL_ERROR; stops are only logged here and the
                // caller gets no callback for them.
                pinChangerCallback.onProcessTerminated(TerminationReason.GENERAL_ERROR)
            }

            override fun onELNotSupported() {
                pinChangerCallback.onProcessTerminated(TerminationReason.EXTENDED_LENGTH_UNSUPPORTED)
            }

            // The PIN digit arrays are wiped only here, on success; on error or termination they
            // stay as the caller passed them.
            override fun onSuccess() {
                clearPinArray(oldSixDigitPin.pin)
                clearPinArray(newSixDigitPin.pin)
                pinChangerCallback.onSuccess()
            }

            override fun onStopped() {
                logger.error("onStopped from core during PinChanger. no cb called.")
            }
        }
        // The old PIN is converted and stored in the password callback up front, so it is already
        // there when the core asks for it.
        initPasswordHandlingCallback(pinChangerCallback, SecretGenerator.pinFromIntArray(oldSixDigitPin.pin))
    }

    private fun initPasswordHandlingCallback(pinChangerCallback: PinChangerCallback, pinObject: PersonalIdentificationNumber) {
        // Each failure is forwarded to the caller first and then ends the run through stop, which
        // also replaces passwordCallback.
        val passwordHandlingCallback = object : SharedPasswordHandlingCallback {
            override fun onEidCardCheckFailed(failedReason: CheckFailedReason) {
                pinChangerCallback.onEidCardCheckFailed(failedReason)
                stop()
            }

            override fun onSecretWrong(triesLeft: SecretWrong) {
                pinChangerCallback.onSecretWrong(triesLeft)
                stop()
            }
        }
        passwordCallback.setPasswordHandlingCallback(passwordHandlingCallback)
        passwordCallback.setPasswordAndProceedIfPossible(pinObject)
    }

    override fun changeSixDigitPin(oldSixDigitPin: Pin, newSixDigitPin: Pin, activity: Activity, pinChangerCallback: PinChangerCallback) {
        initVariables(oldSixDigitPin, newSixDigitPin, pinChangerCallback)

        // The lambda reports NFC_NOT_ACTIVE when the factory invokes it. If create returns null,
        // no process is built and coreProcess keeps its previous value.
        cardProviderFactory.create( activity, {
            pinChangerCallback.onProcessTerminated(TerminationReason.NFC_NOT_ACTIVE)
        })?.let { cardProvider ->
            coreProcess = FactoryProvider.createProcessFactory().changePin()
                    .config(EidCoreCommunicator.getCoreConfig(cardProvider))
                    .newPinCallback(NewPinCallbackImpl(SecretGenerator.pinFromIntArray(newSixDigitPin.pin)))
                    .cardProvider(cardProvider)
                    .callbackDispatcher(callbackDispatcher)
                    .cardStatusCallback(cardStatusCallback)
                    .resultCallback(resultCallback)
                    .passwordCallback(passwordCallback)
                    .build()

            coreProcess?.start()
        }
    }

    /**
     * Takes an already converted CAN, while the override below first converts the Can digit array.
     * Both store it in the current passwordCallback.
     */
    fun setCan(can: CardAccessNumber) {
        passwordCallback.setCan(can)
    }

    override fun setCan(can: Can) {
        passwordCallback.setCan(SecretGenerator.canFromIntArray(can.can))
    }

    /**
     * The process is stopped before the callback is swapped, and coreProcess itself is not
     * cleared.
     */
    override fun stop() {
        coreProcess?.stop()
        passwordCallback = ExtendedPasswordCallbackImpl()
    }

    override val diContext: DIContext<*>
        get() = AnyDIContext
    override val diTrigger: DITrigger?
        get() = null
}
