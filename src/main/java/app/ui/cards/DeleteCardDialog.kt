/*
 * Bottom-sheet dialog that asks the user to confirm deleting a card. Callers set card,
 * paymentMethod and listener before it is shown. onCreateView inflates the layout. onViewCreated
 * fills the texts from card and resolved strings, sends the cancel and save buttons to
 * DeleteCardClickListener with codes 0 and 1, then observes the view model's promoState through
 * two DialogResultHandler instances.
 */
package app.ui.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.viewModels

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import app.ui.binding.MultiLayoutBinding2
import app.belberio.PaymentFormCallback
import app.format.NameResolver
import observers.observeFlow
import app.viewmodel.PaymentViewModel

import java.util.Locale

class DeleteCardDialog : InjectedBottomSheetFragment() {

    /**
     * Scoped to this fragment and created on first access.
     */
    val viewModel: PaymentViewModel by viewModels()

    @JvmField var paymentMethod: PaymentMethodUI? = null
    @JvmField var card: MonriCardUI? = null
    @JvmField var listener: PaymentFormCallback? = null
    lateinit var binding: MultiLayoutBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Touches outside the sheet do not dismiss it.
        dialog?.setCanceledOnTouchOutside(false)
        binding = MultiLayoutBinding2.inflateChooseCard(inflater, container)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Header and title show the same delete-title string; the header copy is uppercased
            // with Locale.ROOT, so the result does not depend on the device locale.
            val context = requireContext()
            (textViewHeader as TextView).text =
                NameResolver.resolveResourceName(R.string.pay_delete_title, context).uppercase(Locale.ROOT)
            // Further down, a null card makes both safe calls give null, which the template prints
            // as text, so the subtitle reads "(null null)?".
            textViewTitle.text = NameResolver.resolveResourceName(R.string.pay_delete_title, context)
            (viewBackgroundHolder as TextView).text = NameResolver.resolveResourceName(R.string.pay_delete_are_you_sure, context)
            (textViewSubtitle as TextView).text = "(${card?.cardType?.uppercase(Locale.ROOT)} ${card?.display()})?"
            (cancelButton as Button).text = NameResolver.resolveResourceName(R.string.pay_cancel, context)
            (saveOrSearchButton as Button).text = NameResolver.resolveResourceName(R.string.pay_save, context)
            (cancelButton as Button).setOnClickListener(DeleteCardClickListener(this@DeleteCardDialog, 0))
            (saveOrSearchButton as Button).setOnClickListener(DeleteCardClickListener(this@DeleteCardDialog, 1))
        }
        observeFlow<Any?>(
            this,
            viewModel.promoState,
            DialogResultHandler(this, 0),
            DialogResultHandler(this, 1)
        )
    }
}
