/*
 * Wraps a RecyclerView whose DotAdapter draws one dot per list entry and marks the selected one.
 * onFinishInflate must run first because both setters go through binding.
 */
package be.evvaria.meridianbet.shared.ui.view.match.stream.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import co.codemind.meridianbet.pe.R
import app.ui.binding.RecyclerLayoutBinding
import app.stream.ui.DotAdapter

class DotLayout(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: RecyclerLayoutBinding

    fun setDots(list: List<Int>) {
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = DotAdapter()
        }
        (binding.recyclerView.adapter as DotAdapter).submitList(list)
    }

    /**
     * Casts the adapter to DotAdapter, which onFinishInflate installs. notifyDataSetChanged
     * rebinds every dot, so the previously selected dot is redrawn as well.
     */
    fun setSelectedIndex(selectedIndex: Int) {
        (binding.recyclerView.adapter as DotAdapter).selectedPosition =
            selectedIndex
        (binding.recyclerView.adapter as DotAdapter).notifyDataSetChanged()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val view = LayoutInflater.from(context).inflate(R.layout.widget_dot_layout, this, false)
        addView(view)

        binding = RecyclerLayoutBinding.bind(view)

        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = DotAdapter()
        }
    }
}
