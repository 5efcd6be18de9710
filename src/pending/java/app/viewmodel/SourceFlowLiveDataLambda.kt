package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

/**
 * The branch picks the source flow: 0 for email, 1 for the account data source, and any other
 * value for the personal id.
 */
class SourceFlowLiveDataLambda(private val viewModel: RegistrationViewModel, private val branch: Int) {
    suspend operator fun invoke(`$this$liveData`: LiveDataScope<Any?>) {
        // Each source flow is wrapped in its own mapping variant before being exposed as LiveData
        when(branch) {
            // emitSource replaces whatever source this scope emitted before.
            0 -> `$this$liveData`.emitSource(MappedFlow(viewModel.emailUseCase.client.store.emailFlow, 3).asLiveData())
            1 -> `$this$liveData`.emitSource(MappedFlow(viewModel.accountRepository.service.dataSource.createFlow(), 4).asLiveData())
            else -> `$this$liveData`.emitSource(MappedFlow(viewModel.personalIdUseCase.client.store.personalIdFlow, 5).asLiveData())
        }
    }
}
