package app.payments.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import app.ui.binding.AddBankAccountSheetBinding
import app.ui.util.setVisibleOrGone
import app.viewmodel.VerificationDocumentViewModel
import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI
import co.codemind.meridianbet.pe.R
import observers.observe

/**
 * The add-bank-account sheet (MainNavigator.addBank, BOTTOM_SHEET_CREATE_BANK_ACCOUNT): the bank
 * account form, a primary-account toggle (only when the user has accounts already: a first account
 * is always primary), confirm and cancel. Confirm saves the account through
 * VerificationDocumentViewModel (BankAccountActionClickListener); the sheet closes on success and
 * shows the error otherwise (BankSheetEventHandler 0 / 1). [style] is the bank-transfer style of the
 * initial configuration, as the caller hands it over.
 */
class AddBankAccountFragment : HiltBottomSheetFragment() {

    lateinit var binding: AddBankAccountSheetBinding
    @JvmField var isPrimary = false
    var canAddAccounts = false
    var style = ""
    /** The bank account form (a BankAccountForm), once the view exists. */
    @JvmField var formView: ConstraintLayout? = null
    /** The banks of the bank configuration, handed to the bank chooser. */
    @JvmField var banks: List<BankConfigItemUI> = emptyList()
    @JvmField val viewModel = viewModels<VerificationDocumentViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddBankAccountSheetBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val form = binding.formView
        formView = form
        isPrimary = !canAddAccounts
        binding.iconView.setImageResource(if (isPrimary) R.drawable.select_card_on else R.drawable.select_card_off)
        binding.iconView.setVisibleOrGone(canAddAccounts)
        binding.primaryLabel.setVisibleOrGone(canAddAccounts)
        binding.actionView.isEnabled = false

        form.setEventListener { valid -> binding.actionView.isEnabled = valid }
        // The form's "choose bank" row opens the bank chooser with the bank chosen so far.
        form.setListeners { BankSheetEventHandler(this@AddBankAccountFragment, 2).invoke(BankAccountIdSelected(form.getRequest().bankId)) }

        binding.iconView.setOnClickListener(BankAccountActionClickListener(this, 0))
        binding.primaryLabel.setOnClickListener(BankAccountActionClickListener(this, 1))
        binding.contentView.setOnClickListener(BankAccountActionClickListener(this, 2))
        binding.actionView.setOnClickListener(BankAccountActionClickListener(this, 3))

        observe<List<BankConfigItemUI>?>(viewLifecycleOwner, viewModel.value.banksState, { banks = it.orEmpty() })
        observe<Any?>(viewLifecycleOwner, viewModel.value.createBankAccountState,
            { BankSheetEventHandler(this, 0).invoke(it) }, { BankSheetEventHandler(this, 1).invoke(it) })
        viewModel.value.banksRequest.postValue(Unit)
    }
}
