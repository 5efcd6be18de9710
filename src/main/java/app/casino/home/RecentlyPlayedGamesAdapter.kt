/*
 * Shows recently played casino games as cards in a horizontal list. onCreateViewHolder inflates
 * the row layout and looks up each required child view before wrapping them in a
 * CardSelectorItemBinding, and it throws if any view is absent. onBindViewHolder loads the
 * thumbnail with Picasso and sets the title and promotion label. It also attaches two
 * CasinoGameClickListener instances that report info and play clicks through onItemClick.
 * ListAdapter diffs submitted lists using the shared callback.
 */
package app.casino.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import be.evvaria.meridianbet.core.modelui.CasinoGameUI

import app.donation.ui.UiItemDiffCallback
import app.format.NameResolver
import app.ui.binding.CardSelectorItemBinding
import app.ui.util.setVisibleOrGone

import co.codemind.meridianbet.pe.R

import com.squareup.picasso.Picasso

/**
 * CasinoGameClickListener reads onItemClick on each click. When it is null, every click on this
 * adapter's rows is ignored.
 */
class RecentlyPlayedGamesAdapter(val onItemClick: ((Any) -> Unit)?) :
    ListAdapter<CasinoGameUI, RecyclerView.ViewHolder>(DIFF_CALLBACK as DiffUtil.ItemCallback<CasinoGameUI>) {
    companion object {
        /**
         * Created once in the companion object and shared by every adapter instance.
         */
        val DIFF_CALLBACK = UiItemDiffCallback(20)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_home_casino_recently_played_game, parent, false)
        // Looks up each child view in turn; the last id tried names the missing one
        var missingId = R.id.card_view
        if (ViewBindings.findChildViewById<CardView>(view, R.id.card_view) != null) {
            missingId = R.id.image_view_game_icon
            val gameIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_game_icon)
            if (gameIcon != null) {
                missingId = R.id.image_view_info
                val infoIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_info)
                if (infoIcon != null) {
                    missingId = R.id.main_layout
                    val mainLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.main_layout)
                    if (mainLayout != null) {
                        missingId = R.id.text_view_name
                        val nameText = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_name)
                        if (nameText != null) {
                            missingId = R.id.text_view_promo
                            val promoText = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_promo)
                            if (promoText != null) {
                                missingId = R.id.view_promo
                                val promoView = ViewBindings.findChildViewById<View>(view, R.id.view_promo)
                                if (promoView != null) {
                                    val binding = CardSelectorItemBinding(
                                        view as ConstraintLayout,
                                        gameIcon,
                                        infoIcon,
                                        mainLayout,
                                        nameText,
                                        promoText,
                                        promoView,
                                        1
                                    )
                                    // This is the only holder type created, which is why
                                    // onBindViewHolder can cast every holder to SectionViewHolder.
                                    return SectionViewHolder(this, binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails. getResourceName gives the full resource name of the last
        // id tried. For example, if text_view_name is absent, the message names text_view_name and
        // not any later id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        with((holder as SectionViewHolder).binding) {
            // The info icon gets the mode 0 listener, which opens game info. The inner layout gets
            // the mode 1 listener, which sends a promotion or launch action. Both listeners are
            // replaced on every bind, so a recycled row never reports the previous game.
            rightImage.setOnClickListener(CasinoGameClickListener(this@RecentlyPlayedGamesAdapter, item))
            innerLayout.setOnClickListener(CasinoGameClickListener(item, this@RecentlyPlayedGamesAdapter))
            // The first image's url is preferred. If that url is null, the url of the
            // DEFAULT_THUMBNAIL image is used, which may itself be null. A game with no images
            // loads null.
            val request = Picasso.get().load(if(item.images.isNotEmpty()) {item.images[0].url ?: item.images.find { it.type == "DEFAULT_THUMBNAIL" }?.url} else null)
            // fit() waits until the ImageView has a size and scales to it. centerCrop then fills
            // the view by cropping, and Picasso requires fit or resize before centerCrop.
            request.fit()
            request.centerCrop()
            request.noPlaceholder()
            // noFade makes the loaded image appear at once instead of fading in.
            request.noFade()
            request.into(leftImage, null)
            titleText.text = item.name
            // The label text comes from the promo_money alias and is set on every row. The
            // visibility calls below decide whether it shows.
            subtitleText.text = NameResolver.resolveAlias("promo_money")
            // A null promotion flag hides both views. Both are set on every bind, so a recycled
            // row never keeps the previous game's visibility.
            dividerView.setVisibleOrGone(item.isIncludedInPromotion == true)
            subtitleText.setVisibleOrGone(item.isIncludedInPromotion == true)
        }

    }


}
