/*
 * Shows the crypto deposit details of one payment method as a no-title dialog: the address to pay
 * to, an optional tag and HTML instructions. onCreateView looks up each required child of the
 * inflated layout and packs them into a MultiScreenBinding. If a child is missing, it throws with
 * the name of the first one. onViewCreated then reads the method id, display name and image from
 * the arguments, subscribes to the activity-scoped PaymentViewModel and posts the id to it. The
 * instructions arrive as HTML through messageResult, and the address and tag arrive through
 * cashbackState. The copy and QR-code click handlers both read the address back from the view the
 * binding exposes as subtitleText, so they act on whatever text was last set there.
 */
package app.belberio

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.modelui.GetCoinspaidProviderDetailsUI
import co.codemind.meridianbet.pe.BuildConfig
import co.codemind.meridianbet.pe.R as PeR
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import observers.observeData
import app.viewmodel.PaymentViewModel
import app.ui.binding.MultiScreenBinding
import app.ui.binding.RegionRowBinding
import kotlin.LazyThreadSafetyMode as LazyMode
import kotlin.Lazy as LazyValue

class CryptoDepositDetailsFragment : CoinspaidDetailsFragmentBase() {

    /**
     * Assigned only in onCreateView; because it is lateinit, reading it earlier throws, and
     * onViewCreated relies on it already holding the views.
     */
    lateinit var binding: MultiScreenBinding

    var paymentMethod: PaymentMethodUI? = null
    var pendingText: String? = null

    /**
     * Resolves to the host activity the first time it is read, which requires the fragment to be
     * attached; LazyThreadSafetyMode.NONE skips locking, so it must only be read from one thread,
     * as the lifecycle callbacks here do.
     */
    private val ownerLazy: LazyValue<ViewModelStoreOwner> =
        lazy(LazyMode.NONE) { this.requireActivity() }
    /**
     * Uses the activity's ViewModelStore rather than the fragment's, so the PaymentViewModel
     * outlives this dialog and is the same instance for any other fragment of that activity that
     * requests it this way. The factory comes from CryptoDepositFactoryProvider, and the creation
     * extras come from the activity when it provides defaults, otherwise CreationExtras.Empty.
     */
    val viewModel by ViewModelLazy(
        PaymentViewModel::class, { ownerLazy.value.viewModelStore },
        CryptoDepositFactoryProvider(this, ownerLazy),
        {
            val owner = ownerLazy.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
    )

    /**
     * These three start as empty strings, but onViewCreated overwrites them with Bundle.getString,
     * which yields null for an absent key; hence the nullable types and the ?: "" where the id is
     * posted.
     */
    var paymentMethodId: String? = ""
    var providerImage: String? = ""
    var displayName: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which happens after onCreate, so the
        // no-title style and DialogShowStyle theme are applied here.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to container, since the fragment machinery attaches the
        // returned view itself.
        val view: View = inflater.inflate(PeR.layout.fragment_deposit_details_crypto, container, false)
        // id of the first required child that is missing, reported in the exception below
        var missingId = PeR.id.constraint_layout_tag
        // Each lookup sits inside the previous one's null check and moves missingId forward first,
        // so the first absent child ends the chain with its own id in missingId. For example, if
        // constraint_layout_tag and group_tag exist but image_view_caution does not, control falls
        // out to the throw with image_view_caution's id.
        val constraint_layout_tag = ViewBindings.findChildViewById<ConstraintLayout>(view, PeR.id.constraint_layout_tag)
        if (constraint_layout_tag != null) {
            missingId = PeR.id.group_tag
            val group_tag = ViewBindings.findChildViewById<Group>(view, PeR.id.group_tag)
            if (group_tag != null) {
                missingId = PeR.id.image_view_caution
                val image_view_caution = ViewBindings.findChildViewById<ImageView>(view, PeR.id.image_view_caution)
                if (image_view_caution != null) {
                    missingId = PeR.id.image_view_caution_2
                    val image_view_caution_2 = ViewBindings.findChildViewById<ImageView>(view, PeR.id.image_view_caution_2)
                    if (image_view_caution_2 != null) {
                        missingId = PeR.id.image_view_copy_address
                        val image_view_copy_address = ViewBindings.findChildViewById<ImageView>(view, PeR.id.image_view_copy_address)
                        if (image_view_copy_address != null) {
                            missingId = PeR.id.image_view_qr_code
                            val image_view_qr_code = ViewBindings.findChildViewById<ImageView>(view, PeR.id.image_view_qr_code)
                            if (image_view_qr_code != null) {
                                missingId = PeR.id.payment_provider_row
                                val payment_provider_row = ViewBindings.findChildViewById<View>(view, PeR.id.payment_provider_row)
                                if (payment_provider_row != null) {
                                    // The provider row view is wrapped in its own RegionRowBinding
                                    // before going into the outer binding; onViewCreated later
                                    // uses that row's root as the dismiss target.
                                    val providerRow = RegionRowBinding.bindProvider(payment_provider_row)
                                    missingId = PeR.id.text_view_address_label
                                    val text_view_address_label = ViewBindings.findChildViewById<TextView>(view, PeR.id.text_view_address_label)
                                    if (text_view_address_label != null) {
                                        missingId = PeR.id.text_view_address_value
                                        val text_view_address_value = ViewBindings.findChildViewById<TextView>(view, PeR.id.text_view_address_value)
                                        if (text_view_address_value != null) {
                                            missingId = PeR.id.text_view_instructions
                                            val text_view_instructions = ViewBindings.findChildViewById<TextView>(view, PeR.id.text_view_instructions)
                                            if (text_view_instructions != null) {
                                                missingId = PeR.id.text_view_min_amount
                                                val text_view_min_amount = ViewBindings.findChildViewById<TextView>(view, PeR.id.text_view_min_amount)
                                                if (text_view_min_amount != null) {
                                                    missingId = PeR.id.text_view_min_amount_value
                                                    val text_view_min_amount_value = ViewBindings.findChildViewById<TextView>(view, PeR.id.text_view_min_amount_value)
                                                    if (text_view_min_amount_value != null) {
                                                        missingId = PeR.id.text_view_tag_instruction
                                                        val text_view_tag_instruction = ViewBindings.findChildViewById<TextView>(view, PeR.id.text_view_tag_instruction)
                                                        if (text_view_tag_instruction != null) {
                                                            missingId = PeR.id.text_view_tag_label
                                                            val text_view_tag_label = ViewBindings.findChildViewById<TextView>(view, PeR.id.text_view_tag_label)
                                                            if (text_view_tag_label != null) {
                                                                missingId = PeR.id.text_view_tag_value
                                                                val text_view_tag_value = ViewBindings.findChildViewById<TextView>(view, PeR.id.text_view_tag_value)
                                                                if (text_view_tag_value != null) {
                                                                    missingId = PeR.id.view
                                                                    val firstView = ViewBindings.findChildViewById<View>(view, PeR.id.view)
                                                                    if (firstView != null) {
                                                                        missingId = PeR.id.view_2
                                                                        val view2 = ViewBindings.findChildViewById<View>(view, PeR.id.view_2)
                                                                        if (view2 != null) {
                                                                            missingId = PeR.id.view_3
                                                                            val view3 = ViewBindings.findChildViewById<View>(view, PeR.id.view_3)
                                                                            if (view3 != null) {
                                                                                missingId = PeR.id.web_view_instruction
                                                                                val web_view_instruction =
                                                                                    ViewBindings.findChildViewById<WebView>(view, PeR.id.web_view_instruction)
                                                                                if (web_view_instruction != null) {
                                                                                    // Reached only when every required child was found;
                                                                                    // the layout root must be a NestedScrollView, or
                                                                                    // this cast throws ClassCastException.
                                                                                    val rootId: NestedScrollView =
                                                                                        view as NestedScrollView
                                                                                    // Arguments are positional, so their order must
                                                                                    // match the MultiScreenBinding constructor;
                                                                                    // onViewCreated reaches these views only through
                                                                                    // that binding's fields.
                                                                                    binding =
                                                                                        MultiScreenBinding(
                                                                                            rootId,
                                                                                            group_tag,
                                                                                            image_view_copy_address,
                                                                                            image_view_qr_code,
                                                                                            providerRow,
                                                                                            text_view_address_label,
                                                                                            text_view_address_value,
                                                                                            text_view_instructions,
                                                                                            text_view_min_amount,
                                                                                            text_view_min_amount_value,
                                                                                            text_view_tag_instruction,
                                                                                            text_view_tag_label,
                                                                                            text_view_tag_value,
                                                                                            firstView,
                                                                                            view2,
                                                                                            view3,
                                                                                            web_view_instruction
                                                                                        )
                                                                                    // Returning the root here is the only exit from
                                                                                    // onCreateView that does not throw.
                                                                                    return rootId
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:type/entry name, for example one ending in
        // id/view_3, so the exception message points at the layout child that is absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments at all the three fields keep their empty-string defaults; a bundle
        // lacking a key sets that field to null.
        arguments?.apply {
            paymentMethodId = getString("PAYMENT_METHOD_ID")
            displayName = getString("PAYMENT_DISPLAY_NAME")
            providerImage = getString("PROVIDER_IMAGE")
        }

        // loadData would treat a '#' as the start of a URL fragment and drop the rest of the page,
        // so every '#' is escaped as %23 first; a null result leaves the web view unchanged.
        observeData(this, viewModel.messageResult) {
            if (it != null) {
                (binding.buttonTwo as WebView).loadData(
                    (it as String).replace("#", "%23"),
                    "text/html",
                    "UTF-8"
                )
            }
        }

        // The Coinspaid deposit details of the method (GetCoinspaidProviderDetailsUI, what this
        // version posts to cashbackState): the address to pay to and, for coins that need one,
        // the tag.
        observeData(this, viewModel.cashbackState) { model ->
            (model as? GetCoinspaidProviderDetailsUI)?.let { details ->
                (binding.subtitleText as TextView).text = details.address
                (binding.extraTwo as TextView).text = details.tag
            }
        }

        // Posted after both observers are registered, with an empty id in place of a missing one.
        viewModel.postMessage(message = paymentMethodId ?: "")

        (binding.iconView as ImageView).setOnClickListener {
            // Copies the displayed address under the label "Copied Address". If no
            // ClipboardManager is returned, the safe call skips the copy and the toast still
            // shows. Any exception skips the toast; its stack trace is printed only in debug
            // builds and otherwise ignored.
            try {
                ClipData.newPlainText(
                    "Copied Address",
                    (binding.subtitleText as TextView).text.toString()
                ).also { clip ->
                    ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
                        ?.setPrimaryClip(clip)
                }
                Toast.makeText(
                    requireContext(),
                    "Address copied to clipboard",
                    Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {
                if (BuildConfig.DEBUG)
                    e.printStackTrace()
            }
        }

        (binding.contentLayout as ImageView).setOnClickListener {
            // Reads the same view the copy handler uses, so the code always matches the text
            // currently shown.
            var address: String = (binding.subtitleText as TextView).text.toString()
            try {
                // The plain address is encoded, with no coin-specific URI scheme, so it suits
                // every coin.
                val resultURL = address
                // QR encoding into a 720 by 720 bit matrix; BarcodeEncoder turns it into a bitmap
                // of that size, black for set modules and white elsewhere.
                val bitMatrix = MultiFormatWriter().encode(
                    resultURL,
                    BarcodeFormat.QR_CODE, 720, 720
                )
                val barcodeEncoder = BarcodeEncoder()
                val bitmap = barcodeEncoder.createBitmap(bitMatrix)
                // The bitmap is handed to QRDialog before show, and the dialog goes on this
                // fragment's child fragment manager under the tag "QR_DIALOG", so it lives and
                // dies with this dialog.
                QRDialog().apply {
                    setData(bitmap)
                }.show(childFragmentManager, "QR_DIALOG")
            } catch (e: WriterException) {
                // Only encoding failures are caught here, and unlike the copy handler the trace is
                // printed in every build type.
                e.printStackTrace()
            }
        }

        (binding.inputWidget as RegionRowBinding).rootView.setOnClickListener {
            // A tap anywhere on the provider row's root closes this dialog.
            dismiss()
        }
    }
}
