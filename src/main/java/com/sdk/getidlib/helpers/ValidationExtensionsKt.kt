/*
 * Checks EditText content against a list of predicates and shows or clears the resulting error.
 * multiValidateWithErrorTextView runs the validators in order and hands the outcome to
 * handleErrorMessage. That function writes the message to a separate error view or, when there is
 * none, to an enclosing TextInputLayout. Validation runs either once on demand or after every text
 * change through a SimpleTextWatcher.
 */
@file:JvmName("ValidationExtensionsKt")

package com.sdk.getidlib.helpers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewParent
import android.widget.EditText
import android.widget.TextView

import com.google.android.material.textfield.TextInputLayout

/**
 * For a TextView error view, the message goes into its text and the optional container fades in
 * over 250 ms, becoming visible when the fade starts. For a TextInputLayout error view, its error
 * property is set.
 */
internal fun handleErrorMessage(hasError: Boolean, errorMessage: String, errorView: View?, errorViewContainer: View?, parent: ViewParent) {
    val duration = 250L

    if (hasError){
        errorView?.let { errorWidget ->
            when (errorWidget){
                is TextView -> {
                    errorWidget.text = errorMessage
                    errorViewContainer?.let {errorViewParent ->
                        errorViewParent.animate().alpha(1f).setDuration(duration).setListener(object : AnimatorListenerAdapter(){
                            override fun onAnimationStart(animation: Animator) {
                                errorWidget.text = errorMessage
                                errorViewParent.visible()
                            }
                        }
                        )
                    }
                }
                is TextInputLayout -> {
                    errorWidget.error = errorMessage
                }
            }
        } ?: run {
            // Used when errorView is null: the message shows only if the field's parent or
            // grandparent is a TextInputLayout.
            when (parent){
                is TextInputLayout -> {
                    parent.error = errorMessage
                }
                else -> {
                    if (parent.parent is TextInputLayout) {
                        (parent.parent as TextInputLayout).error = errorMessage
                    }
                }
            }
        }
    } else {
        errorView?.let {errorWidget ->
            when (errorWidget){
                is TextView -> {
                    // When clearing, the container fades out and is hidden and emptied only at the
                    // end, so the old message stays readable while it fades.
                    errorViewContainer?.let {errorViewParent ->
                        errorViewParent.animate().alpha(0f).setDuration(duration).setListener(object : AnimatorListenerAdapter(){
                            override fun onAnimationEnd(animation: Animator) {
                                errorViewParent.gone()
                                errorWidget.text = String.empty
                            }
                        }
                        )
                    }
                }
                is TextInputLayout -> {
                    errorWidget.error = String.empty
                }
            }
        } ?: run {
            when (parent){
                is TextInputLayout -> {
                    parent.error = null
                }
                else -> {
                    if (parent.parent is TextInputLayout) {
                        (parent.parent as TextInputLayout).error = null
                    }
                }
            }
        }
    }
}

/**
 * Returns (true, null) on success or (false, errorMessage) on failure. Callers in this file read
 * only the flag.
 */
internal fun String.isValid(validator: (String) -> Boolean, errorMessage: String = "Invalid input"): Pair<Boolean, String?> {
    return if (!validator(this)) {
        Pair(false, errorMessage)
    } else {
        Pair(true, null)
    }
}

internal fun EditText.multiValidateWithErrorTextView(validators: Array<InputValidator>, errorView: View? = null, errorViewContainer: View? = null, justTriggerValidation: Boolean = false, onValidationDone: ((Boolean) -> Unit)? = null): Boolean? {

    // An empty list returns null without validating or attaching a listener.
    if (validators.isEmpty()) return null

    // Stops at the first failing validator and shows its message
    val validateField: () -> Boolean = {
        var isFieldInvalid = false
        var errorMessage = String.empty
        for (inputValidator in validators) {
            // The field's current text is read again for each validator, and its message comes
            // from the InputValidator, not from this pair.
            val validationResult = text.toString().isValid(inputValidator.validator)
            if (!validationResult.first) {
                errorMessage = inputValidator.errorMessage
                isFieldInvalid = true
                break
            }
        }
        handleErrorMessage(isFieldInvalid, errorMessage, errorView, errorViewContainer, parent)

        onValidationDone?.invoke(isFieldInvalid)

        !isFieldInvalid
    }

    // One-shot mode returns true only if every validator passed, so a failing first validator of
    // two gives false and shows its message. onValidationDone, by contrast, receives true when the
    // field is invalid.
    if (justTriggerValidation) return validateField()

    // Each call adds another watcher, so calling this twice on one field validates twice per edit.
    addTextChangedListener(
        SimpleTextWatcher(
            afterChanged = {
                validateField()
            })
    )
    return null
}

/**
 * Used as String.empty, which handleErrorMessage uses to clear text.
 */
internal val String.Companion.empty: String
    get() = ""

internal val String.Companion.space: String
    get() = " "
