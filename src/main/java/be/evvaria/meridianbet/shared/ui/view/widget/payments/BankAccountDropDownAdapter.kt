/*
 * Rows match accounts to selectedAccount by bankAccountId, so a different copy of the chosen
 * account still shows as selected. A tap first records the account and then calls onSelect, and
 * after that rebinds every row so the old highlight clears. A caller may also set selectedAccount
 * directly; that shows only at the next bind.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.donation.ui.UiItemDiffCallback
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import co.codemind.meridianbet.pe.R

/**
 * The saved bank accounts listed under BankAccountAutocompleteTextWidget: each row shows the
 * account's name, the chosen one is marked selected, and a tap hands the account to [onSelect].
 */
class BankAccountDropDownAdapter(
    var selectedAccount: BankAccountUI?,
    private val onSelect: (BankAccountUI) -> Unit,
) : ListAdapter<Any, BankAccountDropDownAdapter.Holder>(UiItemDiffCallback(29)) {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.row_bank_account_drop_down, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * Items are submitted as Any, so every item must be a BankAccountUI or this cast throws.
         */
        val account = getItem(position) as BankAccountUI
        /**
         * Falls back to the account number when the account has no name.
         */
        holder.text.text = account.bankAccountName ?: account.bankAccountNumber
        holder.text.isSelected = account.bankAccountId == selectedAccount?.bankAccountId
        holder.text.setOnClickListener {
            selectedAccount = account
            onSelect(account)
            // The whole list is rebound because the previously selected row's position is not
            // kept.
            notifyDataSetChanged()
        }
    }
}
