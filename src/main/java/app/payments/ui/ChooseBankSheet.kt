/*
 * Shows a sheet that confirms deleting the bank account its opener puts in bankAccount. When no
 * account is given, it shows the account list instead and can submit the list adapter's chosen
 * account through createBankAccount. The approve button turns on loading and picks delete or
 * create. The results come back through observeFlow on deleteBankAccountState and
 * createBankAccountState, which end loading and, on success, call listener and dismiss. Both
 * bankAccount and listener must be set before the view is created, since bindAccount reads
 * bankAccount once at the end of onViewCreated.
 */
package app.payments.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import androidx.fragment.app.viewModels

import adapters.BankAccountAdapter

import app.format.NameResolver
import observers.observeFlow
import fastlogin.ContinuationFlow
import app.ui.binding.BottomChooseBankAccountBinding
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import app.viewmodel.VerificationDocumentViewModel

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue

import kotlinx.coroutines.Job

class ChooseBankSheet() : ContinuationFlow() {

    private val viewModel: VerificationDocumentViewModel by viewModels()
    private lateinit var binding: BottomChooseBankAccountBinding
    /**
     * Set only by bindAccount; when non-null, approve always means delete.
     */
    private var selectedAccount: BankAccountUI? = null
    /**
     * Compared against the adapter's chosen account id, both to decide whether a create is sent
     * and whether approve starts enabled.
     */
    private var initialAccount: BankAccountUI? = null
    private var job: Job? = null
    /** The account this sheet asks to delete, set by whoever opens it (BankAccountsFragment). */
    @JvmField var bankAccount: BankAccountUI? = null
    /** Told once the account is deleted, so the opener reloads its list. */
    @JvmField var listener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomChooseBankAccountBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // Every label goes through NameResolver with this fragment's context.
        val translate: (Int) -> String = { NameResolver.resolveResourceName(it, context) }
        with(binding) {
            (textViewHeader as TextView).text = translate(R.string.ba_bank_accounts)
            (textViewTitle as TextView).text = translate(R.string.ba_bank_accounts_title)
            (textViewTitleDesc as TextView).text = translate(R.string.ba_bank_accounts_desc)
            (buttonAddBankAccount as Button).text = translate(R.string.bank_account_approve)
            (buttonCancelAddBankAccount as Button).text = translate(R.string.bank_account_cancel)
            textViewDeleteCard.text = translate(R.string.ba_delete_account)
            textViewDeleteCardDesc.text = translate(R.string.ba_are_you_sure)
            buttonCancelAddBankAccount.setOnClickListener {
                dismiss()
            }

            buttonAddBankAccount.setOnClickListener {
                // Loading hides both buttons, so no second request can be started from them until
                // a result ends loading.
                setLoading(true)
                // Delete wins whenever an account was bound; otherwise a create is sent only if
                // the adapter's chosen id differs from initialAccount's, e.g. initial 5 and chosen
                // 7 creates account 7, while 5 and 5 sends nothing.
                if (selectedAccount != null) {
                    viewModel.deleteBankAccount(selectedAccount?.bankAccountId ?: 0L)
                } else if (((recyclerViewBanks as RecyclerView).adapter as BankAccountAdapter?)?.bankAccount?.bankAccountId != initialAccount?.bankAccountId) {
                    ((recyclerViewBanks as RecyclerView).adapter as BankAccountAdapter?)?.bankAccount?.let {
                        // The chosen account's fields are passed through as they are, with the
                        // last argument true.
                        val account = CreateBankAccountValue(
                            it.bankAccountId,
                            it.bankId,
                            it.bankAccountName,
                            it.bankAccountNumber,
                            it.iban,
                            true
                        )
                        viewModel.createBankAccount(account)
                    }
                }
            }
        }

        // The delete (or the new primary account) is answered here: on success the opener reloads its
        // list and the sheet closes; a failed delete closes it too, a failed create only ends loading.
        observeFlow<Any?>(viewModel.deleteBankAccountState, {
            setLoading(false)
            listener?.invoke()
            dismiss()
        }, {
            setLoading(false)
            dismiss()
        })
        observeFlow<Any?>(viewModel.createBankAccountState, {
            setLoading(false)
            listener?.invoke()
            dismiss()
        }, {
            setLoading(false)
        })
        // The mode is decided once, from whatever bankAccount held when the view was created; a
        // later assignment is not picked up.
        bindAccount(bankAccount)
    }

    private fun bindAccount(account: BankAccountUI?) {
        // With an account, the sheet shows the delete text with its number, hides the list and
        // enables approve right away.
        if (account != null) {
            binding.apply {
                (textViewDeleteDesc as TextView).text = "(${account.bankAccountNumber})${"?"}"
                selectedAccount = account
                layoutContentDelete.setVisibleOrGone(true)
                (layoutList as View).setVisibleOrGone(false)
                buttonAddBankAccount.isEnabled = true
            }
        } else {
            binding.apply {
                (textViewDeleteDesc as TextView).text = "(${account?.bankAccountNumber})${"?"}"
                selectedAccount = account
                layoutContentDelete.setVisibleOrGone(account != null)
                (layoutList as View).setVisibleOrGone(true)
                // Approve is enabled only when the adapter's chosen id differs from
                // initialAccount's id; two nulls count as equal and leave it disabled.
                buttonAddBankAccount.isEnabled =
                    initialAccount?.bankAccountId != ((binding.recyclerViewBanks as RecyclerView).adapter as BankAccountAdapter?)?.bankAccount?.bankAccountId
            }
        }
    }

    /**
     * True shows the progress view in place of both buttons; false restores the buttons and hides
     * the progress.
     */
    private fun setLoading(boolean: Boolean) {
        binding.progress.setVisibleOrInvisible(boolean)
        binding.buttonCancelAddBankAccount.setVisibleOrInvisible(!boolean)
        binding.buttonAddBankAccount.setVisibleOrInvisible(!boolean)
    }

}
