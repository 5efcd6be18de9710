package observers

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.core.model.FormErrorBase
import app.result.ErrorState
import app.result.StateHandler
import app.result.SuccessState

/** A fragment with a view observes on its view lifecycle; anything else on its own. */
internal fun LifecycleOwner.observerOwner(): LifecycleOwner =
    if (this is Fragment && view != null) viewLifecycleOwner else this

/**
 * Hands one value on: a [StateHandler] is handled once, its [SuccessState] reports its loading
 * flag to [onLoading] and, once loaded, its data to [onSuccess]; its [ErrorState] goes to [onError].
 * Any other value goes straight to [onSuccess].
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> handleResult(
    value: Any?,
    onSuccess: (T) -> Any?,
    onError: ((FormErrorBase) -> Any?)?,
    onLoading: ((Boolean) -> Any?)?
) {
    val state = if (value is StateHandler) value.consume()?.state ?: return else value
    when (state) {
        is SuccessState -> {
            onLoading?.invoke(state.isLoading)
            if (!state.isLoading) onSuccess(state.data as T)
        }
        is ErrorState -> {
            onLoading?.invoke(false)
            onError?.invoke(state.error)
        }
        else -> onSuccess(state as T)
    }
}

fun <T> observeResult(
    owner: LifecycleOwner,
    liveData: LiveData<out T>,
    onSuccess: (T) -> Any?,
    onError: ((FormErrorBase) -> Any?)? = null,
    onLoading: ((Boolean) -> Any?)? = null
) {
    @Suppress("UNCHECKED_CAST")
    (liveData as LiveData<Any?>).observe(owner.observerOwner()) { handleResult(it, onSuccess, onError, onLoading) }
}

@JvmName("observeResultOn")
fun <T> LifecycleOwner.observeResult(
    liveData: LiveData<out T>,
    onSuccess: (T) -> Any?,
    onError: ((FormErrorBase) -> Any?)? = null,
    onLoading: ((Boolean) -> Any?)? = null
) = observeResult(this, liveData, onSuccess, onError, onLoading)

fun <T> observeData(
    owner: LifecycleOwner,
    liveData: LiveData<out T>,
    onSuccess: (T) -> Any?,
    onError: ((FormErrorBase) -> Any?)? = null,
    onLoading: ((Boolean) -> Any?)? = null
) = observeResult(owner, liveData, onSuccess, onError, onLoading)

@JvmName("observeDataOn")
fun <T> LifecycleOwner.observeData(
    liveData: LiveData<out T>,
    onSuccess: (T) -> Any?,
    onError: ((FormErrorBase) -> Any?)? = null,
    onLoading: ((Boolean) -> Any?)? = null
) = observeResult(this, liveData, onSuccess, onError, onLoading)

fun <T> observeLiveData(
    owner: LifecycleOwner,
    liveData: LiveData<out T>,
    onSuccess: (T) -> Any?,
    onError: ((FormErrorBase) -> Any?)? = null,
    onLoading: ((Boolean) -> Any?)? = null
) = observeResult(owner, liveData, onSuccess, onError, onLoading)

@JvmName("observeLiveDataOn")
fun <T> LifecycleOwner.observeLiveData(
    liveData: LiveData<out T>,
    onSuccess: (T) -> Any?,
    onError: ((FormErrorBase) -> Any?)? = null,
    onLoading: ((Boolean) -> Any?)? = null
) = observeResult(this, liveData, onSuccess, onError, onLoading)

fun <T> LifecycleOwner.observeResource(
    liveData: LiveData<out T>,
    onSuccess: (T) -> Any?,
    onError: ((FormErrorBase) -> Any?)? = null,
    onLoading: ((Boolean) -> Any?)? = null
) = observeResult(this, liveData, onSuccess, onError, onLoading)

fun <T> LifecycleOwner.observeFlow(
    liveData: LiveData<out T>,
    onSuccess: (T) -> Any?,
    onError: ((FormErrorBase) -> Any?)? = null,
    onLoading: ((Boolean) -> Any?)? = null
) = observeResult(this, liveData, onSuccess, onError, onLoading)

fun <T> LifecycleOwner.observeFlowWithError(
    liveData: LiveData<out T>,
    onSuccess: (T) -> Any?,
    onError: (FormErrorBase) -> Any?
) = observeResult(this, liveData, onSuccess, onError, null)

/**
 * Observes one-shot events: a [StateHandler] reaches [onEvent] once (its success data or, for an
 * error, [onError]); a plain value reaches [onEvent] when it is not null.
 */
@Suppress("UNCHECKED_CAST")
fun <T> observeEvent(
    owner: LifecycleOwner,
    liveData: LiveData<out T>,
    onEvent: (T) -> Any?,
    onError: ((FormErrorBase) -> Any?)? = null
) {
    @Suppress("UNCHECKED_CAST")
    (liveData as LiveData<Any?>).observe(owner.observerOwner()) { value ->
        if (value is StateHandler) handleResult(value, onEvent, onError, null)
        else if (value != null) onEvent(value as T)
    }
}

@JvmName("observeEventOn")
fun <T> LifecycleOwner.observeEvent(
    liveData: LiveData<out T>,
    onEvent: (T) -> Any?,
    onError: ((FormErrorBase) -> Any?)? = null
) = observeEvent(this, liveData, onEvent, onError)

/**
 * Java-style entry points: [mask] says which optional handlers were left out (bit 4: the error
 * handler, bit 8: the loading handler).
 */
object LiveDataObservers {
    @JvmStatic
    fun observe(
        owner: LifecycleOwner,
        liveData: LiveData<*>,
        onSuccess: Function1<*, *>,
        onError: Function1<*, *>?,
        onLoading: Function1<*, *>?,
        mask: Int
    ) {
        @Suppress("UNCHECKED_CAST")
        observeResult(
            owner, liveData as LiveData<Any?>, onSuccess as (Any?) -> Any?,
            if ((mask and 4) != 0) null else onError as ((FormErrorBase) -> Any?)?,
            if ((mask and 8) != 0) null else onLoading as ((Boolean) -> Any?)?
        )
    }

    @JvmStatic
    fun observeEvent(owner: LifecycleOwner, liveData: LiveData<*>, onEvent: Function1<*, *>, onError: Function1<*, *>?, mask: Int) {
        @Suppress("UNCHECKED_CAST")
        observers.observeEvent(
            owner, liveData as LiveData<Any?>, onEvent as (Any?) -> Any?,
            if ((mask and 4) != 0) null else onError as ((FormErrorBase) -> Any?)?
        )
    }
}

/** Like [observeResult], but a null value or null success data never reaches [onSuccess]. */
@JvmName("observeNonNullableOn")
fun <T> LifecycleOwner.observeNonNullable(
    liveData: LiveData<out T>,
    onSuccess: (T) -> Any?,
    onError: ((FormErrorBase) -> Any?)? = null,
    onLoading: ((Boolean) -> Any?)? = null
) = observeResult(this, liveData, { value: T -> if (value != null) onSuccess(value) }, onError, onLoading)
