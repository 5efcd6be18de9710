package app.core.delegates

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.core.model.FormErrorBase
import app.core.model.SessionExpiredError
import observers.observeResultOf

/**
 * Observes [liveData] on the fragment's view lifecycle through the observers package's result
 * handling: a StateHandler's success data (once loaded) goes to [onSuccess], its error to
 * [onError]; any other value goes to [onSuccess] as it is.
 */
@Suppress("UNCHECKED_CAST")
fun Fragment.observeWithCallback(liveData: LiveData<*>, onSuccess: Function1<*, *>, onError: Function1<*, *>? = null) =
    observeResultOf(viewLifecycleOwner, liveData as LiveData<Any?>, onSuccess as (Any?) -> Any?, onError as ((FormErrorBase) -> Any?)?, null)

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
