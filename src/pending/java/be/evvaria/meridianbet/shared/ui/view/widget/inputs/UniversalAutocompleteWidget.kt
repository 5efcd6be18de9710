/*
 * Presents a title, a selected-value text and a list that expands and collapses, built from
 * UniversalAutocompleteUI items. bind keeps the source items and maps each one to an
 * AutocompleteUI with its id and name for the list adapter. Tapping a row runs selectItem, which
 * resets the error styling, toggles the list, stores the row id, shows its name and reports value
 * to the listener. value and locationId search the source items by the stored id on each read.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import ui.events.UniversalAutocompleteAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BelberioLocationUI
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.UniversalAutocompleteUI
import app.ui.binding.AutocompleteTextBinding
import kotlin.jvm.internal.w0_2
import listener.AutocompleteClickListener
import util.setVisibleOrGone

class UniversalAutocompleteWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs, 0) {

    companion object {
        private const val DEFAULT_ID = 0
    }

    private lateinit var binding: AutocompleteTextBinding
    private var listener: ((Any?) -> Unit)? = null

    /**
     * Null until a row is chosen, which makes value null. If ids repeat, value and locationId
     * resolve to the first source item with that id.
     */
    private var selectedId: String? = null
    /**
     * setRecyclerVisible changes only this flag, not the view, so the next toggleExpanded flips
     * from whatever value was set here.
     */
    private var recyclerVisible: Boolean = false
    private var autocompleteItems: List<AutocompleteUI> = emptyList()
    private var sourceItems: List<UniversalAutocompleteUI> = emptyList()
    val translator: (Int) -> String = w0_2(context, 18)
    private var title: String = ""
    private var subtitle: String = ""

    private fun selectItem(item: AutocompleteUI) {
        with(binding) {
            errorText.text = ""
            errorText.setTextColor(context.getColor(R.color.secondary_text_color))
            selectedValueText.setBackgroundResource(R.drawable.background_edit_text_unfocused)
        }
        // This flips the current state rather than closing the list, so a selection made from an
        // open list closes it.
        toggleExpanded()
        selectedId = item.id
        binding.selectedValueText.text = item.displayName
        listener?.invoke(value)
    }

    val locationId: Int
        get() = (sourceItems.find { it.id == selectedId }?.obj as? BelberioLocationUI)?.id?.toDouble()?.toInt() ?: DEFAULT_ID

    val value: Any?
        get() = sourceItems.find { it.id == selectedId }?.obj

    fun bind(title: String, subtitle: String, items: ArrayList<UniversalAutocompleteUI>) {
        this.title = title
        this.subtitle = subtitle
        // When the widget is inflated from XML, onFinishInflate has already created the binding.
        // Checking first keeps bind from inflating a second copy of the layout into this view.
        if (!this::binding.isInitialized) binding = AutocompleteTextBinding.inflate(LayoutInflater.from(context), this)
        autocompleteItems = items.map { AutocompleteUI(it.id, it.name) }
        sourceItems = items

        with(binding) {
            nameText.text = this@UniversalAutocompleteWidget.title
            selectedValueText.text = this@UniversalAutocompleteWidget.subtitle

            // The adapter is created on the first bind only. Later binds reuse it and just submit
            // the new mapped list.
            if (valuesList.adapter == null) {
                valuesList.adapter = UniversalAutocompleteAdapter { selectItem(it) }
            }
            (valuesList.adapter as UniversalAutocompleteAdapter?)?.submitList(autocompleteItems)
            // Each bind replaces the click listener on the selected-value text with a new one that
            // holds the current binding.
            selectedValueText.setOnClickListener(AutocompleteClickListener(20, binding, this@UniversalAutocompleteWidget))
        }
    }

    fun setRecyclerVisible(visible: Boolean) {
        recyclerVisible = visible
    }

    fun toggleExpanded() {
        recyclerVisible = !recyclerVisible
        binding.valuesList.setVisibleOrGone(recyclerVisible)
        binding.arrowIcon.setImageDrawable(
            context.getDrawable(
                if (recyclerVisible) R.drawable.ic_arrow_down_theme else R.drawable.ic_arrow_right_theme
            )
        )
    }

    override fun onFinishInflate() {
        // The layout is inflated straight into this view, and the binding is set before
        // super.onFinishInflate runs.
        binding = AutocompleteTextBinding.inflate(LayoutInflater.from(context), this)
        super.onFinishInflate()
    }

    fun setListener(listener: ((Any?) -> Unit)?) {
        this.listener = listener
    }
}
