/*
 * Shows a payment method's provider row and HTML instructions in a no-title dialog. onCreateView
 * requires the constraint layout, the provider row and the instruction web view, and packs the
 * latter two into a MyAccountBinding. onViewCreated reads the arguments, fills the provider row
 * and posts the method id to the activity-scoped PaymentViewModel, whose messageResult delivers
 * the instructions.
 */
package app.belberio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import co.codemind.meridianbet.pe.R as PeR
import observers.observeData
import app.viewmodel.PaymentViewModel
import app.ui.binding.MyAccountBinding
import app.ui.binding.RegionRowBinding
import com.squareup.picasso.Picasso as ImageLoader
import kotlin.LazyThreadSafetyMode as LazyMode
import kotlin.Lazy as LazyValue

class FakeDetailsFragment : HiltBaseFragmentA() {

    lateinit var binding: MyAccountBinding

    var paymentMethodId: String? = ""
    var providerImage: String? = ""
    var displayName: String? = ""
    var type: String = ""

    /**
     * Resolves to the host activity on first read, without locking, so the view model belongs to
     * the activity rather than to this dialog.
     */
    private val ownerLazy: LazyValue<ViewModelStoreOwner> =
        lazy(LazyMode.NONE) { this.requireActivity() }
    val viewModel by ViewModelLazy(
        PaymentViewModel::class, { ownerLazy.value.viewModelStore },
        FakeDetailsFactoryProvider(this, ownerLazy),
        {
            val owner = ownerLazy.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(PeR.layout.fragment_fake_details, container, false)
        // id of the first required child that is missing, reported in the exception below
        var missingId = PeR.id.contraint_layout
        // Each found child leads to the next check; when one is missing, missingId names it and
        // control falls through to the throw. The web view's id is set after its lookup fails
        // rather than before, with the same outcome.
        val constraint_layout = ViewBindings.findChildViewById<ConstraintLayout>(view, PeR.id.contraint_layout)
        if (constraint_layout != null) {
            missingId = PeR.id.payment_provider_row
            val payment_provider_row = ViewBindings.findChildViewById<View>(view, PeR.id.payment_provider_row)
            if (payment_provider_row != null) {
                val providerRow = RegionRowBinding.bindProvider(payment_provider_row)
                val web_view_instruction =
                    ViewBindings.findChildViewById<WebView>(view, PeR.id.web_view_instruction)
                if (web_view_instruction != null) {
                    // The layout root must be a NestedScrollView, or this cast throws.
                    val rootId: NestedScrollView = view as NestedScrollView
                    binding = MyAccountBinding(rootId, providerRow, web_view_instruction, 1)
                    return rootId
                }
                missingId = PeR.id.web_view_instruction
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getString gives null for absent keys; type alone is forced back to an empty string.
        arguments?.apply {
            paymentMethodId = getString("PAYMENT_METHOD_ID")
            displayName = getString("PAYMENT_DISPLAY_NAME")
            providerImage = getString("PROVIDER_IMAGE")
            this.getString("CURRENCY")
            type = getString("TYPE") ?: ""
        }

        (binding.first as RegionRowBinding).rootView.setOnClickListener {
            dismiss()
        }

        // Uses the image and name just read from the arguments, so this must follow that block.
        ImageLoader.get().load(providerImage)
            .into((binding.first as RegionRowBinding).secondImageView, null)
        (binding.first as RegionRowBinding).textView.text = displayName

        // '#' is escaped as %23 because loadData would otherwise cut the page at the first one;
        // null results are ignored.
        observeData(this, viewModel.messageResult) {
            if (it != null) {
                (binding.second as WebView).loadData(
                    (it as String).replace("#", "%23"),
                    "text/html",
                    "UTF-8"
                )
            }
        }

        // A missing id is posted as an empty string.
        viewModel.postMessage(message = paymentMethodId ?: "")
    }
}
