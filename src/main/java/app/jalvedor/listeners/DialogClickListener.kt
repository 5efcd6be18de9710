/*
 * Routes a view click to one of several widgets, dialogs or fragments, chosen by an integer action
 * code fixed when the listener is built. Each instance holds one target and one code. onClick
 * casts the target to the type that code expects and then calls that type's handler. The code and
 * the target must therefore be paired correctly at construction.
 */
package app.jalvedor.listeners

import android.view.View
import be.evvaria.meridianbet.shared.ui.view.account.ChangePasswordWidget2
import be.evvaria.meridianbet.shared.ui.view.account.ResetPasswordWidget
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketPaymentButtonWidget
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketPaymentFieldWidget
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketRejectWidget
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketStakeWidget
import be.evvaria.meridianbet.shared.ui.view.widget.fenretia.FenretiaWidget
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegisterStreetTextView
import jalvedor.ticket2.OnInitKeyboard
import app.ui.hilt2.WebDialog
import app.password.ui.ResetPasswordFragment
import ui.fenretia.FenretiaAutocompleteWidget
import ui.registration.PhoneVerificationWidget

/** Click listener shared by several views; [action] selects how [target] handles the click. */
class DialogClickListener(
    val target: Any,
    val action: Int,
) : View.OnClickListener {
    /**
     * Every branch uses a hard `as` cast, so a target of the wrong type for its code throws
     * ClassCastException rather than being ignored.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> TicketPaymentButtonWidget.triggerSubmit(target as TicketPaymentButtonWidget)
            // If the widget has no listener set, the click does nothing.
            1 -> (target as TicketPaymentFieldWidget).listener?.invoke(OnInitKeyboard(view, "PAYMENT_FILED"))
            // Hides the widget before running its pending action, so the action runs after the
            // widget is already gone.
            3 -> {
                val widget = target as TicketRejectWidget
                widget.visibility = View.GONE
                widget.pendingAction?.invoke()
            }
            4 -> {
                val widget = target as TicketStakeWidget
                // Only a stakeType equal to "STAKE_FILED" is passed through as is; any other
                // value, such as "X", sends "STAKE_BY_COMB_FILED".
                widget.listener?.invoke(OnInitKeyboard(
                    view,
                    if (widget.stakeType != "STAKE_FILED") "STAKE_BY_COMB_FILED" else "STAKE_FILED",
                ))
            }
            // Code 5 is attached by FenretiaAutocompleteWidget to its text field.
            5 -> (target as FenretiaAutocompleteWidget).toggleDropdown()
            // Codes 0, 6, 8, 10 and 11 pass the target to a function called on the widget class,
            // while the other codes call a method on the target itself.
            6 -> FenretiaWidget.collectValues(target as FenretiaWidget)
            7 -> (target as WebDialog).dismiss()
            8 -> ChangePasswordWidget2.submitValues(target as ChangePasswordWidget2)
            9 -> (target as ResetPasswordFragment).dismiss()
            10 -> ResetPasswordWidget.submitValues(target as ResetPasswordWidget)
            11 -> PhoneVerificationWidget.onVerifyClicked(target as PhoneVerificationWidget)
            else -> RegisterStreetTextView.onSearchCleared(target as RegisterStreetTextView)
        }
    }
}
