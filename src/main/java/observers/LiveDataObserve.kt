package observers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.core.model.FormErrorBase
import app.result.ErrorState
import app.result.StateHandler
import app.result.SuccessState

/**
 * Observes [liveData] for [owner]. A [StateHandler] is handled once: its [SuccessState] reports
 * its loading flag to [loading] and, once loaded, its data to [success]; its [ErrorState] goes to
 * [failure]. Any other value goes straight to [success].
 */
@Suppress("UNCHECKED_CAST")
fun <T> observe(
    owner: LifecycleOwner,
    liveData: LiveData<*>,
    success: (T) -> Unit,
    failure: ((FormErrorBase) -> Unit)? = null,
    loading: ((Boolean) -> Unit)? = null
) {
    liveData.observe(owner) { value ->
        val state = if (value is StateHandler) value.consume()?.state ?: return@observe else value
        when (state) {
            is SuccessState -> {
                loading?.invoke(state.isLoading)
                if (!state.isLoading) success(state.data as T)
            }
            is ErrorState -> {
                loading?.invoke(false)
                failure?.invoke(state.error)
            }
            else -> success(state as T)
        }
    }
}

@JvmName("observeOn")
fun <T> LifecycleOwner.observe(
    liveData: LiveData<*>,
    success: (T) -> Unit,
    failure: ((FormErrorBase) -> Unit)? = null,
    loading: ((Boolean) -> Unit)? = null
) = observe(this, liveData, success, failure, loading)

/** The owner-first form called where a lifecycle owner is the implicit receiver (inside a fragment). */
@JvmName("observeWith")
fun <T> LifecycleOwner.observe(
    owner: LifecycleOwner,
    liveData: LiveData<*>,
    success: (T) -> Unit,
    failure: ((FormErrorBase) -> Unit)? = null,
    loading: ((Boolean) -> Unit)? = null
) = observers.observe(owner, liveData, success, failure, loading)
