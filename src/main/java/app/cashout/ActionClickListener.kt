/*
 * Routes one View click to a handler chosen by an integer action code, so a single listener class
 * can serve many adapters, view holders and fragments. Each instance is built with the action, a
 * source object and an optional payload. onClick casts the source and payload to the types that
 * action expects, then passes an event to the matching callback, adapter method or activity. The
 * pairing of action with argument types exists only in these casts, so a listener built with
 * mismatched arguments throws ClassCastException when clicked. Apart from that, only
 * PreferenceCache carries state from one click to the next.
 */
package app.cashout

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import app.eventrow.AddSelection
import app.eventrow.BraraTroAdapter
import app.eventrow.CasinoCategoryAdapter
import app.eventrow.CasinoProviderAdapter
import be.evvaria.meridianbet.core.room.model.CasinoSectionProviderModel
import app.eventrow.FeaturedLeagueAdapter
import app.eventrow.OpenEvent
import app.eventrow.RemoveSelection
import app.eventrow.TopSportsAdapter
import app.format.NameResolver
import app.keno2.KenoBallAdapter
import app.galvebex.VirtualRaceAdapter
import app.core.providers.OnClickEvent
import be.evvaria.meridianbet.core.modelui.GalveBexModelUI
import be.evvaria.meridianbet.core.modelui.GalveBexUI
import app.keno2.OnKenoBallSelected
import app.home.HomeActionHandler
import app.session2.PreferenceCache
import ui.LanguageAdapter
import be.evvaria.meridianbet.core.modelui.HomeCasinoCategoryUI
import be.evvaria.meridianbet.core.modelui.KenoBallUI
import be.evvaria.meridianbet.core.modelui.LanguageUI
import be.evvaria.meridianbet.core.modelui.NavigationItemUI
import be.evvaria.meridianbet.core.modelui.OpenLeagueItemUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.modelui.TopLeagueSport
import be.evvaria.meridianbet.core.modelui.TopSportsUI
import be.evvaria.meridianbet.core.room.model.BraraTroEventUI
import be.evvaria.meridianbet.core.room.model.BraraTroUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import app.ui.casino.CategoryClicked
import app.ui.casino.CategoryClicked as CasinoCategoryClick
import app.braratro.AntepostClickEvent
import app.braratro.EventOpenEvent
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.SearchBetHeaderUI
import ui.EventRowBinder
import ui.SearchBetViewHolder

// Left out (R8 merged them in from other screens): kinds 0, 2, 3, 10-15, 17-20, 22-25 and the odds-type default, whose classes
// (ticket check, share, account chooser, chat, missions, notifications, payments, virtual races) are not in src/main;
// kinds 26 and 28 are the search results' rows.
class ActionClickListener(
    val action: Int,
    val source: Any,
    val payload: Any?
) : View.OnClickListener {

    /**
     * Dispatches on action; an action with no branch here does nothing.
     */
    override fun onClick(v: View) {
        when (action) {
            1 -> {
                val ticket = source as TicketUI
                val binding = payload as TicketDetailsFragment
                // The temporary ticket code is copied when it is present; otherwise the fragment's
                // ticketId is used.
                val code = ticket.temporaryTicketCode ?: binding.ticketId
                // A fragment with no activity skips the copy silently, so clicks after it is
                // detached do nothing.
                binding.activity?.let {
                    // An exception while getting the clipboard, setting the clip or showing the
                    // toast is swallowed, so the click cannot crash in this block.
                    try {
                        val clipboard = it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                        val clip = ClipData.newPlainText("", code)
                        clipboard?.setPrimaryClip(clip)
                        // The toast text is looked up by the key "content_copied" through
                        // NameResolver, not from Android resources.
                        Toast.makeText(it, NameResolver.resolveAlias("content_copied"), Toast.LENGTH_LONG)
                            .show()
                    } catch (_: Exception) {
                    }
                }
            }

            4 -> {
                val adapter = source as BraraTroAdapter
                val item = payload as BraraTroUI
                // The payload must be a BraraTroEventUI at runtime even though it is declared as
                // BraraTroUI.
                adapter.onItemClick(OpenEvent().apply { eventId = (item as BraraTroEventUI).eventId })
            }

            5 -> {
                val item = source as BraraTroEventUI
                val adapter = payload as BraraTroAdapter
                // PreferenceCache.enabled acts as a gate that this branch only clears. The first
                // click that finds it true dispatches and sets it to false. While it stays false,
                // later clicks in this branch do nothing.
                if (PreferenceCache.enabled) {
                    PreferenceCache.enabled = false
                    // The cache is keyed by braraTroId. A present key leads to RemoveSelection
                    // carrying the stored index. An absent key leads to AddSelection carrying the
                    // item's selections.
                    if (PreferenceCache.cache.contains(item.braraTroId)) {
                        // A key mapped to null falls back to index 0. A stored value that is not
                        // an Int throws ClassCastException.
                        val index = (PreferenceCache.cache.get(item.braraTroId) as Int?) ?: 0
                        adapter.onItemClick(
                            RemoveSelection(
                                index,
                                item.braraTroId
                            )
                        )
                    } else {
                        adapter.onItemClick(
                            AddSelection(
                                item.getSelectionsAsList(),
                                item.braraTroId
                            )
                        )
                    }
                }
            }

            6 -> {
                val adapter = source as FeaturedLeagueAdapter
                val item = payload as NavigationItemUI
                // The adapter's clickListener must be a HomeActionHandler, because its fragment
                // supplies both the view model and the host activity.
                val fragment = (adapter.clickListener as HomeActionHandler).fragment
                // The signal is posted before the league is opened, so observers of sourceLiveData
                // get it even when hostActivity is null and no league opens.
                fragment.featuredViewModelLazy.value.sourceLiveData.postValue(Unit)
                // The Int ids are widened to Long for OpenLeagueItemUI, for example leagueId 12
                // becomes 12L.
                fragment.hostActivity?.onOpenLeague(
                    OpenLeagueItemUI(item.leagueId.toLong(), item.regionId.toLong(), item.sportId.toLong())
                )
            }

            7 -> {
                val adapter = source as CasinoCategoryAdapter
                val item = payload as HomeCasinoCategoryUI
                // CasinoCategoryClick is the CategoryClicked event under an import alias, built
                // from the tapped category.
                adapter.clickListener.invoke(CasinoCategoryClick(item))
            }

            8 -> {
                val adapter = source as CasinoProviderAdapter
                val item = payload as CasinoSectionProviderModel
                // A provider click goes through the adapter's imageLoader callback, which receives
                // the tapped provider model.
                adapter.imageLoader.invoke(item)
            }

            9 -> {
                val adapter = source as TopSportsAdapter
                val item = payload as TopSportsUI
                // The payload must be a TopLeagueSport at runtime; any other TopSportsUI throws on
                // the cast before a league opens.
                adapter.leagueClickListener(
                    OpenLeagueItemUI((item as TopLeagueSport).leagueId, item.regionId, item.sportId)
                )
            }

            16 -> {
                val adapter = source as KenoBallAdapter
                val item = payload as KenoBallUI
                // The adapter's spanCount travels with the ball number, so the receiver gets the
                // grid width together with the chosen ball.
                adapter.ballClickListener.invoke(
                    OnKenoBallSelected(
                        item.number,
                        adapter.spanCount
                    )
                )
            }

            21 -> {
                val adapter = source as VirtualRaceAdapter
                val item = payload as GalveBexModelUI
                // The payload must be a GalveBexUI at runtime.
                adapter.listener.invoke(OnClickEvent(item as GalveBexUI))

            }

            26 -> {
                val item = source as EventUI
                val viewHolder = payload as SearchBetViewHolder
                // antepost is nullable, so only true takes the antepost path; null or false opens
                // the event by eventId. A missing league, region or sport gives 0L for that id.
                if ((item as SearchBetHeaderUI).antepost == true) {
                    viewHolder.onClick.invoke(AntepostClickEvent(
                        item.league?.leagueId ?: 0L,
                        item.region?.regionId ?: 0L,
                        item.sport?.sportId ?: 0L
                    ))
                } else {
                    viewHolder.onClick.invoke(EventOpenEvent(item.eventId))
                }
            }

            27 -> {
                val adapter = source as LanguageAdapter
                val item = payload as LanguageUI
                // The language pick becomes a left-menu event carrying both the locale and the
                // language name.
                adapter.onClick.invoke(LeftMenuEvent.OnClickLanguage(item.locale, item.language))
            }

            28 -> {
                val item = source as EventUI
                val binder = payload as EventRowBinder
                // A row that is not active ignores the click entirely.
                if ((item as EventRowUI).activeEvent()) {
                    // An empty awayTeam makes the row open as antepost by its league, region and
                    // sport ids. Any row with an away team opens the event by id.
                    if (item.awayTeam.isEmpty()) {
                        binder.clickHandler.invoke(
                            AntepostClickEvent(
                                item.leagueId,
                                item.regionId,
                                item.sportId
                            )
                        )
                    } else {
                        binder.clickHandler.invoke(EventOpenEvent(item.id))
                    }
                }
            }
        }
    }
}
