/*
 * A dropdown-style picker for exclusion limits: an edit text shows the chosen name, and an arrow,
 * a focus change or a clickable overlay toggles a list of ExclusionLimitUI items. The binding is
 * created in onFinishInflate, so init, the selection methods and submitItems must run after
 * inflation. A pick from the adapter, selectFirst or setSelected stores exclusionUI, sends an
 * ExclusionSelection to withdrawEvent and writes the resolved name without going through the text
 * watcher. mValue follows whatever text the user types.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.limit

import adapters.ExclusionAdapter
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI
import databinding.RowInputChoseExclusionBinding
import app.ui.util.setVisibleOrGone
import app.limit2.ExclusionSelection
import app.payment.rows.AutocompleteTextWatcher
import app.format.NameResolver

class ChooseExclusionWidget(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Not set until onFinishInflate; any method that reads it before then throws.
     */
    private lateinit var binding: RowInputChoseExclusionBinding
    /**
     * The last typed text, or the text passed to setText in its original casing before it was
     * uppercased for display.
     */
    var mValue: String = ""
    var hasFocus = false

    var exclusionUI: ExclusionLimitUI? = null
    var limitsList: List<ExclusionLimitUI> = listOf()
    var withdrawEvent: (ExclusionSelection.() -> Unit)? = null
    private var expandListener: (Any.() -> Unit)? = null
    /**
     * Drives the arrow, background and list visibility only when refreshExpandState runs
     * afterwards.
     */
    var expand = false

    var onExpandEvent: (Any.() -> Unit)?
        get() = expandListener
        set(value) {
            expandListener = value
        }

    private val textWatcher =
        AutocompleteTextWatcher { text, _, _, _ -> mValue = text?.toString().orEmpty() }

    fun refreshExpandState() {
        Log.e("onChangeExpand", "$expand")
        updateArrowAndBackground()
        binding.recyclerViewItems.setVisibleOrGone(expand)
    }

    fun updateArrowAndBackground() {
        // The arrow points down and the field uses the selected background while expanded;
        // otherwise it points right and uses the deselected background.
        binding.imageViewArrow.setImageResource(if (expand) R.drawable.ic_arrow_bottom_black else R.drawable.ic_arrow_right_black)
        binding.customEditText.setBackground(
            if (expand) {
                R.drawable.limit_autocomplete_selected_bg
            } else {
                R.drawable.withdraw_autocomplete_textview_deselected
            }
        )
    }

    fun setExpandListener(listener: (Any.() -> Unit)?) {
        this.expandListener = listener
    }

    override fun onFinishInflate() {
        Log.e("onFinishInflate", "onFinishInflate")
        super.onFinishInflate()
        // Inflated after super, so the listeners below attach to the freshly added child views.
        binding = RowInputChoseExclusionBinding.inflate(LayoutInflater.from(context), this, true)

        binding.imageViewArrow.setOnClickListener {
            expand = !expand
            refreshExpandState()
        }

        // Gaining focus expands the list and losing focus collapses it. The clearFocus calls
        // after a selection therefore leave it collapsed.
        binding.customEditText.setOnFocusChangeListener { _, focused ->
            expand = focused
            refreshExpandState()
        }

        // Toggles the list the same way the arrow does; the overlay is visible only after
        // showClickableView.
        binding.clickableView.setOnClickListener {
            expand = !expand
            refreshExpandState()
        }

        // The adapter is created once, and each row click goes to selectExclusion.
        if (binding.recyclerViewItems.adapter == null) {
            binding.recyclerViewItems.adapter = ExclusionAdapter {
                selectExclusion(it)
            }
        }
    }

    /**
     * Stores the callback and items, pushes the items to the list and then starts watching typed
     * text.
     */
    fun init(
        id: String,
        item: List<ExclusionLimitUI>,
        exclusionWithdrawEvent: (ExclusionSelection.() -> Unit)?
    ) {
        withdrawEvent = exclusionWithdrawEvent
        limitsList = item
        submitItems()
        binding.customEditText.setHintText("")
        binding.customEditText.addTextChangedListener(textWatcher)
    }

    fun showClickableView() {
        binding.clickableView.setVisibleOrGone(true)
    }


    fun getValue(): ExclusionLimitUI? {
        return exclusionUI
    }

    /**
     * Clears the list highlight and the text and collapses the list. exclusionUI is left as it
     * was, so getValue still returns the earlier pick.
     */
    fun resetSelection() {
        val adapter = binding.recyclerViewItems.adapter as? ExclusionAdapter
        adapter?.selectedId = ""
        adapter?.notifyDataSetChanged()
        expand = false
        refreshExpandState()
        binding.customEditText.setText("")
        mValue = ""
    }

    /**
     * Picks limitsList[0] and highlights it in the list. Collapsing is shown through the focus
     * listener when clearFocus removes focus from the field.
     */
    fun selectFirst() {
        if (binding == null) {
            return
        }
        if (limitsList.isEmpty()) {
            return
        }

        exclusionUI = limitsList[0]

        exclusionUI?.let { ui ->
            expand = false
            withdrawEvent?.let { it.invoke(ExclusionSelection(ui)) }

            setText(NameResolver.resolveAlias(ui.displayName ?: ui.id.lowercase()))
            binding.customEditText.clearFocus()

            val adapter = binding.recyclerViewItems.adapter as? ExclusionAdapter
            adapter?.selectedId = ui.id
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * An id that is not in the list sets exclusionUI to null and changes nothing else, so the old
     * text stays on screen.
     */
    fun setSelected(selectedId: String) {
        if (binding == null) return
        if (limitsList.isEmpty()) return

        val selected = limitsList.firstOrNull { it.id == selectedId }
        exclusionUI = selected
        selected?.let {
            expand = false
            withdrawEvent?.let { it1 -> it1(ExclusionSelection(it)) }

            setText(NameResolver.resolveAlias(it.displayName ?: it.id.lowercase()))
            binding.customEditText.clearFocus()
            refreshExpandState()

            val adapter = binding.recyclerViewItems.adapter as? ExclusionAdapter
            adapter?.selectedId = it.id
            adapter?.notifyDataSetChanged()
        }
    }

    private fun selectExclusion(exclusion: ExclusionLimitUI) {
        exclusionUI = exclusion
        expand = false
        withdrawEvent?.let { it.invoke(ExclusionSelection(exclusion)) }

        setText(NameResolver.resolveAlias(exclusion.displayName ?: exclusion.id.lowercase()))
        binding.customEditText.clearFocus()

        refreshExpandState()
    }



    /**
     * The watcher is removed while the text is set, so mValue keeps the original casing rather
     * than the uppercased display. The cursor is then placed at the end.
     */
    fun setText(amount: String) {
        binding.customEditText.let {
            it.removeTextChangedListener(textWatcher)
            mValue = amount
            it.setText(amount.uppercase())
            it.setSelection(it.length())
            it.addTextChangedListener(textWatcher)
        }
    }

    fun getEditText(): EditText {
        return binding.customEditText
    }

    /**
     * Does nothing when the list's adapter is not an ExclusionAdapter.
     */
    fun submitItems() {
        (binding.recyclerViewItems.adapter as? ExclusionAdapter)?.submitList(
            limitsList
        )
    }

}
