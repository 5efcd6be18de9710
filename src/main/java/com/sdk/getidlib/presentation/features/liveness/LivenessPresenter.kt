/*
 * Runs the liveness-check screen. It sets up the toolbar and logo, then turns the liveness
 * repository's callbacks (connecting, tasks, warnings, failures, success) into view commands with
 * translated text. The presenter passes itself to the repository as both events listener and
 * detect listener. Camera frames are forwarded only while isNeedToWaiting is true: startTask sets
 * it, and taskComplete or stopSendingFrames clears it. Dialog clicks either restart the whole
 * session through init or, for warnings, ask for the next task after a pause on a background
 * coroutine. onStop disposes the repository before running the base stop logic.
 */
package com.sdk.getidlib.presentation.features.liveness

import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.Localization.Companion.translation
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.liveness.LivenessRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.entity.events.GetIDError
import com.sdk.getidlib.model.entity.liveness.FaceActionEnum
import com.sdk.getidlib.model.entity.liveness.LivenessResponse
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LivenessPresenter(
    private val livenessRepository: LivenessRepository,
    private val documentTypeRepository: DocumentTypeRepository,
    private val setupRepository: SetupRepository
) : BasePresenterImpl<LivenessContract.View>(), LivenessContract.Presenter, EventsListener, DetectListener {

    override lateinit var view: LivenessContract.View
    override var flowScreen: String = Screens.LivenessCheck.screenKey
    override var eventScreenName: String = "liveness"
    override var formTitleScreen: String? = null

    /**
     * Gate for sendFrame: true only between startTask and the next taskComplete or
     * stopSendingFrames, so frames captured outside a task are dropped.
     */
    private var isNeedToWaiting = false

    override fun onStart() {
        super.onStart()
        view.changeToolbarMode(ActionBarMode.BACK)
        changeToolbarTitle()
        view.setLogo(setupRepository.customLogo)
    }

    override fun onStop() {
        // The repository is released before the base class runs its own stop handling.
        livenessRepository.dispose()
        super.onStop()
    }

    private fun changeToolbarTitle() {
        view.changeToolbarTitle(translation(TranslationKey.TOOLBAR_HEADER))
    }

    private fun giveTask() {
        GlobalScope.launch(Dispatchers.IO) {
            // Short pause before asking the server for the next task; a closed socket reconnects
            // off the main thread
            delay(2000L)
            livenessRepository.giveTask()
        }
    }

    private fun handleSessionError(sessionError: String?) {
        // Null or unrecognised session error codes fall through to the generic
        // something-went-wrong message.
        when (sessionError) {
            "timeout" -> view.showLivenessWarning(translation(TranslationKey.LIVENESS_ERRORS_TIMEOUT))
            "tooManyFrames" -> view.showLivenessWarning(translation(TranslationKey.LIVENESS_ERRORS_TOOMANYFRAMES))
            "slowConnection" -> view.showLivenessWarning(translation(TranslationKey.LIVENESS_ERRORS_SLOWCONNECTION))
            "tooManyWarnings" -> view.showLivenessWarning(
                translation(TranslationKey.LIVENESS_ERRORS_FOLLOWINSTRUCTIONS)
            )
            else -> view.showLivenessWarning(translation(TranslationKey.ERRORS_SHARED_SOMETHINGWENTWRONG))
        }
    }

    private fun setupDetectListener() {
        livenessRepository.setupDetectListener(this)
    }

    override fun isRTL(): Boolean {
        return documentTypeRepository.getIsRTL()
    }

    override fun onClickStatusOkDialog() {
        val activeFlow = flowRepository.activeFlows
        // indexOfFirst returns -1 when the liveness screen is absent and 0 when it is first, and
        // both skip this block. For example, with flows [Document, LivenessCheck] the index is 1,
        // so the presenter navigates back and drops LivenessCheck from the active flow list.
        // onClickAgree runs in every case.
        if (activeFlow.indexOfFirst { it.name == Screens.LivenessCheck.screenKey } > 0) {
            onBackPressed()
            flowRepository.updateFlowsList(flows = activeFlow.filter { it.name != Screens.LivenessCheck.screenKey })
        }
        onClickAgree()
    }

    override fun onClickStatusErrorDialog() {
        // Error and info dialogs both restart the session the same way: register this presenter as
        // detect listener first, then init the repository with it as events listener.
        setupDetectListener()
        livenessRepository.init(this)
    }

    override fun onClickStatusInfoDialog() {
        setupDetectListener()
        livenessRepository.init(this)
    }

    override fun onClickStatusWarningDialog() {
        // Unlike the error and info dialogs, a warning keeps the current session and only requests
        // a fresh task after the delay in giveTask.
        giveTask()
    }

    override fun onClickToGoSettings() {
        view.openAppSettings()
        // The flow exits right after opening system settings, so returning from settings does not
        // resume this screen.
        exit()
    }

    override fun permissionDenied() {
        view.changeCameraPermissionLayoutVisibility(true)
    }

    override fun recognized() {
        view.showLivenessCommandGood()
    }

    override fun sendFrame(data: ByteArray?) {
        // Both out-of-task frames and null frames are discarded.
        if (isNeedToWaiting && data != null) {
            livenessRepository.sendFrame(data)
        }
    }

    override fun showFatalErrorScreen(error: GetIDError) {
        // The failure event is reported for every error, including ones that reach else and show
        // no screen.
        eventsRepository.verificationFlowFail(error)
        // Only these two errors produce an error screen, each with a single okay button. Any other
        // value returns silently after the event above.
        when (error) {
            GetIDError.INVALID_LIVENESS_TOKEN -> view.showErrorScreen(
                title = translation(TranslationKey.ERRORS_SHARED_INVALIDTOKEN),
                subtitle = translation(TranslationKey.ERRORS_SHARED_CONTACTSERVICEPROVIDER),
                positiveButtonText = getStringRes(R.string.okay),
                negativeButtonText = null
            )
            GetIDError.UNSUPPORTED_LIVENESS_VERSION -> view.showErrorScreen(
                title = translation(TranslationKey.ERRORS_LIVENESS_UNSUPPORTEDVERSION),
                subtitle = translation(TranslationKey.ERRORS_SHARED_CONTACTSERVICEPROVIDER),
                positiveButtonText = getStringRes(R.string.okay),
                negativeButtonText = null
            )
            else -> return
        }
    }

    override fun startRecognize() {
        view.showLivenessInfoDialog()
    }

    override fun startTask(task: String) {
        isNeedToWaiting = true
        // An unrecognised task string still shows the smile command, and frames keep flowing
        // because isNeedToWaiting was already set.
        when (task) {
            FaceActionEnum.TURN_LEFT.action -> view.showLivenessCommandTurnLeft()
            FaceActionEnum.TURN_RIGHT.action -> view.showLivenessCommandTurnRight()
            FaceActionEnum.SMILE.action -> view.showLivenessCommandSmile()
            FaceActionEnum.CLOSE_EYES.action -> view.showLivenessCommandCloseEyes()
            FaceActionEnum.CLOSE_ANY_EYE.action -> view.showLivenessCommandCloseAnyEyes()
            else -> view.showLivenessCommandSmile()
        }
    }

    override fun stopSendingFrames() {
        isNeedToWaiting = false
    }

    override fun success() {
        // Switches to the main dispatcher so the view calls run on the main thread whatever thread
        // delivered the callback.
        GlobalScope.launch(Dispatchers.Main) {
            view.showLivenessLoading(translation(TranslationKey.LIVENESS_SESSION_SUCCESS))
            onClickAgree(setupRepository)
        }
    }

    override fun taskComplete() {
        // Frame sending stops as soon as the task is done, before the next task arrives through
        // startTask.
        isNeedToWaiting = false
        view.showLivenessCommandGood()
    }

    override fun warning(warning: LivenessResponse.LivenessWarning?) {
        // A null warning gives a null type and lands in else. The otherAction branch requires
        // warning.otherAction to be non-null, as the !! asserts.
        when (warning?.warningType) {
            "timeout" -> view.showLivenessWarning(translation(TranslationKey.LIVENESS_ERRORS_TIMEOUT))
            "sessionError" -> handleSessionError(warning.sessionError)
            "faceTooSmall" -> view.showLivenessWarning(translation(TranslationKey.LIVENESS_ERRORS_FACETOOSMALL))
            "otherAction" -> view.showLivenessWarningOtherAction(
                warning.otherAction!!.detected,
                warning.otherAction.task
            )
            else -> view.showLivenessWarning(translation(TranslationKey.ERRORS_SHARED_SOMETHINGWENTWRONG))
        }
    }

    override fun connecting() {
        // Shown while the repository is establishing its connection. Later callbacks such as
        // startTask or failure replace it.
        view.showLivenessLoading(translation(TranslationKey.LIVENESS_ESTABLISHING_CONNECTION))
    }

    override fun failure(error: String) {
        // Recoverable problems (timeout, noFace, multipleFaces, slowConnection, tooManyWarnings,
        // faceTooSmall, unknown codes) show an inline warning, whose dialog leads to giveTask.
        // livenessServerUnavailable and serviceError show an error screen whose callback restarts
        // the session through onClickStatusInfoDialog. lowConfidence offers only a close button.
        when (error) {
            "timeout" -> view.showLivenessWarning(translation(TranslationKey.LIVENESS_ERRORS_TIMEOUT))
            "noFace" -> view.showLivenessWarning(translation(TranslationKey.LIVENESS_ERRORS_NOFACE))
            "lowConfidence" -> view.showErrorScreen(
                title = translation(TranslationKey.LIVENESS_ERRORS_LOWCONFIDENCE),
                subtitle = translation(TranslationKey.ERRORS_SHARED_TRYAGAINORCONTACTSUPPORT),
                positiveButtonText = null,
                negativeButtonText = translation(TranslationKey.POPUP__CLOSE)
            )
            "multipleFaces" -> view.showLivenessWarning(translation(TranslationKey.LIVENESS_ERRORS_MULTIPLEFACES))
            "slowConnection" -> view.showLivenessWarning(translation(TranslationKey.LIVENESS_ERRORS_SLOWCONNECTION))
            "livenessServerUnavailable" -> view.showErrorScreen(
                title = translation(TranslationKey.ERRORS_SHARED_SOMETHINGWENTWRONG),
                subtitle = translation(TranslationKey.ERRORS_SHARED_CONTACTSERVICEPROVIDER),
                positiveButtonText = translation(TranslationKey.GLOBAL_SHARED_TRYAGAIN),
                negativeButtonText = translation(TranslationKey.POPUP__CLOSE)
            ) { onClickStatusInfoDialog() }
            "tooManyWarnings" -> view.showLivenessWarning(
                translation(TranslationKey.LIVENESS_ERRORS_FOLLOWINSTRUCTIONS)
            )
            "serviceError" -> view.showErrorScreen(
                title = translation(TranslationKey.ERRORS_SHARED_SOMETHINGWENTWRONG),
                subtitle = translation(TranslationKey.ERRORS_SHARED_CONTACTSERVICEPROVIDER),
                negativeButtonText = translation(TranslationKey.POPUP__CLOSE),
                positiveButtonText = getStringRes(R.string.okay)
            ) { onClickStatusInfoDialog() }
            "faceTooSmall" -> view.showLivenessWarning(translation(TranslationKey.LIVENESS_ERRORS_FACETOOSMALL))
            else -> view.showLivenessWarning(translation(TranslationKey.LIVENESS_ERRORS_FOLLOWINSTRUCTIONS))
        }
    }
}
