package app.limit2

import android.content.Context
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.core.api.dto.response.egames.ExceedLimitUI
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionUI

/**
 * One item of the transaction limits list: a limit row (PersonalLimitView) or a limit type's
 * header (LimitTransactionHeaderView).
 */
abstract class LimitInputView(context: Context) : ConstraintLayout(context, null, 0) {
    /** The amount field, or null for an item without one. */
    abstract fun getInput(): EditText?

    abstract fun bindTransaction(transaction: LimitTransactionUI)

    abstract fun setListener(callback: SetLimitCallback?)

    /** Shows the status of the weekly e-games deposit limit increase where the item depends on it. */
    abstract fun showExceedLimit(exceedLimitUI: ExceedLimitUI?)
}
