/*
 * A custom ConstraintLayout that, once its XML is inflated, adds a layout containing a
 * mark-all-as-read button as its child and forwards taps on that button to the listener given
 * through setListener. The click handler reads the listener field at tap time, so it can be set
 * before or after inflation. With no listener set, a tap does nothing.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import binding.MoleculeReadAllNotificationBtnBinding
import co.codemind.meridianbet.pe.R
import app.format.NameResolver

class NotificationReadAllButton(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private lateinit var binding: MoleculeReadAllNotificationBtnBinding
    /**
     * The listener is stored here and invoked when the mark-all-as-read button is tapped.
     */
    private var listener: ((Unit) -> Unit)? = null

    val translator: (Int) -> String = NameResolver.translator(context)

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(R.layout.widget_read_all_notifications_button, this,false)
        addView(view)
        // This fails with a binding-style message when the layout lacks the button. The same
        // lookup is repeated below to attach the click handler.
        if (ViewBindings.findChildViewById<Button>(view, R.id.button_mark_all_as_read) == null) {
            val resourceName = view.resources.getResourceName(R.id.button_mark_all_as_read)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = MoleculeReadAllNotificationBtnBinding(view as ConstraintLayout)
        ViewBindings.findChildViewById<Button>(view, R.id.button_mark_all_as_read)?.setOnClickListener { listener?.invoke(Unit) }
    }

    fun setListener(event:((Unit) -> Unit)){
        listener = event
    }

}
