/*
 * A toolbar balance button. After XML inflation it adds its layout, checks each required child in
 * turn, builds the binding, and then routes taps on the button to onClickListener. setBalance and
 * updateDepositLabel rewrite the two labels through the translator, and setNotificationCount
 * toggles a green and a red dot from payment results. These setters use the lateinit binding, so
 * they must be called only after onFinishInflate.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.PaymentCountUI
import binding.WidgetBalanceButtonBinding
import app.format.NameResolver
import app.ui.util.setVisibleOrGone

class ToolbarBalanceButton(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private lateinit var binding: WidgetBalanceButtonBinding
    @JvmField
    var onClickListener: ((Unit) -> Unit)? = null

    val translator: (Int) -> String = NameResolver.translator(context)

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.pe.R.layout.widget_balance_button, this, false)
        addView(view)
        // missingId is advanced before each lookup, so when a lookup returns null, the
        // fall-through below reports the ID that was missing. For example, a layout without
        // text_view_2 leaves missingId at text_view_2.
        var missingId = co.codemind.meridianbet.pe.R.id.clickable_button
        val clickableButton = ViewBindings.findChildViewById<Button>(view,
            co.codemind.meridianbet.pe.R.id.clickable_button)
        if (clickableButton != null) {
            missingId = co.codemind.meridianbet.pe.R.id.text_view_1
            val textView1 = ViewBindings.findChildViewById<TextView>(view,
                co.codemind.meridianbet.pe.R.id.text_view_1)
            if (textView1 != null) {
                missingId = co.codemind.meridianbet.pe.R.id.text_view_2
                val textView2 = ViewBindings.findChildViewById<TextView>(view,
                    co.codemind.meridianbet.pe.R.id.text_view_2)
                if (textView2 != null) {
                    missingId = co.codemind.meridianbet.pe.R.id.view_green_circle
                    val viewGreenCircle = ViewBindings.findChildViewById<View>(view,
                        co.codemind.meridianbet.pe.R.id.view_green_circle)
                    if (viewGreenCircle != null) {
                        missingId = co.codemind.meridianbet.pe.R.id.view_red_circle
                        val viewRedCircle = ViewBindings.findChildViewById<View>(view,
                            co.codemind.meridianbet.pe.R.id.view_red_circle)
                        if (viewRedCircle != null) {
                            binding = WidgetBalanceButtonBinding(
                                view as ConstraintLayout,
                                clickableButton,
                                textView1,
                                textView2,
                                viewGreenCircle,
                                viewRedCircle
                            )

                            binding.clickableButton.setOnClickListener {
                                onClickListener?.invoke(Unit)
                            }
                            // Returning here skips the throw, so reaching the end of the method
                            // means one of the nested checks failed.
                            return
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun setClickListener(event: (Unit) -> Unit){
        onClickListener = event
    }

    fun setBalance(balance:String){
        // Both labels are rewritten on every call: textView1 gets the deposit label, and textView2
        // gets the account label followed by a colon and the balance string exactly as given.
        binding.textView1.text = translator(R.string.label_deposit)
        binding.textView2.text = "${translator(R.string.label_toolbar_account)}: $balance"
    }

    fun updateDepositLabel(){
        // This uses a different string resource than setBalance, and the next setBalance call puts
        // label_deposit back.
        binding.textView1.text = translator(R.string.label_toolbar_deposit)
    }

    fun setNotificationCount(payments:List<PaymentCountUI>){
        // Each dot is shown independently. A list with one success and one failure shows both
        // dots, and an empty list hides both.
        binding.viewGreenCircle.setVisibleOrGone(payments.any { it.isSuccess })
        binding.viewRedCircle.setVisibleOrGone(payments.any { !it.isSuccess })
    }

}
