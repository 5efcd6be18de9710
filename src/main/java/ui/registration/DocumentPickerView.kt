/*
 * A registration form field that lets the user pick one document type from a list and then type
 * that document's value into an inner input. The layout and binding are built in the constructor,
 * so `binding` exists before `bind` or any other call. `bind` labels the field and fills the list,
 * and the header toggles the list open and shut. Picking an entry runs `selectItem`, which rebinds
 * `binding.c` to that entry, records `selectedItem` and fires a `ValidateForm` event. Until an
 * entry is picked, id, value, reset and error calls use the "CHOOSE_DOCUMENT" placeholder and
 * `binding.e`; after that they delegate to `binding.c`.
 */
package ui.registration

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.format.NameResolver
import app.ui.binding.DocumentPickerBinding
import app.ui.util.hideSoftInput
import app.ui.util.setVisibleOrGone
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import ui.events.EditTextAdapter
import ui.events.ValidateForm

class DocumentPickerView(context: Context) : BaseRegistrationFieldView(context, null, 0) {


    private lateinit var binding: DocumentPickerBinding
    var item: DefaultEditTextUI? = null

    override fun getItemId(): String {
        // "CHOOSE_DOCUMENT" stands for "nothing picked yet". `selectedItem` is a public `var`, so
        // the compiler cannot smart-cast it, hence the `?.` and the `?: ""` fallback.
        return if (selectedItem == null) "CHOOSE_DOCUMENT" else selectedItem?.id ?: ""
    }

    override fun getValue(): RegistrationFilledRow {
        // With no selection, the row carries the placeholder id and a null value. A null sits in
        // the slot where `PhoneNumberInputView.getValue` puts the number.
        return if (selectedItem == null) {
            RegistrationFilledRow(
                "CHOOSE_DOCUMENT",
                true,
                0,
                null,
                true
            )
        } else {
            binding.c.getValue()
        }
    }

    override fun setValue(value: Any?) {
        // A null value is passed on as an empty string, so `binding.c` never receives null.
        binding.c.setValue(value ?: "")
    }

    override fun bind(item: DefaultEditTextUI) {
        this.item = item
        binding.apply {
            // The label is the alias of the lowercased id plus the required or optional suffix.
            f.text = item.id.lowercase().let { NameResolver.resolveAlias(it) } +
                    item.getRequiredOrOptional(shouldHaveOptionalOrRequired)
            c.resetMargins()
            c.setShouldHaveOptionalOrRequired(true)
            c.setEvent(getEvent())
            // The adapter is created only on the first `bind`, and later binds just resubmit the
            // list. Its callback passes `toggle = true` to collapse the list and `programmatic =
            // false` so validation fires.
            if (d.adapter == null) d.adapter =
                EditTextAdapter { event -> selectItem(event, true, false) }
            (d.adapter as EditTextAdapter?)?.submitList(
                item.innerList.sortedBy { NameResolver.resolveAlias(it.id) })
            g.setOnClickListener { toggleExpanded() }
        }
    }

    override fun setItemId(id: String) {
        // Any real id collapses the list. Because `recyclerVisible` is false here, the
        // right-pointing arrow is always chosen. It does not pick the entry with that id.
        if (id == "CHOOSE_DOCUMENT") return
        recyclerVisible = false
        binding.d.setVisibleOrGone(recyclerVisible)
        binding.b.setImageDrawable(
            context.getDrawable(
                if (recyclerVisible)
                    be.evvaria.meridianbet.common.R.drawable.ic_arrow_down_theme
                else be.evvaria.meridianbet.common.R.drawable.ic_arrow_right_theme
            )
        )
    }

    override fun reset() {
        // Before a selection this clears the text that `showError` writes into `binding.e`. After
        // a selection it resets `binding.c`.
        if (selectedItem == null) binding.e.text =
            "" else binding.c.reset()
    }

    override fun setFocused(focused: Boolean) {}
    /**
     * This delegates to `binding.c` whether or not an entry has been picked.
     */
    override fun isValid(): Boolean =
        binding.c.isValid()

    override fun showError(error: String) {
        if (selectedItem == null) binding.e.text =
            error else binding.c.showError(error)
    }

    /**
     * This stays null until `selectItem` runs. It decides which branch `getItemId`, `getValue`,
     * `reset` and `showError` take.
     */
    var selectedItem: DefaultEditTextUI? = null
    /**
     * This tracks whether `binding.d` is shown. `toggleExpanded` and `setItemId` keep
     * `binding.g`'s background and `binding.b`'s arrow in step with it.
     */
    var recyclerVisible = false

    fun toggleExpanded() {
        // The soft keyboard is hidden first, so it does not cover the list when it opens.
        hideSoftInput(context, binding.a)
        recyclerVisible = !recyclerVisible
        binding.d.setVisibleOrGone(recyclerVisible)
        binding.g.setBackgroundResource(
            if (recyclerVisible) be.evvaria.meridianbet.common.R.drawable.background_edit_text_open
            else be.evvaria.meridianbet.common.R.drawable.background_edit_text_unfocused
        )
        binding.b.setImageDrawable(
            context.getDrawable(
                if (recyclerVisible)
                    be.evvaria.meridianbet.common.R.drawable.ic_arrow_down_theme
                else be.evvaria.meridianbet.common.R.drawable.ic_arrow_right_theme
            )
        )
    }

    val translator = NameResolver.translator(context)

    // The view is created in code, so its layout is inflated right away.
    init {
        onFinishInflate()
    }

    /**
     * Each call inflates and adds a new copy of the layout and replaces `binding`. Every required
     * child is looked up in turn, and `super.onFinishInflate` runs only once all have been found.
     */
    public override fun onFinishInflate() {
        val view = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.pe.R.layout.widget_registar_list_in_list, this, false)
        addView(view)
        var id = co.codemind.meridianbet.pe.R.id.image_view_arrow
        val imageViewArrow = ViewBindings.findChildViewById<ImageView>(view, id)
        if (imageViewArrow != null) {
            id = co.codemind.meridianbet.pe.R.id.input
            val input = ViewBindings.findChildViewById<DefaultEditTextWidget>(view, id)
            if (input != null) {
                id = co.codemind.meridianbet.pe.R.id.recycler_view_values
                val recyclerViewValues = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (recyclerViewValues != null) {
                    id = co.codemind.meridianbet.pe.R.id.text_view_error_message1
                    val textViewErrorMessage = ViewBindings.findChildViewById<TextView>(view, id)
                    if (textViewErrorMessage != null) {
                        id = co.codemind.meridianbet.pe.R.id.text_view_name
                        val textViewName = ViewBindings.findChildViewById<TextView>(view, id)
                        if (textViewName != null) {
                            id = co.codemind.meridianbet.pe.R.id.text_view_selected_value
                            val textViewSelectedValue = ViewBindings.findChildViewById<TextView>(view, id)
                            if (textViewSelectedValue != null) {
                                binding = DocumentPickerBinding(
                                    view as ConstraintLayout,
                                    imageViewArrow,
                                    input,
                                    recyclerViewValues,
                                    textViewErrorMessage,
                                    textViewName,
                                    textViewSelectedValue
                                )
                                super.onFinishInflate()
                                return
                            }
                        }
                    }
                }
            }
        }
        // `id` still holds the last id looked up, so the message names the first missing child.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    fun selectItem(currentItem: DefaultEditTextUI, toggle: Boolean, programmatic: Boolean) {
        // `reset` runs while `selectedItem` still points at the previous entry, so it clears that
        // entry's state. The order of steps matters here.
        reset()
        // This mutates the shared entry object, so the entry counts as required from now on.
        currentItem.required = true
        if (toggle) toggleExpanded()
        binding.c.setVisibleOrGone(true)
        binding.c.bind(currentItem)
        binding.c.setText("")
        // Only the "PERSONAL_ID" entry gets numeric input; every other id gets text input.
        if (currentItem.id == "PERSONAL_ID") {
            binding.c.setNumberInputType()
        } else {
            binding.c.setTextInputType()
        }
        selectedItem = currentItem
        binding.g.text = currentItem.hint.let(translator)
        // Programmatic selections skip validation, while user picks send an empty `ValidateForm`.
        if (!programmatic) getEvent()?.invoke(ValidateForm(null, null))
    }
}
