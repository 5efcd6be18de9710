/*
 * Declares the Retrofit service for casino endpoints, covering paged page and section game lists,
 * game launch, providers, favourites, recent games, search, banners, jackpots, promotions and the
 * casino home page. Every method is a suspend call that returns Retrofit's Response. A non-2xx
 * status therefore comes back as a value the caller must check with isSuccessful, while transport
 * failures still throw. Methods taking @Url leave the caller to build the whole address; a
 * relative value resolves against the base URL of the Retrofit instance that creates this
 * interface, and an absolute one replaces it.
 */
package app.api

import be.evvaria.meridianbet.core.api.dto.request.AddRemoveCasinoGameToFavouritesRequest
import be.evvaria.meridianbet.core.api.dto.request.CasinoGameLaunchRequest
import be.evvaria.meridianbet.core.api.dto.response.AddCasinoGameToFavouritesResponse
import be.evvaria.meridianbet.core.api.dto.response.EmptyResponse
import be.evvaria.meridianbet.core.api.dto.response.JalsaNoResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoBannerResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoGameLaunchResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoGamesByContentTypeResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoGamesForProviderResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoGamesResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoHomeResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoNavigationResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoPromotionProgressResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoProviderResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoSearchGamesResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoSearchInfoListResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoSearchSuggestionResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.BelnoNixByPageResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.LaunchCasinoGameResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.RecentlyPlayedCasinoGamesResponse
import be.evvaria.meridianbet.core.api.dto.response.jackpot.AmusnetJackpotResponse
import be.evvaria.meridianbet.core.api.dto.response.jackpot.EpicJackpotResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface CasinoApi {

    /**
     * Takes no arguments and sends no body, so nothing in the request itself names which promotion
     * is quit.
     */
    @POST("v1/casino-promotion/quit")
    suspend fun quitCasinoPromotion(): Response<EmptyResponse>

    /**
     * Pages one casino page's games with a provider filter. limit goes out as size and skip as
     * offset. The list becomes one repeated parameter per element, e.g. [3, 7] gives
     * casinoProviderIds=3&casinoProviderIds=7, and an empty list adds no parameter.
     */
    @GET("v1/casino-page/{casinoPageId}/filter?")
    suspend fun getCasinoPageGames(
        @Path("casinoPageId") casinoPageId: Int,
        @Query("size") limit: Int,
        @Query("offset") skip: Int,
        @Query("casinoProviderIds") casinoProviderIds: List<Int>
    ): Response<CasinoGamesResponse>

    /**
     * Reads one page's settings by id, decoded as BelnoNixByPageResponse.
     */
    @GET("v1/casino-page-settings/{pageId}")
    suspend fun getBelnoNix(@Path("pageId") pageId: Int): Response<BelnoNixByPageResponse>

    /**
     * Hits the same path as getCasinoSectionGames but sends no provider filter and decodes into
     * JalsaNoResponse, so one endpoint feeds two result types.
     */
    @GET("v1/casino-page/{pageId}/casino-page-section/{sectionId}/casino-games")
    suspend fun getJalsaNo(
        @Path("pageId") pageId: Int,
        @Path("sectionId") sectionId: Int,
        @Query("size") limit: Int,
        @Query("offset") skip: Int
    ): Response<JalsaNoResponse>

    /**
     * Section-level counterpart of getCasinoPageGames, with the same size, offset and repeated
     * casinoProviderIds encoding, scoped by both page and section ids.
     */
    @GET("v1/casino-page/{pageId}/casino-page-section/{sectionId}/casino-games")
    suspend fun getCasinoSectionGames(
        @Path("pageId") pageId: Int,
        @Path("sectionId") sectionId: Int,
        @Query("size") limit: Int,
        @Query("offset") skip: Int,
        @Query("casinoProviderIds") casinoProviderIds: List<Int>
    ): Response<CasinoGamesResponse>

    /**
     * The caller supplies the full banner address, so the path is not fixed here.
     */
    @GET
    suspend fun getCasinoBanner(@Url url: String): Response<CasinoBannerResponse>

    /**
     * A null nullable query value is left out of the URL. This makes page, section and alternative
     * launch type optional context, while locale is always sent.
     */
    @GET("v1/game-launch/{casinoGameId}")
    suspend fun launchCasinoGame(
        @Path("casinoGameId") casinoGameId: Int,
        @Query("locale") locale: String,
        @Query("casinoPageId") casinoPageId: Int?,
        @Query("casinoSectionId") casinoSectionId: Int?,
        @Query("alternativeLaunchType") alternativeLaunchType: String?
    ): Response<LaunchCasinoGameResponse>

    /**
     * Decodes into the same CasinoGamesResponse type as the paged page and section lists.
     */
    @GET("v1/promotion-games")
    suspend fun getPromotionGames(): Response<CasinoGamesResponse>

    @GET
    suspend fun getEpicJackpot(@Url url: String): Response<EpicJackpotResponse>

    /**
     * In this launch route the launch data travels as a request body rather than as path and query
     * values as in launchCasinoGame.
     */
    @POST("v2/game-launch")
    suspend fun postGameLaunch(@Body action: CasinoGameLaunchRequest): Response<CasinoGameLaunchResponse>

    @GET("v1/casino-providers")
    suspend fun getCasinoProviders(): Response<CasinoProviderResponse>

    /**
     * Addresses the provider by slug text rather than a numeric id; skip is sent as offset.
     */
    @GET("v1/casino-providers/{providersSlug}")
    suspend fun getCasinoProviderGames(
        @Path("providersSlug") providersSlug: String,
        @Query("size") size: Int,
        @Query("offset") skip: Int
    ): Response<CasinoGamesForProviderResponse>


    /**
     * Favourites decode into the same RecentlyPlayedCasinoGamesResponse type as
     * getRecentlyPlayedGames.
     */
    @GET("v1/favourite")
    suspend fun getFavouriteGames(): Response<RecentlyPlayedCasinoGamesResponse>

    @GET("v1/navigations")
    suspend fun getCasinoNavigations(): Response<CasinoNavigationResponse>

    @GET("v1/recent-played")
    suspend fun getRecentlyPlayedGames(): Response<RecentlyPlayedCasinoGamesResponse>

    /**
     * Adds with PUT on the same v1/favourite path that getFavouriteGames reads and
     * removeFavouriteGame deletes from.
     */
    @PUT("v1/favourite")
    suspend fun addFavouriteGame(
        @Body casinoGamesRequest: AddRemoveCasinoGameToFavouritesRequest,
    ): Response<AddCasinoGameToFavouritesResponse>

    @HTTP(method = "DELETE", path = "v1/favourite", hasBody = true)
    suspend fun removeFavouriteGame(
        @Body casinoGamesRequest: AddRemoveCasinoGameToFavouritesRequest,
    ): Response<AddCasinoGameToFavouritesResponse>

    /**
     * The API version is a caller-chosen path segment, e.g. version "v2" yields
     * v2/casino-games/search.
     */
    @GET("{version}/casino-games/search")
    suspend fun searchCasinoGames(
        @Path("version") version: String,
        @Query("searchTerm") searchTerm: String,
        @Query("spellcheck") spellcheck: Boolean,
        @Query("lang") language: String,
    ): Response<CasinoSearchGamesResponse>

    @GET
    suspend fun getCasinoSearchInfoList(
        @Url url: String,
    ): Response<CasinoSearchInfoListResponse>

    @GET
    suspend fun getAmusnetJackpot(@Url url: String): Response<AmusnetJackpotResponse>

    @GET
    suspend fun getCasinoSearchSuggestions(@Url url: String): Response<CasinoSearchSuggestionResponse>
    /**
     * The placeholder is named casinoPageId but is filled from the String casinoPageType, so page
     * type text lands in that segment.
     */
    @GET("v1/casino-page/type/{casinoPageId}")
    suspend fun getCasinoGamesByType(
        @Path("casinoPageId") casinoPageType: String
    ): Response<CasinoGamesByContentTypeResponse>

    /**
     * Takes no parameters, so the request itself carries no promotion selector.
     */
    @GET("v1/casino-promotion/progress")
    suspend fun getCasinoPromotionProgress(): Response<CasinoPromotionProgressResponse>

    /**
     * Returns the whole casino home page in one CasinoHomeResponse.
     */
    @GET("v1/casino-home-page")
    suspend fun getCasinoHome(): Response<CasinoHomeResponse>

}
