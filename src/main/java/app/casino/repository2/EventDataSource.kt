/*
 * Keeps stored event lists in step with server responses. Most paths fetch events through
 * repository.eventSource, copy per-event UI state (selected index, positions, group, overlay,
 * ordering, favorite flag) from stored copies onto the incoming objects, and save the merged list
 * through repository. refreshEvents and getLiveEventsBySport choose their branch from the
 * constructor's variant, so one instance always runs the same branch of each. Several refresh
 * branches check d_2.g and CasinoProvidersSection.isActive before merging and again just before
 * saving, and return success without writing when the check fails. An ErrorState from the source
 * is passed on; a payload that is not a list ends in SuccessState with storage untouched.
 */
package app.casino.repository2

import app.analytics.PushEventTracker
import android.os.Bundle
import android.util.Log
import app.base.BaseRepository
import be.evvaria.meridianbet.core.api.dto.request.GetLiveDeltaRequest
import be.evvaria.meridianbet.core.api.dto.request.GetLiveFavoriteDeltaRequest
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByLeagueDeltaRequest
import be.evvaria.meridianbet.core.api.dto.request.GetStandardDeltaRequest
import be.evvaria.meridianbet.core.api.dto.request.SearchEventsRequest
import be.evvaria.meridianbet.core.modelui.SearchUI
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.usecase.model.ChangeEventVisibilityValue
import be.evvaria.meridianbet.core.usecase.model.FetchStandardByLeagueDeltaValue
import be.evvaria.meridianbet.core.usecase.model.FetchStandardDeltaValue
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import be.evvaria.meridianbet.core.usecase.model.ResetEventHeaderValue
import be.evvaria.meridianbet.core.usecase.model.SearchSidebarValue
import be.evvaria.meridianbet.core.usecase.model.UpdateEventHeaderValue
import be.evvaria.meridianbet.core.usecase.model.UpdateFavoriteEventValue
import com.google.android.gms.internal.measurement.n4_2
import app.util.common.CommonUtils
import app.format.TicketFormatUtils
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.casino.providers.CasinoProvidersSection
import app.storage.EventRepository
import java.util.Date

/**
 * variant is fixed at construction. Values 1, 2, 5, 12, 13 and 14 pick refreshEvents branches and
 * 8 picks a getLiveEventsBySport branch; any other value falls to the else branches.
 */
class EventDataSource(
    private val repository: EventRepository,
    private val variant: Int
) : BaseRepository() {

    companion object {
        // True unless the app state is 9 or -3 while the section flag is set.
        @JvmStatic
        fun isFeaturedDeltaBlocked(): Boolean {
            // Worked case: d_2.g = 9 and isActive = true gives (false || false) && (true || false)
            // = false, so callers go on to merge and save; d_2.g = 5 gives true whatever the flag
            // is, so callers return early.
            val state = com.bumptech.glide.d_2.g
            return (state != 9 || !CasinoProvidersSection.isActive) && (state != -3 || !CasinoProvidersSection.isActive)
        }

        // True unless the app state is 9 or -3 while the section flag is set.
        @JvmStatic
        fun isFeaturedRefreshBlocked(): Boolean {
            // Same test as isFeaturedDeltaBlocked; variant 13 calls this one and variant 12 the
            // other.
            val state = com.bumptech.glide.d_2.g
            return (state != 9 || !CasinoProvidersSection.isActive) && (state != -3 || !CasinoProvidersSection.isActive)
        }
    }

    /**
     * Branch is chosen by variant, not by any argument, and every branch reports SuccessState
     * unless the source fetch fails.
     */
    suspend fun refreshEvents(): SessionBase {
        when (variant) {
            1 -> {
                // Variant 1 hands the whole refresh to databaseHolder and reports success without
                // looking at any result.
                repository.databaseHolder.refreshEvents()
                return SuccessState(Unit)
            }

            2 -> {
                val response = repository.eventSource.fetchTopEvents()
                if (response is ErrorState) return ErrorState(response.error)

                // The cast is unchecked, so a payload that is not a List returns success before
                // any stored data is read or written.
                val incoming = (response as SuccessState).data as? List<EventModel> ?: return SuccessState(Unit)

                val stored = repository.databaseHolder.loadTopStandardEvents()
                // Every incoming event gets the selected index of the first stored top standard
                // event, or 0 when none is stored.
                val defaultIndex = if (stored.isEmpty()) 0 else stored[0].selectedIndex

                // Only the first stored event with positions is used, as a template for incoming
                // events that arrive without positions.
                val ordered = stored.filter { it.positions.isNotEmpty() }

                // Checked after the reads but before any change, so a failed check leaves storage
                // as it was.
                if (com.bumptech.glide.d_2.g != 9 || !CasinoProvidersSection.isActive) return SuccessState(Unit)

                incoming.forEachIndexed { index, event ->
                    val existing = repository.databaseHolder.getEvent(event.id)

                    // Example: an incoming event with no positions and stored [A(positions=[1,2]),
                    // B] takes A's positions and configuredPositions; an event that already has
                    // positions keeps them.
                    if (ordered.isNotEmpty() && event.positions.isEmpty()) {
                        event.positions = ordered[0].positions
                        event.configuredPositions = ordered[0].configuredPositions
                    }

                    event.selectedGroup = existing?.selectedGroup ?: event.selectedGroup
                    // Unlike the else branch, the stored event's own index is not preferred here;
                    // all incoming events get defaultIndex.
                    event.selectIndex(defaultIndex)

                    if (existing?.singleMarket != null) {
                        event.singleMarket = existing.singleMarket
                    }

                    event.type = 1
                    // orderBySportFilter records the event's position in the server's list, so the
                    // first event gets 0.
                    event.orderBySportFilter = index
                    event.isOverlayVisible = existing?.isOverlayVisible ?: false
                }

                // Repeated after the merge loop so that a change during the loop still stops the
                // save and the deletion.
                if (com.bumptech.glide.d_2.g != 9 || !CasinoProvidersSection.isActive) return SuccessState(Unit)

                repository.saveEvents(incoming)

                val oldIds = stored.map { it.id }.toList()
                val newIds = incoming.map { it.id }
                // The ids returned by listDifference over stored ids then incoming ids are deleted
                // after the new list is saved.
                val staleIds = TicketFormatUtils.listDifference(oldIds, newIds)

                repository.deleteEventsByIds(staleIds)

                return SuccessState(Unit)
            }

            5 -> {
                // Wall-clock duration of the reset is logged under the ResetAll tag.
                val startTime = Date().time
                val events = repository.databaseHolder.getAllEvents()

                // Every stored event is reset to index 0 and the whole list is written back.
                events.forEach { it.selectIndex(0) }

                repository.saveEvents(events)

                val elapsed = Date().time - startTime
                Log.e("ResetAll", "time $elapsed MS")

                return SuccessState(Unit)
            }

            12 -> {
                val stored = repository.databaseHolder.getFeaturedEvents()

                val ids = stored.map { it.id }
                // Ids of the stored featured events are sent with a 5000L delta.
                val response = repository.eventSource.fetchEventsSince(ArrayList(ids), 5000L)

                if (response is ErrorState) return ErrorState(response.error)

                val favorites = repository.loadAllEvents()
                val incoming = (response as SuccessState).data as? List<EventModel> ?: return SuccessState(Unit)

                // Featured events are read again after the fetch, and the merge below uses this
                // second read.
                val storedEvents = repository.databaseHolder.getFeaturedEvents()

                if (isFeaturedDeltaBlocked()) return SuccessState(Unit)

                incoming.forEachIndexed { index, event ->
                    val existing = storedEvents.find { it.id == event.id }

                    event.favorite = favorites.contains(event.id)
                    event.selectedIndex = existing?.selectedIndex ?: 0
                    event.isTopLive = existing?.isTopLive ?: false
                    event.isTopStandard = existing?.isTopStandard ?: false
                    event.orderBySportFilter = existing?.orderBySportFilter ?: 0
                    event.positions = existing?.positions ?: emptyList()
                    event.selectedPosition = existing?.selectedPosition
                    event.isOverlayVisible = storedEvents.find { it.id == event.id }?.isOverlayVisible ?: false
                    event.groups = existing?.groups ?: emptyList()
                    event.selectedGroup = existing?.selectedGroup ?: event.selectedGroup
                    // The server's singleMarket wins; the stored one only fills in when the server
                    // sent none.
                    event.singleMarket = event.singleMarket ?: existing?.singleMarket
                    // Existing featured events keep their featuredIndex; a new one gets its
                    // 1-based list position, e.g. the third incoming event gets 3.
                    event.featuredIndex = existing?.featuredIndex ?: (index + 1)
                }

                if (isFeaturedDeltaBlocked()) return SuccessState(Unit)

                // Saved without deleting stored featured events that are missing from the
                // response.
                repository.saveFeaturedEvents(incoming)

                return SuccessState(Unit)
            }

            13 -> {
                val response = repository.eventSource.fetchPromotions()
                if (response is ErrorState) return ErrorState(response.error)

                val favorites = repository.loadAllEvents()
                val incoming = (response as SuccessState).data as? List<EventModel> ?: return SuccessState(Unit)

                val storedEvents = repository.databaseHolder.getFeaturedEvents()

                if (isFeaturedRefreshBlocked()) return SuccessState(Unit)

                incoming.forEachIndexed { index, event ->
                    val existing = storedEvents.find { it.id == event.id }

                    // Captured before selectedGroup is replaced below, so it holds the server
                    // group's name, or an empty string when the server sent no group.
                    val onlyTop = event.selectedGroup?.name ?: ""

                    event.favorite = favorites.contains(event.id)
                    event.selectedIndex = existing?.selectedIndex ?: 0
                    event.isTopLive = existing?.isTopLive ?: false
                    event.isTopStandard = existing?.isTopStandard ?: false
                    event.orderBySportFilter = existing?.orderBySportFilter ?: 0
                    event.positions = existing?.positions ?: emptyList()
                    event.selectedPosition = existing?.selectedPosition
                    event.isOverlayVisible = storedEvents.find { it.id == event.id }?.isOverlayVisible ?: false
                    event.groups = existing?.groups ?: emptyList()
                    event.selectedGroup = existing?.selectedGroup ?: event.selectedGroup
                    // When storage had a group, the event keeps that stored group but under the
                    // name captured from the server group.
                    existing?.selectedGroup?.let { event.selectedGroup?.name = onlyTop }
                    event.singleMarket = event.singleMarket ?: existing?.singleMarket
                    // Unlike variant 12, featuredIndex always follows the server order, e.g. 1, 2,
                    // 3 for three events.
                    event.featuredIndex = index + 1
                }

                if (isFeaturedRefreshBlocked()) return SuccessState(Unit)

                repository.saveFeaturedEvents(incoming)

                val oldIds = storedEvents.map { it.id }.toList()
                val newIds = incoming.map { it.id }
                val staleIds = TicketFormatUtils.listDifference(oldIds, newIds)

                // Featured events that were stored but are absent from the response are removed
                // through databaseHolder.
                repository.databaseHolder.deleteFeaturedEvents(staleIds)

                return SuccessState(Unit)
            }

            14 -> {
                // Variant 14 only emits a null update and reports success with no data.
                repository.emitEventUpdate(null)
                return SuccessState()
            }

            else -> {
                val response = repository.eventSource.fetchBetTypes()
                if (response is ErrorState) return ErrorState(response.error)

                val favorites = repository.loadAllEvents()

                val incoming = (response as SuccessState).data as? List<EventModel> ?: return SuccessState(Unit)

                // The stored top live events supply the default index and the positions template
                // for this branch.
                val stored = repository.databaseHolder.loadTopLiveEvents()

                val defaultIndex = if (stored.isEmpty()) 0 else stored[0].selectedIndex

                val ordered = stored.filter { it.positions.isNotEmpty() }

                if (com.bumptech.glide.d_2.g != 9 || !CasinoProvidersSection.isActive) return SuccessState(Unit)

                incoming.forEachIndexed { index, event ->
                    val existing = repository.databaseHolder.getEvent(event.id)

                    if (ordered.isNotEmpty() && event.positions.isEmpty()) {
                        event.positions = ordered[0].positions
                        event.configuredPositions = ordered[0].configuredPositions
                    }

                    event.selectedGroup = existing?.selectedGroup ?: event.selectedGroup
                    // Prefers the event's own stored index and falls back to the first stored top
                    // live event's index, e.g. stored 3 beats a default of 1.
                    event.selectIndex(existing?.selectedIndex ?: defaultIndex)

                    // type is 2 in this branch and the live paths, and 1 in variant 2.
                    event.type = 2
                    event.orderBySportFilter = index

                    if (existing?.singleMarket != null) {
                        event.singleMarket = existing.singleMarket
                    }

                    // favorite is true only when the id is in the collection from loadAllEvents.
                    event.favorite = favorites.contains(event.id)
                    event.isOverlayVisible = existing?.isOverlayVisible ?: false
                }

                if (com.bumptech.glide.d_2.g != 9 || !CasinoProvidersSection.isActive) return SuccessState(Unit)

                repository.saveEvents(incoming)

                val oldIds = stored.map { it.id }.toList()
                val newIds = incoming.map { it.id }
                val staleIds = TicketFormatUtils.listDifference(oldIds, newIds)

                repository.deleteEventsByIds(staleIds)

                return SuccessState(Unit)
            }
        }
    }

    suspend fun fetchEventsAfterDelta(delta: Long): SessionBase {
        // Removes the stored event whose id equals the given value, then reports success.
        repository.deleteEventsByIds(arrayListOf(delta))
        return SuccessState(Unit)
    }

    suspend fun changeEventVisibility(value: ChangeEventVisibilityValue): SessionBase {
        val sportId = value.sportId
        val sportType = value.sportType

        // Passes sportId and sportType straight to databaseHolder.saveEvent and always reports
        // success.
        repository.databaseHolder.saveEvent(sportId, sportType)

        return SuccessState(Unit)
    }

    suspend fun fetchStandardByLeagueDelta(value: FetchStandardByLeagueDeltaValue): SessionBase {
        // Sends the league and sport with a fixed 10000L delta and an empty list.
        val request = GetStandardByLeagueDeltaRequest(
            value.leagueId,
            value.sportId,
            10000L,
            emptyList()
        )

        val response = repository.eventSource.fetchStandardByLeagueDelta(request)
        if (response is ErrorState) return ErrorState(response.error)

        val incoming = (response as SuccessState).data as? List<EventModel>
        if (incoming == null) return SuccessState(Unit)

        val sportId = value.sportId
        val storedEvents = repository.databaseHolder.getEventsForSport(sportId)

        // Default index and positions template come from the sport's stored events, the first
        // stored event and the first one with positions.
        val defaultIndex = if (storedEvents.isEmpty()) 0 else storedEvents[0].selectedIndex
        val ordered = storedEvents.filter { it.positions.isNotEmpty() }

        incoming.forEach { event ->
            if (ordered.isNotEmpty() && event.positions.isEmpty()) {
                event.positions = ordered[0].positions
                event.configuredPositions = ordered[0].configuredPositions
            }

            event.selectIndex(defaultIndex)

            val current = repository.databaseHolder.getEvent(event.id)
            // New events get orderBySportFilter 0; known ones keep their stored order. Nothing is
            // deleted in this method.
            event.orderBySportFilter = current?.orderBySportFilter ?: 0
        }

        repository.saveEvents(incoming)

        return SuccessState(Unit)
    }

    suspend fun fetchStandardDelta(value: FetchStandardDeltaValue): SessionBase {
        // When the lookup by value.sportId yields no ids, the method returns before any request.
        val ids = repository.databaseHolder.getEventsByTournament(value.sportId)
        if (ids.isEmpty()) return SuccessState()

        val sportId = value.sportId

        // Example: currentTimeMillis 1,000,000 and n4_2.f 940,000 give 1,000,000 - 940,000 +
        // 10,000 = 70,000; when n4_2.f is -1 the delta is 10000.
        val delta = if (n4_2.f != -1L) {
            CommonUtils.currentTimeMillis() - n4_2.f + 10000L
        } else {
            10000L
        }

        val request = GetStandardDeltaRequest(
            sportId,
            delta,
            ids
        )

        val response = repository.eventSource.fetchStandardDelta(request)
        // Reset right after the request and before the error check, so the next call starts from
        // the 10000 default even if this one failed.
        n4_2.f = -1L

        if (response is ErrorState) return ErrorState(response.error)

        val incoming = (response as SuccessState).data as? List<EventModel>
        if (incoming == null) return SuccessState(Unit)

        val storedEvents = repository.databaseHolder.getEventsForSport(sportId)

        val defaultIndex = if (storedEvents.isEmpty()) 0 else storedEvents[0].selectedIndex
        val ordered = storedEvents.filter { it.positions.isNotEmpty() }

        incoming.forEach { event ->
            if (ordered.isNotEmpty() && event.positions.isEmpty()) {
                event.positions = ordered[0].positions
                event.configuredPositions = ordered[0].configuredPositions
            }

            event.selectIndex(defaultIndex)

            val current = repository.databaseHolder.getEvent(event.id)
            // This path keeps orderStandard, not orderBySportFilter, from the stored copy.
            event.orderStandard = current?.orderStandard ?: 0
        }

        repository.saveEvents(incoming)

        return SuccessState(Unit)
    }

    suspend fun getLiveEventsBySport(value: GetLiveEventsBySportValue): SessionBase {
        when (variant) {
            8 -> {
                // A null delta in the value becomes 5000 milliseconds, here and in the else
                // branch.
                val delta = value.delta ?: 5000L

                // The ids sent come from the stored events loaded with -2000L.
                val liveEvents = repository.loadEventsByType(-2000L)
                val ids = liveEvents.map { it.id }

                val response = repository.eventSource.fetchFavoriteLiveDelta(
                    GetLiveFavoriteDeltaRequest(
                        ids,
                        delta
                    )
                )

                if (response is ErrorState) return ErrorState(response.error)

                val incoming = (response as SuccessState).data as? List<EventModel>
                if (incoming == null) return SuccessState(Unit)

                val groupedBySport = liveEvents.groupBy { it.sportId }

                // Defaults are per sport. Example: stored sport 1 = [a(index 2), b] gives sport 1
                // a default of 2; an event from a sport with no stored events gets 0 and no
                // template.
                val defaultIndexBySport = groupedBySport.mapValues { (_, list) ->
                    if (list.isEmpty()) 0 else list[0].selectedIndex
                }

                val templateBySport = groupedBySport.mapValues { (_, list) ->
                    list.filter { it.positions.isNotEmpty() }
                }

                incoming.forEach { event ->
                    val template = templateBySport[event.sportId].orEmpty()

                    if (template.isNotEmpty() && event.positions.isEmpty()) {
                        event.positions = template[0].positions
                        event.configuredPositions = template[0].configuredPositions
                    }

                    val defaultIndex = defaultIndexBySport[event.sportId] ?: 0
                    event.selectIndex(defaultIndex)

                    event.type = 2

                    val current = repository.databaseHolder.getEvent(event.id)
                    // Events not yet stored get 1000 for orderBySportFilter; stored ones keep
                    // theirs.
                    event.orderBySportFilter = current?.orderBySportFilter ?: 1000
                    // Every event in this response is marked favorite without checking
                    // loadAllEvents.
                    event.favorite = true
                    event.isOverlayVisible = liveEvents.find { it.id == event.id }?.isOverlayVisible ?: false
                }

                repository.saveEvents(incoming)

                return SuccessState(Unit)
            }

            else -> {
                // A negative sportId ends the call with success and no request.
                if (value.sportId < 0) return SuccessState(Unit)

                val delta = value.delta ?: 5000L

                val response = repository.eventSource.fetchLiveDeltaBySport(
                    GetLiveDeltaRequest(
                        value.sportId,
                        delta
                    )
                )

                if (response is ErrorState) return ErrorState(response.error)

                // Favorites are loaded only after a successful response.
                val favorites = repository.loadAllEvents()

                val incoming = (response as SuccessState).data as? List<EventModel>
                if (incoming == null) return SuccessState(Unit)

                val storedEvents = repository.loadEventsByType(value.sportId)

                val defaultIndex = if (storedEvents.isEmpty()) 0 else storedEvents[0].selectedIndex
                val ordered = storedEvents.filter { it.positions.isNotEmpty() }

                incoming.forEach { event ->
                    if (ordered.isNotEmpty() && event.positions.isEmpty()) {
                        event.positions = ordered[0].positions
                        event.configuredPositions = ordered[0].configuredPositions
                    }

                    event.selectIndex(defaultIndex)
                    event.type = 2

                    val current = repository.databaseHolder.getEvent(event.id)
                    event.orderBySportFilter = current?.orderBySportFilter ?: 1000
                    event.favorite = favorites.contains(event.id)
                    event.isOverlayVisible = storedEvents.find { it.id == event.id }?.isOverlayVisible ?: false
                }

                repository.saveEvents(incoming)
                return SuccessState(Unit)
            }
        }
    }

    suspend fun resetEventHeader(value: ResetEventHeaderValue): SessionBase {
        // Non-live headers read the sport's stored events and live headers read events by type;
        // all are reset to index 0.
        val events = if (!value.isLive) {
            repository.databaseHolder.getEventsForSport(value.sportId)
        } else {
            repository.loadEventsByType(value.sportId)
        }

        events.forEach { it.selectIndex(0) }

        repository.saveEvents(events)

        return SuccessState(Unit)
    }

    suspend fun searchSidebar(value: SearchSidebarValue): SessionBase {
        val request = SearchEventsRequest(
            value.sportId,
            value.term
        )

        val response = repository.eventSource.searchEvents(request)
        if (response is ErrorState) return ErrorState(response.error)

        // A payload that is neither null nor a SearchUI makes this cast throw a
        // ClassCastException.
        val data = (response as SuccessState).data as SearchUI?

        if (data?.events?.isNotEmpty() == true) {
            // onSearch runs only when the result has at least one event.
            value.onSearch(data ?: SearchUI())
        }

        data?.events?.forEach { event ->
            event.searchQueryHighlight = value.query
        }

        val term = value.term
        val firebaseAnalytics = PushEventTracker.firebaseAnalytics
        // The search term is logged whether or not anything was found; logging is skipped when
        // firebaseAnalytics is null.
        if (firebaseAnalytics != null) {
            val bundle = Bundle()
            bundle.putString("search_query", term)
            firebaseAnalytics.logEvent("SearchButtonClicked", bundle)
        }

        // The returned SuccessState may carry null when the source sent no data.
        return SuccessState(data)
    }

    suspend fun updateEventHeader(value: UpdateEventHeaderValue): SessionBase {
        // Non-live reads the sport's events, live but not top live reads events by type, and top
        // live reads the top live events for the sport.
        val events = when {
            !value.isLive -> repository.databaseHolder.getEventsForSport(value.sportId)

            !value.isTopLive -> repository.loadEventsByType(value.sportId)

            else -> repository.databaseHolder.loadTopLiveEvents(value.sportId)
        }

        events.forEach {
            it.selectIndex(value.index)
            // Applying a header index also hides the overlay on every affected event.
            it.isOverlayVisible = false
        }

        repository.saveEvents(events)
        return SuccessState(Unit)
    }

    suspend fun updateFavoriteEvent(value: UpdateFavoriteEventValue): SessionBase {
        // An unknown event id is not an error; the call reports success and changes nothing.
        val event = repository.databaseHolder.getEvent(value.eventId) ?: return SuccessState(Unit)

        // Each call toggles the flag, so two calls restore the original value.
        event.favorite = !event.favorite
        repository.saveEvents(listOf(event))

        return SuccessState(Unit)
    }
}
