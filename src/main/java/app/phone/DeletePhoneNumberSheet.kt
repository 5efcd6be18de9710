/*
 * Values the caller sets on the fields before the view exists drive the sheet. onViewCreated fills
 * the texts, subscribes to the view model's delete state and then wires confirm, which starts the
 * delete. Each outcome arrives through that subscription: a result or an error ends in dismiss,
 * and loading toggles the progress view and the confirm button.
 */
package app.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.core.model.FormErrorBase
import app.format.NameResolver
import app.ui.base.BaseActivity
import app.ui.util.setVisibleOrGone
import app.viewmodel.PaymentViewModel
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.usecase.model.DeletePaymentPhoneNumbersValue
import co.codemind.meridianbet.pe.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import observers.observe

/**
 * Asks whether a saved phone number of a phone payment method is to be deleted. On confirm the
 * number is deleted for the method's provider and [source] ("deposit" or "withdraw"), and
 * [onDeleted] gets the numbers that remain (List<String>); an error is shown by the activity.
 */
class DeletePhoneNumberSheet : BottomSheetDialogFragment() {

    /**
     * Read only when the view is created or confirm is tapped, so it must be set before showing
     * the sheet; null leaves confirm doing nothing.
     */
    var phoneNumber: String? = null
    var source: String? = null
    var paymentMethod: PaymentMethodUI? = null
    /**
     * When null, a successful delete only closes the sheet.
     */
    var onDeleted: ((Any?) -> Unit)? = null

    private val paymentViewModel by viewModels<PaymentViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_delete_phone_number, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val progress = view.requireViewById<View>(R.id.progress_delete_phone)
        val confirm = view.requireViewById<Button>(R.id.button_delete_phone_confirm)
        view.requireViewById<TextView>(R.id.text_view_delete_phone_message).text =
            NameResolver.resolveResourceName(R.string.delete_phone_number_message, context).format(phoneNumber.orEmpty())
        confirm.text = NameResolver.resolveResourceName(R.string.fast_login_delete, context)
        view.requireViewById<Button>(R.id.button_delete_phone_cancel).apply {
            text = NameResolver.resolveResourceName(R.string.button_cancel, context)
            setOnClickListener { dismiss() }
        }

        // Bound to the view's lifecycle, so callbacks stop once the view is destroyed.
        observe(
            viewLifecycleOwner,
            paymentViewModel.deletePhoneNumberState,
            { remaining: Any? ->
                onDeleted?.invoke(remaining)
                dismiss()
            },
            { error: FormErrorBase ->
                (activity as BaseActivity?)?.showError(error)
                dismiss()
            },
            { loading: Boolean ->
                progress.setVisibleOrGone(loading)
                // Disabling confirm while loading keeps a second tap from starting another delete.
                confirm.isEnabled = !loading
            }
        )

        confirm.setOnClickListener {
            val number = phoneNumber ?: return@setOnClickListener
            // A missing payment method or source is sent as an empty string rather than null.
            paymentViewModel.deletePhoneNumber(
                DeletePaymentPhoneNumbersValue(number, paymentMethod?.paymentProviderId.orEmpty(), source.orEmpty())
            )
        }
    }
}
