/*
 * Panel that lists bottom-bar entries in a RecyclerView and forwards each entry click to listener.
 * The adapter is made once in onFinishInflate, and submitItems later feeds it new lists while
 * setting the translated title again.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import co.codemind.meridianbet.pe.R
import app.ui.binding.ExpandedBottomBarBinding
import app.ui.util.setVisibleOrGone
import app.format.NameResolver
import ui.BottomBarAdapter
import app.format.NameResolver as TranslationUtil

class ExpandedBottomBarWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {
    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
    var listener: ((Any) -> Unit)? = null
    /**
     * Built from the context at construction, before inflation.
     */
    val translator: (Int) -> String = TranslationUtil.translator(context)
    private lateinit var binding: ExpandedBottomBarBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_expanded_bottom_bar, this, false)
        addView(view)
        binding = ExpandedBottomBarBinding.bind(view)

        if (binding.recyclerViewBottomBarItems.adapter == null) {
            // The click callback reads listener at click time, so listener may be set after
            // inflation.
            binding.recyclerViewBottomBarItems.adapter = BottomBarAdapter {

                listener?.invoke(it)

            }
            // Null disables item change animations when lists are diffed.
            binding.recyclerViewBottomBarItems.itemAnimator = null
        }
        binding.textViewTitle.text = translator(be.evvaria.meridianbet.common.R.string.expanded_bottom_bar_title)
    }

    fun submitItems(items: List<Any>) {
        binding.textViewTitle.text = translator(be.evvaria.meridianbet.common.R.string.expanded_bottom_bar_title)
        // Safe cast: if the adapter is not a BottomBarAdapter, the list is dropped without error.
        val adapter = binding.recyclerViewBottomBarItems.adapter as? BottomBarAdapter
        adapter?.submitList(items)
    }

    /**
     * Hides or shows the whole inflated panel, not only a separator line.
     */
    fun setSeparatorVisible(visible: Boolean) = binding.root.setVisibleOrGone(visible)


}
