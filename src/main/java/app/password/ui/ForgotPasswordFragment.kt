/*
 * Shows a titleless dialog where the user enters an email address and asks AccountViewModel to
 * reset the password for it. onCreate sets the dialog style. onCreateView inflates the layout,
 * checks each required child view in a fixed order and packs them into binding, throwing if one is
 * absent. onViewCreated then uses that binding to set texts, prefill the field from a "username"
 * argument, wire the close and submit clicks, and observe limitsLiveData. Because binding is
 * lateinit, onViewCreated depends on onCreateView having returned normally first.
 */
package app.password.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import observers.observeResult
import app.header.databinding.CardRowBinding
import app.ui.binding.StandardEventHeaderBinding
import app.viewmodel.AccountViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.login.LoginHeaderImageWidget
import co.codemind.meridianbet.pe.R as AppR

/**
 * The view model comes lazily from viewModels, so it is created on first access and scoped to this
 * fragment.
 */
class ForgotPasswordFragment : HiltDialogFragmentBase() {
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: StandardEventHeaderBinding
    val viewModel by viewModels<AccountViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it sits in onCreate and not
        // in a later callback.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(AppR.layout.fragment_forgot_password, container, false)
        // Each required view is looked up in turn; the id of the first missing one is reported
        var missingId = AppR.id.edit_text_email
        // missingId is moved to the next id just before each lookup, so on failure it still names
        // the view that was not found; if the progress bar is absent, the lookups stop there and
        // the message names progress.
        val email = ViewBindings.findChildViewById<DefaultEditTextWidget>(view, AppR.id.edit_text_email)
        if (email != null) {
            missingId = AppR.id.header_dialog
            val headerView = ViewBindings.findChildViewById<View>(view, AppR.id.header_dialog)
            if (headerView != null) {
                // The header subtree gets its own binding, which later becomes the cardHolder part
                // of binding.
                val headerDialog = CardRowBinding.bindHeader(headerView)
                missingId = AppR.id.logo_background
                // The logo is only checked for presence; it is not stored in binding.
                if (ViewBindings.findChildViewById<LoginHeaderImageWidget>(view, AppR.id.logo_background) != null) {
                    missingId = AppR.id.progress
                    val progress = ViewBindings.findChildViewById<ProgressBar>(view, AppR.id.progress)
                    if (progress != null) {
                        missingId = AppR.id.reset_password_button
                        val resetPasswordButton =
                            ViewBindings.findChildViewById<Button>(view, AppR.id.reset_password_button)
                        if (resetPasswordButton != null) {
                            missingId = AppR.id.txt_forgot_pass_explanation
                            val txtForgotPassExplanation =
                                ViewBindings.findChildViewById<TextView>(view, AppR.id.txt_forgot_pass_explanation)
                            if (txtForgotPassExplanation != null) {
                                // The cast assumes the layout root is a ConstraintLayout; any
                                // other root throws ClassCastException.
                                val layout = view as ConstraintLayout
                                binding = StandardEventHeaderBinding(
                                    layout,
                                    email,
                                    headerDialog,
                                    progress,
                                    resetPasswordButton,
                                    txtForgotPassExplanation
                                )
                                return layout
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; the id is turned into its full resource name
        // for the exception text.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The casts in this block rely on binding holding the views passed in onCreateView,
            // with separator being the email widget.
            val emailWidget = separator as DefaultEditTextWidget
            // The email field is bound with an empty id and the email hint.
            emailWidget.bind(DefaultEditTextUI(id = "", hint = R.string.email_hint))
            // Input events from the field go to a handler created with code 0, distinct from the
            // two result handlers below.
            emailWidget.setEvent(ForgotPasswordActionHandler(this@ForgotPasswordFragment, 0))
            (backArrow as Button).text = getLocalizedString(R.string.reset_password)
            (numbersText as TextView).text = getLocalizedString(R.string.forgot_password_text)
            // The argument is optional; if it is absent or null, the field keeps its empty value.
            val username = arguments?.getString("username")
            username?.let { (separator as DefaultEditTextWidget).setValue(it) }
            (cardHolder as CardRowBinding).imageViewCheckbox.setOnClickListener {
                // Tapping the header's imageViewCheckbox closes the dialog by popping the
                // navigation back stack.
                NavHostFragment.findNavController(this@ForgotPasswordFragment).popBackStack()
            }
            (cardHolder as CardRowBinding).textViewTitle.text = getLocalizedString(R.string.forgot_password)
            (backArrow as Button).setOnClickListener {
                // A null field value becomes "", so an empty request still reaches resetPassword;
                // there is no local check first.
                val emailAddress = ((separator as DefaultEditTextWidget).value.value as String?).orEmpty()
                viewModel.resetPassword(emailAddress)

            }
        }

        // Results from limitsLiveData go to two handlers that differ only by their codes, 1 and 2,
        // with the fragment as lifecycle owner.
        observeResult(this,
            viewModel.limitsLiveData,
            ForgotPasswordActionHandler(this, 1),
            ForgotPasswordActionHandler(this, 2)
        )
    }
}
