package adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.donation.ui.UiItemDiffCallback
import app.format.NameResolver
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI
import co.codemind.meridianbet.pe.R
import java.util.Locale

/**
 * Drop-down rows of ChooseExclusionWidget: each row shows one exclusion's translated name
 * (displayName, or the lowercased id), the row whose id is selectedId is shown bold, and a tap
 * hands the exclusion to onSelect.
 */
class ExclusionAdapter(val onSelect: (ExclusionLimitUI) -> Unit) :
    ListAdapter<Any, ExclusionAdapter.ExclusionViewHolder>(UiItemDiffCallback(5)) {

    var selectedId: String = ""

    class ExclusionViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExclusionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.autocomplete_list_item, parent, false)
        return ExclusionViewHolder(view as TextView)
    }

    override fun onBindViewHolder(holder: ExclusionViewHolder, position: Int) {
        val item = getItem(position) as ExclusionLimitUI
        holder.textView.text =
            NameResolver.resolveAlias(item.displayName ?: item.id.lowercase()).uppercase(Locale.ROOT)
        holder.textView.setTypeface(null, if (item.id == selectedId) Typeface.BOLD else Typeface.NORMAL)
        holder.textView.setOnClickListener {
            selectedId = item.id
            notifyDataSetChanged()
            onSelect(item)
        }
    }
}
