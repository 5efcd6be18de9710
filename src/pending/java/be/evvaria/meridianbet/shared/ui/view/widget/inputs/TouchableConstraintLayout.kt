/*
 * A ConstraintLayout that calls touchCallback and writes an error-level log line for every touch
 * event, before normal dispatch. The callback does not consume events, which still reach children
 * as usual.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import listener.BindingClickListener

class TouchableConstraintLayout(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    var touchCallback: BindingClickListener? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        Log.e("dispatchTouchEvent", "dispatchTouchEvent")
        touchCallback?.invoke()
        return super.dispatchTouchEvent(ev)
    }

}
