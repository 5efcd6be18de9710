/*
 * Builds a reset-password form declared in XML, with a read-only email field and two password
 * inputs. onFinishInflate fills the lateinit binding that every other method reads, so none may
 * run before inflation finishes. bindViews labels the button, sets up the inputs, disables the
 * email field and sends password events to handleAction. handleAction passes the tag-to-text map
 * of the password children to listener as OnTextChanged, and the button sends the same map as
 * OnChangePasswordClicked through the companion's submitValues. setEmailAsDisabled fills in the
 * address, and applyErrors shows validation results, including a required-field message that
 * ChangePasswordWidget2 lacks.
 */
package be.evvaria.meridianbet.shared.ui.view.account

import app.login.event.OnChangePasswordClicked
import app.login.event.OnTextChanged
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget
import app.ui.binding.ResetPasswordBinding
import ui.events.AfterTextChanged
import ui.events.FormEvent
import app.format.NameResolver
import app.core.model.ChangePasswordErrorValidation
import app.core.model.ForbiddenDomainError
import app.core.model.RequiredFieldError
import app.core.model.RequiredFieldError.INSTANCE as RequiredFieldError
import app.core.model.StrongPasswordRegexError
import app.core.model.UltraWeakPasswordError
import app.core.model.UltraWeakPasswordError.INSTANCE as UltraWeakPasswordError
import app.core.model.WeakPasswordError
import app.core.model.WeakPasswordError.INSTANCE as WeakPasswordError

/**
 * Takes a Context and AttributeSet and passes style 0, matching the two-argument constructor the
 * layout inflater calls for views declared in XML.
 */
class ResetPasswordWidget(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Turns a string resource id into its text, using a resolver obtained once from this view's
     * context.
     */
    val translator: (Int) -> String = NameResolver.translator(this.context)
    /**
     * Assigned only in onFinishInflate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ResetPasswordBinding
    /**
     * Receives OnTextChanged and OnChangePasswordClicked; while it is null, both are dropped.
     */
    var listener: ((Any) -> Unit)? = null

    /**
     * Collects the current new and repeated password inputs and reports them
     * to the listener after a text change.
     */
    fun handleAction(event: FormEvent) {
        // Only AfterTextChanged is handled; other FormEvents do nothing.
        when (event) {
            is AfterTextChanged -> {
                val submitPasswords = HashMap<String, Any>()
                binding.widgetsLayout.run {
                    // Only direct DefaultPasswordWidget children of widgetsLayout are read, and
                    // each must have a non-null String tag or the cast throws.
                    for (index in 0 until childCount) {
                        getChildAt(index)?.let {
                            if (it is DefaultPasswordWidget) {
                                val key = it.tag as String
                                // A null value is sent as the empty string; a repeated tag keeps
                                // only the later child's text.
                                val value = (it.value.value as String?).orEmpty()
                                submitPasswords[key] = value
                            }
                        }
                    }
                }

                listener?.invoke(OnTextChanged(submitPasswords))
            }

            else -> {}
        }
    }

    /**
     * Reads binding, so it must run after onFinishInflate.
     */
    fun bindViews() {
        binding.run {
            button.text = translator(
                R.string.change_password
            )

            newPassword.bind(
                DefaultEditTextUI(
                    id = "NEW_PASSWORD",
                    hint = R.string.new_password
                )
            )

            repeatedPassword.bind(
                DefaultEditTextUI(
                    id = "REPEATED_NEW_PASSWORD",
                    hint = R.string.repeat_new_password
                )
            )

            // Only the two password inputs feed handleAction; the email field is given no event
            // handler here.
            newPassword.setEvent { handleAction(it as FormEvent) }
            repeatedPassword.setEvent { handleAction(it as FormEvent) }

            // The email field is bound with a hint but made disabled, unclickable and unfocused,
            // and its text is set through setEmailAsDisabled.
            email.apply {
                isEnabled = false
                isClickable = false
                bind(
                    DefaultEditTextUI(
                        id = "test",
                        hint = R.string.email_hint,
                    )
                )
                setFocused(false)
            }

            // A click gathers the current values afresh in submitValues.
            button.setOnClickListener {
                submitValues(this@ResetPasswordWidget)
            }
        }
    }

    /**
     * Clears the new and repeated password inputs.
     */
    fun refreshChildren() {
        // Resets the two password fields by name instead of scanning widgetsLayout, and leaves the
        // email field as it is.
        binding.run {
            newPassword.reset()
            repeatedPassword.reset()
        }
    }

    /**
     * For each password child of widgetsLayout, shows a translated message when some error's rowId
     * equals the child's tag, and otherwise resets the child. For example, an error with rowId
     * "REPEATED_NEW_PASSWORD" and RequiredFieldError makes the child tagged that way show
     * error_required_field.
     */
    fun applyErrors(errors: List<ChangePasswordErrorValidation>) {
        val errorIds = errors.map { it.rowId }
        binding.widgetsLayout.run {
            repeat(childCount) { index ->
                val view = getChildAt(index)
                var isHandled = false
                if (view is DefaultPasswordWidget && errorIds.contains(view.tag)) {
                    // Only the first error with a matching rowId is shown; an unlisted or null
                    // error falls back to invalid_password_message.
                    when (errors.find { e -> e.rowId == view.tag }?.error) {
                        RequiredFieldError -> view.showError(translator(R.string.error_required_field))
                        ForbiddenDomainError.SECOND -> view.showError(translator(R.string.invalid_password_message))
                        ForbiddenDomainError.THIRD -> view.showError(translator(R.string.mismatch_password_message))
                        is StrongPasswordRegexError -> view.showError(translator(R.string.strong_password_regex_error_message))
                        UltraWeakPasswordError -> view.showError(translator(R.string.ultraweak_password_regex_error_message))
                        WeakPasswordError -> view.showError(translator(R.string.weak_password_regex_error_message))
                        else -> view.showError(translator(R.string.invalid_password_message))
                    }
                    isHandled = true
                }
                // Password children without a matching error are reset.
                if (!isHandled && view is DefaultPasswordWidget) {
                    view.reset()
                }
            }
        }
    }

    fun setButtonEnabled(enabled: Boolean) {
        binding.button.isEnabled = enabled
    }

    /**
     * Only sets the field's text; bindViews does the disabling. It reads binding, so it must
     * follow inflation.
     */
    fun setEmailAsDisabled(email: String) {
        binding.email.setValue(email)
    }

    /**
     * Inflates widget_reset_password unattached and adds it to this view; its root must be a
     * ConstraintLayout for the binding cast.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context)
            .inflate(
                co.codemind.meridianbet.pe.R.layout.widget_reset_password, this, false
            )
        addView(view)
        // Binds the inflated layout's child views; a missing one is reported by its resource name
        var id = co.codemind.meridianbet.pe.R.id.btn_reset_password
        // id keeps the last id looked up, so the exception names the first view that was not
        // found.
        val button = ViewBindings.findChildViewById<Button>(view, id)
        if (button != null) {
            id = co.codemind.meridianbet.pe.R.id.constraint_layout_widgets
            val widgetsLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
            if (widgetsLayout != null) {
                id = co.codemind.meridianbet.pe.R.id.edit_text_email
                val email = ViewBindings.findChildViewById<DefaultEditTextWidget>(view, id)
                if (email != null) {
                    id = co.codemind.meridianbet.pe.R.id.edit_text_new_password
                    val newPassword = ViewBindings.findChildViewById<DefaultPasswordWidget>(view, id)
                    if (newPassword != null) {
                        id = co.codemind.meridianbet.pe.R.id.edit_text_repeated_new_password
                        val repeatedPassword = ViewBindings.findChildViewById<DefaultPasswordWidget>(view, id)
                        if (repeatedPassword != null) {
                            binding = ResetPasswordBinding(
                                view as ConstraintLayout,
                                button,
                                widgetsLayout,
                                email,
                                newPassword,
                                repeatedPassword
                            )
                            // Reached only when all six views exist; otherwise control falls
                            // through to the throw.
                            return
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Builds the same tag-to-text map as handleAction but sends OnChangePasswordClicked; it
         * reads the instance's private binding, which must already be set.
         */
        fun submitValues(instance: ResetPasswordWidget) {
            val submitting = HashMap<String, Any>()

            instance.binding.run {
                widgetsLayout.run {
                    for (index in 0 until childCount) {
                        getChildAt(index).run {
                            if (this is DefaultPasswordWidget) {
                                submitting[this.tag as String] = (this.value.value as String?).orEmpty()
                            }
                        }
                    }
                }
            }

            instance.listener?.invoke(OnChangePasswordClicked(submitting))
        }
    }
}
