/*
 * Asks the user to confirm deleting one saved card and runs the deletion through PaymentViewModel.
 * Callers set card, paymentMethod and processor before showing it. The confirm button sends the
 * card's referenceUuid to deleteLorvaNorCard, and profileState then closes the dialog on either
 * outcome, passing a success value to processor. Cancel closes it with no call.
 */
package app.lorvanor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.format.NameResolver
import app.observers.collectState
import app.ui.binding.MultiLayoutBinding2
import app.viewmodel.PaymentViewModel
import errors.ErrorHandling
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.LorvaNorCardUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI

class DeleteCardDialogFragment : InjectableBottomSheetFragment() {

    lateinit var binding: MultiLayoutBinding2

    /**
     * Optional; when null a successful delete just closes the dialog.
     */
    @JvmField var processor: ((Any?) -> Unit)? = null

    /**
     * A null card still works: the subtitle reads "(null null)?" and the delete goes out with an
     * empty uuid; a cardType of "visa" shows as "VISA".
     */
    @JvmField var card: LorvaNorCardUI? = null

    @JvmField var paymentMethod: PaymentMethodUI? = null

    val viewModel: PaymentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // requestFeature only works before the window gets its content, which happens after this
        // view is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE);
        dialog?.setCanceledOnTouchOutside(false)
        binding = MultiLayoutBinding2.inflateChooseCard(inflater, container)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        (binding.textViewHeader as TextView).text =
            NameResolver.resolveResourceName(R.string.pay_delete_title, context).uppercase()
        binding.textViewTitle.text = NameResolver.resolveResourceName(R.string.pay_delete_title, context)
        (binding.viewBackgroundHolder as TextView).text = NameResolver.resolveResourceName(R.string.pay_delete_are_you_sure, context)
        (binding.textViewSubtitle as TextView).text =
            "(${card?.cardType?.uppercase()} ${card?.display()})?"
        (binding.cancelButton as Button).text = NameResolver.resolveResourceName(R.string.pay_cancel, context)
        (binding.saveOrSearchButton as Button).text = NameResolver.resolveResourceName(R.string.pay_save, context)
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.saveOrSearchButton.setOnClickListener {
            // Each tap sends a new request; the dialog stays open until profileState reports a
            // result.
            viewModel.deleteLorvaNorCard(card?.referenceUuid ?: "", paymentMethod)
        }
        // Either result dismisses the dialog; on success processor gets the cards that remain, on
        // failure the error is shown.
        collectState(
            viewModel.profileState,
            success = {
                processor?.invoke(it)
                dismiss()
            },
            error = {
                dismiss()
                ErrorHandling.showError(this, it)
            }
        )
    }

}
