/*
 * Shows a dialog asking the user to verify the account with itsme. It inflates its layout, checks
 * the required child views and wraps them in a binding, then fills in the texts and wires up the
 * register row and the close image. Once the view exists, it observes account data from viewModel
 * and notifications from itsmeState, starts an account fetch and shows a spinner. A result or an
 * error from either source hides the spinner again. descriptionText can be set before the view is
 * created to replace the default description.
 */
package app.verification.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister
import app.ui.binding.FastRegisterRowBinding
import app.format.NameResolver
import android.graphics.Color
import app.core.delegates.observeWithCallback
import app.util.common.CommonUtils
import app.viewmodel.AccountViewModel
import listeners.FastRegisterItemListener
import app.viewmodel.StateViewModel
import app.ui.util.setVisibleOrInvisible
import app.verification.ui.RegisterSheetHiltBase as CasinoPromotionContent

class ItsmeVerificationDialog : CasinoPromotionContent() {
    lateinit var binding: FastRegisterRowBinding
    /**
     * Source for the subtitle; an empty value means the localized default is used when the view is
     * created.
     */
    var descriptionText: String = ""

    val viewModel: AccountViewModel by viewModels()
    val itsmeState: StateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomToastStyle)
        // Runs only if a dialog with a window already exists; otherwise this step is skipped.
        dialog?.window?.let { window ->
            CommonUtils.setWindowBackgroundColor(Color.TRANSPARENT, window)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(co.codemind.meridianbet.pe.R.layout.dialog_not_verified_itsme, container, false)
        // Views are looked up in turn; the id of the first missing one is reported.
        var missingId = co.codemind.meridianbet.pe.R.id.image_close
        val imageClose = ViewBindings.findChildViewById<ImageView>(view, co.codemind.meridianbet.pe.R.id.image_close)
        if (imageClose != null) {
            missingId = co.codemind.meridianbet.pe.R.id.info_dialog
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, co.codemind.meridianbet.pe.R.id.info_dialog) != null) {
                missingId = co.codemind.meridianbet.pe.R.id.progress
                val progress = ViewBindings.findChildViewById<ProgressBar>(view, co.codemind.meridianbet.pe.R.id.progress)
                if (progress != null) {
                    missingId = co.codemind.meridianbet.pe.R.id.text_view_header
                    val header = ViewBindings.findChildViewById<TextView>(view, co.codemind.meridianbet.pe.R.id.text_view_header)
                    if (header != null) {
                        missingId = co.codemind.meridianbet.pe.R.id.text_view_message
                        val message = ViewBindings.findChildViewById<TextView>(view, co.codemind.meridianbet.pe.R.id.text_view_message)
                        if (message != null) {
                            missingId = co.codemind.meridianbet.pe.R.id.verify_itsme
                            val register = ViewBindings.findChildViewById<ItemFastRegister>(view, co.codemind.meridianbet.pe.R.id.verify_itsme)
                            if (register != null) {
                                missingId = co.codemind.meridianbet.pe.R.id.view_header
                                val viewHeader = ViewBindings.findChildViewById<View>(view, co.codemind.meridianbet.pe.R.id.view_header)
                                if (viewHeader != null) {
                                    // The inflated root becomes the binding's root, so the
                                    // layout's top element must be a ConstraintLayout or this cast
                                    // throws.
                                    val layout = view as ConstraintLayout
                                    // binding is a lateinit field assigned here; onViewCreated and
                                    // setLoading read it, so they depend on this return having
                                    // happened.
                                    binding = FastRegisterRowBinding(layout, imageClose, progress, header, message, register, viewHeader, 1)
                                    return layout
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; missingId holds the last id tried. For example,
        // if text_view_message is absent, the message names that id. getResourceName gives the
        // full package:type/entry form.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A description set by the caller is kept; only an empty one falls back to the localized
        // default.
        if (descriptionText.isEmpty())
            descriptionText = getLocalizedString(R.string.verify_account_info_desc)

        with(binding) {
            registerItem.setStatusStyle(
                R.drawable.fast_registar_item_bg_itsme,
                R.drawable.ic_itsme,
                getLocalizedString(R.string.itsme_verify_button_action),
            )

            titleText.text = getLocalizedString(R.string.verify_account_info)
            // The subtitle passes through NameResolver.resolveAlias instead of being shown as
            // given.
            subtitleText.text = NameResolver.resolveAlias(descriptionText)

            // A tap only asks itsmeState for the login URL; anything after that depends on
            // itsmeState.
            registerItem.listener = FastRegisterItemListener {
                itsmeState.getItsMeLoginUrl()
            }

            imageView.setOnClickListener {
                dismiss()
            }
        }

        // Both sources share onError, and each success callback ignores its payload and only
        // clears the loading state.
        observeWithCallback(viewModel.myAccountLiveDataMapped, ::onAccountResult, ::onError)
        observeWithCallback(itsmeState.notificationsLiveData, ::onItsmeResult, ::onError)
        // The fetch is started and then the spinner is shown; the first result or error from
        // either observed source hides it.
        viewModel.fetchAccount()
        setLoading(true)
    }

    private fun onError(error: Any?) {
        setLoading(false)
    }

    private fun onItsmeResult(result: Any?) {
        setLoading(false)
    }

    private fun onAccountResult(result: Any?) {
        setLoading(false)
    }

    /**
     * Passes opposite flags to the register row and the progress bar, so the spinner takes the
     * button's place while loading.
     */
    fun setLoading(isLoading: Boolean) {
        binding.registerItem.setVisibleOrInvisible(!isLoading)
        binding.progressBar.setVisibleOrInvisible(isLoading)
    }
}
