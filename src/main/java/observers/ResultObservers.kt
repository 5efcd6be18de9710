/*
 * Sends every observe helper in the package down one path. Each public name picks an owner and
 * calls observeResultOf or observeEventOf. Those observe on observerOwner's result and pass each
 * value to handleResult, which unwraps a StateHandler and chooses the success, error or loading
 * handler. A fragment whose view exists is observed on its view lifecycle, so delivery stops when
 * that view is destroyed. observeResult, observeData, observeLiveData, observeResource and
 * observeFlow differ only in name and call shape. LiveDataObservers gives Java callers the same
 * path, with a bit mask for the handlers they leave out.
 */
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
    // When consume() gives null, or a null state, the method returns and no handler is called, so
    // a StateHandler seen again by a new observer is dropped. A plain value, null included, passes
    // on unchanged.
    val state = if (value is StateHandler) value.consume()?.state ?: return else value
    // A StateHandler state that is neither SuccessState nor ErrorState falls to the else branch.
    // There the state object itself reaches onSuccess through an unchecked cast to T.
    when (state) {
        is SuccessState -> {
            // The loading flag is reported before the data, so a finished load calls
            // onLoading(false) and then onSuccess(data), in that order.
            onLoading?.invoke(state.isLoading)
            // While isLoading is true, only the loading handler runs. Once loaded, the data is
            // passed as it is, null included, through an unchecked cast.
            if (!state.isLoading) onSuccess(state.data as T)
        }
        is ErrorState -> {
            // An error also ends loading, so onLoading(false) comes before the error handler, in
            // the same order as a success.
            onLoading?.invoke(false)
            // With onError null, the error is dropped, but loading has already been cleared.
            onError?.invoke(state.error)
        }
        else -> onSuccess(state as T)
    }
}

/** Observes [liveData] for [owner]; each value goes through [handleResult]. */
@Suppress("UNCHECKED_CAST")
internal fun <T> observeResultOf(
    owner: LifecycleOwner,
    liveData: LiveData<out T>,
    onSuccess: (T) -> Any?,
    onError: ((FormErrorBase) -> Any?)?,
    onLoading: ((Boolean) -> Any?)?
) {
    (liveData as LiveData<Any?>).observe(owner.observerOwner()) { handleResult(it, onSuccess, onError, onLoading) }
}

/**
 * One-shot events: a [StateHandler] reaches [onEvent] once (its success data or, for an error,
 * [onError]); a plain value reaches [onEvent] when it is not null.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> observeEventOf(
    owner: LifecycleOwner,
    liveData: LiveData<out T>,
    onEvent: (T) -> Any?,
    onError: ((FormErrorBase) -> Any?)?
) {
    (liveData as LiveData<Any?>).observe(owner.observerOwner()) { value ->
        if (value is StateHandler) handleResult(value, onEvent, onError, null)
        else if (value != null) onEvent(value as T)
    }
}

/*
 * Each name comes in the shapes its callers use: with the owner first or on the owner as receiver
 * (also inside a fragment, where the receiver form is found first), and with only the success
 * handler (so a trailing lambda is the success handler) or with the error and loading handlers.
 */

fun <T> observeResult(owner: LifecycleOwner, liveData: LiveData<out T>, onSuccess: (T) -> Any?) =
    observeResultOf(owner, liveData, onSuccess, null, null)

/**
 * Java sees this as observeResultFull. In Kotlin, a call with only the success lambda matches both
 * this and the three-parameter form, and the form that needs no default arguments is chosen.
 */
@JvmName("observeResultFull")
fun <T> observeResult(owner: LifecycleOwner, liveData: LiveData<out T>, onSuccess: (T) -> Any?, onError: ((FormErrorBase) -> Any?)? = null, onLoading: ((Boolean) -> Any?)? = null) =
    observeResultOf(owner, liveData, onSuccess, onError, onLoading)

/**
 * The receiver is the owner. As a static method it would have the same parameter list as the
 * owner-first observeResult, so it needs its own JVM name.
 */
@JvmName("observeResultOn")
fun <T> LifecycleOwner.observeResult(liveData: LiveData<out T>, onSuccess: (T) -> Any?) =
    observeResultOf(this, liveData, onSuccess, null, null)

/**
 * Error and loading default to null, and handleResult skips a null handler.
 */
@JvmName("observeResultOnFull")
fun <T> LifecycleOwner.observeResult(liveData: LiveData<out T>, onSuccess: (T) -> Any?, onError: ((FormErrorBase) -> Any?)? = null, onLoading: ((Boolean) -> Any?)? = null) =
    observeResultOf(this, liveData, onSuccess, onError, onLoading)

/**
 * The receiver is never read; only owner sets the lifecycle. Inside a fragment,
 * observeResult(viewLifecycleOwner, data) { } resolves to this form and observes on
 * viewLifecycleOwner.
 */
@JvmName("observeResultWith")
fun <T> LifecycleOwner.observeResult(owner: LifecycleOwner, liveData: LiveData<out T>, onSuccess: (T) -> Any?) =
    observeResultOf(owner, liveData, onSuccess, null, null)

/**
 * Again the receiver is ignored, and owner goes through observerOwner.
 */
@JvmName("observeResultWithFull")
fun <T> LifecycleOwner.observeResult(owner: LifecycleOwner, liveData: LiveData<out T>, onSuccess: (T) -> Any?, onError: ((FormErrorBase) -> Any?)? = null, onLoading: ((Boolean) -> Any?)? = null) =
    observeResultOf(owner, liveData, onSuccess, onError, onLoading)

/**
 * Repeats observeResult's six shapes with the same arguments and behaviour.
 */
fun <T> observeData(owner: LifecycleOwner, liveData: LiveData<out T>, onSuccess: (T) -> Any?) =
    observeResultOf(owner, liveData, onSuccess, null, null)

@JvmName("observeDataFull")
fun <T> observeData(owner: LifecycleOwner, liveData: LiveData<out T>, onSuccess: (T) -> Any?, onError: ((FormErrorBase) -> Any?)? = null, onLoading: ((Boolean) -> Any?)? = null) =
    observeResultOf(owner, liveData, onSuccess, onError, onLoading)

@JvmName("observeDataOn")
fun <T> LifecycleOwner.observeData(liveData: LiveData<out T>, onSuccess: (T) -> Any?) =
    observeResultOf(this, liveData, onSuccess, null, null)

@JvmName("observeDataOnFull")
fun <T> LifecycleOwner.observeData(liveData: LiveData<out T>, onSuccess: (T) -> Any?, onError: ((FormErrorBase) -> Any?)? = null, onLoading: ((Boolean) -> Any?)? = null) =
    observeResultOf(this, liveData, onSuccess, onError, onLoading)

/**
 * As with observeResultWith, the receiver is ignored and owner decides.
 */
@JvmName("observeDataWith")
fun <T> LifecycleOwner.observeData(owner: LifecycleOwner, liveData: LiveData<out T>, onSuccess: (T) -> Any?) =
    observeResultOf(owner, liveData, onSuccess, null, null)

@JvmName("observeDataWithFull")
fun <T> LifecycleOwner.observeData(owner: LifecycleOwner, liveData: LiveData<out T>, onSuccess: (T) -> Any?, onError: ((FormErrorBase) -> Any?)? = null, onLoading: ((Boolean) -> Any?)? = null) =
    observeResultOf(owner, liveData, onSuccess, onError, onLoading)

/**
 * The same six shapes again, under another name.
 */
fun <T> observeLiveData(owner: LifecycleOwner, liveData: LiveData<out T>, onSuccess: (T) -> Any?) =
    observeResultOf(owner, liveData, onSuccess, null, null)

@JvmName("observeLiveDataFull")
fun <T> observeLiveData(owner: LifecycleOwner, liveData: LiveData<out T>, onSuccess: (T) -> Any?, onError: ((FormErrorBase) -> Any?)? = null, onLoading: ((Boolean) -> Any?)? = null) =
    observeResultOf(owner, liveData, onSuccess, onError, onLoading)

@JvmName("observeLiveDataOn")
fun <T> LifecycleOwner.observeLiveData(liveData: LiveData<out T>, onSuccess: (T) -> Any?) =
    observeResultOf(this, liveData, onSuccess, null, null)

@JvmName("observeLiveDataOnFull")
fun <T> LifecycleOwner.observeLiveData(liveData: LiveData<out T>, onSuccess: (T) -> Any?, onError: ((FormErrorBase) -> Any?)? = null, onLoading: ((Boolean) -> Any?)? = null) =
    observeResultOf(this, liveData, onSuccess, onError, onLoading)

@JvmName("observeLiveDataWith")
fun <T> LifecycleOwner.observeLiveData(owner: LifecycleOwner, liveData: LiveData<out T>, onSuccess: (T) -> Any?) =
    observeResultOf(owner, liveData, onSuccess, null, null)

@JvmName("observeLiveDataWithFull")
fun <T> LifecycleOwner.observeLiveData(owner: LifecycleOwner, liveData: LiveData<out T>, onSuccess: (T) -> Any?, onError: ((FormErrorBase) -> Any?)? = null, onLoading: ((Boolean) -> Any?)? = null) =
    observeResultOf(owner, liveData, onSuccess, onError, onLoading)

/**
 * The same six shapes again, under another name.
 */
fun <T> observeResource(owner: LifecycleOwner, liveData: LiveData<out T>, onSuccess: (T) -> Any?) =
    observeResultOf(owner, liveData, onSuccess, null, null)

@JvmName("observeResourceFull")
fun <T> observeResource(owner: LifecycleOwner, liveData: LiveData<out T>, onSuccess: (T) -> Any?, onError: ((FormErrorBase) -> Any?)? = null, onLoading: ((Boolean) -> Any?)? = null) =
    observeResultOf(owner, liveData, onSuccess, onError, onLoading)

@JvmName("observeResourceOn")
fun <T> LifecycleOwner.observeResource(liveData: LiveData<out T>, onSuccess: (T) -> Any?) =
    observeResultOf(this, liveData, onSuccess, null, null)

@JvmName("observeResourceOnFull")
fun <T> LifecycleOwner.observeResource(liveData: LiveData<out T>, onSuccess: (T) -> Any?, onError: ((FormErrorBase) -> Any?)? = null, onLoading: ((Boolean) -> Any?)? = null) =
    observeResultOf(this, liveData, onSuccess, onError, onLoading)

@JvmName("observeResourceWith")
fun <T> LifecycleOwner.observeResource(owner: LifecycleOwner, liveData: LiveData<out T>, onSuccess: (T) -> Any?) =
    observeResultOf(owner, liveData, onSuccess, null, null)

@JvmName("observeResourceWithFull")
fun <T> LifecycleOwner.observeResource(owner: LifecycleOwner, liveData: LiveData<out T>, onSuccess: (T) -> Any?, onError: ((FormErrorBase) -> Any?)? = null, onLoading: ((Boolean) -> Any?)? = null) =
    observeResultOf(owner, liveData, onSuccess, onError, onLoading)

/**
 * Takes a LiveData like the others and goes through observeResultOf unchanged.
 */
fun <T> observeFlow(owner: LifecycleOwner, liveData: LiveData<out T>, onSuccess: (T) -> Any?) =
    observeResultOf(owner, liveData, onSuccess, null, null)

@JvmName("observeFlowFull")
fun <T> observeFlow(owner: LifecycleOwner, liveData: LiveData<out T>, onSuccess: (T) -> Any?, onError: ((FormErrorBase) -> Any?)? = null, onLoading: ((Boolean) -> Any?)? = null) =
    observeResultOf(owner, liveData, onSuccess, onError, onLoading)

@JvmName("observeFlowOn")
fun <T> LifecycleOwner.observeFlow(liveData: LiveData<out T>, onSuccess: (T) -> Any?) =
    observeResultOf(this, liveData, onSuccess, null, null)

@JvmName("observeFlowOnFull")
fun <T> LifecycleOwner.observeFlow(liveData: LiveData<out T>, onSuccess: (T) -> Any?, onError: ((FormErrorBase) -> Any?)? = null, onLoading: ((Boolean) -> Any?)? = null) =
    observeResultOf(this, liveData, onSuccess, onError, onLoading)

@JvmName("observeFlowWith")
fun <T> LifecycleOwner.observeFlow(owner: LifecycleOwner, liveData: LiveData<out T>, onSuccess: (T) -> Any?) =
    observeResultOf(owner, liveData, onSuccess, null, null)

@JvmName("observeFlowWithFull")
fun <T> LifecycleOwner.observeFlow(owner: LifecycleOwner, liveData: LiveData<out T>, onSuccess: (T) -> Any?, onError: ((FormErrorBase) -> Any?)? = null, onLoading: ((Boolean) -> Any?)? = null) =
    observeResultOf(owner, liveData, onSuccess, onError, onLoading)

/**
 * The error handler is required and the loading handler is left out. Loading flags are not
 * reported, but success data still waits until isLoading is false.
 */
@JvmName("observeFlowWithErrorOn")
fun <T> LifecycleOwner.observeFlowWithError(liveData: LiveData<out T>, onSuccess: (T) -> Any?, onError: (FormErrorBase) -> Any?) =
    observeResultOf(this, liveData, onSuccess, onError, null)

/**
 * Unlike observeResult, a null plain value never reaches onEvent. A StateHandler goes through
 * handleResult with no loading handler, so its loading flags are dropped.
 */
fun <T> observeEvent(owner: LifecycleOwner, liveData: LiveData<out T>, onEvent: (T) -> Any?) =
    observeEventOf(owner, liveData, onEvent, null)

@JvmName("observeEventFull")
fun <T> observeEvent(owner: LifecycleOwner, liveData: LiveData<out T>, onEvent: (T) -> Any?, onError: ((FormErrorBase) -> Any?)? = null) =
    observeEventOf(owner, liveData, onEvent, onError)

/**
 * Receiver form: the receiver is the owner, with its own JVM name for the same reason as
 * observeResultOn.
 */
@JvmName("observeEventOn")
fun <T> LifecycleOwner.observeEvent(liveData: LiveData<out T>, onEvent: (T) -> Any?) =
    observeEventOf(this, liveData, onEvent, null)

@JvmName("observeEventOnFull")
fun <T> LifecycleOwner.observeEvent(liveData: LiveData<out T>, onEvent: (T) -> Any?, onError: ((FormErrorBase) -> Any?)? = null) =
    observeEventOf(this, liveData, onEvent, onError)

/**
 * The receiver is ignored; events are observed on owner.
 */
@JvmName("observeEventWith")
fun <T> LifecycleOwner.observeEvent(owner: LifecycleOwner, liveData: LiveData<out T>, onEvent: (T) -> Any?) =
    observeEventOf(owner, liveData, onEvent, null)

@JvmName("observeEventWithFull")
fun <T> LifecycleOwner.observeEvent(owner: LifecycleOwner, liveData: LiveData<out T>, onEvent: (T) -> Any?, onError: ((FormErrorBase) -> Any?)? = null) =
    observeEventOf(owner, liveData, onEvent, onError)

/** Like observeResult, but a null value or null success data never reaches onSuccess. */

@JvmName("observeNonNullableOn")
fun <T> LifecycleOwner.observeNonNullable(liveData: LiveData<out T>, onSuccess: (T) -> Any?) =
    observeResultOf(this, liveData, { value: T -> if (value != null) onSuccess(value) }, null, null)

/**
 * Only the success step is filtered. A loaded SuccessState with null data still calls
 * onLoading(false) and then nothing more, and errors reach onError as usual.
 */
@JvmName("observeNonNullableOnFull")
fun <T> LifecycleOwner.observeNonNullable(liveData: LiveData<out T>, onSuccess: (T) -> Any?, onError: ((FormErrorBase) -> Any?)? = null, onLoading: ((Boolean) -> Any?)? = null) =
    observeResultOf(this, liveData, { value: T -> if (value != null) onSuccess(value) }, onError, onLoading)

/**
 * Java-style entry points: [mask] says which optional handlers were left out (bit 4: the error
 * handler, bit 8: the loading handler).
 */
object LiveDataObservers {
    // Bit 4 drops onError even when one is passed, and bit 8 drops onLoading; other bits are not
    // read. Mask 12 leaves only onSuccess, and mask 8 keeps onError. The casts are unchecked, so a
    // handler with the wrong parameter type fails only when it is invoked.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun observe(
        owner: LifecycleOwner,
        liveData: LiveData<*>,
        onSuccess: Function1<*, *>,
        onError: Function1<*, *>?,
        onLoading: Function1<*, *>?,
        mask: Int
    ) = observeResultOf(
        owner, liveData as LiveData<Any?>, onSuccess as (Any?) -> Any?,
        if ((mask and 4) != 0) null else onError as ((FormErrorBase) -> Any?)?,
        if ((mask and 8) != 0) null else onLoading as ((Boolean) -> Any?)?
    )

    // Only bit 4 is read, since events take no loading handler. Mask 4 leaves just onEvent, and a
    // StateHandler's error is then dropped.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun observeEvent(owner: LifecycleOwner, liveData: LiveData<*>, onEvent: Function1<*, *>, onError: Function1<*, *>?, mask: Int) =
        observeEventOf(
            owner, liveData as LiveData<Any?>, onEvent as (Any?) -> Any?,
            if ((mask and 4) != 0) null else onError as ((FormErrorBase) -> Any?)?
        )
}
