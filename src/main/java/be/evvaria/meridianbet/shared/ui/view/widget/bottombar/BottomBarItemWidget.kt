/*
 * Custom bottom-bar cell that inflates its own layout after XML inflation and is then filled by
 * bind with one menu entry at a given position. bind sets the icon and label, wires tap and long
 * tap to the shared listener, and colours the cell by selection and id. BottomBarWidget calls bind
 * for each of its first five children.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import co.codemind.meridianbet.pe.R
import app.ui.binding.BottomBarItemBinding
import app.ui.util.setVisibleOrGone

class BottomBarItemWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: BottomBarItemBinding
    /**
     * Receives the item id on tap and 1000 plus the position on long tap.
     */
    var listener: ((Any) -> Unit)? = null

    private var item: BottomBarItemUI? = null
    /**
     * Null until bind has run.
     */
    fun getModelId() : Int? = item?.id

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
    /**
     * Positions 1 to 3 show imageViewBottomMore; positions 0 and 4 hide it.
     */
    private val ids: List<Int> = listOf(
        1,
        2,
        3
    )
    /**
     * The cell at position 4 is never drawn as selected, even if its item says so.
     */
    private val moreIndex: Int = 4


    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(R.layout.widget_bottom_bar_item, this, false)
        addView(view)
        // binding is lateinit, so bind must not run before this.
        binding = BottomBarItemBinding.bind(view)
    }

    fun bind(item: BottomBarItemUI, index: Int) {
        binding.imageViewBottomMore.setVisibleOrGone(ids.contains(index))
        this.item = item
        binding.imageViewIcon.setImageDrawable(resources.getDrawable(item.icon, null))
        binding.textViewMenuItemName.text = item.displayName
        binding.root.setOnClickListener {
            listener?.invoke(item.id)
        }
        binding.root.setOnLongClickListener {
            // The position is offset by 1000 so long taps can be told apart from plain ids;
            // position 2 sends 1002.
            listener?.invoke(1000 + index)
            true
        }
        val selected = item.isSelected && moreIndex != index

        // Id 1 is always green and never shows the yellow line, whatever its selection.
        if (item.id == 1) {
            binding.textViewMenuItemName.setTextColor(context.getColor(be.evvaria.meridianbet.common.R.color.green_17BB00))
            binding.imageViewYellowLine.visibility = GONE
            binding.imageViewIcon.setColorFilter(context.getColor(be.evvaria.meridianbet.common.R.color.green_17BB00))

        } else {
            binding.textViewMenuItemName.setTextColor(context.getColor(if (selected) be.evvaria.meridianbet.common.R.color.yellow_FACC01 else be.evvaria.meridianbet.common.R.color.grey_light_A1ABAE))
            binding.imageViewYellowLine.setVisibleOrGone(selected)
            binding.imageViewIcon.setColorFilter(context.getColor(if (selected) be.evvaria.meridianbet.common.R.color.yellow_FACC01 else be.evvaria.meridianbet.common.R.color.grey_light_A1ABAE))

        }
    }

}
