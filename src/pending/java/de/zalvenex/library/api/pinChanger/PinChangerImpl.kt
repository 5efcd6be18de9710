/*
 * Changes a card's five-digit transport PIN to a six-digit PIN through the eID core process.
 * changeFiveDigitPin first wires card-status, result and password callbacks to the caller's
 * PinChangerCallback. It then asks the injected factory for a card provider and, if one is
 * returned, builds and starts a change-transport-PIN process. A sixth digit set beforehand through
 * the test-only setter instead sends a single call to SixDigitPinChangerImpl, passing along any
 * stored CAN. setCan, stop and the change share passwordCallback and coreProcess, and stop
 * replaces passwordCallback, discarding any CAN set earlier.
 */
package de.zalvenex.library.api.pinChanger

import android.app.Activity
import de.zalvenex.eid.callback.CallbackDispatcher
import de.zalvenex.eid.core.api.FactoryProvider
import de.zalvenex.eid.core.api.callbacks.CardStatusCallback
import de.zalvenex.eid.core.api.callbacks.ResultCallback
import de.zalvenex.eid.core.api.passwords.TransportPIN
import de.zalvenex.eid.core.api.process.CoreProcess
import de.zalvenex.library.LogUtil
import de.zalvenex.library.api.Can
import de.zalvenex.library.api.CheckFailedReason
import de.zalvenex.library.api.SecretWrong
import de.zalvenex.library.api.SharedPasswordHandlingCallback
import de.zalvenex.library.api.WrongSecretFormatException
import de.zalvenex.library.api.authentication.Pin
import de.zalvenex.library.api.core.CardProviderFactory
import de.zalvenex.library.api.core.EidCoreCommunicator
import de.zalvenex.library.api.core.ExtendedPasswordCallbackImpl
import de.zalvenex.library.api.core.NewPinCallbackImpl
import de.zalvenex.library.api.core.SecretGenerator
import de.zalvenex.library.api.di.GlobalKodein
import de.zalvenex.library.api.util.clearPinArray
import de.zalvenex.library.core.CardStatusCallbackImpl
import org.kodein.di.DIAware
import org.kodein.di.instance

class PinChangerImpl : PinChanger, DIAware {

    private val logger = LogUtil.getLogger(PinChangerImpl::class.java)
    /**
     * Non-null only after the test-only setter; cleared by stop or by a change call that obtained
     * a card provider.
     */
    internal var sixthDigitOfOldPin: Int? = null
    override val di = GlobalKodein.kodein
    private val callbackDispatcher: CallbackDispatcher by di.instance()
    private val cardProviderFactory: CardProviderFactory by di.instance()

    internal var cardStatusCallback: CardStatusCallback? = null
    /**
     * The core process keeps the instance that was current when it was built; stop swaps in a new
     * one, so a CAN must be set again after stop.
     */
    internal var passwordCallback: ExtendedPasswordCallbackImpl<TransportPIN> = ExtendedPasswordCallbackImpl()
    internal var resultCallback: ResultCallback? = null
    internal var coreProcess: CoreProcess? = null

    private fun initPasswordHandlingCallback(
        pinChangerCallback: PinChangerCallback,
        transportPinObject: TransportPIN
    ) {
        // A failed card check or a wrong secret is reported first, and then stop() ends the
        // process and resets the password state.
        passwordCallback.setPasswordHandlingCallback(object : SharedPasswordHandlingCallback {
            override fun onEidCardCheckFailed(failedReason: CheckFailedReason) {
                pinChangerCallback.onEidCardCheckFailed(failedReason)
                stop()
            }

            override fun onSecretWrong(triesLeft: SecretWrong) {
                pinChangerCallback.onSecretWrong(triesLeft)
                stop()
            }
        })
        // Runs inside initVariables, before changeFiveDigitPin builds the core process, so the old
        // PIN is already stored in passwordCallback.
        passwordCallback.setPasswordAndProceedIfPossible(transportPinObject)
    }


    private fun initVariables(
        oldFiveDigitPin: TPin,
        newSixDigitPin: Pin,
        pinChangerCallback: PinChangerCallback
    ) {
        // A blocked or deactivated card ends the run by stopping coreProcess; a failed card check
        // only reports NO_EID_CARD and does not stop it.
        cardStatusCallback = CardStatusCallbackImpl(
            onEidCardLost = { pinChangerCallback.onEidCardLost() },
            onEidCardFound = { pinChangerCallback.onEidCardFound() },
            onEidCardCheckFailedWhileCoreProcessRunning = {
                pinChangerCallback.onEidCardCheckFailed(CheckFailedReason.NO_EID_CARD)
            },
            onEidCardBlockedWhileCoreProcessRunning = {
                pinChangerCallback.onProcessTerminated(TerminationReason.CARD_BLOCKED)
                coreProcess?.stop()
            },
            onEidCardCheckDeactivatedWhileCoreProcessRunning = {
                pinChangerCallback.onProcessTerminated(TerminationReason.CARD_DEACTIVATED)
                coreProcess?.stop()
            }
        )
        resultCallback = object : ResultCallback {
            override fun onELNotSupported() {
                pinChangerCallback.onProcessTerminated(TerminationReason.EXTENDED_LENGTH_UNSUPPORTED)
            }

            // Core errors end the run with GENERAL_ERROR; stops are only logged, so the caller
            // receives no callback for them.
            override fun onError() {
                pinChangerCallback.onProcessTerminated(TerminationReason.GENERAL_ERROR)
            }

            override fun onStopped() {
                logger.error("onStopped from core during PinChanger. no cb called.")
            }

            override fun onSuccess() {
                // Only the success path clears the caller's PIN arrays.
                clearPinArray(oldFiveDigitPin.tpin)
                clearPinArray(newSixDigitPin.pin)
                pinChangerCallback.onSuccess()
            }
        }
        initPasswordHandlingCallback(
            pinChangerCallback,
            SecretGenerator.transportPinFromIntArray(oldFiveDigitPin.tpin)
        )
    }

    override fun _useForTestingOnlySetSixthDigitOfOldPin(sixthDigitOfOldPin: Int) {
        this.sixthDigitOfOldPin = sixthDigitOfOldPin
        logger.warn("Sixth digit for old PIN was set. Use this for testing only.")
    }

    @Throws(WrongSecretFormatException::class)
    override fun changeFiveDigitPin(
        oldFiveDigitPin: TPin,
        newSixDigitPin: Pin,
        activity: Activity,
        pinChangerCallback: PinChangerCallback
    ) {
        initVariables(oldFiveDigitPin, newSixDigitPin, pinChangerCallback)
        // The lambda reports NFC_NOT_ACTIVE if the factory invokes it; a null provider ends the
        // call without starting anything.
        val cardProvider = cardProviderFactory.create(activity) {
            pinChangerCallback.onProcessTerminated(
                TerminationReason.NFC_NOT_ACTIVE
            )
        }
        if (cardProvider != null) {
            // A local copy lets the nullable var be smart-cast for the check and the array below.
            val sixthDigit = sixthDigitOfOldPin
            if (sixthDigit != null) {
                logger.warn(
                    "A six-digit old PIN was entered. Starting six-digit to six-digit PIN change now. " +
                            "This feature is for testing only, please do not attempt to use it in production. " +
                            "Any consecutive call of changeFiveDigitPin() will again assume a five-digit-PIN for the old PIN."
                )
                val sixDigitPinChanger = SixDigitPinChangerImpl()
                val can = passwordCallback.can
                if (can != null) {
                    logger.warn("Found previously set CAN which will be used for six digit PIN change")
                    sixDigitPinChanger.setCan(can)
                }
                // old six-digit PIN: the five given digits followed by the test-only sixth digit
                val changeFiveDigitPin = intArrayOf(*oldFiveDigitPin.tpin, sixthDigit)
                sixDigitPinChanger.changeSixDigitPin(
                    Pin(changeFiveDigitPin),
                    Pin(newSixDigitPin.pin),
                    activity,
                    pinChangerCallback,
                )
                // Resetting here means the next call again treats the old PIN as five digits.
                sixthDigitOfOldPin = null
                return
            } else {
                logger.info("Will try a 5-digit to 6-digit PIN change")
                val coreConfig = EidCoreCommunicator.getCoreConfig(cardProvider)
                val changeTransportPin = FactoryProvider.createProcessFactory().changeTransportPin()
                    .config(
                        coreConfig
                    )
                val pin = SecretGenerator.pinFromIntArray(newSixDigitPin.pin)
                // Every callback passed here is the one initVariables built for this call, so the
                // process reports to this call's pinChangerCallback.
                coreProcess = changeTransportPin
                    .newPinCallback(NewPinCallbackImpl(pin))
                    .cardProvider(cardProvider)
                    .callbackDispatcher(callbackDispatcher)
                    .cardStatusCallback(cardStatusCallback)
                    .resultCallback(resultCallback)
                    .passwordCallback(passwordCallback)
                    .build()
                coreProcess?.start()
            }
        }
    }

    override fun setCan(can: Can) {
        val canObject = SecretGenerator.canFromIntArray(can.can)
        // The CAN is stored in the current passwordCallback, where the core process and the
        // six-digit branch above read it.
        passwordCallback.setCan(canObject)
    }

    override fun stop() {
        coreProcess?.stop()
        // The fresh instance drops the stored PIN, the CAN and the previous handling callback.
        passwordCallback = ExtendedPasswordCallbackImpl()
        sixthDigitOfOldPin = null
    }
}
