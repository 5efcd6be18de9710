/*
 * Runs an exit survey screen. loadState reads option ids from the options source and publishes one
 * form item on optionsStateFlow, built from the ids that have a display string. It then returns
 * uiStateFlow in a Showing state. The form layer reads checkbox values through formDataProvider
 * and reports toggles to onItemSelected, which edits a set of selected ids kept in saved state and
 * turns the continue button on or off. Continue moves to Success and finishes after two seconds,
 * while skip finishes at once. loadState must run first, because selection changes only reach the
 * UI from a Showing state.
 */
package com.ixrevan.sns.internal.features.presentation.exitsurvey

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.presentation.base.BaseProgressView
import com.ixrevan.sns.internal.core.common.FinishOptions
import com.ixrevan.sns.internal.core.presentation.form.FormActions
import com.ixrevan.sns.internal.core.presentation.form.FormDataProvider
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.screen.base.SavedStateDelegate
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.features.domain.ExitSurveyOptionsSource
import com.ixrevan.sns.internal.log.AppLoggers
import com.ixrevan.sns.internal.log.LogTag
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

internal class ExitSurveyViewModel(
    savedStateHandle: SavedStateHandle,
    commonRepository: CommonRepository,
    dynamicRepository: DynamicRepository,
    private val optionsSource: ExitSurveyOptionsSource,
) : BaseProgressView(
    commonRepository, dynamicRepository

), FormActions {

    /**
     * Selected option ids live in the SavedStateHandle under KEY_OPTIONS and start as an empty
     * set, so choices can come back when the screen is recreated.
     */
    private val selectedOptionsDelegate = SavedStateDelegate(savedStateHandle, "KEY_OPTIONS", mutableSetOf<String>())
    private val selectedOptions by selectedOptionsDelegate

    private val formDataProvider: FormDataProvider = object : FormDataProvider {
        override fun getFieldValue(fieldName: String, value: String): String? {
            // fieldName is ignored: the answer is "true" or "false" depending on whether value is
            // selected, so value "price" with {"price"} selected gives "true".
            return selectedOptions.contains(value).toString()
        }
    }

    /**
     * Holds no items until loadState replaces it with the built form.
     */
    private val optionsStateFlow = MutableStateFlow(
        FormActions.FormItemsUpdate(
            id = 0,
            items = emptyList(),
            e2eStatus = null,
            formConfig = FormActions.FormConfig()
        )
    )

    private val uiStateFlow = MutableStateFlow<State>(State.Idle)

    /**
     * Kept so a repeated continue click cancels the earlier delayed finish before starting a new
     * one.
     */
    private var submitJob: Job? = null

    override fun loadState(screenContext: BaseProgressView.ScreenContext): Flow<BaseProgressView.ViewBindingType.ViewState> {
        val options = optionsSource.options()
        // With no options, the error is logged and reported, and a flow that emits nothing is
        // returned, so the screen never reaches Showing.
        if (options.isEmpty()) {
            val exc = IllegalArgumentException("Exit Survey is enabled but doesn't have any options.")
            AppLoggers.e(LogTag.tagOf(this), exc.message ?: "", exc)
            throwError(exc, "TYPE_UNKNOWN")
            return emptyFlow()
        }

        AppLoggers.v("ExitSurvey", "Loaded options: ${options.joinToString()}")

        optionsStateFlow.update {
            // Options without a dynamic string "sns_exit_survey_option_<id>" are dropped. For
            // example, ids [a, b] with only a translated offer just (a, text).
            val availableOptions = options.mapNotNull { option ->
                val displayText = screenContext.dynamicStrings?.getString("sns_exit_survey_option_${option}")
                displayText?.let { Pair(option, it) }
            }

            val formItems = listOf(
                optionsSource.buildItem(
                    title = screenContext.dynamicStrings?.getString("sns_exit_survey_title"),
                    availableOptions = availableOptions
                )
            )
            FormActions.FormItemsUpdate(0, formItems, null, FormActions.FormConfig())
        }

        uiStateFlow.update {
            AppLoggers.v("ExitSurvey", "Initial state, selected options: ${selectedOptions.joinToString()}")
            // buttonEnabled reflects any selections already restored from saved state, not just
            // new clicks.
            State.Showing(
                continueText = screenContext.dynamicStrings?.getString("sns_exit_survey_action_continue"),
                skipText = screenContext.dynamicStrings?.getString("sns_exit_survey_action_skip"),
                buttonEnabled = selectedOptions.isNotEmpty(),
            )
        }

        return uiStateFlow
    }

    fun onContinueClicked() {
        AppLoggers.v("ExitSurvey", "Clicked continue, selected options: ${selectedOptions.joinToString()}")
        submitJob?.cancel()
        // The thanks text is shown through the Success state first, then the screen closes after a
        // 2000 ms delay.
        submitJob = viewModelScope.launch {
            uiStateFlow.update {
                State.Success(getString("sns_exit_survey_thanks"), selectedOptions)
            }
            // Show the thank you screen briefly before finishing
            finish(FinishOptions.Closed(), delay = TimeUnit.SECONDS.toMillis(2))
        }
    }

    fun onSkipClicked() {
        AppLoggers.v("ExitSurvey", "Clicked skip…")
        // Finishes with no delay and leaves the UI state unchanged.
        finish(FinishOptions.Closed())
    }

    override fun formDataProvider(): FormDataProvider {
        return formDataProvider
    }

    override fun formItemsState(): StateFlow<FormActions.FormItemsUpdate> {
        return optionsStateFlow
    }

    override fun onItemSelected(item: FormItem, value: String?) {
        // Items without a data name are ignored, and a null value changes nothing.
        val option = item.data.name ?: return
        if (value != null) {
            // toBoolean() is true only for "true" in any letter case, so any other string removes
            // the option.
            if (value.toBoolean()) {
                selectedOptions.add(option)
            } else {
                selectedOptions.remove(option)
            }
            (uiStateFlow.value as? State.Showing)?.also { showingState ->
                val newState = showingState.copy(buttonEnabled = selectedOptions.isNotEmpty())
                // Only a Showing state is rewritten. In Idle or Success the set still changes, but
                // the button state is not touched.
                AppLoggers.v("ExitSurvey", "Updated selected options: ${selectedOptions.joinToString()}")
                uiStateFlow.update { newState }
            }
        }
    }

    override fun onAction(action: BaseProgressView.Action) {
        // The cast throws ClassCastException for any action that is not an ExitSurveyAction.
        when (action as ExitSurveyAction) {
            ExitSurveyAction.ContinueAction -> onContinueClicked()
            ExitSurveyAction.SkipAction -> onSkipClicked()
        }
    }

    /**
     * Idle is the state until loadState runs, Showing covers the survey with its button texts, and
     * Success carries the thanks text and the chosen ids.
     */
    sealed class State : BaseProgressView.ViewBindingType.ViewState() {
        object Idle : State()

        data class Showing(
            val continueText: String?,
            val skipText: String?,
            val buttonEnabled: Boolean,
        ) : State()

        data class Success(val successText: String?, val selectedOptions: Set<String>) : State()
    }

    sealed interface ExitSurveyAction : BaseProgressView.Action {
        object ContinueAction : ExitSurveyAction
        object SkipAction : ExitSurveyAction
    }
}
