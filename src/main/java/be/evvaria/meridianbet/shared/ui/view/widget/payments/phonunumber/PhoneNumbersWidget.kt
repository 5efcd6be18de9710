/*
 * Lets the user choose a saved phone number or type a new one, and reports whether the choice is
 * usable. onFinishInflate builds the binding and wires two paths: picks in the embedded
 * AutocompleteChoosePhoneNumberWidget go to applyNumber, and edits of the new-number field go to
 * refreshValidity. Both paths compare isValid with lastValid and call validityListener only when
 * the result changes. selectedNumber, with the literal "new" standing for a typed number, decides
 * what data returns and how isValid judges.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonEditText
import bindings.PhoneNumbersBinding
import co.codemind.meridianbet.pe.R as AppR
import app.format.NameResolver
import app.ui.util.addTextChangedCallback
import app.ui.util.setVisibleOrGone
import app.state.CachedState

class PhoneNumbersWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) :
    ConstraintLayout(context, attrs, 0) {
    val translator: (Int) -> String = NameResolver.translator(context)
    /**
     * Optional regex that the typed number must match in full; while it is null, any non-empty
     * text passes.
     */
    var pattern: String? = null
    private lateinit var binding: PhoneNumbersBinding
    private var selectionListener: ((String) -> Unit)? = null
    private var selectedNumber: String? = null
    var validityListener: ((Boolean) -> Unit)? = null
    /**
     * Shared by refreshValidity and applyNumber, so a change coming from either path is reported
     * once.
     */
    private var lastValid = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(AppR.layout.widget_phone_number, this, false)
        addView(view)
        // Every required child must exist; the first missing one is reported by its id.
        var missingId = AppR.id.choose_phone
        val choosePhone = ViewBindings.findChildViewById<AutocompleteChoosePhoneNumberWidget>(view, AppR.id.choose_phone)
        if (choosePhone != null) {
            missingId = AppR.id.group_progress
            val groupProgress = ViewBindings.findChildViewById<Group>(view, AppR.id.group_progress)
            if (groupProgress != null) {
                missingId = AppR.id.input_new_phone_number
                val inputNewPhoneNumber =
                    ViewBindings.findChildViewById<CommonEditText>(view, AppR.id.input_new_phone_number)
                if (inputNewPhoneNumber != null) {
                    missingId = AppR.id.layout_new_card
                    val layoutNewCard = ViewBindings.findChildViewById<ConstraintLayout>(view, AppR.id.layout_new_card)
                    if (layoutNewCard != null) {
                        missingId = AppR.id.progress_phone
                        if (ViewBindings.findChildViewById<ProgressBar>(view, AppR.id.progress_phone) != null) {
                            missingId = AppR.id.view_progress
                            val viewProgress = ViewBindings.findChildViewById<View>(view, AppR.id.view_progress)
                            if (viewProgress != null) {
                                binding = PhoneNumbersBinding(
                                    view as ConstraintLayout,
                                    choosePhone,
                                    groupProgress,
                                    inputNewPhoneNumber,
                                    layoutNewCard,
                                    viewProgress,
                                )
                                // Every text change in the new-number field re-checks validity.
                                binding.inputNewPhoneNumber.input.addTextChangedCallback {
                                    refreshValidity()
                                }
                                // Each pick in the chooser, including its preselection of the
                                // first entry, lands in applyNumber.
                                binding.choosePhone.onNumberSelected = { number ->
                                    applyNumber(number)
                                }
                                return
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    fun setHint(ui: PaymentMethodUI) {
        binding.inputNewPhoneNumber.input.hint = translator.invoke(R.string.lp_new_phone_number)
    }

    fun setNumbers(list: List<String>, hideNewOption: Boolean) {
        // Unless hideNewOption is set, "new" is appended, so ["A"] becomes ["A", "new"]. The
        // chooser is hidden only when the final list is empty, which needs hideNewOption and no
        // numbers, and bindNumbers then preselects the first entry.
        var finalList: List<String> = list
        if (!hideNewOption) {
            val newList = mutableListOf<String>().also { m ->
                m.addAll(list)
                m.add("new")
            }
            finalList = newList
        }
        // The new-number form starts hidden; applyNumber shows it only when it receives "new".
        binding.layoutNewCard.setVisibility(View.GONE)
        binding.choosePhone.setVisibleOrGone(finalList.isNotEmpty())
        binding.choosePhone.bindNumbers(finalList, hideNewOption)
    }

    fun hideOverlay(show: Boolean) {
        binding.groupProgress.visibility = View.GONE
    }

    val data: String
        get() {
            // "new" or an empty selection yields the typed text, while a null selection yields an
            // empty string.
            if (selectedNumber == "new" || selectedNumber == "") {
                return binding.inputNewPhoneNumber.input.text.toString()
            }
            return selectedNumber ?: ""
        }

    fun isValid(): Boolean {
        // "new" defers to checkPattern on the typed text; any other selection is valid only when
        // non-empty, so before any pick the widget is invalid.
        if (selectedNumber == "new") {
            return checkPattern()
        }
        return !selectedNumber.isNullOrEmpty()
    }

    fun checkPattern(): Boolean {
        val cur = pattern
        val value = binding.inputNewPhoneNumber.input.text.toString()
        if (cur != null) {
            // String.matches needs the whole text to match, so the pattern \d{9} rejects
            // "12345678" and a trailing space; an invalid pattern makes toRegex throw.
            return value.matches((pattern ?: "").toRegex())
        }
        return value.isNotEmpty()
    }

    /**
     * The error marker follows only the typed text, while the reported validity follows isValid,
     * so with a saved number chosen the listener stays at true even if the field shows an error.
     */
    private fun refreshValidity() {
        if (!checkPattern()) {
            binding.inputNewPhoneNumber.showError(translator.invoke(R.string.lp_error))
        } else {
            binding.inputNewPhoneNumber.reset()
        }
        val cur = isValid()
        if (lastValid != cur) {
            lastValid = cur
            validityListener?.invoke(cur)
        }
    }

    private fun applyNumber(number: String) {
        // Writes the pick to CachedState.cachedName, state that lives outside this widget, before
        // updating the form's visibility and validity.
        CachedState.cachedName = number
        selectedNumber = number
        binding.layoutNewCard.setVisibleOrGone(number == "new")
        val cur = isValid()
        if (lastValid != cur) {
            lastValid = cur
            validityListener?.invoke(cur)
        }
    }

    /**
     * Needs the binding, so it must be called after inflation; the listener receives whatever
     * value the chooser passes to onDropdownToggle.
     */
    fun setSelectionListener(listener: (String) -> Unit) {
        selectionListener = listener
        binding.choosePhone.onDropdownToggle = {
            selectionListener?.invoke(it)
        }
    }

    fun clear() {
        // Clears only the typed number; selectedNumber keeps its value.
        binding.inputNewPhoneNumber.setValue("")
    }
}
