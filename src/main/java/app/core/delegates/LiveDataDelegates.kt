package app.core.delegates

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.core.model.FormErrorBase

/*
 * Fragment-side names for the result observers of the observers package: a StateHandler value is
 * handled once (success data, error, loading flag); any other value goes straight to onSuccess.
 */

fun <T> Fragment.observe(
    liveData: LiveData<out T>,
    onSuccess: (T) -> Any?,
    onError: ((FormErrorBase) -> Any?)? = null,
    onLoading: ((Boolean) -> Any?)? = null
) = observers.observeResult(this, liveData, onSuccess, onError, onLoading)

fun <T> Fragment.observeLiveData(
    liveData: LiveData<out T>,
    onSuccess: (T) -> Any?,
    onError: ((FormErrorBase) -> Any?)? = null,
    onLoading: ((Boolean) -> Any?)? = null
) = observers.observeResult(this, liveData, onSuccess, onError, onLoading)

fun <T> observeLiveDataWithCallback(
    owner: LifecycleOwner,
    liveData: LiveData<out T>,
    onSuccess: (T) -> Any?,
    onError: ((FormErrorBase) -> Any?)? = null
) = observers.observeResult(owner, liveData, onSuccess, onError, null)

@JvmName("observeLiveDataWithCallbackOn")
fun <T> Fragment.observeLiveDataWithCallback(
    liveData: LiveData<out T>,
    onSuccess: (T) -> Any?,
    onError: ((FormErrorBase) -> Any?)? = null
) = observers.observeResult(this, liveData, onSuccess, onError, null)

fun <T> Fragment.combineWithLazy(
    liveData: LiveData<out T>,
    onSuccess: (T) -> Any?,
    onError: ((FormErrorBase) -> Any?)? = null
) = observers.observeResult(this, liveData, onSuccess, onError, null)

/** Like [combineWithLazy] for one-shot events: each value is handled once. */
fun <T> Fragment.combineWithLazyEvent(
    liveData: LiveData<out T>,
    onEvent: (T) -> Any?,
    onError: ((FormErrorBase) -> Any?)? = null
) = observers.observeEvent(this, liveData, onEvent, onError)
