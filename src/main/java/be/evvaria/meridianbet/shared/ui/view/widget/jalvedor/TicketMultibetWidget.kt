/*
 * Wraps the multibet content layout: once XML inflation finishes, it inflates that layout, adds it
 * as a child and binds it.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import co.codemind.meridianbet.pe.R
import app.ui.binding.SingleLayoutBinding

class TicketMultibetWidget(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs, 0) {

    private lateinit var binding: SingleLayoutBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        val widgetView = LayoutInflater.from(context)
            .inflate(R.layout.widget_multibet_content, this, false)

        addView(widgetView)

        binding = SingleLayoutBinding.bind(widgetView)
        // These are set after inflation, so vertical stacking and zero padding override any
        // orientation or padding given in the XML attributes.
        orientation = VERTICAL
        setPadding(0, 0, 0, 0)
    }
}
