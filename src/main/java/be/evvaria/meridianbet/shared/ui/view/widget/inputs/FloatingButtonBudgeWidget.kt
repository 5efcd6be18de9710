/*
 * A floating action button with a numeric badge over it. `onFinishInflate` inflates the layout and
 * looks up both views, throwing an exception that names the first one missing, then builds the
 * binding and routes button clicks through a `ClickDispatcher` for this widget. `setBadgeCount`
 * needs that binding, so it fails with a `NullPointerException` if called before inflation.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.FloatingButtonBinding
import app.ui.click.ClickDispatcher
import app.ui.event.EventCallback
import app.ui.util.setVisibleOrInvisible
import co.codemind.meridianbet.pe.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

class FloatingButtonBudgeWidget(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    @JvmField
    var event: EventCallback? = null
    private var _binding: FloatingButtonBinding? = null
    private val binding get() = _binding!!

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(R.layout.widget_floating_button, this, false)
        addView(view)
        // `id` tracks the lookup in progress, so the exception below names whichever view was not
        // found.
        var id = R.id.button_float_chat
        val button = ViewBindings.findChildViewById<FloatingActionButton>(view, id)
        if (button != null) {
            id = R.id.notification_num
            val notificationNum = ViewBindings.findChildViewById<TextView>(view, id)
            if (notificationNum != null) {
                _binding = FloatingButtonBinding(view as ConstraintLayout, button, notificationNum)
                // Listener attached only once the binding exists, inside the success path.
                binding.button.setOnClickListener(ClickDispatcher(this, 17))
                return
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun setBadgeCount(count: Int) {
        binding.apply {
            // Invisible rather than gone, so the badge keeps its space. Counts of zero or below
            // hide it, but the text is still written, e.g. -3 sets "-3" on a hidden badge.
            notificationNum.setVisibleOrInvisible(count > 0)
            notificationNum.text = "$count"
        }

    }
}
