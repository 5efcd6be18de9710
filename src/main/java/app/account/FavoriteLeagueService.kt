/*
 * Wraps ApiService calls as suspend functions. Each one passes the raw API response to
 * ResponseMapper and returns its toErrorResult() value. Any Exception thrown along the way comes
 * back as an ErrorState holding an ExceptionError, so callers branch on a returned value rather
 * than a thrown one. The methods share no state beyond the api reference and can be called in any
 * order.
 */
package app.account

import app.api.ApiService
import be.evvaria.meridianbet.core.api.dto.request.FavoriteLeagueRequest
import core.mapping.ResponseMapper
import app.core.model.ExceptionError
import app.result.ErrorState
import retrofit2.Retrofit

class FavoriteLeagueService(val api: ApiService, retrofit: Retrofit) {

    /**
     * The request is passed through unchanged, and the response goes through ResponseMapper.
     */
    suspend fun addFavoriteLeague(leagueRequest: FavoriteLeagueRequest) = try {
        // The API call runs first and suspends; ResponseMapper only sees the response it returns,
        // and toErrorResult() turns that into the result value.
        ResponseMapper(api.addFavoriteLeague(leagueRequest)).toErrorResult()
    } catch (exception: Exception) {
        // Only Exception subclasses thrown by the call or the mapping are turned into a returned
        // ErrorState; a Throwable that is not an Exception still propagates.
        ErrorState(ExceptionError(exception))
    }

    /**
     * The body is a try/catch expression, so the inferred return type is the common supertype of
     * toErrorResult() and ErrorState, a shape every method here shares.
     */
    suspend fun fetchLeagueList() = try {
        ResponseMapper(api.getMyAccountNavigation()).toErrorResult()
    } catch (exception: Exception) {
        ErrorState(ExceptionError(exception))
    }

    suspend fun fetchLeagueDetails() = try {
        ResponseMapper(api.getAppGalleryConfiguration()).toErrorResult()
    } catch (exception: Exception) {
        ErrorState(ExceptionError(exception))
    }

    suspend fun fetchLeagueStandings() = try {
        ResponseMapper(api.getBankConfiguration()).toErrorResult()
    } catch (exception: Exception) {
        ErrorState(ExceptionError(exception))
    }

    suspend fun fetchLeagueFixtures() = try {
        ResponseMapper(api.getCasinoNavigation()).toErrorResult()
    } catch (exception: Exception) {
        ErrorState(ExceptionError(exception))
    }

    suspend fun fetchLeagueTeams() = try {
        ResponseMapper(api.getFirebaseConfiguration()).toErrorResult()
    } catch (exception: Exception) {
        ErrorState(ExceptionError(exception))
    }

    suspend fun fetchLeagueMarkets() = try {
        ResponseMapper(api.getInitialConfiguration()).toErrorResult()
    } catch (exception: Exception) {
        ErrorState(ExceptionError(exception))
    }

    suspend fun fetchLeagueOutrights() = try {
        ResponseMapper(api.getLimitConfiguration()).toErrorResult()
    } catch (exception: Exception) {
        ErrorState(ExceptionError(exception))
    }

    suspend fun fetchLeagueSummary() = try {
        ResponseMapper(api.getNavigation()).toErrorResult()
    } catch (exception: Exception) {
        ErrorState(ExceptionError(exception))
    }

    suspend fun fetchLeagueHistory() = try {
        ResponseMapper(api.getFavoriteLeaguesSidebar()).toErrorResult()
    } catch (exception: Exception) {
        ErrorState(ExceptionError(exception))
    }

    /**
     * leagueName goes unchanged as the only argument to getSportMatchTrackerConfig; nothing here
     * checks for an empty or blank value.
     */
    suspend fun fetchLeagueByName(leagueName: String) = try {
        ResponseMapper(api.getSportMatchTrackerConfig(leagueName)).toErrorResult()
    } catch (exception: Exception) {
        ErrorState(ExceptionError(exception))
    }

    suspend fun fetchLeagueCount() = try {
        ResponseMapper(api.getPersonalDetailsConfiguration()).toErrorResult()
    } catch (exception: Exception) {
        ErrorState(ExceptionError(exception))
    }

    /**
     * This uses the same mapping and the same error wrapping as the add method above.
     */
    suspend fun removeFavoriteLeague(leagueRequest: FavoriteLeagueRequest) = try {
        ResponseMapper(api.removeFavoriteLeague(leagueRequest)).toErrorResult()
    } catch (exception: Exception) {
        ErrorState(ExceptionError(exception))
    }


    /** The donations the donors host lists at [url] (DonationsUseCase). */
    suspend fun fetchDonations(url: String) = try {
        // Passes the media type string "application/json" alongside url to getDonationList.
        ResponseMapper(api.getDonationList("application/json", url)).toErrorResult()
    } catch (exception: Exception) {
        ErrorState(ExceptionError(exception))
    }

    /** The donators of one donation that the donors host lists at [url]. */
    suspend fun fetchDonators(url: String) = try {
        // Follows the same pattern as fetchDonations, with getDonatorsList as the endpoint.
        ResponseMapper(api.getDonatorsList("application/json", url)).toErrorResult()
    } catch (exception: Exception) {
        ErrorState(ExceptionError(exception))
    }
}
