/*
 * Shows a no-title dialog where the user enters a one-time login code. onCreateView inflates the
 * layout, checks every required child and packs them into a QuestionnaireRowBinding. onViewCreated
 * then wires click and result listeners, observes the account view model and fills in the texts.
 * The AccountViewModel lives in this fragment's own ViewModelStore, reached through ownerLazy,
 * ViewModelStoreLambda and OwnerFactoryLambda. setLoading and setResendEnabled read binding, so
 * they may run only after onCreateView has assigned it.
 */
package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBindings
import app.header.databinding.CardRowBinding
import app.ui.binding.QuestionnaireRowBinding
import app.core.delegates.observe
import app.ui.util.setVisibleOrInvisible
import app.viewmodel.AccountViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.widget.login.VerificationLoginWidget

class OtpLoginDialogFragment : HiltVerificationBaseFragment() {

    /**
     * Resolves to this fragment itself and is shared by the store, extras and factory lambdas.
     * NONE skips locking, which holds only while every access comes from one thread.
     */
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE, {
        ({
            this
        } as Function0<Fragment>)()
    } as Function0<Fragment>)

    /**
     * Created on first read and then cached. Selector 16 yields the store and 17 the creation
     * extras, so the model is scoped to this fragment, not its activity.
     */
    val viewModel2: AccountViewModel by ViewModelLazy(
        AccountViewModel::class,
        ViewModelStoreLambda(ownerLazy, 16) as Function0<ViewModelStore>,
        OwnerFactoryLambda(this, ownerLazy),
        ViewModelStoreLambda(ownerLazy, 17) as Function0<CreationExtras>
    )
    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: QuestionnaireRowBinding
    @JvmField
    var resultCallback: DismissAction? = null
    /**
     * Mirrors the last value passed to setLoading.
     */
    @JvmField
    var isLoading: Boolean = false
    /**
     * Filled in onViewCreated from the USERNAME argument; stays empty when that argument is
     * absent.
     */
    @JvmField
    var username: String = ""

    /**
     * Toggles the view that onViewCreated labels with the resend-code text. When disabled it
     * ignores clicks and takes the disabled color, and requireContext throws if the fragment is
     * detached.
     */
    fun setResendEnabled(isEnabled: Boolean) {
        (binding.questionnaireWidget as TextView).setEnabled(isEnabled)
        (binding.questionnaireWidget as TextView).setTextColor(
            requireContext().getColor(
                if (isEnabled) {
                    R.color.meridianDefaultLight
                } else {
                    R.color.disabled_notifications_button_color
                }
            )
        )
    }

    /**
     * true shows the view held in submitButton and hides the other three; false does the reverse,
     * so the two groups swap.
     */
    fun setLoading(value: Boolean) {
        isLoading = value
        setVisibleOrInvisible(binding.submitButton as ProgressBar, value)
        setVisibleOrInvisible(binding.headerMessage as VerificationLoginWidget, !value)
        setVisibleOrInvisible(binding.questionnaireWidget as TextView, !value)
        setVisibleOrInvisible(binding.progressBar as TextView, !value)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it runs here and not
        // in onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to its
        // container itself.
        val view = inflater.inflate(co.codemind.meridianbet.pe.R.layout.fragment_otp_login, container, false)
        // Each required child is looked up by id, and a missing one aborts with a
        // NullPointerException naming its resource, e.g. "Missing required view with ID:
        // <package>:id/header_dialog".
        val cancelButton = ViewBindings.findChildViewById<View>(view, co.codemind.meridianbet.pe.R.id.header_dialog)
        val cancelButtonBinding = if (cancelButton != null) {
            CardRowBinding.bind(cancelButton)
        } else {
            val resName = view.resources.getResourceName(co.codemind.meridianbet.pe.R.id.header_dialog)
            val detailMessage = "Missing required view with ID: "
            throw NullPointerException(detailMessage + resName)
        }
        val progressBar = ViewBindings.findChildViewById<android.widget.ProgressBar>(view, co.codemind.meridianbet.pe.R.id.progress_bar)
        val progressBarBinding = if (progressBar != null) {
            progressBar
        } else {
            val resName = view.resources.getResourceName(co.codemind.meridianbet.pe.R.id.progress_bar)
            val detailMessage = "Missing required view with ID: "
            throw NullPointerException(detailMessage + resName)
        }
        val headerMessageTextView = ViewBindings.findChildViewById<TextView>(view, co.codemind.meridianbet.pe.R.id.text_view_desc)
        val headerMessageTextViewBinding = if (headerMessageTextView != null) {
            headerMessageTextView
        } else {
            val resName = view.resources.getResourceName(co.codemind.meridianbet.pe.R.id.text_view_desc)
            val detailMessage = "Missing required view with ID: "
            throw NullPointerException(detailMessage + resName)
        }
        val header = ViewBindings.findChildViewById<TextView>(view, co.codemind.meridianbet.pe.R.id.text_view_desc_2)
        val headerBinding = if (header != null) {
            header
        } else {
            val resName = view.resources.getResourceName(co.codemind.meridianbet.pe.R.id.text_view_desc_2)
            val detailMessage = "Missing required view with ID: "
            throw NullPointerException(detailMessage + resName)
        }
        val deactivationMessage = ViewBindings.findChildViewById<TextView>(view, co.codemind.meridianbet.pe.R.id.text_view_paste)
        val deactivationMessageBinding = if (deactivationMessage != null) {
            deactivationMessage
        } else {
            val resName = view.resources.getResourceName(co.codemind.meridianbet.pe.R.id.text_view_paste)
            val detailMessage = "Missing required view with ID: "
            throw NullPointerException(detailMessage + resName)
        }
        val questionnaireWidget = ViewBindings.findChildViewById<TextView>(view, co.codemind.meridianbet.pe.R.id.text_view_resend)
        val questionnaireWidgetBinding = if (questionnaireWidget != null) {
            questionnaireWidget
        } else {
            val resName = view.resources.getResourceName(co.codemind.meridianbet.pe.R.id.text_view_resend)
            val detailMessage = "Missing required view with ID: "
            throw NullPointerException(detailMessage + resName)
        }
        val separator = ViewBindings.findChildViewById<TextView>(view, co.codemind.meridianbet.pe.R.id.text_view_title)
        val separatorBinding = if (separator != null) {
            separator
        } else {
            val resName = view.resources.getResourceName(co.codemind.meridianbet.pe.R.id.text_view_title)
            val detailMessage = "Missing required view with ID: "
            throw NullPointerException(detailMessage + resName)
        }
        val submitButton = ViewBindings.findChildViewById<VerificationLoginWidget>(view, co.codemind.meridianbet.pe.R.id.verification_view)
        val submitButtonBinding = if (submitButton != null) {
            submitButton
        } else {
            val resName = view.resources.getResourceName(co.codemind.meridianbet.pe.R.id.verification_view)
            val detailMessage = "Missing required view with ID: "
            throw NullPointerException(detailMessage + resName)
        }
        // Throws ClassCastException unless the layout root is a ConstraintLayout.
        val rootView = view as ConstraintLayout
        // Arguments are positional, so reorder them only together with the QuestionnaireRowBinding
        // constructor; setLoading and onViewCreated depend on which view lands in each field.
        this.binding = QuestionnaireRowBinding(
            rootView,
            cancelButtonBinding,
            progressBarBinding,
            headerMessageTextViewBinding,
            headerBinding,
            deactivationMessageBinding,
            questionnaireWidgetBinding,
            separatorBinding,
            submitButtonBinding
        )
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (this.binding.cancelButton as CardRowBinding).imageViewCheckbox.setOnClickListener(VerificationClickListener(this, 0))
        (binding.headerMessage as VerificationLoginWidget).listener = VerificationResultHandler(this, 4) as (String) -> Unit
        (binding.questionnaireWidget as TextView).setOnClickListener(VerificationClickListener(this, 1))
        (binding.progressBar as TextView).setOnClickListener(VerificationClickListener(this, 2))
        // Both streams are observed with this fragment as owner and two handlers each: selectors 0
        // and 1 for login results, 2 and 3 for messages. Selector 4 is the VerificationLoginWidget
        // listener set above.
        observe(this, viewModel2.loginLiveDataMapped, VerificationResultHandler(this, 0), VerificationResultHandler(this, 1))
        observe(this, viewModel2.messageLiveData, VerificationResultHandler(this, 2), VerificationResultHandler(this, 3))

        // Read before the texts because the description line embeds it: username alice gives
        // "<description4> alice. <description3>", and no argument gives "<description4> .
        // <description3>". The header title is uppercased with Kotlin's locale-independent
        // uppercase().
        username = arguments?.getString("USERNAME").orEmpty()
        (binding.cancelButton as CardRowBinding).textViewTitle.text = getLocalizedString(R.string.login_otp_header).uppercase()
        (binding.separator as TextView).text = getLocalizedString(R.string.login_otp_title)
        (binding.deactivationMessage as TextView).text =
            "${getLocalizedString(R.string.login_otp_description4)} $username. ${getLocalizedString(R.string.login_otp_description3)}"
        (binding.header as TextView).text = getLocalizedString(R.string.login_otp_description2)
        (binding.questionnaireWidget as TextView).text = getLocalizedString(R.string.login_otp_resend_code)
        (binding.progressBar as TextView).text = getLocalizedString(R.string.paste_from_clipboard)
    }
}
