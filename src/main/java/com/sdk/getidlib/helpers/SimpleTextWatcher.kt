/*
 * Adapts Android's TextWatcher to three optional lambdas and passes each callback's arguments on
 * unchanged. A lambda left null makes that callback do nothing.
 */
package com.sdk.getidlib.helpers

import android.text.Editable
import android.text.TextWatcher

/**
 * Parameter order follows TextWatcher: the before callback gets start, count, after, while the on
 * callback gets start, before, count.
 */
class SimpleTextWatcher(
    private val beforeTextChanged: ((text: CharSequence?, start: Int, count: Int, after: Int) -> Unit)? = null,
    private val onTextChanged: ((text: CharSequence?, start: Int, before: Int, count: Int) -> Unit)? = null,
    private val afterChanged: ((text: Editable?) -> Unit)? = null
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        beforeTextChanged?.invoke(charSequence, start, count, after)
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChanged?.invoke(charSequence, start, before, count)
    }

    override fun afterTextChanged(editable: Editable?) {
        afterChanged?.invoke(editable)
    }
}
