/*
 * Acts as a drop-down picker for bank accounts: a text view shows the current account, and tapping
 * it shows or hides a RecyclerView listing the accounts. setAccounts supplies the list and the
 * starting selection. selectAccount is shared by that initial setup and by taps in the list; it
 * updates the shown name, clears any error styling and passes the account to event. The binding
 * only exists after onFinishInflate, so setAccounts must be called after inflation.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import app.ui.binding.BankAccountAutocompleteBinding
import app.format.NameResolver
import app.ui.util.hideSoftInput
import app.ui.util.setVisibleOrGone

class BankAccountAutocompleteTextWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Tracks whether the list is shown; only toggleRecyclerVisible changes it.
     */
    var recyclerVisible = false
    var list = listOf<BankAccountUI>()
    var event: ((BankAccountUI) -> Unit)? = null
    var selectedAccountUI: BankAccountUI? = null

    val translator = NameResolver.translator(context)
    private lateinit var binding: BankAccountAutocompleteBinding

    override fun onFinishInflate() {
        // The binding is assigned before super.onFinishInflate runs.
        binding = BankAccountAutocompleteBinding.bind(
            LayoutInflater.from(context)
                .inflate(co.codemind.meridianbet.pe.R.layout.widget_bank_account_autocomplete_item, this, false)
                .apply { addView(this) }
        )
        super.onFinishInflate()
    }

    /**
     * The adapter is created only on the first call, with the selection known at that moment, and
     * later calls only update its selectedAccount and list. A null selection with a non-empty list
     * falls back to the first account. An empty list leaves the shown text unchanged.
     */
    fun setAccounts(accounts: List<BankAccountUI>, amount: BankAccountUI?) {
        list = accounts
        selectedAccountUI = amount

        if (binding.recyclerViewValues.adapter == null) {
            binding.recyclerViewValues.adapter =
                BankAccountDropDownAdapter(selectedAccountUI) { selectAccount(it, true) }
        }

        if (list.isNotEmpty()) {
            if (selectedAccountUI == null) selectedAccountUI = list[0]

            // toggleList is false here, so setting the initial selection does not open the list,
            // although event still fires.
            selectedAccountUI?.let { am ->
                selectAccount(am, false)
                (binding.recyclerViewValues.adapter as? BankAccountDropDownAdapter)?.selectedAccount = am
            }

        }

        (binding.recyclerViewValues.adapter as? BankAccountDropDownAdapter)?.submitList(list)
        // Each call replaces the previous click listener, so repeated calls do not stack toggles.
        binding.textViewSelectedValue.setOnClickListener {
            toggleRecyclerVisible()
        }
    }

    /**
     * When the list opens, the arrow points down and the soft keyboard is hidden; when it closes,
     * the arrow points right.
     */
    fun toggleRecyclerVisible() {
        recyclerVisible = !recyclerVisible
        binding.recyclerViewValues.setVisibleOrGone(recyclerVisible)
        binding.imageViewArrow.setImageDrawable(
            context.getDrawable(
                if (recyclerVisible) R.drawable.ic_arrow_down_theme else R.drawable.ic_arrow_right_theme
            )
        )
        if (recyclerVisible) {
            hideSoftInput(context, binding.recyclerViewValues)
        }
    }

    /**
     * Taps from the adapter pass true, so picking an account closes the open list. The error text
     * and background are reset before the new name is shown.
     */
    fun selectAccount(account: BankAccountUI, toggleList: Boolean) {
        binding.textViewErrorMessage.text = ""
        binding.textViewErrorMessage.setTextColor(context.getColor(R.color.secondary_text_color))
        binding.textViewSelectedValue.setBackgroundResource(R.drawable.background_edit_text_unfocused)
        if (toggleList) toggleRecyclerVisible()
        selectedAccountUI = account
        binding.textViewSelectedValue.text = account.bankAccountName
        event?.invoke(account)
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
