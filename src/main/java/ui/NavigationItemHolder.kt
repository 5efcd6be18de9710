/*
 * Binds a regular left-menu item into its row: visibility, caption, "new" and "premium" badges,
 * icon and the favorite-delete button. The item's flags decide what shows, and the icon comes from
 * either a flag lookup, an SVG loaded by Glide, or a drawable resource. Clicks on the row and on
 * the favorite button each get a LeftMenuClickListener, in mode 1 and mode 2. Those listeners send
 * events through the adapter.
 */
package ui

import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.NavigationItemUI
import be.evvaria.meridianbet.core.modelui.NavigationUI
import app.ui.binding.CasinoPromotionProgressBinding
import com.bumptech.glide.Glide
import app.format.NameResolver
import imageloading.SvgRequestListener
import app.ui.util.FlagResolver
import app.ui.util.setVisibleOrGone

class NavigationItemHolder(
    val adapter: NavigationAdapter,
    val binding: CasinoPromotionProgressBinding
) : NavigationViewHolder(binding) {

    /**
     * Items that are not NavigationItemUI return early, so a recycled row keeps whatever it showed
     * before.
     */
    override fun bind(item: NavigationUI) {
        if (item !is NavigationItemUI) {
            return
        }

        // Each binding slot is cast to the concrete view type this row needs; a layout whose views
        // differ fails here with ClassCastException.
        val featuredInfoLayout = binding.achievedWinTitle as Group
        val imageViewOutcome = binding.divider as ConstraintLayout
        val imageViewIcon = binding.expandedGroup as ImageView
        val imageViewFavorite = binding.achievedWinValue as ImageView
        val textViewPremium = binding.rolloverCount as TextView
        val textViewLiveBets = binding.root
        val imageViewInfo = binding.progress as TextView

        // Hidden items collapse their content group, and the "new" badge below also requires
        // isVisible.
        featuredInfoLayout.setVisibleOrGone(item.isVisible)

        // Mark item as 'new'.
        imageViewInfo.setVisibleOrGone(item.isVisible && item.isNew())
        // Label text is resolved through NameResolver against the root view's context.
        imageViewInfo.text = NameResolver.resolveResourceName(R.string.side_new, textViewLiveBets.context)

        // Set value.
        (binding.quitGroup as TextView).text = item.caption
        (binding.validUntil as View).setVisibleOrGone(item.leagueId.toLong() == 174685L)

        // Setup icon.
        if (item.type == "LEAGUE") {
            // A recycled holder may still carry the white tint from a non-league bind, so it is
            // cleared before the flag is drawn.
            imageViewIcon.colorFilter = null
            FlagResolver.setFlagImage(
                item.sportId.toLong(),
                imageViewIcon,
                item.regionIconName,
                item.leagueId.toLong(),
                true
            )
        } else {
            // With an SVG address, Glide decodes it as a PictureDrawable through
            // SvgRequestListener; otherwise the item's icon resource is used. Both paths tint the
            // icon white.
            if (item.imageSvg.isNotEmpty()) {
                Glide.with(adapter.fragmentManager.applicationContext).`as`(
                    PictureDrawable::class.java
                )
                    .listener(SvgRequestListener())
                    .load(Uri.parse(item.imageSvg)).into(imageViewIcon)

                imageViewIcon.setColorFilter(imageViewOutcome.context.getColor(R.color.my_custom_white_color))
            } else {
                imageViewIcon.setImageResource(item.icon)
                imageViewIcon.setColorFilter(imageViewOutcome.context.getColor(R.color.my_custom_white_color))
            }
        }


        // Clicking this row executes desired command.
        (binding.startDate as View).setOnClickListener(
            LeftMenuClickListener(
                item, adapter
            )
        )

        // The premium badge follows only isPremium(), without the isVisible check the other badges
        // use.
        textViewPremium.setVisibleOrGone(item.isPremium())
        textViewPremium.text = NameResolver.resolveResourceName(R.string.premium, textViewLiveBets.context)

        // The favorite button shows only for visible items whose itemId contains "my-league"; its
        // mode-2 listener sends DeleteFavoriteLeague.
        imageViewFavorite.setVisibleOrGone(item.itemId.contains("my-league") && item.isVisible)
        imageViewFavorite.setOnClickListener(
            LeftMenuClickListener(
                adapter, item, 2
            )
        )
    }

}
