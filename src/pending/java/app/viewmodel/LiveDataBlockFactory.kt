/*
 * Builds an androidx liveData block that runs one SourceFlowLiveDataLambda in the builder's scope,
 * with the lambda's mode chosen from id.
 */
package app.viewmodel

import androidx.lifecycle.liveData

internal class LiveDataBlockFactory(private val id: Int, private val viewModel: RegistrationViewModel) {
    operator fun invoke(unit: Unit): Any {
        return liveData {
            when (id) {
                // Ids 0 and 1 map to swapped modes: id 0 runs mode 1 and id 1 runs mode 0, while
                // any other id runs mode 2.
                0 -> SourceFlowLiveDataLambda(viewModel, 1).invoke(this)
                1 -> SourceFlowLiveDataLambda(viewModel, 0).invoke(this)
                else -> SourceFlowLiveDataLambda(viewModel, 2).invoke(this)
            }
        }
    }
}
