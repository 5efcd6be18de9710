/*
 * Shows the recently played games section. bindSection takes the title from the RECENTLY_PLAYED
 * section and attaches a horizontal layout manager. It then installs a new
 * RecentlyPlayedGamesAdapter carrying the click callback and submits the games to it.
 */
package app.casino.home

import android.content.Context
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import be.evvaria.meridianbet.core.modelui.HomeBelnoNixUI

import app.format.NameResolver
import app.ui.binding.WidgetHomeCasinoRecentlyPlayedGamesBinding

class RecentlyPlayedSectionView(context: Context) : ConstraintLayout(context, null, 0) {

    val translator = NameResolver.translator(context)

    private val binding =
        WidgetHomeCasinoRecentlyPlayedGamesBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    fun bindSection(homeBelnoNixUI: HomeBelnoNixUI, function: ((Any) -> Unit)?) {
        // The title is empty when no section has that type or the matching section's name is null.
        binding.categoryName.text =
            homeBelnoNixUI.sections.find { it.casinoPageSectionType == "RECENTLY_PLAYED" }?.sectionName
                ?: ""
        binding.carouselRecycler.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        // A new adapter is built on each bind, so the latest callback is always the one used, and
        // the old adapter's list is discarded.
        binding.carouselRecycler.adapter = RecentlyPlayedGamesAdapter(function)

        (binding.carouselRecycler.adapter as RecentlyPlayedGamesAdapter).submitList(homeBelnoNixUI.recentlyPlayedGames)
    }
}
