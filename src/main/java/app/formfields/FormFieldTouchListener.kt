/*
 * When the finger lifts, it clears the field, asks the fragment to pick a file for this position,
 * then performs the click.
 */
package app.formfields

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.sdk.getidlib.helpers.empty

class FormFieldTouchListener(
    private val editText: EditText,
    private val adapter: FormFieldAdapter,
    private val position: Int
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            editText.setText(String.empty)
            adapter.formFieldsFragment.getFile(position)
            v.performClick()
        }
        // Returning false leaves the event to the view's own handling.
        return false
    }
}
