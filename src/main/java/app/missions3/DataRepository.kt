package app.missions3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsPerType
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsPerTypeUI
import co.codemind.meridianbet.pe.R
import com.bumptech.glide.Glide

/**
 * Awards of one mission shop category (AwardItemView's grid and carousel), written from its
 * callers: each award shows its icon, name and price; an award the player's [points] do not pay
 * for, or that their [tier] does not include, is dimmed. A tap hands the award to [onAwardClick];
 * empty padding rows show nothing.
 */
class DataRepository(
    private val points: Int,
    private val isGrid: Boolean,
    private val translator: (Int) -> String,
    private val tier: String,
    private val onAwardClick: (MissionAwardsPerType) -> Unit,
) : ListAdapter<MissionAwardsPerType, DataRepository.AwardViewHolder>(DIFF) {

    class AwardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById<ImageView>(R.id.image_view_icon)!!
        val title: TextView = view.findViewById<TextView>(R.id.text_view_title)!!
        val price: TextView = view.findViewById<TextView>(R.id.text_view_price)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AwardViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_mission_shop_award, parent, false)
        if (!isGrid) {
            // Carousel pages take half of the list's width.
            view.layoutParams = RecyclerView.LayoutParams(parent.width / 2, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return AwardViewHolder(view)
    }

    override fun onBindViewHolder(holder: AwardViewHolder, position: Int) {
        val award = getItem(position)
        if (award !is MissionAwardsPerTypeUI) {
            holder.itemView.visibility = View.INVISIBLE
            holder.itemView.setOnClickListener(null)
            return
        }
        holder.itemView.visibility = View.VISIBLE
        holder.title.text = award.title
        holder.price.text = "${award.price} ${translator(be.evvaria.meridianbet.common.R.string.all_points).trimEnd(':')}"
        holder.itemView.alpha = if (award.price > points || !award.tiersIncluded.contains(tier)) 0.5f else 1f
        Glide.with(holder.itemView.context).load(award.imageUrl).into(holder.icon)
        holder.itemView.setOnClickListener { onAwardClick(award) }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<MissionAwardsPerType>() {
            override fun areItemsTheSame(oldItem: MissionAwardsPerType, newItem: MissionAwardsPerType) = oldItem.idd == newItem.idd
            override fun areContentsTheSame(oldItem: MissionAwardsPerType, newItem: MissionAwardsPerType) = oldItem.eq(newItem)
        }
    }
}
