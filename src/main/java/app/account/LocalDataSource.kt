/*
 * Wraps each remote event-feed call in the same pattern. A suspend method takes plain arguments or
 * a request object, picks out the fields the API call needs, awaits the call, and passes the
 * response to ResponseMapper, returning what toErrorResult() gives. Any Exception raised while
 * calling or mapping is caught in that same method and returned as an ErrorState holding an
 * ExceptionError, so these methods return failures as values rather than throwing them. Results
 * are typed Any, so callers must check the runtime type to tell a mapped response from an
 * ErrorState. The methods share only the api reference, so they can be called in any order.
 */
package app.account

import app.api.ApiService as MeridianApiService
import app.core.model.ExceptionError
import app.result.ErrorState
import be.evvaria.meridianbet.core.api.dto.request.GetEventByIdRequest
import be.evvaria.meridianbet.core.api.dto.request.GetLiveDeltaRequest
import be.evvaria.meridianbet.core.api.dto.request.GetLiveFavoriteDeltaRequest
import be.evvaria.meridianbet.core.api.dto.request.GetSportRequest
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByLeagueDeltaRequest
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByLeagueRequest
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByRegionRequest
import be.evvaria.meridianbet.core.api.dto.request.GetStandardDeltaRequest
import be.evvaria.meridianbet.core.api.dto.request.GetStandardOutrightByLeagueRequest
import be.evvaria.meridianbet.core.api.dto.request.GetStandardOutrightBySportRequest
import be.evvaria.meridianbet.core.api.dto.request.SearchEventsRequest
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import core.mapping.ResponseMapper
import retrofit2.Retrofit
import java.util.ArrayList

/**
 * Every method reads only the api property, so a result depends only on its arguments and on what
 * the service returns.
 */
class LocalDataSource (
    val api: MeridianApiService,
    retrofit: Retrofit
) {

    suspend fun fetchLiveDelta(request: GetLiveDeltaRequest): Any {
        return try {
            // Only the request's milliseconds field is sent; any other fields on
            // GetLiveDeltaRequest are ignored here, unlike fetchLiveDeltaBySport, which also sends
            // sportId.
            ResponseMapper(api.getAllLiveDeltaEvents(request.milliseconds)).toErrorResult()
        } catch (exception: Exception) {
            // Catching here turns network or mapping failures into a returned ErrorState; every
            // method below repeats this catch, so changing failure handling means changing each
            // copy.
            ErrorState(ExceptionError(exception))
        }
    }

    /**
     * Takes no request; the result comes from the api's getAllLiveEvents call.
     */
    suspend fun fetchSportsMenu(): Any {
        return try {
            ResponseMapper(api.getAllLiveEvents()).toErrorResult()
        } catch (exception: Exception) {
            ErrorState(ExceptionError(exception))
        }
    }

    suspend fun fetchEventById(request: GetEventByIdRequest): Any {
        return try {
            ResponseMapper(api.getSingleEvent(request.eventId)).toErrorResult()
        } catch (exception: Exception) {
            ErrorState(ExceptionError(exception))
        }
    }

    suspend fun fetchEventsSince(eventsIds: ArrayList<Long>, page: Long): Any {
        return try {
            // Both arguments are passed by name: page becomes the API's milliseconds parameter and
            // eventsIds becomes eventIds.
            ResponseMapper(api.getDeltaFeaturedEvents(eventIds = eventsIds, milliseconds = page)).toErrorResult()
        } catch (exception: Exception) {
            ErrorState(ExceptionError(exception))
        }
    }

    /**
     * Takes no arguments; the result comes from getMobileFeaturedEvents.
     */
    suspend fun fetchPromotions(): Any {
        return try {
            ResponseMapper(api.getMobileFeaturedEvents()).toErrorResult()
        } catch (exception: Exception) {
            ErrorState(ExceptionError(exception))
        }
    }

    suspend fun fetchLiveSports(): Any {
        return try {
            ResponseMapper(api.getLiveEvents()).toErrorResult()
        } catch (exception: Exception) {
            ErrorState(ExceptionError(exception))
        }
    }

    /**
     * Only sportId is read from the value object.
     */
    suspend fun fetchLiveEventsBySport(value: GetLiveEventsBySportValue): Any {
        return try {
            ResponseMapper(api.getLiveEventsBySport(value.sportId)).toErrorResult()
        } catch (exception: Exception) {
            ErrorState(ExceptionError(exception))
        }
    }

    suspend fun fetchLiveDeltaBySport(request: GetLiveDeltaRequest): Any {
        return try {
            // Named arguments keep sportId and milliseconds matched to the right API parameters
            // even if their order in the API signature changes.
            ResponseMapper(api.getDeltaLiveEventsBySport(
                sportId = request.sportId, milliseconds = request.milliseconds)).toErrorResult()
        } catch (exception: Exception) {
            ErrorState(ExceptionError(exception))
        }
    }

    suspend fun fetchFavoriteLiveDelta(request: GetLiveFavoriteDeltaRequest): Any {
        return try {
            // Passed by position, so eventIds and milliseconds must stay in the order the API's
            // getFavoriteLiveEvents declares.
            ResponseMapper(api.getFavoriteLiveEvents(
                request.eventIds, request.milliseconds)).toErrorResult()
        } catch (exception: Exception) {
            ErrorState(ExceptionError(exception))
        }
    }

    suspend fun fetchSportPage(request: GetSportRequest): Any {
        // Sort key comes from isTime: true sends "TIME", false sends "LEAGUE". A request with
        // isTime = false and hourFilter = 3 goes out with sort = "LEAGUE" and time = 3. It is
        // computed before the try because it cannot throw.
        val type = if (request.isTime) "TIME" else "LEAGUE"
        return try {
            ResponseMapper(api.getStandardSportEvents(
                sportId = request.sportId, page = request.page, sort = type, time = request.hourFilter)).toErrorResult()
        } catch (exception: Exception) {
            ErrorState(ExceptionError(exception))
        }
    }

    suspend fun fetchStandardByLeague(request: GetStandardByLeagueRequest): Any {
        return try {
            // Unlike fetchStandardByRegion, this sends no sort or time, only the four location and
            // paging fields.
            ResponseMapper(api.getEventsByLeague(
                sportId = request.sportId,
                regionId = request.regionId,
                leagueId = request.leagueId,
                page = request.page
            )).toErrorResult()
        } catch (exception: Exception) {
            ErrorState(ExceptionError(exception))
        }
    }

    suspend fun fetchStandardByLeagueDelta(request: GetStandardByLeagueDeltaRequest): Any {
        return try {
            // Same delta pattern as fetchStandardDelta, with leagueId added to narrow it to one
            // league.
            ResponseMapper(api.getStandardEventsByLeague(
                leagueId = request.leagueId,
                sportId = request.sportId,
                milliseconds = request.milliseconds,
                eventIds = request.eventIds
            )).toErrorResult()
        } catch (exception: Exception) {
            ErrorState(ExceptionError(exception))
        }
    }

    suspend fun fetchStandardByRegion(request: GetStandardByRegionRequest): Any {
        // Same isTime-to-sort rule as fetchSportPage, sent with regionId added.
        val type = if (request.isTime) "TIME" else "LEAGUE"
        return try {
            ResponseMapper(api.getStandardRegionEvents(
                sportId = request.sportId,
                regionId = request.regionId,
                page = request.page,
                sort = type,
                time = request.hourFilter
            )).toErrorResult()
        } catch (exception: Exception) {
            ErrorState(ExceptionError(exception))
        }
    }

    suspend fun fetchStandardDelta(request: GetStandardDeltaRequest): Any {
        return try {
            // Sends sportId, milliseconds and eventIds, with no league or page.
            ResponseMapper(
                api.getStandardEventsBySport(
                    sportId = request.sportId,
                    milliseconds = request.milliseconds,
                    eventIds = request.eventIds)).toErrorResult()
        } catch (exception: Exception) {
            ErrorState(ExceptionError(exception))
        }
    }

    suspend fun fetchEarlyPayoutSport(request: GetSportRequest): Any {
        // Same isTime rule again, named filter here.
        val filter = if (request.isTime) "TIME" else "LEAGUE"
        return try {
            // Sends the same fields as fetchSportPage plus the fixed type "earlyPayout", so
            // changing that constant changes which events come back.
            ResponseMapper(api.getStandardSportEventsByType(
                sportId = request.sportId,
                page = request.page,
                sort = filter,
                time = request.hourFilter,
                type = "earlyPayout"
            )).toErrorResult()
        } catch (exception: Exception) {
            ErrorState(ExceptionError(exception))
        }
    }

    /**
     * The request's regionId goes into the API's regionId parameter. Changing either side on its
     * own changes which outright is fetched.
     */
    suspend fun fetchOutrightByLeague(request: GetStandardOutrightByLeagueRequest): Any {
        return try {
            ResponseMapper(
                api.getSingleOutright(
                    sportId = request.sportId,
                    leagueId = request.leagueId,
                    regionId = request.regionId
                )).toErrorResult()
        } catch (exception: Exception) {
            ErrorState(ExceptionError(exception))
        }
    }

    suspend fun fetchOutrightBySport(request: GetStandardOutrightBySportRequest): Any {
        return try {
            // Only sportId is sent, so every outright the service has for that sport comes back in
            // one response.
            ResponseMapper(
                api.getSportOutrights(
                    sportId = request.sportId
                )).toErrorResult()
        } catch (exception: Exception) {
            ErrorState(ExceptionError(exception))
        }
    }

    suspend fun fetchBetTypes(): Any {
        return try {
            // Takes no arguments; the result comes from getTopLive, mapped the same way as the
            // other calls.
            ResponseMapper(api.getTopLive()).toErrorResult()
        } catch (exception: Exception) {
            ErrorState(ExceptionError(exception))
        }
    }

    suspend fun fetchTopEvents(): Any {
        return try {
            // Takes no arguments; the result comes from getTopStandard.
            ResponseMapper(api.getTopStandard()).toErrorResult()
        } catch (exception: Exception) {
            ErrorState(ExceptionError(exception))
        }
    }

    suspend fun searchEvents(request: SearchEventsRequest): Any {
        return try {
            // sportId and term are passed by position, so their order must match the parameter
            // order of api.searchEvents.
            ResponseMapper(
                api.searchEvents(
                    request.sportId,
                    request.term
                )).toErrorResult()
        } catch (exception: Exception) {
            ErrorState(ExceptionError(exception))
        }
    }

}
