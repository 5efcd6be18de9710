package app.payments.ui

// Left out of src/main/java/app/payments/ui/ChooseBankBottomSheet.kt: the first commit's imports and class body, moved
// here unchanged (marked with their first-commit lines). They wait because they list the banks through classes that exist
// nowhere in the tree (adapters.BankListAdapter, app.translation.Translator, app.observers.observeFlow) over a
// ListItemBinding whose fields (titleText, firstHolder) no layout binds, on a CallbackRemover base that is another screen
// in this build; their taps hand a BetShopUI to nothing. The built sheet lists the bank configuration's banks that the
// add-bank sheet hands it. They come back into the class when that version's bank list joins.

// first commit, lines 10-20
import androidx.fragment.app.viewModels

import adapters.BankListAdapter

import app.observers.observeFlow
import app.translation.Translator
import app.ui.binding.ListItemBinding
import app.ui.util.setVisibleOrGone
import app.viewmodel.VerificationDocumentViewModel

import be.evvaria.meridianbet.core.modelui.BetShopUI

// first commit, lines 26-75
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
