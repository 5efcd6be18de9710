package app.payments.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.viewModels

import adapters.BankListAdapter

import app.observers.observeFlow
import app.translation.Translator
import app.ui.binding.ListItemBinding
import app.ui.util.setVisibleOrGone
import app.viewmodel.VerificationDocumentViewModel

import be.evvaria.meridianbet.core.modelui.BetShopUI

import co.codemind.meridianbet.pe.R

import com.google.android.material.bottomsheet.BottomSheetBehavior

class ChooseBankBottomSheet : CallbackRemover() {
    /**
     * Nothing here reassigns this id, so the adapter always receives -1.
     */
    private var selectedBankId: Long = -1
    private val viewModel: VerificationDocumentViewModel by viewModels()
    private lateinit var binding: ListItemBinding
    private var bankChoiceListener: BankChoiceListener? = null
    private var container: FrameLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_bottom_choose_bank, parent, false)
        binding = ListItemBinding.bind(view)
        // Expand the sheet fully once the dialog is shown
        dialog?.setOnShowListener { shownDialog ->
            container = (shownDialog as Dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet)
            // If the bottom sheet view is not found, the sheet keeps its default state.
            container?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
        }
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()

        binding.titleText.text = Translator.translate(be.evvaria.meridianbet.common.R.string.bank_choose, context)

        with(binding.firstHolder) {
            // An adapter that is already set is kept rather than replaced.
            if (adapter == null) {
                adapter = BankListAdapter(selectedBankId) { action ->
                    val selectedItem = action as? BetShopUI
                    selectedItem?.let {
                        dismiss()
                    }
                }
            }
        }
        observeFlow(viewModel.banksState) {
            binding.firstHolder.setVisibleOrGone(false)
        }
        // The banks request is posted only after the observer above is registered.
        viewModel.banksRequest.postValue(Unit)
    }
}
