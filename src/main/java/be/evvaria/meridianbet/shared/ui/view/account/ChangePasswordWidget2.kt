/*
 * Builds a change-password form inside a ConstraintLayout declared in XML. onFinishInflate
 * inflates the layout and fills the lateinit binding, and every other method reads that binding,
 * so none may run before inflation finishes. bindViews sets up the three password inputs and sends
 * their form events to handleAction. handleAction gathers each direct password child's text into a
 * map keyed by its tag and passes it to listener as OnTextChanged. The button sends the same kind
 * of map as OnChangePasswordClicked through the companion's submitValues, and applyErrors and
 * refreshChildren then show messages on the inputs or reset them.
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
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget
import app.ui.binding.ChangePasswordBinding
import ui.events.AfterTextChanged
import ui.events.FormEvent
import app.format.NameResolver
import app.core.model.ChangePasswordErrorValidation
import app.core.model.ForbiddenDomainError
import app.core.model.StrongPasswordRegexError
import app.core.model.UltraWeakPasswordError
import app.core.model.UltraWeakPasswordError.INSTANCE as UltraWeakPasswordError
import app.core.model.WeakPasswordError
import app.core.model.WeakPasswordError.INSTANCE as WeakPasswordError

/**
 * Takes a Context and AttributeSet and passes style 0, matching the two-argument constructor the
 * layout inflater calls for views declared in XML.
 */
class ChangePasswordWidget2(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Turns a string resource id into its text, using a resolver obtained once from this view's
     * context at construction.
     */
    val translator: (Int) -> String = NameResolver.translator(this.context)
    /**
     * Assigned only in onFinishInflate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ChangePasswordBinding
    /**
     * Receives OnTextChanged from handleAction and OnChangePasswordClicked from submitValues;
     * while it is null, both events are dropped.
     */
    var listener: ((Any) -> Unit)? = null

    /**
     * Collects the current old, new and repeated password inputs and reports them
     * to the listener after a text change.
     */
    fun handleAction(event: FormEvent) {
        // Only AfterTextChanged is handled; every other FormEvent falls into the empty else
        // branch.
        when (event) {
            is AfterTextChanged -> {
                val submitPasswords = HashMap<String, Any>()
                binding.widgetsLayout.run {
                    // Scans only the direct children of widgetsLayout, and each password child's
                    // tag must be a non-null String or the cast throws.
                    for (index in 0 until childCount) {
                        getChildAt(index)?.let {
                            if (it is DefaultPasswordWidget) {
                                val key = it.tag as String
                                // A null value becomes the empty string; if two children share a
                                // tag, only the later one's text stays in the map.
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

            oldPassword.bind(
                DefaultEditTextUI(
                    id = "OLD_PASSWORD",
                    hint = R.string.old_password
                )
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

            // Each input's event is cast to FormEvent before it reaches handleAction; an event of
            // another type would fail this cast.
            oldPassword.setEvent { handleAction(it as FormEvent) }
            newPassword.setEvent { handleAction(it as FormEvent) }
            repeatedPassword.setEvent { handleAction(it as FormEvent) }

            oldPassword.setVisibleOrGoneView(true)

            // A click collects the current values again in submitValues rather than reusing the
            // map that handleAction built.
            button.setOnClickListener {
                submitValues(this@ChangePasswordWidget2)
            }
        }
    }

    /**
     * Clears all password inputs of the current view.
     */
    fun refreshChildren() {
        binding.widgetsLayout.run {
            repeat(childCount) { index ->
                getChildAt(index)?.let {
                    if (it is DefaultPasswordWidget) {
                        it.reset()
                    }
                }
            }
        }
    }

    /**
     * For each password child of widgetsLayout, shows a translated message if some error's rowId
     * equals the child's tag, and otherwise resets the child. For example, with one error whose
     * rowId is "NEW_PASSWORD" and whose error is WeakPasswordError, the child tagged
     * "NEW_PASSWORD" shows weak_password_regex_error_message and the other password children are
     * reset.
     */
    fun applyErrors(errors: List<ChangePasswordErrorValidation>) {
        val errorIds = errors.map { it.rowId }
        binding.widgetsLayout.run {
            repeat(childCount) { index ->
                val view = getChildAt(index)
                var isHandled = false
                if (view is DefaultPasswordWidget && errorIds.contains(view.tag)) {
                    // When several errors share a rowId, only the first is shown; an error not
                    // listed here, or a null error, falls back to invalid_password_message.
                    when (errors.find { e -> e.rowId == view.tag }?.error) {
                        ForbiddenDomainError.SECOND -> view.showError(translator(R.string.invalid_password_message))
                        ForbiddenDomainError.THIRD -> view.showError(translator(R.string.mismatch_password_message))
                        is StrongPasswordRegexError -> view.showError(translator(R.string.strong_password_regex_error_message))
                        UltraWeakPasswordError -> view.showError(translator(R.string.ultraweak_password_regex_error_message))
                        WeakPasswordError -> view.showError(translator(R.string.weak_password_regex_error_message))
                        else -> view.showError(translator(R.string.invalid_password_message))
                    }
                    isHandled = true
                }
                // Password children with no matching error get the same reset call that
                // refreshChildren makes.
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
     * Inflates widget_change_password without attaching it, then adds it as a child of this view;
     * the layout's root must be a ConstraintLayout for the binding cast below.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context)
            .inflate(
                co.codemind.meridianbet.pe.R.layout.widget_change_password, this, false
            )
        addView(view)
        // Binds the inflated layout's child views; a missing one is reported by its resource name
        var id = co.codemind.meridianbet.pe.R.id.btn_reset_password
        // id always holds the last id looked up, so when a lookup returns null the exception at
        // the end names that view.
        val button = ViewBindings.findChildViewById<Button>(view, id)
        if (button != null) {
            id = co.codemind.meridianbet.pe.R.id.constraint_layout_widgets
            val widgetsLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
            if (widgetsLayout != null) {
                id = co.codemind.meridianbet.pe.R.id.edit_text_new_password
                val newPassword = ViewBindings.findChildViewById<DefaultPasswordWidget>(view, id)
                if (newPassword != null) {
                    id = co.codemind.meridianbet.pe.R.id.edit_text_old_password
                    val oldPassword = ViewBindings.findChildViewById<DefaultPasswordWidget>(view, id)
                    if (oldPassword != null) {
                        id = co.codemind.meridianbet.pe.R.id.edit_text_repeated_new_password
                        val repeatedPassword = ViewBindings.findChildViewById<DefaultPasswordWidget>(view, id)
                        if (repeatedPassword != null) {
                            binding = ChangePasswordBinding(
                                view as ConstraintLayout,
                                button,
                                widgetsLayout,
                                newPassword,
                                oldPassword,
                                repeatedPassword
                            )
                            // Returns only once all five views are found; any missing view leads
                            // to the throw below.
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
         * Builds the same tag-to-text map as handleAction from widgetsLayout's direct children,
         * but sends it as OnChangePasswordClicked. Because this is a companion member, it can
         * still read the instance's private binding, which must already be set.
         */
        fun submitValues(instance: ChangePasswordWidget2) {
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
