package app.viewmodel

import app.format.convertToUSD
import app.socket.JackpotFeedLoader
import be.evvaria.meridianbet.core.api.dto.response.jackpot.JackpotListResponse
import be.evvaria.meridianbet.core.api.dto.response.jackpot.JackpotUpdateResponse
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI
import be.evvaria.meridianbet.core.usecase.model.SetExpanseJackpotChannelValue
import be.evvaria.meridianbet.core.usecase.model.UpdateExpanseJackpotChannelValue
import format.formatDateSlashFull
import app.result.StateHandler
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body chosen by kind, run on behalf of [receiver] with [value]: 23 stores the Expanse jackpot list of the
 * socket feed (JackpotSocketListener) in the loader's first repository, 24 one jackpot's new amount through its
 * second; 0 saves one day's availability period of [receiver], a LimitAvailabilityViewModel, for the day [value]
 * (ActiveTimeClickListener's save, launched as a coroutine body). The users of the other kinds wait in src/pending.
 */
class ViewModelSuspendAction(
    private val receiver: Any?,
    private val value: Any?,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if (kind == 0) {
            val viewModel = receiver as LimitAvailabilityViewModel
            viewModel.confirmLiveData.postValue(StateHandler(viewModel.availabilityPeriodUseCase.setAvailabilityPeriod(viewModel.buildPeriodRequest(value as String))))
            return
        }
        val loader = receiver as JackpotFeedLoader
        when (kind) {
            23 -> {
                val list = (value as JackpotListResponse).data?.jackpotData.orEmpty().map {
                    ExpanseJackpotUI(
                        templateId = it.template?.templateId ?: 0,
                        templateName = it.template?.templateName ?: "",
                        amount = it.amount.convertToUSD(),
                        largestWinDate = it.largestWinDate?.formatDateSlashFull() ?: "",
                        largestAmount = it.largestAmount.convertToUSD(),
                        latestWinDate = it.latestWinDate?.formatDateSlashFull() ?: "",
                        latestWin = it.latestWin.convertToUSD(),
                    )
                }
                loader.repositoryA.setExpanseJackpotChannel(SetExpanseJackpotChannelValue(list))
            }

            else -> loader.repositoryB.updateExpanseJackpotChannel(UpdateExpanseJackpotChannelValue(value as JackpotUpdateResponse))
        }
    }
}
