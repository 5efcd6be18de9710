/*
 * An autocomplete input in which a text field filters a list of items shown in a recycler, and
 * picking an item (or clearing) reports it through onSelectedItem. setup stores the list and
 * callback and attaches the text watcher. From then on, typing while focused drops the current
 * selection and refilters the list by case-insensitive substring. The arrow toggles expand, which
 * empties the query so the full list shows. refreshState redraws the icon, background and list
 * visibility from expand, focus and selection, while setText writes text without going through the
 * watcher.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.UniversalAutocompleteUI
import app.ui.binding.InputBetShopBinding
import app.ui.util.setVisibleOrGone
import app.payment.rows.AutocompleteTextWatcher

class UniversalAutocompleteInputWidget(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {

    private val binding: InputBetShopBinding = InputBetShopBinding.inflate(LayoutInflater.from(context), this)

    var event: ((Unit) -> Unit)? = null
    var onSelectedItem: ((UniversalAutocompleteUI?) -> Unit)? = null

    var hasFocus = false

    var list: List<UniversalAutocompleteUI> = listOf()

    var mValue: String = ""

    fun getValue(): UniversalAutocompleteUI? = selectedAutocompleteUI

    var selectedAutocompleteUI: UniversalAutocompleteUI? = null

    @JvmField var expand = false

    private val textWatcher: AutocompleteTextWatcher

    init {
        binding.arrowImage.setOnClickListener {
            expand = !expand
            refreshState()
        }
        binding.customEditText.setOnFocusChangeListener { _, hasFocus ->
            this@UniversalAutocompleteInputWidget.hasFocus = hasFocus
            refreshState()
        }
        // The adapter is created only when none is set, and a tap on one of its rows goes to
        // selectItem.
        if (binding.itemsRecyclerView.adapter == null) {
            binding.itemsRecyclerView.adapter = UniversalAutocompleteItemAdapter {
                selectItem(it)
            }
        }
        textWatcher = AutocompleteTextWatcher { text, _, _, _ ->
            mValue = text?.toString() ?: ""
            // Only edits made while the field has focus clear the selection. Typing therefore
            // replaces a chosen item, while text changes made without focus keep it.
            if (hasFocus) selectedAutocompleteUI = null
            filterList()
        }
    }

    fun clear() {
        selectItem(null)
        binding.customEditText.setText("")
        mValue = ""
    }

    fun setup(hint: String, list: List<UniversalAutocompleteUI>, onSelectedItem: (UniversalAutocompleteUI?) -> Unit) {
        this.onSelectedItem = onSelectedItem
        this.list = list
        filterList()
        setupWidget(hint)
    }

    /**
     * The callback runs before the text is updated. If the field had focus, clearFocus triggers
     * the focus listener, which calls refreshState once before the explicit call below.
     */
    private fun selectItem(item: UniversalAutocompleteUI?) {
        selectedAutocompleteUI = item
        expand = false
        onSelectedItem?.invoke(item)
        setText(item?.name ?: "")
        binding.customEditText.clearFocus()
        refreshState()
    }

    private fun setupWidget(hint: String) {
        binding.customEditText.setHintText(hint)
        binding.customEditText.addTextChangedListener(textWatcher)
    }

    fun refreshState() {
        // Expanding resets the query so that the list shows every item. Every refreshState call
        // made while expanded empties the field again.
        if (expand) {
            binding.customEditText.setText("")
            mValue = ""
            filterList()
        }
        // Leaving the field with nothing selected reports null, so free text that matches no pick
        // counts as no choice.
        if (!hasFocus && selectedAutocompleteUI == null) {
            onSelectedItem?.invoke(null)
        }
        updateIconAndBackground()
        binding.itemsRecyclerView.setVisibleOrGone(expand)
    }

    private fun filterList() {
        // An empty query matches every name. For example, the query "ma" keeps both "Main" and
        // "Roma", since both are compared in lower case.
        val filteredList = list.filter {
            it.name.lowercase().contains(mValue.lowercase())
        }
        (binding.itemsRecyclerView.adapter as? UniversalAutocompleteItemAdapter)?.submitList(filteredList)
    }

    private fun updateIconAndBackground() {
        binding.arrowImage.setImageResource(if (expand) R.drawable.ic_arrow_bottom_black else R.drawable.ic_arrow_right_black)
        binding.customEditText.background = context.getDrawable(
            if (!expand) R.drawable.withdraw_autocomplete_textview_deselected
            else R.drawable.withdraw_autocomplete_textview_selected
        )
    }

    fun setDisabled(disabled: Boolean) {
        if (disabled) {
            binding.customEditText.background = binding.customEditText.context.getDrawable(R.drawable.background_disabled_edit_text)
        } else {
            binding.customEditText.background = context.getDrawable(R.drawable.withdraw_autocomplete_textview_deselected)
        }
        binding.disabledOverlay.setVisibleOrGone(disabled)
    }

    fun setExpand(expand: Boolean) {
        this.expand = expand
    }

    /**
     * The watcher is detached while writing, so a programmatic value neither clears the selection
     * nor refilters the list. The cursor is then moved to the end of the text.
     */
    fun setText(text: String) {
        with(binding) {
            customEditText.apply {
                removeTextChangedListener(textWatcher)
                mValue = text
                setText(text)
                setSelection(length())
                addTextChangedListener(textWatcher)
            }
        }
    }

    fun getEditText(): EditText {
        return binding.customEditText
    }
}
