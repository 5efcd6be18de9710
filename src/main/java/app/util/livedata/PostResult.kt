package app.util.livedata

import androidx.lifecycle.MutableLiveData
import app.result.SessionBase
import app.result.StateHandler

/**
 * Posts result to target wrapped in a StateHandler, so observers handle it once; safe off the main
 * thread.
 */
fun postResult(result: SessionBase, target: MutableLiveData<in StateHandler>) {
    target.postValue(StateHandler(result))
}
