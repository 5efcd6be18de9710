package payoutlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.modelui.SportUI
import co.codemind.meridianbet.pe.R

/**
 * Rows of the home early payout section: one sport each, with its name (its count view is
 * hidden). A tap reports the sport's id.
 */
class EventListAdapter(val onItemClick: (Long) -> Unit) : ListAdapter<Any, EventListAdapter.SportViewHolder>(DIFF_CALLBACK) {

    class SportViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById<TextView>(R.id.text_view_sport_name)!!
        val countView: TextView = view.findViewById<TextView>(R.id.text_view_event_count)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SportViewHolder =
        SportViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_home_early_payout_sport, parent, false))

    override fun onBindViewHolder(holder: SportViewHolder, position: Int) {
        val sport = getItem(position) as SportUI
        holder.nameView.text = sport.name
        // Hidden, as the early payout page's own sport chips hide theirs (showCounts = false): the
        // early payout sports (getActiveSports) carry no count, so each is 0.
        holder.countView.visibility = View.GONE
        holder.itemView.setOnClickListener { onItemClick(sport.id) }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                (oldItem as? SportUI)?.id == (newItem as? SportUI)?.id
            @Suppress("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }
}
