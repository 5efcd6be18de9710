package app.payments.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import adapters.BankAccountAdapter

import app.observers.observeFlow
import app.translation.Translator
import app.ui.binding.BottomChooseBankAccountBinding
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import app.viewmodel.VerificationDocumentViewModel

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue

import i40.v0_2

class ChooseBankSheet() : ActivityFactoryProvider() {

    private val viewModel: VerificationDocumentViewModel by viewModels()
    private lateinit var binding: BottomChooseBankAccountBinding
    private var selectedAccount: BankAccountUI? = null
    private var initialAccount: BankAccountUI? = null
    private var job: v0_2? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomChooseBankAccountBinding.inflate(inflater, container)
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val translate: (Int) -> String = { Translator.translate(it, context) }
        with(binding) {
            deleteCardDescText.text = translate(R.string.ba_bank_accounts)
            deleteDescText.text = translate(R.string.ba_bank_accounts_title)
            titleDescText.text = translate(R.string.ba_bank_accounts_desc)
            addButton.text = translate(R.string.bank_account_approve)
            cancelButton.text = translate(R.string.bank_account_cancel)
            titleText.text = translate(R.string.ba_delete_account)
            deleteCardText.text = translate(R.string.ba_are_you_sure)
            cancelButton.setOnClickListener {
                dismiss()
            }

            // With an account selected, the button deletes it. Otherwise it creates the adapter's
            // chosen account, but only when that differs from the initial one. If neither applies,
            // nothing is sent.
            addButton.setOnClickListener {
                setLoading(true)
                if (selectedAccount != null) {
                    // selectedAccount is a mutable property, so the null check does not smart-cast
                    // it; the 0L fallback satisfies the type.
                    viewModel.sendDeleteAccount(selectedAccount?.bankAccountId ?: 0L)
                } else if ((bankRecyclerView.adapter as BankAccountAdapter?)?.bankAccount?.bankAccountId != initialAccount?.bankAccountId) {
                    (bankRecyclerView.adapter as BankAccountAdapter?)?.bankAccount?.let {
                        val account = CreateBankAccountValue(
                            it.bankAccountId,
                            it.bankId,
                            it.bankAccountName,
                            it.bankAccountNumber,
                            it.iban,
                            true
                        )
                        // The last constructor argument is always true for accounts created here.
                        viewModel.sendCreateBankAccount(account)
                    }
                }
            }
        }

        // Null emissions are ignored, so the current view stays as it is.
        observeFlow(viewModel.selectedAccount) { it ->
            it?.let {
                bindAccount(it)
            }
        }
        // Both handlers end the loading state; only the second one also closes the sheet.
        observeFlow(viewModel.errorState, {
            setLoading(false)
        }, {
            setLoading(false)
            dismiss()
        })

        // Every emission clears the selection and records the state as the initial account, which
        // the enable and create checks compare against.
        observeFlow(viewModel.accountsState, { state ->
            selectedAccount = null
            initialAccount = state
            with(binding) {
                if (state != null) {
                    (bankRecyclerView.adapter as BankAccountAdapter?)?.apply {
                        // Finds the adapter row with the same account number and marks it
                        // selected, as if it had been clicked.
                        val index = getItemIndex(state.bankAccountNumber)
                        selectPosition(index)
                        listItemClicked(index)
                    }
                    setLoading(false)
                }
            }
        }, {
            setLoading(false)
        })
        // Draws the sheet from the current selection; with none, this shows the list layout.
        bindAccount(selectedAccount)
    }

    private fun bindAccount(account: BankAccountUI?) {
        if (account != null) {
            binding.apply {
                descText.text = "(${account.bankAccountNumber})${"?"}"
                selectedAccount = account
                contentDeleteLayout.setVisibleOrGone(true)
                listLayout.setVisibleOrGone(false)
                addButton.isEnabled = true
            }
        } else {
            binding.apply {
                descText.text = "(${account?.bankAccountNumber})${"?"}"
                selectedAccount = account
                contentDeleteLayout.setVisibleOrGone(account != null)
                listLayout.setVisibleOrGone(true)
                // The button is enabled only when the adapter's choice differs from the initial
                // account, matching the create condition in the click handler.
                addButton.isEnabled =
                    initialAccount?.bankAccountId != (binding.bankRecyclerView.adapter as BankAccountAdapter?)?.bankAccount?.bankAccountId
            }
        }
    }

    /**
     * The progress bar and the two buttons are never visible together. Invisible, rather than
     * gone, keeps their space in the layout.
     */
    private fun setLoading(boolean: Boolean) {
        binding.progressBar.setVisibleOrInvisible(boolean)
        binding.cancelButton.setVisibleOrInvisible(!boolean)
        binding.addButton.setVisibleOrInvisible(!boolean)
    }

}
