/*
 * Shows why verification is restricted and offers one button to close or retry. The current
 * verification info lives in a single state flow. mapState turns it into a title, subtitle, icon
 * and button once strings and config are present, while observeRestrictions reports each distinct
 * restriction type to analytics. Button taps arrive through handleEvent and handleButtonAction.
 * Close finishes with a success completion. Reload fetches fresh restrictions on the IO dispatcher
 * and then replaces the state, finishes and routes to an empty screen, or leaves the state
 * unchanged.
 */
package com.ixrevan.sns.internal.features.presentation.restrictions

import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.presentation.base.BaseProgressView
import com.ixrevan.sns.internal.core.analytics.Control
import com.ixrevan.sns.internal.core.common.FinishOptions
import com.ixrevan.sns.internal.core.common.Router
import com.ixrevan.sns.internal.core.common.collectIn
import com.ixrevan.sns.internal.features.data.model.common.AppConfig
import com.ixrevan.sns.internal.features.data.model.common.getString
import com.ixrevan.sns.internal.features.data.model.common.remote.response.RemoteVerificationInfo
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.features.data.repository.extensions.DocumentExtensionsRepository
import com.ixrevan.sns.internal.log.AppLoggers
import com.ixrevan.sns.internal.log.LoggerType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

internal class RestrictionsViewModel(
    verificationInfo: RemoteVerificationInfo,
    private val extensionsRepository: DocumentExtensionsRepository,
    commonRepository: CommonRepository,
    dynamicRepository: DynamicRepository,
    private val restrictionsConfig: RestrictionsConfig,
    private val router: Router,
    private val analytics: RestrictionsAnalytics
) : BaseProgressView<RestrictionsViewModel.ContentState>(
    commonRepository,
    dynamicRepository,
    BaseProgressView.State(showProgress = false)
) {

    /**
     * Both mapState and observeRestrictions read this flow, so a new value written by
     * reloadRestrictions re-renders the screen and may produce a new analytics event.
     */
    private val restrictionsState = MutableStateFlow<RemoteVerificationInfo?>(verificationInfo)

    override val documentType: String
        get() = "Status"

    internal sealed class ContentState : BaseProgressView.ViewBindingType.State() {

        data class Normal(
            val title: CharSequence,
            val subtitle: CharSequence,
            val iconId: SNSIconHandler.SNSRestrictionsIcons,
            val action: ButtonSpec?,
        ) : ContentState()
    }

    internal data class ButtonSpec(
        val text: CharSequence,
        val action: ButtonAction,
    )

    internal sealed class ButtonAction : BaseProgressView.Event {
        data object Close : ButtonAction()
        data object Reload : ButtonAction()
    }

    /**
     * Reads the state at the moment of access, so a null info or a null restrictionType yields
     * "unknown".
     */
    private val currentRestrictionType: String
        get() {
            return getRestrictionType(restrictionsState.value)
        }

    init {
        observeRestrictions()
    }

    private fun observeRestrictions() {
        // The StateFlow delivers its current value when collection starts, so the initial type is
        // tracked at once. distinctUntilChanged collapses reloads that keep the same type: "vpn"
        // followed by another "vpn" info is tracked only once.
        restrictionsState.map { getRestrictionType(it) }.distinctUntilChanged().collectIn(viewModelScope) {
            analytics.trackRestriction(it)
        }
    }

    fun finishWithSuccess() = finish(FinishOptions.Completion(SNSCompletionResult.SuccessTermination))

    override fun mapState(screenContext: BaseProgressView.ScreenContext): Flow<ContentState> {
        // Nothing is emitted while there is no info or the screen context is incomplete
        return restrictionsState.mapNotNull { info ->
            if (info == null) return@mapNotNull null

            // When strings or config are missing, the error is reported through throwError and
            // this emission is dropped rather than rendering partial content.
            val strings = screenContext.strings ?: run {
                throwError(IllegalStateException("No strings provided"), documentType)
                return@mapNotNull null
            }

            val config = screenContext.config ?: run {
                throwError(IllegalStateException("No config provided"), documentType)
                return@mapNotNull null
            }

            buildContentState(config, strings, info)
        }
    }

    private fun buildContentState(
        config: AppConfig,
        strings: DynamicRepository.DynamicStrings,
        info: RemoteVerificationInfo
    ): ContentState.Normal {
        // A null type is treated as an empty code, which leads to the DEFAULT icon below.
        val restrictionCode = info.restrictionType.orEmpty()
        val title = resolveStringResource(
            config = config,
            format = CODE_TITLE_FORMAT,
            restrictionCode = restrictionCode,
        )
        val subtitle = resolveStringResource(
            config = config,
            format = CODE_SUBTITLE_FORMAT,
            restrictionCode = restrictionCode,
        )

        // Only "vpn" gets its own icon; "country" and every other code map to DEFAULT.
        val iconId = when {
            restrictionCode == "vpn" -> SNSIconHandler.SNSRestrictionsIcons.VPN
            restrictionCode == "country" -> SNSIconHandler.SNSRestrictionsIcons.DEFAULT
            else -> SNSIconHandler.SNSRestrictionsIcons.DEFAULT
        }

        // retryAvailable is nullable and only an explicit true offers Reload; null or false shows
        // Close. A missing label becomes empty button text.
        val action = if (info.retryAvailable == true) {
            ButtonSpec(strings.getString("sns_restrictions_action_reload").orEmpty(), ButtonAction.Reload)
        } else {
            ButtonSpec(strings.getString("sns_restrictions_action_close").orEmpty(), ButtonAction.Close)
        }

        return ContentState.Normal(
            title = title,
            subtitle = subtitle,
            iconId = iconId,
            action = action,
        )
    }

    /**
     * ButtonAction extends BaseProgressView.Event, so button taps sent as events are routed here;
     * any other event goes to the base handler.
     */
    override fun handleEvent(event: BaseProgressView.Event) {
        when (event) {
            is ButtonAction -> handleButtonAction(event)
            else -> super.handleEvent(event)
        }
    }

    internal fun handleButtonAction(action: ButtonAction) {
        when (action) {
            ButtonAction.Reload -> onRetryButtonClick()
            ButtonAction.Close -> onCloseButtonClick()
        }
    }

    /**
     * currentRestrictionType is read after finish is requested, from whatever state is current at
     * that moment.
     */
    fun onCloseButtonClick() {
        finishWithSuccess()
        analytics.trackControl(currentRestrictionType, Control.CloseButton)
    }

    /**
     * reloadRestrictions only launches a coroutine, so the tracked type is the one shown before
     * the reload result arrives.
     */
    fun onRetryButtonClick() {
        reloadRestrictions()
        analytics.trackControl(currentRestrictionType, Control.RetryButton)
    }

    fun reloadRestrictions() {
        showProgress(true)
        // The fetch runs on the IO dispatcher, and the state flow is written from there.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Loaded replaces the state, which triggers re-rendering. Empty finishes without
                // cancelling and then shows the empty route. Other keeps the current content.
                when (val result = restrictionsConfig.fetchRestrictions()) {
                    is RestrictionsConfig.Result.Loaded -> {
                        restrictionsState.value = result.info
                    }
                    RestrictionsConfig.Result.Empty -> {
                        finish(FinishOptions.Finish(isCancel = false))
                        router.showEmpty()
                    }
                    RestrictionsConfig.Result.Other -> Unit
                }
            } finally {
                showProgress(false)
            }
        }
    }

    private fun resolveStringResource(
        config: AppConfig,
        format: String,
        restrictionCode: String,
    ): CharSequence {
        // For example, CODE_TITLE_FORMAT with code "vpn" gives the key "restrictions.vpn.title".
        val resourceName = String.format(format, restrictionCode)
        val resolved = getString(config, resourceName)
        // A missing resource is logged to the KIBANA logger and rendered as empty text; a found
        // string is converted through toSpanned.
        if (resolved == null) {
            AppLoggers.forTypes(LoggerType.KIBANA)
                .e(TAG, "String resource $resourceName for restrictionCode $restrictionCode is not found")
        }

        return resolved?.let { extensionsRepository.toSpanned(it) } ?: ""
    }

    /**
     * A Close request is turned into a success completion and returns false without reaching the
     * base handler; every other option goes to super.
     */
    override fun onFinish(options: FinishOptions): Boolean {
        if (options == FinishOptions.Close) {
            finishWithSuccess()
            return false
        }
        return super.onFinish(options)
    }

    /**
     * The "unknown" fallback is what analytics receives when no type is known.
     */
    private fun getRestrictionType(value: RemoteVerificationInfo?): String {
        return value?.restrictionType ?: "unknown"
    }

    companion object {
        private const val TAG = "SNSRestrictionsViewModel"
        /**
         * Each %s is replaced by the restriction code to build the lookup key.
         */
        private const val CODE_TITLE_FORMAT = "restrictions.%s.title"
        private const val CODE_SUBTITLE_FORMAT = "restrictions.%s.subtitle"
    }
}
