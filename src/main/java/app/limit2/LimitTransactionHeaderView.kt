package app.limit2

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import app.format.NameResolver
import be.evvaria.meridianbet.core.api.dto.response.egames.ExceedLimitUI
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionUI
import java.util.Locale

/**
 * The header above a limit type's rows: its name, from the alias "header_" plus the lowercased
 * limit type, shown uppercased.
 */
class LimitTransactionHeaderView(context: Context) : LimitInputView(context) {
    private val title = TextView(context).also { addView(it) }

    override fun getInput(): EditText? = null

    override fun bindTransaction(transaction: LimitTransactionUI) {
        title.text = NameResolver.resolveAlias(transaction.unique().lowercase(Locale.ROOT)).uppercase(Locale.ROOT)
    }

    override fun setListener(callback: SetLimitCallback?) {}

    override fun showExceedLimit(exceedLimitUI: ExceedLimitUI?) {}
}
