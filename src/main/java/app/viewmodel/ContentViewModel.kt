package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.RemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.result.StateHandler as ContentMessageState
import app.result.StateHandler as ContentMessageData
import app.util.livedata.postResult
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireValue as ChatMessageDiff
import be.evvaria.meridianbet.core.usecase.model.SelfDeactivateValue
import be.evvaria.meridianbet.core.usecase.model.SelfDeactivateSelfExclusionValue
import app.result.SuccessState
import app.ticket.UseCaseHandler

/**
 * The deactivation and self-exclusion questionnaires: loads each from the backoffice (primary: the
 * deactivation questionnaire, secondary: the self-exclusion one) and sends the answers (tertiary:
 * the deactivation form, configRepository: the self-exclusion with its form).
 */
class ContentViewModel(
    val primaryRepository: RemoteDataSource,
    val secondaryRepository: RemoteDataSource,
    val tertiaryRepository: RemoteDataSource,
    val configRepository: UseCaseHandler,
) : ViewModel() {
    val dataLiveData = MutableLiveData<ContentMessageData?>()
    val stateLiveData = MutableLiveData<ContentMessageState>()

    fun refreshContent(query: String, items: List<ChatMessageDiff>) {
        // A loading state is posted before work starts and the backoffice's answer after the form
        // is sent.
        val state = ContentMessageState(SuccessState(null, true))
        stateLiveData.postValue(state)

        viewModelScope.launch(Dispatchers.IO) {
            postResult(tertiaryRepository.selfDeactivate(SelfDeactivateValue(items, query)), stateLiveData)
        }
    }

    fun loadContent() {
        viewModelScope.launch(Dispatchers.IO) { loadResult(0) }
    }

    fun loadSelfExclusionContent() {
        viewModelScope.launch(Dispatchers.IO) { loadResult(1) }
    }

    /** Sends the self-exclusion (or time-out) and its questionnaire's answers; the state follows the exclusion call. */
    fun refreshSelfExclusionContent(selfExclusion: String?, timeOut: String?, items: List<ChatMessageDiff>) {
        stateLiveData.postValue(ContentMessageState(SuccessState(null, true)))
        viewModelScope.launch(Dispatchers.IO) {
            postResult(configRepository.setSelfExclusion(SelfDeactivateSelfExclusionValue(items, "", selfExclusion, timeOut)), stateLiveData)
        }
    }
}
