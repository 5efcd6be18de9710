package app.observers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.core.model.FormErrorBase
import observers.observeFlow

/** Observes a result [liveData] on this owner: its value to [success], its error to [error] (the LorvaNor delete dialog). */
fun <T> LifecycleOwner.collectState(liveData: LiveData<out T>, success: (T) -> Any?, error: (FormErrorBase) -> Any?) =
    observeFlow(liveData, success, error)
