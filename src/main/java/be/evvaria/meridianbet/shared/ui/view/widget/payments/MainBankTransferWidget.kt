/*
 * Bank account section of a transfer form: a drop-down of the user's accounts, plus an "add new
 * account" text and icon. onFinishInflate inflates the layout, builds the LocalDataSource holder
 * from the required child views and wires the controls. setAccounts chooses the account to show
 * and reports through event whether one exists, and the drop-down's callback replaces that account
 * when the user picks another. binding is lateinit, so setAccounts must not run before
 * onFinishInflate.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import app.format.NameResolver
import app.payments.ui.BankAccountAction
import app.payments.ui.BankAccountValidate
import app.payments.ui.MainBankTransferClickListener
import app.ui.binding.LocalDataSource
import app.ui.util.setVisibleOrGone
import co.codemind.meridianbet.pe.R

class MainBankTransferWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private lateinit var binding: LocalDataSource

    private val translator: (Int) -> String = NameResolver.translator(this.context)
    /**
     * Last list given to setAccounts.
     */
    private var accounts: List<BankAccountUI> = emptyList()
    // BankAccountIdle from the "add new account" controls, BankAccountValidate from the selection.
    var event: ((BankAccountAction) -> Unit)? = null
    /**
     * True only until the first setAccounts call, so only the first list prefers the primary
     * account.
     */
    private var autoSelect = true

    /**
     * Changed only by setAccounts and by a pick in the drop-down.
     */
    var bankAccount: BankAccountUI? = null
        private set

    /**
     * Example: a first call with [A, B(primary)] shows B, and a second call with the same list
     * shows A. An empty list shows no account, hides the drop-down and reports
     * BankAccountValidate(false).
     */
    fun setAccounts(accounts: List<BankAccountUI>) {
        this.accounts = accounts
        val selected = this.autoSelect
        val account = if (accounts.isEmpty()) {
            null
        } else {
            if (selected) {
                accounts.find { it.primary } ?: accounts[0]
            } else {
                accounts[0]
            }
        }
        this.autoSelect = false
        bankAccount = account
        binding.accountsDropDown.setVisibleOrGone(accounts.isNotEmpty())
        binding.accountsDropDown.setAccounts(accounts, bankAccount)
        event?.invoke(BankAccountValidate(bankAccount != null))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val root = LayoutInflater.from(context).inflate(R.layout.widget_main_bank_transfer, this, false)
        addView(root)
        // Builds the error thrown when a required child is absent, naming it by resource name.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val accountsDropDown =
            ViewBindings.findChildViewById<BankAccountAutocompleteTextWidget>(root, R.id.accounts_drop_down)
                ?: throw missingView(R.id.accounts_drop_down)
        val imageAddNewAccount =
            ViewBindings.findChildViewById<ImageView>(root, R.id.image_add_new_account)
                ?: throw missingView(R.id.image_add_new_account)
        val textViewAddNewAccount =
            ViewBindings.findChildViewById<TextView>(root, R.id.text_view_add_new_account)
                ?: throw missingView(R.id.text_view_add_new_account)
        val textViewBankAccountTitle =
            ViewBindings.findChildViewById<TextView>(root, R.id.text_view_bank_account_title)
                ?: throw missingView(R.id.text_view_bank_account_title)
        binding = LocalDataSource(
            root as ConstraintLayout,
            accountsDropDown,
            imageAddNewAccount,
            textViewAddNewAccount,
            textViewBankAccountTitle
        )
        binding.textViewBankAccountTitle.text =
            translator(be.evvaria.meridianbet.common.R.string.bank_account_title)
        textViewAddNewAccount.text = translator(be.evvaria.meridianbet.common.R.string.bank_account_add_new)
        // The text and the icon share one listener class, told apart by the second argument (0 for
        // the text, 1 for the icon).
        textViewAddNewAccount.setOnClickListener(MainBankTransferClickListener(this, 0))
        imageAddNewAccount.setOnClickListener(MainBankTransferClickListener(this, 1))
        // Picking an account makes it the widget's account, which is a valid selection.
        accountsDropDown.event = {
            bankAccount = it
            event?.invoke(BankAccountValidate(true))
        }
    }

    /**
     * Same effect as assigning event directly.
     */
    fun setListeners(callback: ((BankAccountAction) -> Unit)?) {
        this.event = callback
    }

}
