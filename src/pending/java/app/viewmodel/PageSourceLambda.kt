/*
 * Emits into a liveData builder a PaymentMethodsCollector flow for userId, taken from the bonus
 * repository when systemNumber is 0 and otherwise from the balance use case's repository.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.sync2.PaymentMethodsCollector

suspend fun LiveDataScope<Any>.pageSource(systemNumber: Int, viewModel: PaymentViewModel, userId: String) {
    // The collector runs, through flowOn, on the dispatcher of the repository chosen here.
    val flowSource = if (systemNumber == 0) viewModel.bonusRepository.container.repository else viewModel.balanceUseCase.container.repository
    // The collector variant is 1 for the first source and 0 for the second
    val pageFlow = flow(PaymentMethodsCollector(flowSource, userId, null, if (systemNumber == 0) 1 else 0)).flowOn(flowSource.dispatcher)
    emitSource(if (systemNumber == 0) TransformedFlow(pageFlow, 23).asLiveData() else TransformedFlow(pageFlow, 24).asLiveData())
}
