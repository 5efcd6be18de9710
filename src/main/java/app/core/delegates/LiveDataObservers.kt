package app.core.delegates

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.core.model.SessionExpiredError
import app.result.ErrorState
import app.result.StateHandler
import app.result.SuccessState

/**
 * Observes [liveData] on the fragment's view lifecycle. A [StateHandler] is handled once: its
 * [SuccessState] data goes to [onSuccess] (loading states are skipped), its [ErrorState] error to
 * [onError]. Any other value goes to [onSuccess] as it is.
 */
@Suppress("UNCHECKED_CAST")
fun Fragment.observeWithCallback(liveData: LiveData<*>, onSuccess: Function1<*, *>, onError: Function1<*, *>? = null) {
    (liveData as LiveData<Any?>).observe(viewLifecycleOwner, Observer { value ->
        if (value is StateHandler) {
            when (val state = value.consume()?.state) {
                is SuccessState -> if (!state.isLoading) (onSuccess as Function1<Any?, Any?>).invoke(state.data)
                is ErrorState -> (onError as Function1<Any?, Any?>?)?.invoke(state.error)
                else -> {}
            }
        } else {
            (onSuccess as Function1<Any?, Any?>).invoke(value)
        }
    })
}

/**
 * Like [observeWithCallback], but only a [SessionExpiredError] reaches [onExpired]; other errors
 * are dropped.
 */
fun Fragment.observeExpired(liveData: LiveData<*>, onSuccess: Function1<*, *>, onExpired: Function1<*, *>) {
    @Suppress("UNCHECKED_CAST")
    observeWithCallback(liveData, onSuccess, { error: Any? ->
        if (error is SessionExpiredError) (onExpired as Function1<Any?, Any?>).invoke(error)
    })
}
