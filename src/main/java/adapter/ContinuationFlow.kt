package adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.donation.ui.UiItemDiffCallback
import app.format.NameResolver
import be.evvaria.meridianbet.core.modelui.ChooseTimeUI
import co.codemind.meridianbet.pe.R
import java.util.Locale

/**
 * Drop-down rows of ChooseTimeWidget: each row shows one time option (its displayName, or the
 * lowercased id), the row whose id is selected is shown bold, and a tap hands the option to
 * onSelect.
 */
class ContinuationFlow(val onSelect: (ChooseTimeUI) -> Unit) :
    ListAdapter<Any, ContinuationFlow.TimeViewHolder>(UiItemDiffCallback(6)) {

    var selected: String = ""

    class TimeViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.autocomplete_list_item, parent, false)
        return TimeViewHolder(view as TextView)
    }

    override fun onBindViewHolder(holder: TimeViewHolder, position: Int) {
        val item = getItem(position) as ChooseTimeUI
        holder.textView.text =
            NameResolver.resolveAlias(item.displayName ?: item.id.lowercase()).uppercase(Locale.ROOT)
        holder.textView.setTypeface(null, if (item.id == selected) Typeface.BOLD else Typeface.NORMAL)
        holder.textView.setOnClickListener {
            selected = item.id
            notifyDataSetChanged()
            onSelect(item)
        }
    }
}
