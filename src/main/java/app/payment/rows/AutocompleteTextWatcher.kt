package app.payment.rows

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher that hands each change (text, start, before, count) to [onChanged]; the before and
 * after callbacks do nothing.
 */
class AutocompleteTextWatcher(val onChanged: (CharSequence?, Int, Int, Int) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onChanged(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {}
}
