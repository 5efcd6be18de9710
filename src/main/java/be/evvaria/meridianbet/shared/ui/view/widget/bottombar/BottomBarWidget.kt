/*
 * Container of BottomBarItemWidget children that fills up to five of them from a list and fans one
 * listener out to all of them. Set listener only after onFinishInflate, because the setter reads
 * binding.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import co.codemind.meridianbet.pe.R
import app.ui.binding.DualLayoutBinding
import app.ui.util.setVisibleOrGone

class BottomBarWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: DualLayoutBinding
    /**
     * Id of the last item in the bound list marked selected; stays -1 until one is, and keeps its
     * old value when a new list selects nothing.
     */
    var selectedId: Int = -1
    var listener: ((Any) -> Unit)? = null
        set(value) {
            field = value
            for (i in 0 until binding.content.childCount) {
                val item = binding.content.getChildAt(i) as BottomBarItemWidget
                // Each child forwards to this bar's current listener, so only children present at
                // this point are wired.
                item.listener = {
                    listener?.invoke(it)
                }
            }
        }
    val selectedItem: Int get() = selectedId

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(R.layout.widget_bottom_bar, this, false)
        addView(view)
        binding = DualLayoutBinding(view as ConstraintLayout, view.findViewById<ConstraintLayout>(R.id.content_layout)!!)
    }

    fun bindItems(items: List<BottomBarItemUI>) {
        // The content layout's first children must be BottomBarItemWidget or the cast fails; a
        // list of seven binds only items 0 to 4.
        val size = if (items.size > 5) 5 else items.size
        for (i in 0 until size) {
            val item = binding.content.getChildAt(i) as BottomBarItemWidget
            item.setVisibleOrGone(true)
            item.bind(items[i], i)
            if (items[i].isSelected) {
                selectedId = items[i].id
            }
        }
    }

}
