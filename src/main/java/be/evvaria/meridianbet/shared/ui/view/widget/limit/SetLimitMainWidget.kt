/*
 * Vertical container that treats each SetLimitItemWidget child as one limit form, and all three
 * queries skip any other child. Callers can ask whether every form is filled, collect the form
 * data in child order, or push one default value into all forms.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.limit

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import app.limit2.SetLimitItemWidget

class SetLimitMainWidget(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {
    private var forms = emptyList<LimitTransactionDataUI>()
    var event: ((LimitTransactionDataUI) -> Unit)? = null

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }
    /**
     * True only when no SetLimitItemWidget child has a null transactionData, so a container with
     * no such children counts as complete.
     */
    fun isComplete(): Boolean {
        var completedForm = true
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            if (view is SetLimitItemWidget && view.transactionData == null) {
                completedForm = false
            }
        }
        return completedForm
    }
    /**
     * Collects each item widget's data in child order; with no item children the list is empty.
     */
    fun getForm(): List<LimitTransactionDataUI> {
        val forms = mutableListOf<LimitTransactionDataUI>()
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            if (view is SetLimitItemWidget) {
               forms.add(view.data)
            }
        }
        return forms
    }

    fun setDefaultValue(value: Double?) {
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            if (view is SetLimitItemWidget) {
                // A null value is passed on to every item widget unchanged.
                view.setDefaultValue(value)
            }
        }
    }

    fun setListener(listener: ((LimitTransactionDataUI) -> Unit)) {
        event = listener
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
