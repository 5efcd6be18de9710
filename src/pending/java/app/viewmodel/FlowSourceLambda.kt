/*
 * Inside a liveData builder, feeds the LiveData from one of two flows picked by systemNumber: 0
 * maps the profile repository's verification settings, and any other value maps a
 * MissionsFetchCall flow.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import imageresult.MissionsFetchCall

suspend fun LiveDataScope<Any>.flowSource(systemNumber: Int, viewModel: VerificationDocumentViewModel) {
    if (systemNumber == 0) {
        val flow = viewModel.profileRepository.getVerificationSettings()
        emitSource(FlowMapper(flow, 0).asLiveData())
    } else {
        val provider = viewModel.limitRepository.container.apiFactory
        // flowOn runs the fetch on Dispatchers.IO; FlowMapper variant 1 then maps its items.
        val fetchFlow = flow(MissionsFetchCall(provider, null, 26)).flowOn(Dispatchers.IO)
        emitSource(FlowMapper(fetchFlow, 1).asLiveData())
    }
}
