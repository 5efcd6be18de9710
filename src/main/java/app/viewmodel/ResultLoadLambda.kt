/*
 * Runs the primary repository's remote task for status 0, otherwise the secondary's, and posts the
 * result to dataLiveData.
 */
package app.viewmodel

import app.util.livedata.postResult

suspend fun ContentViewModel.loadResult(callStatus: Int) {
    val livedata = dataLiveData
    postResult(
        when (callStatus) {
            0 -> primaryRepository.runRemoteTask()
            else -> secondaryRepository.runRemoteTask()
        }, livedata
    )
}
