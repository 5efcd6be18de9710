/*
 * Builds the casino home screen as a vertical stack of section views from a HomeBelnoNixUI, in the
 * order of data.sections. Each section type gets its own view when its matching list has items.
 * Other types not listed in BelnoNix.sections become a generic titled row of games backed by a
 * CasinoGameAdapter. The shared listener goes to every section. sendPendingGameClick then walks
 * those rows to replay a game click that was held back while the user was logged out.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.casino

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.casino.home.HomeCasinoTournamentsView
import app.casino.home.MissionsSectionView
import app.casino.home.ProvidersSectionView
import app.casino.home.RecentlyPlayedSectionView
import app.constants2.BelnoNix
import app.eventrow.CasinoGameAdapter
import app.ui.binding.DualLinearLayoutBinding
import app.ui.casino.OpenCasinoHomeGame

import be.evvaria.meridianbet.core.modelui.HomeBelnoNixUI

import co.codemind.meridianbet.pe.R
import app.ui.casino.OpenCasinoHomeGame as GameClickEvent

class HomeCasinoWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding: DualLinearLayoutBinding

    /**
     * Dedicated section views get the value this field holds when setData runs, while generic rows
     * read it each time a game is clicked, so set it before calling setData.
     */
    var listener: ((Any?) -> (Unit))? = null

    init {
        // The view is inflated without attaching it and then added, so that the binding is bound
        // to the inflated root; bind throws if that root is not a LinearLayout.
        val v = LayoutInflater.from(context).inflate(R.layout.home_casino_widget, this, false)
        addView(v)
        binding = DualLinearLayoutBinding.bind(v as LinearLayout)
    }

    // Fires the stored game click of every games adapter, then clears it.
    fun sendPendingGameClick(){
        for (i in 0 until binding.contentLayout.childCount) {
            val section: View = binding.contentLayout.getChildAt(i)
            // Only children containing a view with this id are checked; a child without one gives
            // null and is skipped.
            val recycler =
                section.findViewById<RecyclerView>(R.id.recycler_view_casino_games1)
            if (recycler != null) {
                val adapter = recycler.adapter
                if (adapter is CasinoGameAdapter) {
                    // A stored game is replayed only when pendingLogin is true; both fields are
                    // reset either way, so a game stored without that flag is dropped.
                    if(adapter.pendingLogin){
                        adapter.pendingGame?.let {
                            adapter.actionHandler((GameClickEvent(it)))
                        }
                    }
                    adapter.pendingLogin = false
                    adapter.pendingGame = null
                }
            }
        }
    }

    fun setData(data: HomeBelnoNixUI, isLoggedIn: Boolean) {

        // Clearing first makes each call a full rebuild rather than an append; the old adapters,
        // and any pending clicks they hold, are discarded.
        binding.contentLayout.removeAllViews()

        for (section in data.sections) {
            // The first matching branch wins. A known type whose list is empty, for example
            // CASINO_MISSIONS with no missions, falls through to the last branch and shows as a
            // generic row only if BelnoNix.sections does not contain that type.
            if (section.casinoPageSectionType == "CASINO_MISSIONS" && data.missions.isNotEmpty()) {
                val missionsView = MissionsSectionView(context)
                missionsView.bindSection(data, listener)
                binding.contentLayout.addView(missionsView)
            } else if (section.casinoPageSectionType == "CASINO_TOURNAMENT" && data.tournaments.isNotEmpty()) {
                val tournamentsView = HomeCasinoTournamentsView(context)
                tournamentsView.bindSection(data, listener)
                binding.contentLayout.addView(tournamentsView)
            } else if (section.casinoPageSectionType == "RECENTLY_PLAYED" && data.recentlyPlayedGames.isNotEmpty()) {
                val recentlyPlayedView = RecentlyPlayedSectionView(context)
                recentlyPlayedView.bindSection(data, listener)
                binding.contentLayout.addView(recentlyPlayedView)
            } else if (section.casinoPageSectionType == "PROVIDERS" && data.providers.isNotEmpty()) {
                val providersView = ProvidersSectionView(context)
                providersView.bindSection(data, listener)
                binding.contentLayout.addView(providersView)
            } else if (!BelnoNix.sections.contains(section.casinoPageSectionType)) {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.row_casino_home_games, binding.contentLayout, false)
                // The !! makes a missing title or recycler id in row_casino_home_games fail at
                // once with a NullPointerException.
                val title = view.findViewById<TextView>(R.id.text_view_category_name1)!!
                val recycler = view.findViewById<RecyclerView>(R.id.recycler_view_casino_games1)!!

                title.text = section.sectionName
                // isLoggedIn is passed once, when the adapter is built. A later login change only
                // reaches new rows after setData runs again.
                recycler.adapter = CasinoGameAdapter({ listener?.invoke(it) }, isLoggedIn)

                // When games is null the row is still added, with its title and an empty list.
                section.games?.let {
                    (recycler.adapter as CasinoGameAdapter).submitList(it)
                }
                binding.contentLayout.addView(view)
            }
        }
    }
}
