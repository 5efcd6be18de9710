/*
 * Shows mission and award items in a list. onCreateViewHolder inflates the row, looks up five
 * required views, and wraps them in a StandardEventHeaderBinding held by MissionHomeViewHolder.
 * onBindViewHolder fills text and an image loaded with Glide, then picks a click code: 0 for
 * awards and 1 for missions. The mission category sets the background drawable, and
 * MissionHomeViewHolder.categoryColor gives the text and arrow color, so the two mappings must be
 * kept in step.
 */
package app.eventrow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.missions.MissionItemUI
import com.bumptech.glide.Glide
import app.constants.BonusCategoryConstants
import app.donation.ui.UiItemDiffCallback
import app.format.NameResolver
import app.ui.binding.StandardEventHeaderBinding
import app.ui.util.setVisibleOrGone
import co.codemind.meridianbet.pe.R as AppR

/**
 * The listener is held here and reached by each holder through its adapter reference; the diff
 * callback is cast to MissionItemUI's type.
 */
class MissionHomeAdapter(
    @JvmField
    val listener: (Any?) -> Any?
) : ListAdapter<MissionItemUI, RecyclerView.ViewHolder>(DIFF_CALLBACK as DiffUtil.ItemCallback<MissionItemUI>) {

    companion object {
        /**
         * One shared callback instance is built with the argument 15.
         */
        @JvmField
        val DIFF_CALLBACK = UiItemDiffCallback(15)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(AppR.layout.row_mission_home, parent, false)
        // Tracks the id of the first required child view that could not be found
        var missingId = AppR.id.image_view_arrows
        // Views are looked up in a fixed order, and missingId moves forward before each lookup, so
        // the error names the first view that is absent.
        val arrows = ViewBindings.findChildViewById<ImageView>(view, AppR.id.image_view_arrows)
        if (arrows != null) {
            missingId = AppR.id.image_view_icon
            val icon = ViewBindings.findChildViewById<ImageView>(view, AppR.id.image_view_icon)
            if (icon != null) {
                missingId = AppR.id.image_view_image
                val image = ViewBindings.findChildViewById<ImageView>(view, AppR.id.image_view_image)
                if (image != null) {
                    missingId = AppR.id.text_view_points
                    val points = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_points)
                    if (points != null) {
                        missingId = AppR.id.text_view_title
                        val title = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_title)
                        if (title != null) {
                            // Views are passed by position: arrows, icon, points, image, title,
                            // then 10.
                            val binding = StandardEventHeaderBinding(
                                view as ConstraintLayout, arrows, icon, points, image, title, 10
                            )
                            return MissionHomeViewHolder(this, binding)
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes every holder came from onCreateViewHolder above.
        val viewHolder = holder as MissionHomeViewHolder
        val foryouBonusUI = getItem(position)
        val binding = viewHolder.binding
        // This is the adapter itself, passed on so the click listener can reach it.
        val listener = viewHolder.adapter
        // Awards show the bare price. Missions show maxPoints followed by the localized daily
        // points label, such as "50 <label>".
        if (foryouBonusUI.isAward) {
            with(binding) {
                Glide.with(this.root).load(foryouBonusUI.imageUrl).into(this.cardHolder as ImageView)
                (kenoWebView as TextView).text = foryouBonusUI.name
                (numbersText as TextView).text = "${foryouBonusUI.price}"
                this.root.setOnClickListener(MissionClickListener(listener, foryouBonusUI, 0))
            }
        } else {
            with(binding) {
                Glide.with(this.root).load(foryouBonusUI.imageUrl).into(this.cardHolder as ImageView)
                (kenoWebView as TextView).text = foryouBonusUI.name
                (numbersText as TextView).text =
                    "${foryouBonusUI.maxPoints} ${NameResolver.resolveResourceName(R.string.daily_points, root.context)}"
                this.root.setOnClickListener(MissionClickListener(listener, foryouBonusUI, 1))
            }
        }
        with(binding) {
            (this.numbersText as TextView).setTextColor(this.root.context.getColor(MissionHomeViewHolder.categoryColor(foryouBonusUI.category)))
        }
        // Branches are checked in order, so a category in both the casino and sport sets gets the
        // casino background. A category in an earlier set also wins over the literal checks below
        // it.
        foryouBonusUI.category.apply {
            binding.root.setBackgroundResource(
                when {
                    BonusCategoryConstants.casinoBonusTypes.contains(this) -> {
                        R.drawable.background_mission_home_casino
                    }

                    BonusCategoryConstants.sportBonusTypes.contains(this) -> {
                        R.drawable.background_mission_home_sport
                    }

                    this == "DEPOSIT" || this == "FREE_SPINS" || this == "FIRST_DEPOSIT" -> {
                        R.drawable.background_mission_home_deposit
                    }

                    this == "OTHER" -> {
                        R.drawable.background_mission_home_other
                    }

                    this == "SPECIAL" -> {
                        R.drawable.background_mission_home_special
                    }

                    // Active-day categories reuse the special background.
                    BonusCategoryConstants.activeDayBonusTypes.contains(this) -> {
                        R.drawable.background_mission_home_special
                    }

                    else -> {
                        // Unknown categories fall back to the casino background.
                        R.drawable.background_mission_home_casino
                    }
                }
            )
        }
        (binding.backArrow as ImageView).setColorFilter(
            binding.root.context.getColor(
                MissionHomeViewHolder.categoryColor(
                    foryouBonusUI.category
                )
            )
        )

        (binding.separator as View).setVisibleOrGone(foryouBonusUI.isAward)
    }
}
