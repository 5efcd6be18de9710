/*
 * Connects an eID core authentication process to the library's CoreCommunicatorCallback, turning
 * card, state and result events from the core into library events. startCanAuthenticate and
 * startPinAuthenticate build a process through the injected ProcessFactory and register this
 * object as its result callback, along with the shared password, card-status and authentication
 * callbacks. If an older process is still running, it is stopped first, and the new one starts
 * from onStopped. A refresh address and certificate serial number captured during the run are
 * reported on success, or passed to the error caller on failure or stop. Password data is
 * discarded after every terminal event.
 */
package de.zalvenex.library.api.core

import de.zalvenex.eid.callback.CallbackDispatcher
import de.zalvenex.eid.card.DefaultCardConnectionVerifier
import de.zalvenex.eid.card.api.CardProvider
import de.zalvenex.eid.core.api.ProcessFactory
import de.zalvenex.eid.core.api.callbacks.AuthenticationCallback
import de.zalvenex.eid.core.api.callbacks.AuthenticationResultCallback
import de.zalvenex.eid.core.api.callbacks.CertificateDescription
import de.zalvenex.eid.core.api.chat.CHAT
import de.zalvenex.eid.core.api.passwords.CardAccessNumber
import de.zalvenex.eid.core.api.passwords.Password
import de.zalvenex.eid.core.api.process.Config
import de.zalvenex.eid.core.api.process.ConfigBuilder
import de.zalvenex.eid.core.api.process.CoreProcess
import de.zalvenex.eid.core.support.Optional
import de.zalvenex.library.LogUtil
import de.zalvenex.library.api.SharedPasswordHandlingCallback
import de.zalvenex.library.api.di.GlobalKodein
import de.zalvenex.library.core.CardStatusCallbackImpl
import de.zalvenex.library.core.CoreCommunicatorCallback
import de.zalvenex.library.core.ProgressCalculator
import de.zalvenex.library.network.RefreshAddressWithErrorCaller
import de.zalvenex.library.network.model.RefreshAddress
import org.kodein.di.DIAware
import org.kodein.di.instance
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean

internal class EidCoreCommunicator<PasswordT : Password>(
    private val coreCommunicatorCallback: CoreCommunicatorCallback
) : AuthenticationResultCallback,
    ProgressCalculator.ProgressReceiver, DIAware {

    private val logger = LogUtil.getLogger(EidCoreCommunicator::class.java)
    override val di = GlobalKodein.kodein
    /**
     * The process currently in use; each start replaces it, and stop, onCardBlocked and
     * onCardDeactivated act on it.
     */
    private var coreProcess: CoreProcess? = null
    /**
     * Filled in by the authentication callback during a run; while it is null, error paths and
     * onSuccess report nothing about refresh addresses.
     */
    private var refreshAddress: RefreshAddress? = null
    private var certificateSerialNumber: Int? = null
    /**
     * A deferred start, run either immediately or from onStopped once the old process ends; it
     * sets itself back to null so later onStopped calls do not start anything.
     */
    private var startCoreTask: (() -> Unit)? = null

    // cardWasAlreadyFound is set to false at start of new authentication and set to true on first state completed.
    // If card is not found and other workflow sequence is used than card found, this variable is used to send card found event manually
    private var cardWasAlreadyFound = false

    /**
     * Replaced with a fresh flag at the start of each CAN authentication so that run can send
     * onReadyToScan once.
     */
    private var waitingForCardAlreadySent = AtomicBoolean(false)

    private val refreshAddressWithErrorCaller: RefreshAddressWithErrorCaller by instance()
    private val progressCalculator: ProgressCalculator<AuthenticationCallback.State> by instance()

    /**
     * cleanPinData replaces this with a new empty instance, so the setters below always act on the
     * instance held at the time of the call.
     */
    var passwordCallbackImpl: ExtendedPasswordCallbackImpl<PasswordT> =
        ExtendedPasswordCallbackImpl()
    private val coreProcessFactory: ProcessFactory by instance()

    /**
     * These method references are handed to every process built by the start methods, so card
     * events from any run land in this object.
     */
    var cardStatusCallbackImpl = CardStatusCallbackImpl(
        this::onCardLost,
        this::onCardFound,
        this::onWrongCard,
        this::onCardBlocked,
        this::onCardDeactivated,
        this::onWaitingForCard
    )
    /**
     * The last two lambdas only record values for later use by onSuccess and
     * callRefreshAddressWithErrorIfAvailable.
     */
    var coreAuthenticationCallbackImpl = CoreAuthenticationCallbackImpl(
        this::onStateChanged,
        EidCoreCommunicatorClosure8(this),
        { refreshAddress: RefreshAddress ->
            this.refreshAddress = refreshAddress
            logger.info("RefreshAddress determined")
        },
        { certificateSerialNumber: Int? ->
            this.certificateSerialNumber = certificateSerialNumber
        }
    )

    /*  We don't want to send onReadyToScan() event multiple times  */
    private fun onWaitingForCard() {
        // compareAndSet lets only the first waiting-for-card event after a reset through, even if
        // events arrive on several threads.
        if (waitingForCardAlreadySent.compareAndSet(false, true)) {
            coreCommunicatorCallback.onReadyToScan()
        }
    }

    private fun callRefreshAddressWithErrorIfAvailable() {
        val refreshAddress = this.refreshAddress
        if (refreshAddress != null) {
            refreshAddressWithErrorCaller.callRefreshAddressWithErrorExpected(refreshAddress)
        }
    }

    private fun cleanPinData() {
        passwordCallbackImpl = ExtendedPasswordCallbackImpl()
    }

    /**
     * The start task is stored before the running check so that onStopped can run it when the old
     * instance finishes stopping.
     */
    private fun startAuthenticate(coreProcessCreator: () -> CoreProcess) {
        startCoreTask = {
            logger.info("will start new core instance")
            coreProcess = coreProcessCreator.invoke()
            coreProcess?.start()
            startCoreTask = null
        }

        // A null coreProcess makes this comparison false, so the very first call starts at once.
        if (coreProcess?.isRunning() == true) {
            logger.info("Old core instance is still running, will stop it first")
            coreProcess?.stop()
        } else {
            startCoreTask?.invoke()
        }
    }

    /**
     * PIN data is cleared before the error is reported and the process is stopped, so nothing
     * entered earlier is reused afterwards.
     */
    fun onCardBlocked() {
        cleanPinData()
        coreCommunicatorCallback.onCardBlockedError()
        coreProcess?.stop()
    }

    internal fun onCardDeactivated() {
        cleanPinData()
        coreCommunicatorCallback.onCardDeactivated()
        coreProcess?.stop()
    }

    /**
     * Also used from onStateChanged when the core reaches card communication without having sent a
     * card-found event.
     */
    fun onCardFound() {
        cardWasAlreadyFound = true
        coreCommunicatorCallback.onEidCardFound()
        progressCalculator.start()
    }

    fun onCardLost() {
        // Card-lost events that arrive before any card was found are only logged and not
        // forwarded.
        if (cardWasAlreadyFound) {
            coreCommunicatorCallback.onEidCardLost()
        } else {
            logger.info("Do not dispatch onCardLost() event from core as card was not yet found")
        }
    }

    /**
     * All core error callbacks follow the same pattern: clear password data, report a specific
     * error, then pass the refresh address to the error caller if one is known.
     */
    override fun onCardUnrecoverablyLost() {
        logger.warn("onCardUnrecoverablyLost")
        cleanPinData()
        coreCommunicatorCallback.onEidCardPermanentlyLostError()
        callRefreshAddressWithErrorIfAvailable()
    }

    /**
     * Either argument may be null; the translators receive it as given, and their maps are
     * forwarded together.
     */
    fun onCertificateAndChatObtained(certificateDescription: CertificateDescription?, chat: CHAT?) {
        val translatedCertificateDescription =
            CertificateDescriptionTranslator(certificateDescription).certificateMap
        val translatedCHAT =
            ChatDataTranslator(chat).translatedChat

        coreCommunicatorCallback.onChatAndCertAvailable(
            translatedCertificateDescription,
            translatedCHAT
        )
    }

    override fun onConnectionError() {
        logger.warn("onConnectionError")
        cleanPinData()
        coreCommunicatorCallback.onConnectionTimeout()
        callRefreshAddressWithErrorIfAvailable()
    }

    override fun onELNotSupported() {
        logger.warn("onELNotSupported")
        cleanPinData()
        coreCommunicatorCallback.onElNotSupportedError()
        callRefreshAddressWithErrorIfAvailable()
    }

    override fun onError() {
        logger.warn("onError")
        cleanPinData()
        coreCommunicatorCallback.onCorePaosError()
        callRefreshAddressWithErrorIfAvailable()
    }

    /**
     * Progress values come from the ProgressCalculator, which is started in onCardFound and fed by
     * onStateChanged.
     */
    override fun onNewProgress(newProgress: Int) {
        coreCommunicatorCallback.onProgressChanged(newProgress)
    }

    internal fun onStateChanged(newState: AuthenticationCallback.State) {
        logger.info("onStateChanged() ${newState.name} cardWasAlreadyFound = $cardWasAlreadyFound")
        // For example, if PACE_COMPLETED arrives while cardWasAlreadyFound is false, onCardFound
        // fires the found event and starts the calculator before this state is used for progress.
        if (newState == FIRST_NEW_STATE_AFTER_ACTUAL_CARD_COMMUNICATION_STARTED && !cardWasAlreadyFound) {
            logger.info("Dispatch onEidCardFound() cb because was not sent before")
            onCardFound()
        }
        progressCalculator.calculateNewProgressBasedOnState(newState)
    }

    /**
     * Reports the refresh address as an error case, then runs any pending start, which is how a
     * restart requested in startAuthenticate continues.
     */
    override fun onStopped() {
        logger.warn("onStopped")
        callRefreshAddressWithErrorIfAvailable()
        startCoreTask?.invoke()
    }

    override fun onSuccess() {
        logger.info("onSuccess")
        cleanPinData()
        val refreshAddress = this.refreshAddress
        // The serial number may still be null here and is forwarded as it is.
        if (refreshAddress != null) {
            coreCommunicatorCallback.onRefreshAddressDetermined(refreshAddress, certificateSerialNumber)
        }
    }

    fun onWrongCard() {
        coreCommunicatorCallback.onWrongCard()
    }

    fun setCanForRemoteIdent(can: CardAccessNumber) {
        passwordCallbackImpl.setCan(can)
    }

    fun setOnCanWrongForOnsiteCallback(callback: () -> Unit) {
        passwordCallbackImpl.setOnsiteCanWrongCallback(callback)
    }

    fun setPasswordAndProceedIfPossible(password: PasswordT) {
        // A new password begins a new attempt, so the card must be found again before lost events
        // are forwarded.
        cardWasAlreadyFound = false
        passwordCallbackImpl.setPasswordAndProceedIfPossible(password)
    }

    fun setPasswordHandlingCallback(passwordHandlingCallback: SharedPasswordHandlingCallback) {
        passwordCallbackImpl.setPasswordHandlingCallback(passwordHandlingCallback)
    }

    fun startCanAuthenticate(
        tcTokenUrl: URL,
        cardProvider: CardProvider,
        callbackDispatcher: CallbackDispatcher?
    ) {
        // Only the CAN path resets this flag here; startPinAuthenticate keeps the current flag.
        waitingForCardAlreadySent = AtomicBoolean(false)

        startAuthenticate {
            // This builder runs later inside startCoreTask, not at the moment this method is
            // called.
            return@startAuthenticate coreProcessFactory.canAuthentication()
                .config(getCoreConfig(cardProvider, EidCoreCommunicatorStartCanAuthenticateClosure1x1(this)))
                .tcTokenUrl(tcTokenUrl)
                .authenticationCallback(coreAuthenticationCallbackImpl)
                .cardProvider(cardProvider)
                .callbackDispatcher(callbackDispatcher)
                .cardStatusCallback(cardStatusCallbackImpl)
                .resultCallback(this)
                .passwordCallback(passwordCallbackImpl)
                .build()
        }

    }

    fun startPinAuthenticate(
        tcTokenUrl: URL,
        cardProvider: CardProvider,
        callbackDispatcher: CallbackDispatcher?
    ) {
        startAuthenticate {
            coreProcessFactory.pinAuthentication()
                .config(getCoreConfig(cardProvider, EidCoreCommunicatorStartPinAuthenticateClosure1x1(this)))
                .tcTokenUrl(tcTokenUrl)
                .authenticationCallback(coreAuthenticationCallbackImpl)
                .cardProvider(cardProvider)
                .callbackDispatcher(callbackDispatcher)
                .cardStatusCallback(cardStatusCallbackImpl)
                .resultCallback(this)
                .passwordCallback(passwordCallbackImpl)
                .build()
        }
    }

    /**
     * Clearing the PIN data after stopping means a restarted process gets a new, empty password
     * callback.
     */
    fun stop() {
        coreProcess?.stop()

        cleanPinData()
    }

    companion object {
        /**
         * Passed to DefaultCardConnectionVerifier as its check interval in milliseconds and its
         * number of iterations.
         */
        private const val CARD_STABILITY_CHECK_INTERVAL_MS: Long = 125
        private const val CARD_STABILITY_CHECK_ITERATIONS = 12
        private const val ISO_DEP_TIMEOUT_DURING_PINGING = 300
        private const val ISO_DEP_TIMEOUT_AFTER_PINGING = 5000

        // Once this state is reached the card is present, even if no card-found event was dispatched
        private val FIRST_NEW_STATE_AFTER_ACTUAL_CARD_COMMUNICATION_STARTED =
            AuthenticationCallback.State.PACE_COMPLETED

        /**
         * Builds a Config whose only setting is a card connection verifier. The verifier's
         * callback wraps cardProvider together with the optional pinging-completed callback, which
         * the start methods supply.
         */
        internal fun getCoreConfig(cardProvider: CardProvider, pingingCompletedCallback: (() -> Unit)? = null): Config {
            val cardConnectionVerifierCallback =
                EidCoreCommunicatorCompanionGetCoreConfigCardConnectionVerifierCallbackClosure(
                    cardProvider,
                    pingingCompletedCallback
                )
            return ConfigBuilder()
                .cardConnectionVerifier(
                    Optional.of(
                        DefaultCardConnectionVerifier(
                            CARD_STABILITY_CHECK_INTERVAL_MS,
                            CARD_STABILITY_CHECK_ITERATIONS,
                            true,
                            Optional.of(cardConnectionVerifierCallback),
                            false,
                            true,
                            true
                        )
                    )
                )
                .build()
        }
    }
}
