package com.sdk.getidlib.presentation.global

import androidx.annotation.StringRes

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.navigation.FlowRouter
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.app.navigation.SupportAppScreen
import com.sdk.getidlib.model.app.flow.FlowScreenPositionState
import com.sdk.getidlib.model.entity.base.BaseResponse
import com.sdk.getidlib.model.entity.events.GetIDError
import com.sdk.getidlib.model.data.repository.events.EventsRepository
import com.sdk.getidlib.model.data.repository.flow.FlowRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * A screen's presenter: it knows its place in the flow (flowScreen, the key of its Screens object),
 * tells the server when the screen opens, and moves on to the flow's next screen.
 */
abstract class BasePresenterImpl<V : BaseContract.View> : BaseContract.Presenter<V> {

    abstract var view: V
    abstract var flowScreen: String
    abstract var formTitleScreen: String?
    abstract var eventScreenName: String

    protected val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val eventsRepository: EventsRepository by lazy(BasePresenterImplEventsRepositoryClosure2)
    val flowRepository: FlowRepository by lazy(BasePresenterImplFlowRepositoryClosure2)
    private val router: FlowRouter by lazy(BasePresenterImplRouterClosure2)

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("attachView")
    override fun setView(view: V) {
        this.view = view
    }

    override fun onStart() {
        // A screen opened outside the flow (the guide the chooser opens for the chosen document) leaves the flow's
        // place where it was, so that the screen after it is the flow's next one.
        if (flowRepository.activeFlows.any { it.name == flowScreen }) {
            flowRepository.updateCurrentFlowScreen(flowScreen)
            flowRepository.updateCurrentFormTitle(formTitleScreen)
        }
        initAgreeButtonTitle()
        eventsRepository.sendStatusOpenedScreen(eventScreenName) {}
    }

    /** The flow's current screen is this one (the capture screens' presenters say so as they start). */
    fun updateCurrentFlowScreen() {
        flowRepository.updateCurrentFlowScreen(flowScreen)
        flowRepository.updateCurrentFormTitle(formTitleScreen)
    }

    /** The agree button's label follows where this screen stands in the flow. */
    fun initStateButtonAgree() {
        getStateButtonAgree()
    }

    /** The server already holds an application for this applicant: the flow ends with that error. */
    fun showDialogEaAlreadyExists() {
        eventsRepository.verificationFlowFail(GetIDError.CUSTOMER_ID_ALREADY_EXIST)
        view.finish()
    }

    override fun onStop() {
        scope.cancel()
    }

    override fun onBackPressed() {
        router.exit()
    }

    override fun onClickAgree() {
        onClickAgree(null)
    }

    /** The agree as the form's and the capture screens' presenters take it (they hand on the session's setup). */
    open fun onClickAgree(setupRepository: SetupRepository?) {
        navigateToNextFlowScreen()
    }

    /** Where this screen stands in the flow, for the label of its agree button. */
    fun getStateButtonAgree(): FlowScreenPositionState {
        val flows = flowRepository.activeFlows
        if (flows.isEmpty()) return FlowScreenPositionState.EMPTY_FLOW
        val next = flowRepository.indexNextScreen
        return when {
            next == -1 -> FlowScreenPositionState.NOT_INITIALIZED
            next >= flows.size -> FlowScreenPositionState.CURRENT_LAST
            next == flows.size - 1 -> FlowScreenPositionState.NEXT_LAST
            else -> FlowScreenPositionState.NEXT_IS_NOT_LAST
        }
    }

    open fun initAgreeButtonTitle() {
        view.setAgreeButtonTitle(Localization.translation(TranslationKey.CONSENT__IAGREE))
    }

    fun navigateTo(screen: SupportAppScreen) {
        router.navigateTo(screen)
    }

    /** Opens the flow's next screen; after the last one the flow is over and the SDK closes. */
    fun navigateToNextFlowScreen() {
        val next = flowRepository.nextScreenName()?.let { screenByKey(it) }
        if (next == null) router.finishChain() else navigateTo(next)
    }

    /** The Screens object whose key the configuration's flow names. */
    protected fun screenByKey(key: String): SupportAppScreen? =
        (Screens::class.java.declaredClasses.mapNotNull {
            runCatching { it.getField("INSTANCE").get(null) }.getOrNull() as? SupportAppScreen
        } + Screens.Form).firstOrNull { it.screenKey == key }

    fun exit() {
        router.exit()
    }

    fun <T> doRequest(
        isProgressEnable: Boolean = false,
        request: suspend () -> T,
        response: (T?) -> Unit,
        error: ((Throwable) -> Unit)?
    ) {
        @Suppress("UNCHECKED_CAST")
        val block = BasePresenterImplDoRequestClosure(
            isProgressEnable, this, request as suspend () -> Any, error ?: {}, response as (Any?) -> Unit
        )
        scope.launch { block(this) }
    }

    /**
     * The same request, for a call that answers with the server's response: its body goes to onSuccess, with the
     * HTTP status in its responseCode where it is a BaseResponse.
     */
    @JvmName("doResponseRequest")
    fun <T> doRequest(
        showProgress: Boolean,
        apiCall: suspend () -> retrofit2.Response<T>,
        onSuccess: (T?) -> Unit,
        onError: ((Throwable) -> Unit)?
    ) {
        doRequest(isProgressEnable = !showProgress, request = {
            apiCall().let { answer -> answer.body()?.also { (it as? BaseResponse)?.responseCode = answer.code() } }
        }, response = onSuccess, error = onError)
    }

    fun getStringRes(@StringRes id: Int): String = GetIDSDK.di!!.context.getString(id)

    internal suspend fun handleRequest(request: suspend () -> Any, errorFun: (Throwable) -> Unit): Any? =
        try {
            BasePresenterImplHandleRequestResponseClosure(request).invoke(scope)
        } catch (e: Throwable) {
            errorFun(e)
            throw e
        }
}
