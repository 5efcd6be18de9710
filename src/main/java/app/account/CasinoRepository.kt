/*
 * Sends casino requests through the injected CasinoApi and turns each reply into a result value.
 * Every method makes one suspending API call, hands the response to ResponseMapper and returns its
 * toErrorResult(). Any Exception thrown by the call or by the mapping is caught and returned as
 * ErrorState wrapping ExceptionError2. Methods share no state except api and need no call order.
 */
package app.account

import app.api.CasinoApi
import be.evvaria.meridianbet.core.api.dto.request.AddRemoveCasinoGameToFavouritesRequest
import be.evvaria.meridianbet.core.api.dto.request.CasinoGameLaunchRequest
import be.evvaria.meridianbet.core.api.dto.request.FetchedSearchedCasinoGamesRequest
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesByProvidersValue
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue
import be.evvaria.meridianbet.core.usecase.model.FetchBelnoNixByPageValue
import be.evvaria.meridianbet.core.usecase.model.LaunchCasinoGameValue
import app.core.model.ExceptionError as ExceptionError2
import app.result.ErrorState
import core.mapping.ResponseMapper
import retrofit2.Retrofit

/**
 * The methods use only api, so one instance can serve any number of calls, concurrent or not, with
 * no setup step first.
 */
class CasinoRepository(val api: CasinoApi, retrofit: Retrofit) {

    /**
     * Posts the request to api.addFavouriteGame. A network failure, or an exception thrown while
     * mapping, becomes an ErrorState holding that exception instead of propagating to the caller.
     */
    suspend fun addGameToFavourites(request: AddRemoveCasinoGameToFavouritesRequest) = try {
        ResponseMapper(api.addFavouriteGame(request)).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    suspend fun launchCasinoGame(request: CasinoGameLaunchRequest) = try {
        ResponseMapper(api.postGameLaunch(request)).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    /**
     * Takes the same request type as addGameToFavourites but sends it to api.removeFavouriteGame.
     * The catch and error wrapping are the same.
     */
    suspend fun removeGameFromFavourites(request: AddRemoveCasinoGameToFavouritesRequest) = try {
        ResponseMapper(api.removeFavouriteGame(request)).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    suspend fun getFavouriteGames() = try {
        ResponseMapper(api.getFavouriteGames()).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    suspend fun fetchCasinoGamesBySectionAndPage(value: FetchCasinoGamesBySectionAndPageValue) =
        try {
            // The five fields of value are passed by position in this order. Reordering them here,
            // or in the API signature, would send the wrong values with no compile error wherever
            // the types match.
            ResponseMapper(api.getCasinoSectionGames(value.pageId, value.sectionId, value.size, value.offset, value.casinoProviders)).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }


    suspend fun fetchCasinoCategories() = try {
        ResponseMapper(api.getCasinoHome()).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    suspend fun fetchCasinoBanners() = try {
        ResponseMapper(api.getCasinoNavigations()).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    /**
     * Only value.pageId is sent, and the other fields of value are not read.
     */
    suspend fun fetchBelnoNixByPage(value: FetchBelnoNixByPageValue) = try {
        ResponseMapper(api.getBelnoNix(value.pageId)).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    suspend fun fetchCasinoLobby() = try {
        ResponseMapper(api.getRecentlyPlayedGames()).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    suspend fun searchCasinoGames(request: FetchedSearchedCasinoGamesRequest) = try {
        // The request is unpacked into four positional arguments: version, searchedTerm,
        // spellcheck, then lang.
        ResponseMapper(api.searchCasinoGames(request.version, request.searchedTerm, request.spellcheck, request.lang)).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    /**
     * The string is forwarded unchanged to api.getAmusnetJackpot.
     */
    suspend fun fetchCasinoGameDetails(request: String) = try {
        ResponseMapper(api.getAmusnetJackpot(request)).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    suspend fun fetchCasinoFavourites() = try {
        ResponseMapper(api.getCasinoPromotionProgress()).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    /**
     * The string is forwarded unchanged to api.getEpicJackpot.
     */
    suspend fun fetchCasinoGamesByTag(request: String) = try {
        ResponseMapper(api.getEpicJackpot(request)).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }


    suspend fun fetchCasinoSectionByName(request: String) = try {
        ResponseMapper(api.getCasinoGamesByType(request)).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }


    /**
     * Like the section fetch, but it sends no section id. It passes casinoPageId, size, offset and
     * casinoProvidersIds in that order.
     */
    suspend fun fetchCasinoGamesByProviders(value: FetchCasinoGamesByProvidersValue) = try {
        ResponseMapper(api.getCasinoPageGames(value.casinoPageId, value.size, value.offset, value.casinoProvidersIds)).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    /**
     * request, page and size go positionally to api.getCasinoProviderGames, so callers must pass
     * them in that order.
     */
    suspend fun fetchCasinoGamesByCategory(request: String, page: Int, size: Int) = try {
        ResponseMapper(api.getCasinoProviderGames(request, page, size)).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    suspend fun fetchCasinoTopGames() = try {
        ResponseMapper(api.getPromotionGames()).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }


    suspend fun fetchCasinoSearchHistory() = try {
        ResponseMapper(api.getCasinoProviders()).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }


    suspend fun fetchCasinoGameRules(request: String) = try {
        ResponseMapper(api.getCasinoSearchInfoList(request)).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    suspend fun fetchCasinoGameInfo(request: String) = try {
        ResponseMapper(api.getCasinoSearchSuggestions(request)).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    suspend fun launchCasinoGameByValue(value: LaunchCasinoGameValue) = try {
        // Only casinoGameId, locale and alternativeLaunchType come from value. The third and
        // fourth arguments are always null.
        ResponseMapper(api.launchCasinoGame(value.casinoGameId, value.locale, null, null, value.alternativeLaunchType)).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    /**
     * Takes no arguments and calls api.quitCasinoPromotion. Its result goes through the same
     * mapping and exception wrapping as every other method.
     */
    suspend fun fetchCasinoProviders() = try {
        ResponseMapper(api.quitCasinoPromotion()).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

}
