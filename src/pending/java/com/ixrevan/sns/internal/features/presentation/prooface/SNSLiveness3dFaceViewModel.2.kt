/*
 * Runs a camera-based liveness check screen. Model actions run only while three gates are true,
 * and a session built by LivenessSessionFactory is started and fed with camera frames. UI intents
 * enter through handleIntent and onEvent, and most of them only emit into the shared flows
 * declared below. getState shows the permission and settings steps until settingsNeeded becomes
 * true, and after that it shows viewStateFlow. While a session runs, processSession turns each
 * session state into a view state, a camera state and a progress flag. The session's terminal
 * state goes to TerminationHandler, which maps it to a FinishReason and then to finish or
 * throwError.
 */
package com.ixrevan.sns.internal.features.presentation.prooface

import android.graphics.Bitmap
import android.graphics.RectF
import androidx.camera.core.ImageProxy
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.presentation.base.BaseEvents
import com.ixrevan.sns.core.presentation.base.BaseProgressView
import com.ixrevan.sns.internal.core.common.AppInfo
import com.ixrevan.sns.internal.core.common.FinishOptions
import com.ixrevan.sns.internal.core.common.collectIn
import com.ixrevan.sns.internal.core.common.collectLatestIn
import com.ixrevan.sns.internal.core.domain.facedetector.FaceDetector
import com.ixrevan.sns.internal.core.presentation.camera.CameraExposure
import com.ixrevan.sns.internal.features.data.model.common.AnswerType
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.features.data.model.common.ErrorModel
import com.ixrevan.sns.internal.features.data.model.prooface.FinishReason
import com.ixrevan.sns.internal.features.data.model.prooface.LivenessResult
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.features.data.repository.settings.SettingsRepository
import com.ixrevan.sns.internal.features.presentation.prooface.session.Calibration
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessProgress
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessSessionFactory
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessSessionHandle
import com.ixrevan.sns.internal.features.presentation.prooface.session.SessionConnectionLost
import com.ixrevan.sns.internal.features.presentation.prooface.session.SessionErrorListener
import com.ixrevan.sns.internal.features.presentation.prooface.session.SessionFinished
import com.ixrevan.sns.internal.features.presentation.prooface.session.SessionInitFailure
import com.ixrevan.sns.internal.features.presentation.prooface.session.SessionNetworkError
import com.ixrevan.sns.internal.features.presentation.prooface.session.SessionRunning
import com.ixrevan.sns.internal.features.presentation.prooface.session.SessionStarting
import com.ixrevan.sns.internal.features.presentation.prooface.session.SessionStateItem
import com.ixrevan.sns.internal.features.presentation.prooface.session.SessionTerminalState
import com.ixrevan.sns.internal.features.presentation.prooface.ExecutorTask
import com.ixrevan.sns.internal.features.presentation.prooface.utils.ProofaceLogger
import com.ixrevan.sns.internal.ff.FeatureFlags
import com.ixrevan.sns.internal.log.AppLoggers
import com.ixrevan.sns.internal.log.LoggerType
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import w30.q1_2
import w30.x_2

/**
 * configMapper builds the ViewStateMapper from the result of getStrings, and faceDetectorFactory
 * is used only to build frameProcessor.
 */
internal class SNSLiveness3dFaceViewModel internal constructor(
    val documentType: DocumentType,
    internal val settingsRepository: SettingsRepository,
    private val commonRepository: CommonRepository,
    private val dynamicRepository: DynamicRepository,
    private val sessionFactory: LivenessSessionFactory,
    internal val permissionsChecker: PermissionsStatusChecker,
    private val configMapper: (Any?) -> ViewStateMapper,
    faceDetectorFactory: FaceDetector.Factory,
) : BaseProgressView(
    commonRepository = commonRepository,
    dynamicRepository = dynamicRepository
) {

    /**
     * startCameraSession sets this after attaching the session's collectors and before starting
     * the session. onFrame reads it, and null there means there is no session, so the frame is
     * released.
     */
    internal var livenessSessionHandle: LivenessSessionHandle? = null
    /**
     * Filled on the first getViewStateMapper call and reused after that.
     */
    private var viewStateMapper: ViewStateMapper? = null

    internal val cameraReady = MutableStateFlow(false)
    /**
     * This flow has no replay, so a status that onPermissionsStatus emits before
     * checkPreconditions suspends on first() never reaches that check.
     */
    internal val permissionsStatusEvents: MutableSharedFlow<PermissionsStatus> = MutableSharedFlow()
    internal val permissionsGranted = MutableStateFlow(false)
    /**
     * True marks the preconditions step as done. getState switches from checkPreconditions to
     * viewStateFlow on true, and the value is also the third gate for model actions.
     */
    internal val settingsNeeded = MutableStateFlow<Boolean>(false)
    /**
     * Actions come from onLoadModel and onRetryModel. The flow has no replay or buffer, so an
     * action emitted while nothing collects it is dropped.
     */
    internal val modelActions = MutableSharedFlow<suspend () -> Unit>()
    /**
     * getState exposes this once the preconditions are done. resetState, onBackClicked and
     * startCameraSession all reset it to Empty.
     */
    internal val viewStateFlow = MutableStateFlow<ViewState>(ViewState.Empty)

    internal val terminationHandler = TerminationHandler()

    /**
     * These inputs of cameraStatusFlow are declared above cameraStatus because property
     * initializers run in order. If they were moved below it, cameraStatusFlow would read null
     * fields during construction.
     */
    internal val cameraExposureChanges = MutableSharedFlow<CameraExposure>()
    internal val previewReadyEvents = MutableSharedFlow<Unit>()
    internal val cameraStateTrigger = MutableSharedFlow<Unit>()

    /**
     * Collection starts eagerly in viewModelScope with Disabled as the first value, and
     * createSession hands this flow to every session it builds.
     */
    private val cameraStatus: StateFlow<CameraStatus> = cameraStatusFlow()

    /**
     * The camera configuration the UI should apply. cameraStateFor writes it from session states,
     * resetState writes it too, and it is exposed read-only as cameraState.
     */
    internal val cameraStateInput = MutableStateFlow<CameraState>(CameraState.Disabled)

    val cameraState: StateFlow<CameraState> = cameraStateInput

    /**
     * Declared before frameProcessor, which captures it during construction. The listener is
     * passed to the frame processor and to every session, so errors from both reach
     * onSessionError.
     */
    private val sessionErrorListener = SessionErrorListener { onSessionError(it) }
    private val frameProcessor = ExecutorTask(faceDetectorFactory, sessionErrorListener)

    /**
     * Starts at construction and suspends until permissionsChecker reports the selfie as
     * submitted, then finishes with FinishOptions.Success. If awaitSubmitted never returns, the
     * job stays suspended until viewModelScope is cancelled.
     */
    internal var preloadJob: Job = viewModelScope.launch {
        permissionsChecker.awaitSubmitted()
        ProofaceLogger.logDebug("ViewModel: Selfie already submitted, aborting liveness check")
        finish(FinishOptions.Success())
    }

    init {
        // The latest model action runs only while all three gates are true
        val enabledActions = EnabledFilterFlow(
            combine(
                modelActions,
                CombinedAllTrueFlow(arrayOf(cameraReady, permissionsGranted, settingsNeeded)),
                ActionStatePairSuspend()
            )
        )
        // flatMapLatest cancels an action that is still running as soon as the next enabled action
        // arrives, so a retry replaces a load in progress instead of queuing behind it.
        FunctionMapFlow(enabledActions).distinctUntilChanged()
            .flatMapLatest(InvokeFunctionLambda())
            .collectIn(viewModelScope)
        // Progress is switched on before the IO work is launched. The inner launch uses
        // viewModelScope, so it is a sibling of this coroutine and not its child.
        viewModelScope.launch {
            showProgress(true)
            viewModelScope.launch(
                Dispatchers.IO,
                block = ProgressGuardedLambda(this@SNSLiveness3dFaceViewModel, this@SNSLiveness3dFaceViewModel)
            )
        }
    }

    override fun onHandleError(error: ErrorModel) {
        ProofaceLogger.logDebug("ViewModel: onHandleError $error")
        super.onHandleError(error)

        // Progress is hidden after an error is handled, so the screen does not stay in its loading
        // state over the error.
        showProgress(false)
    }

    /**
     * Stopping the UI, retrying and starting all go through modelActions. They therefore run only
     * when the gates allow, and each one replaces any action still running.
     */
    fun onStopRequested() {
        onRetryModel()
    }

    /**
     * Closing the system-settings dialog marks the preconditions step as done, which also opens
     * the third action gate.
     */
    fun onWriteSettingsClosed() {
        viewModelScope.launch {
            settingsNeeded.emit(true)
        }
    }

    /**
     * The stored refusal makes later checkPreconditions runs skip the settings prompt and set
     * settingsNeeded to true directly.
     */
    fun onWriteSettingsRefused() {
        viewModelScope.launch {
            settingsRepository.markWriteSystemSettingsRefused()
        }
    }

    fun onLoadModel() {
        viewModelScope.launch {
            modelActions.emit(LoadModelLambda(this@SNSLiveness3dFaceViewModel))
        }
    }

    fun onRetryModel() {
        viewModelScope.launch {
            modelActions.emit(RetryModelLambda(this@SNSLiveness3dFaceViewModel))
        }
    }

    /**
     * Clears the screen, waits 60 ms and then finishes as CancelledByUser, which finishWithReason
     * turns into FinishOptions.Cancel.
     */
    private fun onBackClicked() {
        viewModelScope.launch {
            viewStateFlow.emit(ViewState.Empty)
            delay(60L)
            onSessionFinished(FinishReason.CancelledByUser)
        }
    }

    /**
     * On the first call the mapper is built from configMapper using getStrings, and every later
     * call returns the cached one.
     */
    internal suspend fun getViewStateMapper(): ViewStateMapper {
        viewStateMapper?.let { return it }
        val mapper = configMapper.invoke(getStrings())
        viewStateMapper = mapper
        return mapper
    }

    /**
     * A cold flow that getState collects while settingsNeeded is false. It shows PermissionsCheck,
     * waits for the first permissions status, then handles the camera gate and then the settings
     * gate. Example: camera DISABLED with write settings already allowed takes the collector
     * branch for the camera, then sets settingsNeeded to true at once.
     */
    internal fun checkPreconditions(): Flow<ViewState> = flow {
        emit(ViewState.Preconditions.PermissionsCheck)
        val status = permissionsStatusEvents.first()
        if (status.camera == RuntimePermissionStatus.ENABLED) {
            permissionsGranted.emit(true)
        } else {
            x_2(permissionsGranted, InvertBooleanSuspend(), 3).collect(PermissionCompletionCollector(this))
        }
        // The settings prompt appears only when all three hold: writing is not allowed, the
        // feature flag is on, and no earlier refusal is stored. Any other combination marks the
        // step as done.
        if (!status.writeSystemSettingsAllowed && FeatureFlags.writeSystemSettingsCheck.isEnabled() &&
            !settingsRepository.isWriteSystemSettingsRefused()
        ) {
            x_2(settingsNeeded, NegateBooleanSuspend(), 3)
                .collect(PermissionAlertCollector(this@SNSLiveness3dFaceViewModel, this))
        } else {
            settingsNeeded.emit(true)
        }
        ProofaceLogger.logDebug("ViewModel: checkPreconditionsFlow done")
    }

    /**
     * Each new exposure cancels the transform still running for the previous one, and
     * cameraStateTrigger is merged into the same status stream. The result is a hot StateFlow that
     * starts at Disabled.
     */
    fun cameraStatusFlow(): StateFlow<CameraStatus> {
        val exposureFlow = cameraExposureChanges.transformLatest(CameraFlowTransform(this))
        val statusFlow = q1_2.v(exposureFlow, MappingFlow(cameraStateTrigger))
        return x_2(statusFlow, CameraStateLogger(), 4)
            .stateIn(viewModelScope, SharingStarted.Eagerly, CameraStatus.Disabled)
    }

    fun onCameraStopped() {
        viewModelScope.launch {
            cameraStateTrigger.emit(Unit)
        }
    }

    /**
     * Hides progress before finishing with Cancel, as the non-permanent branch of
     * onCameraPermissionDenied also does.
     */
    fun cancelSession() {
        showProgress(false)
        finish(FinishOptions.Cancel)
    }

    fun onPreviewReady() {
        viewModelScope.launch {
            previewReadyEvents.emit(Unit)
        }
    }

    fun onRetryRequested() {
        onLoadModel()
    }

    fun onStartRequested() {
        onLoadModel()
    }

    /**
     * A null config finishes with a NetworkError. The method then returns normally and does not
     * throw or signal the failure to its caller.
     */
    internal suspend fun checkConfig() {
        val config = dynamicRepository.getConfig().data
        if (config == null) {
            onSessionFinished(FinishReason.NetworkError(IOException("Error getting config")))
        }
    }

    /**
     * Goes through getViewStateMapper, so the first call may also build the mapper.
     */
    internal suspend fun emitInitialViewState() {
        val state = getViewStateMapper().initialState()
        viewStateFlow.emit(state)
    }

    /**
     * With camera selection off, a session starts at once on the fixed camera name. With it on,
     * only the initial state is shown, progress is hidden and no session is started here.
     */
    internal suspend fun prepareSession() {
        if (!FeatureFlags.cameraSelection.isEnabled()) {
            startCameraSession("Built-in front camera")
            return
        }
        emitInitialViewState()
        showProgress(false)
    }

    /**
     * Puts the screen and the requested camera configuration back to their starting values.
     */
    internal suspend fun resetState() {
        viewStateFlow.emit(ViewState.Empty)
        cameraStateInput.emit(CameraState.Disabled)
    }

    /**
     * Feeds the permissions gate that init combines and that checkPreconditions waits on.
     */
    fun onPermissionsChanged(granted: Boolean) {
        viewModelScope.launch {
            permissionsGranted.emit(granted)
        }
    }

    /**
     * flatMapConcat runs each inner flow to completion before it takes the next value.
     * checkPreconditions completes, but viewStateFlow never does, so once true is reached, later
     * settingsNeeded changes do not switch this flow back.
     */
    override fun getState(event: BaseProgressView.ScreenContext): Flow<ViewState> =
        settingsNeeded.flatMapConcat { settingsChecked ->
            if (!settingsChecked) checkPreconditions() else viewStateFlow
        }

    /**
     * Collectors are attached before start, and the handle is stored before start so onFrame can
     * reach it while start is suspended. start suspends until the session ends. coroutineScope
     * then waits for the collectors launched into it before this method returns.
     */
    suspend fun startCameraSession(cameraName: String) {
        coroutineScope {
            ProofaceLogger.logDebug("ViewModel: startCameraSession")

            showProgress(true)

            viewStateFlow.emit(ViewState.Empty)

            val newHandle = createSession(this, cameraName)
            processSession(this, newHandle)
            livenessSessionHandle = newHandle

            val terminalState = newHandle.start()

            showProgress(false)
            terminationHandler.handleTermination(terminalState)
        }
    }

    /**
     * Every session shares this view model's cameraStatus and error listener.
     */
    internal fun createSession(scope: CoroutineScope, cameraName: String): LivenessSessionHandle =
        sessionFactory.create(scope, cameraName, cameraStatus, sessionErrorListener)

    /**
     * One session state stream feeds three collectors: view state, camera state and progress. A
     * fourth coroutine runs SessionObserver on the same handle.
     */
    internal fun processSession(scope: CoroutineScope, handle: LivenessSessionHandle) {
        handle.state.collectIn(scope) { state ->
            ProofaceLogger.logDebug("ViewModel: livenessSessionState: $state")
            val viewState = getViewStateMapper().map(state)
            viewStateFlow.emit(viewState)
        }
        handle.state.collectIn(scope) { state ->
            val requiredState = cameraStateFor(state)
            ProofaceLogger.logDebug("ViewModel: required camera state: $requiredState")
            cameraStateInput.emit(requiredState)
        }
        // SessionStarting and camera calibration show progress, while running and finished states
        // hide it.
        handle.state.collectLatestIn(scope) { state ->
            val inProgress = when (state) {
                SessionStarting, is Calibration.Camera -> true
                is SessionFinished, is SessionRunning -> false
            }
            showProgress(inProgress)
        }
        scope.launch(block = SessionObserver(handle, this))
    }

    /**
     * Example: a Custom calibration with exposure 0.5 yields Enabled.Custom(0.5). Auto calibration
     * and running both give Unspecified, and starting and finished turn the camera off.
     */
    internal fun cameraStateFor(state: SessionStateItem): CameraState = when (state) {
        is Calibration.Camera.Custom -> CameraState.Enabled.Custom(state.exposure)
        Calibration.Camera.Auto, is SessionRunning -> CameraState.Enabled.Unspecified
        SessionStarting, is SessionFinished -> CameraState.Disabled
    }

    /**
     * When there is no session, or processFrame does not return true, release is called here. When
     * the session accepts the frame, this lambda does not release it.
     */
    fun onFrame(frame: ImageProxy, rect: RectF, scale: Float) {
        frameProcessor.process(frame) { release ->
            if (livenessSessionHandle?.processFrame(frame, rect, scale) != true) {
                release()
            }
        }
    }

    /**
     * Only this class's own Intent subtypes are handled. Any other BaseProgressView intent is
     * logged and ignored.
     */
    override fun handleIntent(intent: BaseProgressView.Intent) {
        if (intent is Intent) {
            onEvent(intent)
            return
        }
        ProofaceLogger.logDebug("ViewModel: Unknown intent: $intent")
    }

    /**
     * The when covers every subtype of the sealed Intent interface, so adding a subtype needs a
     * branch here for the code to compile.
     */
    fun onEvent(event: Intent) {
        ProofaceLogger.logDebug("ViewModel: intent: $event")

        when (event) {
            is Intent.OnCameraReady -> onCameraReady(event.exposure)
            is Intent.OnCameraStopped -> onCameraStopped()
            is Intent.OnCameraError -> onCameraError(event.error)
            is Intent.OnPermissionsStatusGathered -> onPermissionsStatus(event.status)
            is Intent.OnCameraPermissionDenied -> onCameraPermissionDenied(event.permanently)
            is Intent.OnCameraPermissionsUpdated -> onPermissionsChanged(event.granted)
            is Intent.OnPreviewReady -> onPreviewReady()
            is Intent.OnUiStarted -> onStartRequested()
            is Intent.OnUiStopped -> onStopRequested()
            is Intent.OnTryAgainClicked -> {
                onRetryRequested()
            }
            is Intent.OnBackClicked -> onBackClicked()
            is Intent.OnLackOfCameraPermissionDialogCancel -> cancelSession()
            is Intent.OnWriteSystemSettingsRefused -> onWriteSettingsRefused()
            is Intent.OnWriteSystemSettingsPermissionDialogClosed -> onWriteSettingsClosed()
        }
    }

    /**
     * A non-permanent denial ends the screen with Cancel. A permanent one instead shows a dialog
     * built from three localized strings and leaves the screen open.
     */
    private fun onCameraPermissionDenied(permanently: Boolean) {
        if (!permanently) {
            showProgress(false)
            finish(FinishOptions.Cancel)
            return
        }
        viewModelScope.launch {
            val message = getString("sns_alert_lackOfCameraPermissions")
            val positive = getString("sns_alert_action_settings")
            val negative = getString("sns_alert_action_cancel")
            fireEvent(
                BaseEvents.WriteSettingsDialog(
                    message = message,
                    positiveButtonText = positive,
                    negativeButtonText = negative,
                )
            )
        }
    }

    fun onPermissionsStatus(status: PermissionsStatus) {
        viewModelScope.launch {
            permissionsStatusEvents.emit(status)
        }
    }

    fun onCameraReady(exposure: CameraExposure) {
        viewModelScope.launch {
            cameraExposureChanges.emit(exposure)
        }
    }

    /**
     * Finishes first and then logs, so the error goes both through throwError and through
     * onSessionError.
     */
    private fun onCameraError(error: java.lang.Exception) {
        onSessionFinished(FinishReason.Error(error))
        onSessionError(error)
    }

    /**
     * The on-screen message appears only in debug builds. The two logger calls run every time,
     * with an empty message when the throwable has none.
     */
    internal fun onSessionError(e: Throwable) {
        if (AppInfo.isDebug()) {
            fireEvent(BaseEvents.ScreenEvent("Error: ${e.message}"))
        }

        ProofaceLogger.logDebug("ViewModel: ERROR: ${e.message}")
        AppLoggers.get(LoggerType.KIBANA).e("Prooface", e.message ?: "", e)
    }

    /**
     * Every finish goes through TerminationHandler, so one mapping decides the outcome.
     */
    internal fun onSessionFinished(reason: FinishReason) {
        terminationHandler.finishWithReason(reason)
    }

    /**
     * Reaches sessions through cameraStatus. Enabled carries the exposure and whether the preview
     * is ready.
     */
    sealed interface CameraStatus {
        data object Disabled : CameraStatus

        data class Enabled(val exposure: CameraExposure, val previewReady: Boolean) : CameraStatus
    }

    companion object

    /**
     * Maps how a session ended onto the base view's finish and throwError calls. It is an inner
     * class so it can reach those calls and documentType.
     */
    inner class TerminationHandler {

        /**
         * Terminal states that match no branch are ignored. A network error is wrapped in
         * SNSException.Network, finished and also logged, while a completed session passes its
         * result to handleResult, which finishes asynchronously.
         */
        fun handleTermination(terminalState: SessionTerminalState) {
            ProofaceLogger.logDebug("ViewModel: handleTermination: terminalState: $terminalState")
            when {
                terminalState is SessionNetworkError -> {
                    val network = SNSException.Network(terminalState.error)
                    finishWithReason(FinishReason.NetworkError(network))
                    onSessionError(network)
                }
                terminalState == SessionInitFailure ->
                    finishWithReason(FinishReason.Error(IllegalStateException("Liveness init failure")))
                terminalState == SessionConnectionLost ->
                    finishWithReason(FinishReason.NetworkError(IOException()))
                terminalState is SessionTerminalState.Completed ->
                    handleResult(terminalState.response.result)
            }
        }

        fun handleResult(result: LivenessResult) {
            viewModelScope.launch(
                block = SessionCompletedHandler(result, this@SNSLiveness3dFaceViewModel, this)
            )
        }

        /**
         * Example: Green finishes as Approved whether or not it is final. Red finishes as Rejected
         * only when final and as Declined otherwise, and any other answer, including null, is
         * Declined.
         */
        internal fun finishWithAnswer(isFinal: Boolean, answer: String?) {
            finishWithReason(
                if (answer == AnswerType.Green.value) {
                    FinishReason.Approved
                } else if (answer == AnswerType.Red.value && isFinal) {
                    FinishReason.Rejected
                } else {
                    FinishReason.Declined
                }
            )
        }

        /**
         * Approved and Rejected both end as success. CancelledByUser, Stopped and Declined end as
         * Cancel, and both error kinds go to throwError with the document type value.
         */
        fun finishWithReason(reason: FinishReason) {
            ProofaceLogger.logDebug("ViewModel: finishWithReason: $reason")

            when (reason) {
                is FinishReason.Approved, is FinishReason.Rejected -> finish(FinishOptions.Success())
                is FinishReason.CancelledByUser -> finish(FinishOptions.Cancel)
                is FinishReason.Error -> throwError(reason.error, documentType.value)
                is FinishReason.NetworkError -> throwError(reason.error, documentType.value)
                FinishReason.Stopped, FinishReason.Declined -> finish(FinishOptions.Cancel)
            }
        }
    }

    /**
     * The result icon carried by ViewState.SessionResult.
     */
    enum class Icon {
        APPROVED,
        PENDING,
        REJECTED
    }

    sealed interface Intent : BaseProgressView.Intent {
        data object OnBackClicked : Intent

        data class OnCameraError(val error: java.lang.Exception) : Intent

        data class OnCameraPermissionDenied(val permanently: Boolean) : Intent

        data class OnCameraPermissionsUpdated(val granted: Boolean) : Intent

        data class OnCameraReady(val exposure: CameraExposure) : Intent

        data object OnCameraStopped : Intent

        data object OnLackOfCameraPermissionDialogCancel : Intent

        data class OnPermissionsStatusGathered(val status: PermissionsStatus) : Intent

        data object OnPreviewReady : Intent

        data object OnTryAgainClicked : Intent

        data object OnUiStarted : Intent

        data object OnUiStopped : Intent

        data object OnWriteSystemSettingsPermissionDialogClosed : Intent

        data object OnWriteSystemSettingsRefused : Intent
    }

    /**
     * The camera counts as granted only for ENABLED. Both DISABLED values take the same branch in
     * checkPreconditions.
     */
    data class PermissionsStatus(
        val writeSystemSettingsAllowed: Boolean,
        val camera: RuntimePermissionStatus
    )

    /**
     * Produced by cameraStateFor. Custom carries a fixed exposure value and Unspecified carries
     * none.
     */
    sealed interface CameraState {
        data object Disabled : CameraState

        sealed interface Enabled : CameraState {
            data class Custom(val exposure: Float) : Enabled

            data object Unspecified : Enabled
        }
    }

    enum class RuntimePermissionStatus {
        ENABLED,
        DISABLED,
        DISABLED_PERMANENTLY
    }

    data class TryAgainButtonState(val text: CharSequence?)

    /**
     * Empty is both the starting state and the cleared state, and the Preconditions values belong
     * to the permissions and settings step.
     */
    sealed class ViewState : BaseProgressView.ViewState.Content() {
        data object Empty : ViewState()

        data class InProgress(
            val hint: CharSequence?,
            val status: LivenessProgress.Status
        ) : ViewState()

        sealed class Preconditions : ViewState() {
            data object CameraPermissionsDialog : Preconditions()

            data object PermissionsCheck : Preconditions()

            data class WriteSystemSettingsDialog(val warningDialog: WriteSettingsDialog) : Preconditions()
        }

        data class Processing(
            val hint: CharSequence?,
            val blurredImage: Bitmap?
        ) : ViewState()

        data class SessionResult(
            val icon: Icon,
            val title: CharSequence?,
            val subTitle: CharSequence?,
            val tryAgainButtonState: TryAgainButtonState?
        ) : ViewState()
    }

    /**
     * Contents of a settings dialog, with every text optional.
     */
    data class WriteSettingsDialog(
        val message: CharSequence?,
        val buttonPositive: CharSequence?,
        val buttonNegative: CharSequence?,
        val buttonNeutral: CharSequence?
    )
}
