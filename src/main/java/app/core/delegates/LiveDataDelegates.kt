/*
 * Fragments get many entry points here, and every one ends in a single call: observeResultOf for
 * results or observeEventOf for one-shot events. The owner, the LiveData and the handlers pass
 * through unchanged. Forms without an owner make the fragment itself the lifecycle owner, and
 * forms that take an owner use it and ignore the receiver. Each @JvmName gives Java callers a
 * separate name for each shape. Only the fuller forms of observe, observeLiveData and the
 * owner-less observeLiveDataWithCallback accept onLoading; every other form passes null there.
 */
package app.core.delegates

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.core.model.FormErrorBase
import observers.observeEventOf
import observers.observeResultOf

/*
 * Fragment-side names for the result observers of the observers package: a StateHandler value is
 * handled once (success data, error, loading flag); any other value goes straight to onSuccess.
 * Each name has a success-only shape (so a trailing lambda is the success handler) and a shape
 * with the optional handlers, on the fragment as receiver or with the owner passed first.
 */

@JvmName("observeOn")
fun <T> Fragment.observe(liveData: LiveData<out T>, onSuccess: (T) -> Any?) =
    observeResultOf(this, liveData, onSuccess, null, null)

/**
 * This is the fuller shape. A call with only liveData and a lambda resolves to the shorter
 * overload above, because Kotlin prefers a candidate that needs no default values. Naming onError
 * or onLoading selects this one.
 */
@JvmName("observeOnFull")
fun <T> Fragment.observe(liveData: LiveData<out T>, onSuccess: (T) -> Any?, onError: ((FormErrorBase) -> Any?)? = null, onLoading: ((Boolean) -> Any?)? = null) =
    observeResultOf(this, liveData, onSuccess, onError, onLoading)

/**
 * In the owner forms, the owner passed in decides when observation is active, and the fragment
 * receiver is not used at all.
 */
@JvmName("observeWith")
fun <T> Fragment.observe(owner: LifecycleOwner, liveData: LiveData<out T>, onSuccess: (T) -> Any?) =
    observeResultOf(owner, liveData, onSuccess, null, null)

@JvmName("observeWithFull")
fun <T> Fragment.observe(owner: LifecycleOwner, liveData: LiveData<out T>, onSuccess: (T) -> Any?, onError: ((FormErrorBase) -> Any?)? = null, onLoading: ((Boolean) -> Any?)? = null) =
    observeResultOf(owner, liveData, onSuccess, onError, onLoading)

/**
 * observeLiveData repeats the observe family with the same four shapes and the same forwarding, so
 * either name behaves the same.
 */
@JvmName("observeLiveDataOn")
fun <T> Fragment.observeLiveData(liveData: LiveData<out T>, onSuccess: (T) -> Any?) =
    observeResultOf(this, liveData, onSuccess, null, null)

@JvmName("observeLiveDataOnFull")
fun <T> Fragment.observeLiveData(liveData: LiveData<out T>, onSuccess: (T) -> Any?, onError: ((FormErrorBase) -> Any?)? = null, onLoading: ((Boolean) -> Any?)? = null) =
    observeResultOf(this, liveData, onSuccess, onError, onLoading)

@JvmName("observeLiveDataWith")
fun <T> Fragment.observeLiveData(owner: LifecycleOwner, liveData: LiveData<out T>, onSuccess: (T) -> Any?) =
    observeResultOf(owner, liveData, onSuccess, null, null)

@JvmName("observeLiveDataWithFull")
fun <T> Fragment.observeLiveData(owner: LifecycleOwner, liveData: LiveData<out T>, onSuccess: (T) -> Any?, onError: ((FormErrorBase) -> Any?)? = null, onLoading: ((Boolean) -> Any?)? = null) =
    observeResultOf(owner, liveData, onSuccess, onError, onLoading)

@JvmName("observeLiveDataWithCallbackOn")
fun <T> Fragment.observeLiveDataWithCallback(liveData: LiveData<out T>, onSuccess: (T) -> Any?) =
    observeResultOf(this, liveData, onSuccess, null, null)

/**
 * The owner-less fuller form of this family accepts onLoading, while its owner form below does not
 * and passes null for it.
 */
@JvmName("observeLiveDataWithCallbackOnFull")
fun <T> Fragment.observeLiveDataWithCallback(liveData: LiveData<out T>, onSuccess: (T) -> Any?, onError: ((FormErrorBase) -> Any?)? = null, onLoading: ((Boolean) -> Any?)? = null) =
    observeResultOf(this, liveData, onSuccess, onError, onLoading)

@JvmName("observeLiveDataWithCallbackWith")
fun <T> Fragment.observeLiveDataWithCallback(owner: LifecycleOwner, liveData: LiveData<out T>, onSuccess: (T) -> Any?) =
    observeResultOf(owner, liveData, onSuccess, null, null)

@JvmName("observeLiveDataWithCallbackWithFull")
fun <T> Fragment.observeLiveDataWithCallback(owner: LifecycleOwner, liveData: LiveData<out T>, onSuccess: (T) -> Any?, onError: ((FormErrorBase) -> Any?)? = null) =
    observeResultOf(owner, liveData, onSuccess, onError, null)

/**
 * combineWithLazy observes at once, exactly like the forms above; no deferral or combining of
 * sources happens here. Its fuller shapes accept only onError.
 */
@JvmName("combineWithLazyOn")
fun <T> Fragment.combineWithLazy(liveData: LiveData<out T>, onSuccess: (T) -> Any?) =
    observeResultOf(this, liveData, onSuccess, null, null)

@JvmName("combineWithLazyOnFull")
fun <T> Fragment.combineWithLazy(liveData: LiveData<out T>, onSuccess: (T) -> Any?, onError: ((FormErrorBase) -> Any?)? = null) =
    observeResultOf(this, liveData, onSuccess, onError, null)

@JvmName("combineWithLazyWith")
fun <T> Fragment.combineWithLazy(owner: LifecycleOwner, liveData: LiveData<out T>, onSuccess: (T) -> Any?) =
    observeResultOf(owner, liveData, onSuccess, null, null)

@JvmName("combineWithLazyWithFull")
fun <T> Fragment.combineWithLazy(owner: LifecycleOwner, liveData: LiveData<out T>, onSuccess: (T) -> Any?, onError: ((FormErrorBase) -> Any?)? = null) =
    observeResultOf(owner, liveData, onSuccess, onError, null)

/**
 * This is a top-level form for callers that are not fragments. It forwards the same way as the
 * owner forms and can be called with any lifecycle owner.
 */
fun <T> observeLiveDataWithCallback(owner: LifecycleOwner, liveData: LiveData<out T>, onSuccess: (T) -> Any?) =
    observeResultOf(owner, liveData, onSuccess, null, null)

@JvmName("observeLiveDataWithCallbackFull")
fun <T> observeLiveDataWithCallback(owner: LifecycleOwner, liveData: LiveData<out T>, onSuccess: (T) -> Any?, onError: ((FormErrorBase) -> Any?)? = null) =
    observeResultOf(owner, liveData, onSuccess, onError, null)

/** Like combineWithLazy for one-shot events: each value is handled once. */

@JvmName("combineWithLazyEventOn")
fun <T> Fragment.combineWithLazyEvent(liveData: LiveData<out T>, onEvent: (T) -> Any?) =
    observeEventOf(this, liveData, onEvent, null)

/**
 * This is the event form with an error handler. observeEventOf is given no loading handler, so
 * none is offered here.
 */
@JvmName("combineWithLazyEventOnFull")
fun <T> Fragment.combineWithLazyEvent(liveData: LiveData<out T>, onEvent: (T) -> Any?, onError: ((FormErrorBase) -> Any?)? = null) =
    observeEventOf(this, liveData, onEvent, onError)
