/*
 * Bottom sheet that asks the user to confirm deleting a Viva card. The caller sets selectedCard
 * and onConfirm before showing it. The view is filled with localized texts, and the confirm button
 * dismisses the sheet and then passes the card to onConfirm. The address state observed from
 * PaymentViewModel also either closes the sheet or shows an error toast.
 */
package payment.viva

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.format.NameResolver
import app.ui.base.LocalValidationError
import app.ui.binding.MultiLayoutBinding2
import app.viewmodel.PaymentViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI
import observers.observeFlow

class VivaDeleteCardDialog : HiltBottomSheetFragment() {

    lateinit var binding: MultiLayoutBinding2
    /**
     * These are plain fields rather than fragment arguments, so they are lost if the system
     * recreates the fragment.
     */
    var selectedCard: WelbeViaCardUI? = null
    var paymentMethod: PaymentMethodUI? = null
    var onConfirm: ((WelbeViaCardUI?) -> Unit)? = null

    val viewModel: PaymentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The sheet has no window title and ignores outside taps, so only its buttons close it.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        binding = MultiLayoutBinding2.inflateChooseCard(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        with(binding) {
            (textViewHeader as TextView).text = NameResolver.resolveResourceName(R.string.pay_delete_title, context).uppercase()
            textViewTitle.text = NameResolver.resolveResourceName(R.string.pay_delete_title, context)
            (viewBackgroundHolder as TextView).text = NameResolver.resolveResourceName(R.string.pay_delete_are_you_sure, context)
            (textViewSubtitle as TextView).text = "(${selectedCard?.brand?.uppercase()} ${selectedCard?.maskedCardNumber})?"
            (cancelButton as Button).text = NameResolver.resolveResourceName(R.string.pay_cancel, context)
            (saveOrSearchButton as Button).text = NameResolver.resolveResourceName(R.string.pay_save, context)
            cancelButton.setOnClickListener {
                dismiss()
            }
            saveOrSearchButton.setOnClickListener {
                // Dismissing first means the callback runs after the sheet has been asked to
                // close; it receives null when no card was set.
                dismiss()
                onConfirm?.invoke(selectedCard)
            }
        }

        // The first lambda closes the sheet; the second shows a long toast with the message of a
        // LocalValidationError.
        observeFlow(
            viewModel.addressState,
            {
                dismiss()
            },
            {
                Toast.makeText(requireContext(), (it as? LocalValidationError)?.message, Toast.LENGTH_LONG).show()
            }
        )
    }
}
