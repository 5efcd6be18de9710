/*
 * Declares the Retrofit contract for the app's REST backend. Each suspend method binds one HTTP
 * verb and path to a call whose result is a Retrofit Response wrapping a typed DTO. Retrofit
 * builds a runtime proxy from this interface: it resolves each relative path against the base URL
 * and serializes bodies and responses with its configured converter. The methods cover account
 * data, configuration, the sport and live offer with delta refreshes, the betting ticket,
 * cash-out, personal limits, registration, bank accounts, missions, reports and notifications. The
 * interface holds no state, so callers decide the order of calls, such as building a ticket before
 * submitting it.
 */
package app.api

import be.evvaria.meridianbet.core.api.dto.request.AccountTransactionReportRequest
import be.evvaria.meridianbet.core.api.dto.request.AddBraraTroToTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.AddSelectionRequest
import be.evvaria.meridianbet.core.api.dto.request.AddVirtualGameOnTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.CashOutRequest
import be.evvaria.meridianbet.core.api.dto.request.CasinoTransactionReportRequest
import be.evvaria.meridianbet.core.api.dto.request.ChangeNotificationStateRequest
import be.evvaria.meridianbet.core.api.dto.request.ChangePasswordRequest
import be.evvaria.meridianbet.core.api.dto.request.ClientReportRequest
import be.evvaria.meridianbet.core.api.dto.request.CreateBankAccountRequest
import be.evvaria.meridianbet.core.api.dto.request.FavoriteLeagueRequest
import be.evvaria.meridianbet.core.api.dto.request.ForgotPasswordRequest
import be.evvaria.meridianbet.core.api.dto.request.GetMissionHistoryReportsRequest
import be.evvaria.meridianbet.core.api.dto.request.PayoutRetailTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.ReadAllNotificationsRequest
import be.evvaria.meridianbet.core.api.dto.request.RegisterExternallyRequest
import be.evvaria.meridianbet.core.api.dto.request.RemoveBraraTroFromTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.ResetPasswordRequest
import be.evvaria.meridianbet.core.api.dto.request.SetExclusionRequest
import be.evvaria.meridianbet.core.api.dto.request.SetGameToFavouriteRequest
import be.evvaria.meridianbet.core.api.dto.request.SetSessionDurationRequest
import be.evvaria.meridianbet.core.api.dto.request.SetTransactionLimitRequest
import be.evvaria.meridianbet.core.api.dto.request.SubmitTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.PrideRoRequestV3
import be.evvaria.meridianbet.core.api.dto.request.UpdateAccountForCheckIn
import be.evvaria.meridianbet.core.api.dto.request.UpdateAppGalleryTokenRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateAutoCashOutRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateBankAccountRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateDefaultPayinRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateFirebaseTokenRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateMyAccountRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdatePauseLimitRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateSumSubRequestForApi
import be.evvaria.meridianbet.core.api.dto.request.UpdateTicketPayinMethodRequest
import be.evvaria.meridianbet.core.api.dto.request.pelladex.AddPellaDexToTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexListRequest
import be.evvaria.meridianbet.core.api.dto.request.pelladex.RemovePellaDexToTicketRequest
import be.evvaria.meridianbet.core.api.dto.response.AccountNavigationResponse
import be.evvaria.meridianbet.core.api.dto.response.ActiveSportResponse
import be.evvaria.meridianbet.core.api.dto.response.ChangeNotificationStateResponse
import be.evvaria.meridianbet.core.api.dto.response.ChangePasswordResponse
import be.evvaria.meridianbet.core.api.dto.response.CreateRegistrationResponse
import be.evvaria.meridianbet.core.api.dto.response.DeleteTicketResponse
import be.evvaria.meridianbet.core.api.dto.response.EmailActivationResponse
import be.evvaria.meridianbet.core.api.dto.response.EmptyResponse
import be.evvaria.meridianbet.core.api.dto.response.EventsByLeagueResponse
import be.evvaria.meridianbet.core.api.dto.response.FetchAppGalleryConfigurationResponse
import be.evvaria.meridianbet.core.api.dto.response.FetchFirebaseConfigurationResponse
import be.evvaria.meridianbet.core.api.dto.response.ForgotPasswordResponse
import be.evvaria.meridianbet.core.api.dto.response.LiveEventsResponse
import be.evvaria.meridianbet.core.api.dto.response.SolroLixResponse
import be.evvaria.meridianbet.core.api.dto.response.MyAccountBalancesResponse
import be.evvaria.meridianbet.core.api.dto.response.MyAccountResponse
import be.evvaria.meridianbet.core.api.dto.response.NavigationResponse
import be.evvaria.meridianbet.core.api.dto.response.NotificationResponse
import be.evvaria.meridianbet.core.api.dto.response.PayoutRetailTicketResponse
import be.evvaria.meridianbet.core.api.dto.response.ReadAllNotificationsResponse
import be.evvaria.meridianbet.core.api.dto.response.RegisterConfigurationResponse
import be.evvaria.meridianbet.core.api.dto.response.ResetPasswordResponse
import be.evvaria.meridianbet.core.api.dto.response.SidebarFavoriteLeaguesResponse
import be.evvaria.meridianbet.core.api.dto.response.SingleEventResponse
import be.evvaria.meridianbet.core.api.dto.response.SingleOutrightResponse
import be.evvaria.meridianbet.core.api.dto.response.SmsActivationResponse
import be.evvaria.meridianbet.core.api.dto.response.SportMatchTrackerConfigResponse
import be.evvaria.meridianbet.core.api.dto.response.SportOutrightResponse
import be.evvaria.meridianbet.core.api.dto.response.SportSidebarResponse
import be.evvaria.meridianbet.core.api.dto.response.StandardEventsResponse
import be.evvaria.meridianbet.core.api.dto.response.ValidateUniquenessResponse
import be.evvaria.meridianbet.core.api.dto.response.VirtualEventResponse
import be.evvaria.meridianbet.core.api.dto.response.GalveBexResultsResponse
import be.evvaria.meridianbet.core.api.dto.response.bank.BankAccountsResponse
import be.evvaria.meridianbet.core.api.dto.response.bank.CreateBankAccountResponse
import be.evvaria.meridianbet.core.api.dto.response.braratro.BraraTroHomeResponse
import be.evvaria.meridianbet.core.api.dto.response.pelladex.PellaDexCalculateResponse
import be.evvaria.meridianbet.core.api.dto.response.pelladex.PellaDexGamesResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoBottomNavigationResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoPromotionProgressReportResponse
import be.evvaria.meridianbet.core.api.dto.response.configuration.BankConfigurationResponse
import be.evvaria.meridianbet.core.api.dto.response.configuration.InitialConfigurationResponse
import be.evvaria.meridianbet.core.api.dto.response.configuration.PersonalDetailsResponse
import be.evvaria.meridianbet.core.api.dto.response.donations.DonationListResponse
import be.evvaria.meridianbet.core.api.dto.response.donations.DonatorsListResponse
import be.evvaria.meridianbet.core.api.dto.response.egames.ExceedEmptyResponse
import be.evvaria.meridianbet.core.api.dto.response.egames.ExceedLimitResponse
import be.evvaria.meridianbet.core.api.dto.response.kpi.AccountKpiResponse
import be.evvaria.meridianbet.core.api.dto.response.limit.GetAvailabilityPeriodResponse
import be.evvaria.meridianbet.core.api.dto.response.limit.GetLimitConfigurationResponse
import be.evvaria.meridianbet.core.api.dto.response.limit.GetLimitsResponse
import be.evvaria.meridianbet.core.api.dto.response.limit.GetPersonalPauseLimitResponse
import be.evvaria.meridianbet.core.api.dto.response.limit.SessionDurationResponse
import be.evvaria.meridianbet.core.api.dto.response.limit.SetAvailabilityPeriodRequest
import be.evvaria.meridianbet.core.api.dto.response.limit.SetAvailabilityPeriodResponse
import be.evvaria.meridianbet.core.api.dto.response.limit.SetLimitExclusionResponse
import be.evvaria.meridianbet.core.api.dto.response.liveevent.AllLiveEventsResponse
import be.evvaria.meridianbet.core.api.dto.response.liveevent.FeaturedEventsResponse
import be.evvaria.meridianbet.core.api.dto.response.liveevent.LiveEventsBySportResponse
import be.evvaria.meridianbet.core.api.dto.response.liveevent.LiveFavoriteEventsBySportResponse
import be.evvaria.meridianbet.core.api.dto.response.missions.HomeMissionResponse
import be.evvaria.meridianbet.core.api.dto.response.missions.MissionAwardsPerTypeResponse
import be.evvaria.meridianbet.core.api.dto.response.missions.MissionAwardsResponse
import be.evvaria.meridianbet.core.api.dto.response.missions.MissionBuyAwardResponse
import be.evvaria.meridianbet.core.api.dto.response.missions.MissionCategoriesResponse
import be.evvaria.meridianbet.core.api.dto.response.missions.MissionHistoryReportResponse
import be.evvaria.meridianbet.core.api.dto.response.missions.MissionTiersResponse
import be.evvaria.meridianbet.core.api.dto.response.missions.MissionsPerCategoryResponse
import be.evvaria.meridianbet.core.api.dto.response.missions.ReferAFriendMissionResponse
import be.evvaria.meridianbet.core.api.dto.response.missions.UserPointsPerTierResponse
import be.evvaria.meridianbet.core.api.dto.response.promo.HomePromoResponse
import be.evvaria.meridianbet.core.api.dto.response.register.ExternalAccountInformationResponse
import be.evvaria.meridianbet.core.api.dto.response.register.FastRegisterAvailableProvidersResponse
import be.evvaria.meridianbet.core.api.dto.response.register.GetPeruvianCityListResponse
import be.evvaria.meridianbet.core.api.dto.response.register.RegisterExternallyResponse
import be.evvaria.meridianbet.core.api.dto.response.register.SendNumberValidationCodeResponse
import be.evvaria.meridianbet.core.api.dto.response.report.AccountTransactionsResponse
import be.evvaria.meridianbet.core.api.dto.response.report.CasinoTransactionResponse
import be.evvaria.meridianbet.core.api.dto.response.search.SearchResponseV4
import be.evvaria.meridianbet.core.api.dto.response.ticket.ClientReportResponse
import be.evvaria.meridianbet.core.api.dto.response.ticket.RecommendedTicketsResponse
import be.evvaria.meridianbet.core.api.dto.response.ticket.SubmitTicketResponse
import be.evvaria.meridianbet.core.api.dto.response.ticket.TicketRawResponse
import be.evvaria.meridianbet.core.api.dto.response.ticket.TicketResponse
import be.evvaria.meridianbet.core.api.dto.response.ticket.cashout.CashOutResponse
import be.evvaria.meridianbet.core.api.dto.response.ticket.cashout.PutCashOutResponse
import be.evvaria.meridianbet.core.api.dto.response.toplive.TopLiveResponse
import be.evvaria.meridianbet.core.api.dto.response.topstandard.TopStandardResponse
import be.evvaria.meridianbet.core.api.dto.response.translate.TranslateResponse
import be.evvaria.meridianbet.core.usecase.model.ValidateFieldUniquenessValue
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Each method is suspend and returns Response<T>, so an HTTP error status does not throw: the call
 * completes with isSuccessful false and a null body, and the caller must branch on the status or
 * read errorBody. Transport failures such as an IOException, and bodies the converter cannot
 * parse, do surface as exceptions from the suspended call.
 */
interface ApiService {

    @GET("mobile/v1/configuration/navigation")
    suspend fun getNavigation(): Response<NavigationResponse>

    /**
     * The GET and the PUT below share the v2/account path and both return MyAccountResponse, so an
     * update hands back the account in the same round trip instead of needing another read.
     */
    @GET("v2/account")
    suspend fun getMyAccount(): Response<MyAccountResponse>

    @PUT("v2/account")
    suspend fun updateMyAccount(@Body action: UpdateMyAccountRequest): Response<MyAccountResponse>

    @GET("v1/account/kpi")
    suspend fun getAccountKpi(): Response<AccountKpiResponse>

    /**
     * Balances come from their own balance-info endpoint with a separate response type, so they
     * can be refreshed without fetching the whole account.
     */
    @GET("v2/account/balance-info")
    suspend fun getAccountBalances(): Response<MyAccountBalancesResponse>

    @GET("mobile/v1/configuration/account-update")
    suspend fun getPersonalDetailsConfiguration(): Response<PersonalDetailsResponse>

    /**
     * encoded = true makes Retrofit put phone into the query string exactly as given, without
     * percent-encoding it, so the caller must pass an already URL-safe value. A leading plus sign,
     * for example, is sent literally instead of as %2B. confirmNumberValidationCode takes its
     * phone the same way.
     */
    @PUT("validation/v1/send-number-validation-code")
    suspend fun sendNumberValidationCode(@Query(encoded = true, value = "phone") phone: String): Response<SendNumberValidationCodeResponse>

    /**
     * The body is a use-case model rather than a request DTO, so renaming or adding fields on that
     * model changes the JSON this endpoint receives.
     */
    @POST("v1/account/validate")
    suspend fun validateAccountUniqueness(@Body action: ValidateFieldUniquenessValue): Response<ValidateUniquenessResponse>

    /**
     * PATCH sends only the default pay-in change; success is read from the status code and an
     * EmptyResponse body.
     */
    @PATCH("v1/account/default-payin")
    suspend fun updateDefaultPayin(@Body action: UpdateDefaultPayinRequest): Response<EmptyResponse>

    /**
     * Two push-subscription endpoints exist, one with a huawei path segment and one without, and
     * each takes its own request type.
     */
    @PUT("v1/account/huawei-push-notification-subscription")
    suspend fun updateAppGalleryToken(@Body request: UpdateAppGalleryTokenRequest): Response<EmptyResponse>

    @PUT("v1/account/push-notification-subscription")
    suspend fun updateFirebaseToken(@Body request: UpdateFirebaseTokenRequest): Response<EmptyResponse>

    @GET("mobile/v1/configuration/huawei-notification")
    suspend fun getAppGalleryConfiguration(): Response<FetchAppGalleryConfigurationResponse>

    @GET
    suspend fun getHomePromo(@Url url: String): Response<HomePromoResponse>

    @GET("mobile/v1/configuration/casino-navigation")
    suspend fun getCasinoNavigation(): Response<CasinoBottomNavigationResponse>

    @POST("v2/client-report/casino-promotion-progress")
    suspend fun getCasinoPromotionProgressReport(): Response<CasinoPromotionProgressReportResponse>

    /**
     * The language is sent as a header on this call only, unlike getTranslations, which puts the
     * language in the path.
     */
    @GET("v1/point-balance")
    suspend fun getUserPointBalance(@Header("Accept-Language") language: String): Response<UserPointsPerTierResponse>

    /**
     * With sportId 58, page 2, sort "time" and time "all", the request is
     * mobile/v1/standard/sport/58?page=2&sort=time&time=all. getStandardSportEventsByType hits the
     * same path and adds a type query value.
     */
    @GET("mobile/v1/standard/sport/{sportId}")
    suspend fun getStandardSportEvents(@Path("sportId") sportId: Long, @Query("page") page: Int, @Query("sort") sort: String, @Query("time") time: String): Response<StandardEventsResponse>

    /**
     * Same path and response type as getStandardSportEvents; the only difference is the extra type
     * query parameter, appended after time.
     */
    @GET("mobile/v1/standard/sport/{sportId}")
    suspend fun getStandardSportEventsByType(@Path("sportId") sportId: Long, @Query("page") page: Int,
                                             @Query("sort") sort: String, @Query("time") time: String,
                                             @Query("type") type: String): Response<StandardEventsResponse>

    /**
     * Unlike the region variant below, only page is sent here, with no sort or time. Both calls
     * parse into EventsByLeagueResponse.
     */
    @GET("mobile/v1/standard/sport/{sportId}/region/{regionId}/league/{leagueId}")
    suspend fun getEventsByLeague(@Path("sportId") sportId: Long, @Path("regionId") regionId: Long, @Path("leagueId") leagueId: Long, @Query("page") page: Int): Response<EventsByLeagueResponse>

    /**
     * The region-level call shares the league call's response type but filters with sort and time
     * like the sport-level calls.
     */
    @GET("mobile/v1/standard/sport/{sportId}/region/{regionId}")
    suspend fun getStandardRegionEvents(@Path("sportId") sportId: Long, @Path("regionId") regionId: Long, @Query("page") page: Int, @Query("sort") sort: String, @Query("time") time: String): Response<EventsByLeagueResponse>

    /**
     * The list is serialized as a JSON array, so several selections go in one request.
     * addSelectionToTicketV3 sends a single selection to a v3 path instead. Both return the
     * updated ticket.
     */
    @POST("v1/create-ticket/add-selections")
    suspend fun addSelectionsToTicket(@Body addSelectionsRequest: List<AddSelectionRequest>): Response<TicketResponse>

    /**
     * forgotPassword and resetPassword are separate POSTs with separate request and response
     * types, so the flow is carried by the caller between the two calls.
     */
    @POST("v1/account/forgot-password")
    suspend fun forgotPassword(@Body forgotPasswordRequest: ForgotPasswordRequest): Response<ForgotPasswordResponse>

    @GET
    suspend fun getPeruvianCityList(@Url url: String): Response<GetPeruvianCityListResponse>

    @POST("v1/account/reset-password")
    suspend fun resetPassword(@Body resetPasswordRequest: ResetPasswordRequest): Response<ResetPasswordResponse>

    @POST("v1/account/change-password")
    suspend fun changePassword(@Body changePasswordRequest: ChangePasswordRequest): Response<ChangePasswordResponse>

    /**
     * Both email-activation calls send the same aid and code query pair and parse the same
     * response; they differ only in the version segment of the path.
     */
    @GET("v1/account/email-activation")
    suspend fun confirmEmailActivation(@Query("aid") accountId: Int, @Query("code") code: String): Response<EmailActivationResponse>

    @GET("v2/account/email-activation")
    suspend fun confirmEmailActivationV2(@Query("aid") accountId: Int, @Query("code") code: String): Response<EmailActivationResponse>

    /**
     * Response<Unit> discards the body, so success is known only from the status code. Like
     * sendNumberValidationCode, phone is sent unencoded, so both calls must receive it in the same
     * already-encoded form.
     */
    @PUT("validation/v1/confirm-number-validation-code")
    suspend fun confirmNumberValidationCode(@Query(encoded = true, value = "phone") phone: String, @Query("code") code: String): Response<Unit>

    /**
     * phone is nullable, and Retrofit omits a query parameter whose value is null. Passing null
     * therefore sends only code, for example v1/account/sms-activation?code=1234.
     */
    @GET("v1/account/sms-activation")
    suspend fun getSmsActivation(@Query("phone") phone: String?, @Query("code") code: String): Response<SmsActivationResponse>

    /**
     * With a null phone the request carries no query string at all, because the only parameter is
     * dropped.
     */
    @GET("v1/account/resend-sms-activation")
    suspend fun resendSmsActivation(@Query("phone") phone: String?): Response<SmsActivationResponse>

    @PUT("v1/account/bank-account/{bankAccountId}/upload-document")
    @Multipart
    suspend fun uploadBankDocument(@Path("bankAccountId") bankAccountId: Long, @Part file: MultipartBody.Part): Response<EmptyResponse>

    /**
     * A PUT with no body; only the status code and an EmptyResponse tell the caller whether the
     * flag was recorded.
     */
    @PUT("v1/account/face-recognition-completed")
    suspend fun markFaceRecognitionCompleted(): Response<EmptyResponse>

    /**
     * The initial configuration uses a v2 mobile path, while most other configuration calls here
     * use v1 or v3.
     */
    @GET("mobile/v2/configuration/initial")
    suspend fun getInitialConfiguration(): Response<InitialConfigurationResponse>

    /**
     * The delta call returns the same AllLiveEventsResponse type as the full getAllLiveEvents. A
     * caller can therefore run both results through the same handling code. milliseconds is sent
     * as a plain query value.
     */
    @GET("v2/delta/live/all")
    suspend fun getAllLiveDeltaEvents(@Query("milliseconds") milliseconds: Long): Response<AllLiveEventsResponse>

    /**
     * Shares LiveEventsBySportResponse with the full getLiveEventsBySport, adding a milliseconds
     * query value to the v1 delta path.
     */
    @GET("v1/delta/live/sport/{sportId}")
    suspend fun getDeltaLiveEventsBySport(@Path("sportId") sportId: Long, @Query("milliseconds") milliseconds: Long): Response<LiveEventsBySportResponse>

    @GET("mobile/v1/live")
    suspend fun getLiveEvents(): Response<LiveEventsResponse>

    @GET("mobile/v2/live/events")
    suspend fun getAllLiveEvents(): Response<AllLiveEventsResponse>

    @GET("mobile/v1/live/top")
    suspend fun getTopLive(): Response<TopLiveResponse>

    @GET("mobile/v1/live/sport/{sportId}")
    suspend fun getLiveEventsBySport(@Path("sportId") sportId: Long): Response<LiveEventsBySportResponse>

    /**
     * A List query parameter becomes one repeated key per element. With sportId 1, milliseconds
     * 1000 and eventIds [7, 9], the request is
     * v1/delta/standard/sport/1?milliseconds=1000&eventIds=7&eventIds=9. An empty list adds no
     * eventIds key.
     */
    @GET("v1/delta/standard/sport/{sportId}")
    suspend fun getStandardEventsBySport(@Path("sportId") sportId: Long,
                                         @Query("milliseconds") milliseconds: Long,
                                         @Query("eventIds") eventIds: List<Long>): Response<StandardEventsResponse>

    /**
     * Retrofit binds path placeholders by annotation name, not by parameter position. leagueId is
     * declared first yet still fills {leagueId}, so positional callers must pass the league id
     * before the sport id.
     */
    @GET("v1/delta/standard/sport/{sportId}/league/{leagueId}")
    suspend fun getStandardEventsByLeague(
        @Path("leagueId") leagueId: Long,
        @Path("sportId") sportId: Long,
        @Query("milliseconds") milliseconds: Long,
        @Query("eventIds") eventIds: List<Long>
    ): Response<StandardEventsResponse>

    @GET("mobile/v1/standard/top")
    suspend fun getTopStandard(): Response<TopStandardResponse>

    @GET("mobile/v1/standard/sidebar")
    suspend fun getSportSidebar(): Response<SportSidebarResponse>

    @GET("mobile/v1/offer/favorite_leagues_sidebar")
    suspend fun getFavoriteLeaguesSidebar(): Response<SidebarFavoriteLeaguesResponse>

    @POST("v1/favorites/leagues")
    suspend fun addFavoriteLeague(@Body request: FavoriteLeagueRequest): Response<Unit>

    @HTTP(method = "DELETE", path = "v1/favorites/leagues", hasBody = true)
    suspend fun removeFavoriteLeague(@Body request: FavoriteLeagueRequest): Response<Unit>

    /**
     * keyGroups is a single string query value; unlike a List parameter, it is not split into
     * repeated keys.
     */
    @GET("v1/translations/{language}")
    suspend fun getTranslations(@Path("language") language: String, @Query("keyGroups") keyGroups: String): Response<TranslateResponse>

    @GET("v1/standard/sport/active")
    suspend fun getActiveStandardSports(): Response<ActiveSportResponse>

    @GET("v1/live/sport/active")
    suspend fun getActiveLiveSports(): Response<ActiveSportResponse>

    /**
     * The fixed type=earlyPayout query is written into the relative path, and Retrofit keeps it.
     * Otherwise the request matches getActiveStandardSports.
     */
    @GET("v1/standard/sport/active?type=earlyPayout")
    suspend fun getEarlyPayoutActiveSports(): Response<ActiveSportResponse>

    /**
     * getCurrentTicketRaw sends the identical request. Only the type the converter parses the body
     * into differs, so callers choose between TicketResponse and TicketRawResponse by picking the
     * method.
     */
    @GET("v2/create-ticket/get-current-ticket")
    suspend fun getCurrentTicket(): Response<TicketResponse>

    @GET("v2/create-ticket/get-current-ticket")
    suspend fun getCurrentTicketRaw(): Response<TicketRawResponse>

    @GET("v1/recommended-tickets")
    suspend fun getRecommendedTickets(): Response<RecommendedTicketsResponse>

    @GET("v2/create-ticket/next")
    suspend fun getNextTicket(): Response<TicketResponse>

    /**
     * Path values are percent-encoded by default, so a ticket id containing reserved characters
     * stays inside the single {replayedTicketId} segment.
     */
    @POST("v2/create-ticket/replay-ticket/{replayedTicketId}")
    suspend fun replayTicket(@Path("replayedTicketId") ticketId: String): Response<TicketResponse>

    @POST("v2/create-ticket/replay-last-ticket")
    suspend fun replayLastTicket(): Response<TicketResponse>

    /**
     * Deletion uses a v1 path with its own DeleteTicketResponse, while most ticket edits return
     * the full TicketResponse.
     */
    @DELETE("v1/create-ticket")
    suspend fun deleteTicket(): Response<DeleteTicketResponse>

    @PUT("v2/create-ticket/remove-system")
    suspend fun removeSystemFromTicket(): Response<TicketResponse>

    /**
     * The split number goes in the path, so setting a new value is a PUT with no body.
     */
    @PUT("v1/create-ticket/set-split-number/{number}")
    suspend fun setSplitNumber(@Path("number") number: Int): Response<TicketResponse>

    @PUT("v2/create-ticket/set-pay-in")
    suspend fun setTicketPayinMethod(@Body action: UpdateTicketPayinMethodRequest): Response<TicketResponse>

    /**
     * Removal reuses AddSelectionRequest, the same request type used to add a selection. Callers
     * can identify the selection with the object they added it with.
     */
    @PUT("v2/create-ticket/remove-selection")
    suspend fun removeSelectionFromTicket(@Body addSelectionRequest: AddSelectionRequest): Response<TicketResponse>

    @POST("v1/favorites/games")
    suspend fun addFavoriteGame(@Body request: SetGameToFavouriteRequest): Response<SingleEventResponse>

    @HTTP(method = "DELETE", path = "v1/favorites/games", hasBody = true)
    suspend fun removeFavoriteGame(@Body request: SetGameToFavouriteRequest): Response<SingleEventResponse>

    /**
     * The GET reads the cash-out for a ticket, and putCashOut below targets the same
     * v1/cash-out/{ticketId} path with a CashOutRequest body.
     */
    @GET("v1/cash-out/{ticketId}")
    suspend fun getCashOut(@Path("ticketId") ticketId: String): Response<CashOutResponse>

    @PUT("v1/cash-out/{ticketId}")
    suspend fun putCashOut(@Path("ticketId") ticketId: String, @Body cashOutRequest: CashOutRequest): Response<PutCashOutResponse>

    /**
     * Automatic cash-out is deleted by ticket id in the path, while create and update identify it
     * through UpdateAutoCashOutRequest.
     */
    @DELETE("v1/automatic/cash-out/{ticketId}")
    suspend fun deleteAutoCashOut(@Path("ticketId") ticketId: String): Response<EmptyResponse>

    @POST("v1/automatic/cash-out/update")
    suspend fun updateAutoCashOut(@Body updateAutoCashOutRequest: UpdateAutoCashOutRequest): Response<EmptyResponse>

    /**
     * Takes the same request type as updateAutoCashOut; only the path, with or without the /update
     * segment, tells the server whether to create or update.
     */
    @POST("v1/automatic/cash-out")
    suspend fun createAutoCashOut(@Body updateAutoCashOutRequest: UpdateAutoCashOutRequest): Response<EmptyResponse>

    @POST("v1/payout-ticket")
    suspend fun payoutRetailTicket(@Body payoutRetailTicketRequest: PayoutRetailTicketRequest): Response<PayoutRetailTicketResponse>

    /**
     * The limits are sent as a JSON array in one PUT, and the response has the same
     * GetLimitsResponse type as getPersonalLimits.
     */
    @PUT("v2/account/personal-limits")
    suspend fun setTransactionLimits(@Body value: List<SetTransactionLimitRequest>): Response<GetLimitsResponse>

    @GET("v2/account/personal-limits")
    suspend fun getPersonalLimits(): Response<GetLimitsResponse>

    /**
     * setSelfExclusion and setTimeoutExclusion take the same SetExclusionRequest and return the
     * same type. Only the last path segment selects which exclusion is applied.
     */
    @PUT("v1/account/personal-limits/self-exclusion")
    suspend fun setSelfExclusion(@Body value: SetExclusionRequest): Response<SetLimitExclusionResponse>

    @PUT("v1/account/personal-limits/timeout")
    suspend fun setTimeoutExclusion(@Body value: SetExclusionRequest): Response<SetLimitExclusionResponse>

    @GET("v1/account/personal-limits/session-timer")
    suspend fun getSessionDuration(): Response<SessionDurationResponse>

    /**
     * The setter returns SessionDurationResponse, the same type getSessionDuration reads, so the
     * stored value comes back with the PUT.
     */
    @PUT("v1/account/personal-limits/session-timer")
    suspend fun setSessionDuration(@Body value: SetSessionDurationRequest): Response<SessionDurationResponse>

    @GET("v1/account/personal-limits/availability-period")
    suspend fun getAvailabilityPeriod(): Response<GetAvailabilityPeriodResponse>

    /**
     * SetAvailabilityPeriodRequest is imported from the response.limit package, not the request
     * package, so it is looked up there when edited.
     */
    @PUT("v1/account/personal-limits/availability-period")
    suspend fun setAvailabilityPeriod(@Body request: SetAvailabilityPeriodRequest): Response<SetAvailabilityPeriodResponse>

    @GET("v1/account/personal-limits/pause")
    suspend fun getPauseLimit(): Response<GetPersonalPauseLimitResponse>

    /**
     * The update returns GetPersonalPauseLimitResponse, matching getPauseLimit.
     */
    @PUT("v1/account/personal-limits/pause")
    suspend fun updatePauseLimit(@Body request: UpdatePauseLimitRequest): Response<GetPersonalPauseLimitResponse>

    @GET("mobile/v2/configuration/limit")
    suspend fun getLimitConfiguration(): Response<GetLimitConfigurationResponse>

    /**
     * This is the only ticket call here on a v3 set-system path with a V3 request type; it returns
     * the updated TicketResponse.
     */
    @PUT("v3/create-ticket/set-system")
    suspend fun setPrideRo(@Body request: PrideRoRequestV3): Response<TicketResponse>

    /**
     * The exceed-limit resource is created with POST, read with GET and removed with DELETE on one
     * path. Deletion parses into a separate ExceedEmptyResponse type.
     */
    @POST("v1/egames/exceed-limit")
    suspend fun postExceedLimit(): Response<ExceedLimitResponse>

    @DELETE("v1/egames/exceed-limit")
    suspend fun deleteExceedLimit(): Response<ExceedEmptyResponse>

    @GET("v1/egames/exceed-limit")
    suspend fun getExceedLimit(): Response<ExceedLimitResponse>

    /**
     * registerExternally and verifyExternally send the same request type and parse the same
     * response. Only the path differs between registering and verifying.
     */
    @POST("v1/register_externally")
    suspend fun registerExternally(@Body request: RegisterExternallyRequest): Response<RegisterExternallyResponse>

    @POST("v1/verify_externally")
    suspend fun verifyExternally(@Body request: RegisterExternallyRequest): Response<RegisterExternallyResponse>

    @GET("v1/available_providers")
    suspend fun getFastRegisterProviders(): Response<FastRegisterAvailableProvidersResponse>

    /**
     * Both query values are required strings, so neither is dropped from the request the way a
     * null parameter would be.
     */
    @GET("v1/external_account_information")
    suspend fun getExternalAccountInformation(@Query("provider") provider: String, @Query("providerId") providerId: String): Response<ExternalAccountInformationResponse>

    @GET("mobile/v3/configuration/registration")
    suspend fun getRegistrationConfiguration(): Response<RegisterConfigurationResponse>

    @GET("mobile/v1/configuration/firebase")
    suspend fun getFirebaseConfiguration(): Response<FetchFirebaseConfigurationResponse>

    @GET("mobile/v1/standard/outright/{sportId}")
    suspend fun getSportOutrights(@Path("sportId") sportId: Long): Response<SportOutrightResponse>

    /**
     * Arguments are declared as sportId, leagueId, regionId, but the URL order is
     * sport/region/league. Binding is by placeholder name: sportId 1, leagueId 30, regionId 4
     * gives mobile/v1/standard/outright/1/4/30.
     */
    @GET("mobile/v1/standard/outright/{sportId}/{regionId}/{leagueId}")
    suspend fun getSingleOutright(@Path("sportId") sportId: Long, @Path("leagueId") leagueId: Long,
                                  @Path("regionId") regionId: Long): Response<SingleOutrightResponse>

    @GET("mobile/v1/configuration/bank")
    suspend fun getBankConfiguration(): Response<BankConfigurationResponse>

    @GET("v1/account/bank-account")
    suspend fun getBankAccounts(): Response<BankAccountsResponse>

    @POST("v1/account/bank-account")
    suspend fun createBankAccount(@Body request: CreateBankAccountRequest): Response<CreateBankAccountResponse>

    /**
     * The update returns CreateBankAccountResponse, the same type as createBankAccount.
     */
    @PUT("v1/account/bank-account/{bankAccountId}")
    suspend fun updateBankAccount(@Path("bankAccountId") bankAccountId: Long, @Body request: UpdateBankAccountRequest): Response<CreateBankAccountResponse>

    /**
     * Deletion returns BankAccountsResponse, the list type from getBankAccounts, rather than an
     * empty body.
     */
    @DELETE("v1/account/bank-account/{bankAccountId}")
    suspend fun deleteBankAccount(@Path("bankAccountId") bankAccountId: Long): Response<BankAccountsResponse>

    @GET
    suspend fun getDonatorsList(@Header("accept") accept: String, @Url url: String): Response<DonatorsListResponse>

    @GET
    suspend fun getDonationList(@Header("accept") accept: String, @Url url: String): Response<DonationListResponse>

    @GET("mobile/v1/configuration/my-account-navigation")
    suspend fun getMyAccountNavigation(): Response<AccountNavigationResponse>

    @GET("mobile/v1/bet-boost")
    suspend fun getBraraTroHome(): Response<BraraTroHomeResponse>

    @GET("mobile/v1/bet-boost/league/{leagueId}")
    suspend fun getBraraTroByLeague(@Path("leagueId") leagueId: Long): Response<BraraTroHomeResponse>

    /**
     * Adding is a POST and removing is a PUT, each with its own request type. Both return the
     * updated ticket.
     */
    @POST("v1/create-ticket/add-bet-boost")
    suspend fun addBraraTroToTicket(@Body body: AddBraraTroToTicketRequest): Response<TicketResponse>

    @PUT("v1/create-ticket/remove-bet-boost")
    suspend fun removeBraraTroFromTicket(@Body body: RemoveBraraTroFromTicketRequest): Response<TicketResponse>

    @GET("mobile/v1/featured-matches")
    suspend fun getMobileFeaturedEvents(): Response<FeaturedEventsResponse>

    /**
     * Query parameters are emitted in declaration order, so the eventIds keys come before
     * milliseconds: eventIds [3] and milliseconds 500 give
     * v1/delta/featured-matches?eventIds=3&milliseconds=500.
     */
    @GET("v1/delta/featured-matches")
    suspend fun getDeltaFeaturedEvents(@Query("eventIds") eventIds: List<Long>, @Query("milliseconds") milliseconds: Long): Response<FeaturedEventsResponse>

    /**
     * sportId is nullable. A null value omits the sportId key, and the request carries only term.
     */
    @GET("mobile/v4/search")
    suspend fun searchEvents(@Query("sportId") sportId: Long?, @Query("term") term: String): Response<SearchResponseV4>

    /**
     * The body is declared as ArrayList rather than List, so callers must pass that concrete type.
     * It is serialized as a JSON array like addSelectionsToTicket.
     */
    @POST("v2/create-ticket/add-virtual-game-selections")
    suspend fun addVirtualGameSelections(@Body addVirtualGameOnTicket: ArrayList<AddVirtualGameOnTicketRequest>): Response<TicketResponse>

    /**
     * The custom-bet add and remove calls return the updated ticket, like the other create-ticket
     * mutations.
     */
    @POST("v1/create-ticket/add-custom-bet")
    suspend fun addCustomBetToTicket(@Body request: AddPellaDexToTicketRequest): Response<TicketResponse>

    @PUT("v1/create-ticket/remove-custom-bet")
    suspend fun removeCustomBetFromTicket(@Body request: RemovePellaDexToTicketRequest): Response<TicketResponse>

    /**
     * Submission returns its own SubmitTicketResponse type rather than a TicketResponse.
     */
    @POST("v1/create-ticket/submit-ticket")
    suspend fun submitTicket(@Body action: SubmitTicketRequest): Response<SubmitTicketResponse>

    /**
     * Accept and reject are both GET requests with EmptyResponse bodies, so the outcome is judged
     * from the status code alone.
     */
    @GET("v1/create-ticket/accept")
    suspend fun acceptTicket(): Response<EmptyResponse>

    @GET("v1/create-ticket/reject")
    suspend fun getRejectedTicket(): Response<EmptyResponse>

    @PUT("v1/account/accept-tac")
    suspend fun acceptTermsAndConditions(): Response<EmptyResponse>

    @PUT("v2/account/check-in")
    suspend fun updateAccountCheckIn(@Body action: UpdateAccountForCheckIn): Response<EmptyResponse>

    @PUT("v2/account/sumsub")
    suspend fun updateSumSub(@Body action: UpdateSumSubRequestForApi): Response<EmptyResponse>

    /**
     * Like the other delta calls, the event ids become repeated eventIds keys, followed by
     * milliseconds.
     */
    @GET("v1/delta/live/favorite")
    suspend fun getFavoriteLiveEvents(@Query("eventIds") eventIds: List<Long>, @Query("milliseconds") milliseconds: Long): Response<LiveFavoriteEventsBySportResponse>

    /**
     * A temporary ticket is created by a POST with no body. getTemporaryTicket reads one back by a
     * string id on a v2 path.
     */
    @POST("v1/temporary-ticket/create-temporary-ticket")
    suspend fun createTemporaryTicket(): Response<TicketResponse>

    @GET("v2/temporary-ticket/get-temporary-ticket/{id}")
    suspend fun getTemporaryTicket(@Path("id") ticketId: String): Response<TicketResponse>

    @POST("v3/create-ticket/add-selection")
    suspend fun addSelectionToTicketV3(@Body addSelectionRequest: AddSelectionRequest): Response<TicketResponse>

    /**
     * The virtual horses, virtual dogs, keno and lucky-six active calls all parse into
     * VirtualEventResponse. Code handling that type serves all four.
     */
    @GET("mobile/v1/virtual-horses/active")
    suspend fun getActiveVirtualHorses(): Response<VirtualEventResponse>

    @GET("mobile/v1/virtual-dogs/active")
    suspend fun getActiveVirtualDogs(): Response<VirtualEventResponse>

    @GET("mobile/v1/keno/active")
    suspend fun getActiveKeno(): Response<VirtualEventResponse>

    /**
     * Results endpoints use their own response types, separate from the active-event calls.
     */
    @GET("mobile/v1/lucky-six/results")
    suspend fun getSolroLixResults(): Response<SolroLixResponse>

    @GET("mobile/v1/lucky-six/active")
    suspend fun getActiveSolroLix(): Response<VirtualEventResponse>

    @GET("mobile/v1/virtual-racing/results")
    suspend fun getGalveBexResults(): Response<GalveBexResultsResponse>

    /**
     * The ticket report is parsed into TicketResponse, the same type the create-ticket calls
     * return.
     */
    @GET("v2/client-report/ticket/{ticketId}")
    suspend fun getTicketReport(@Path("ticketId") ticketId: String): Response<TicketResponse>

    @POST("v1/client-report/ticket")
    suspend fun postTicketReport(@Body clientReportRequest: ClientReportRequest): Response<ClientReportResponse>

    /**
     * Both transaction reports are POSTs whose filters travel in the JSON body rather than in the
     * query string.
     */
    @POST("v2/client-report/casino-transaction")
    suspend fun postCasinoTransactionReport(@Body request: CasinoTransactionReportRequest): Response<CasinoTransactionResponse>

    @POST("v2/client-report/account-transaction")
    suspend fun postAccountTransactionReport(@Body request: AccountTransactionReportRequest): Response<AccountTransactionsResponse>

    @GET("mobile/v2/events/{eventId}")
    suspend fun getSingleEvent(@Path("eventId") eventId: Long): Response<SingleEventResponse>

    /**
     * The leading slash makes Retrofit resolve this path against the host root, discarding any
     * path segments of the base URL. The other annotated paths in this interface are relative and
     * resolve beneath the base URL's path. The Kotlin parameter tierType fills the {awardType}
     * placeholder, because binding follows the annotation name.
     */
    @GET("/betshop/api/v1/awards/type/{awardType}")
    suspend fun getAwardsPerType(@Path("awardType") tierType: String): Response<MissionAwardsPerTypeResponse>

    /**
     * A POST with no body; both ids are in the path, and tierType again fills {awardType}.
     */
    @POST("v1/awards/buy/{awardType}/{awardId}")
    suspend fun buyAward(@Path("awardType") tierType: String, @Path("awardId") awardId: Int): Response<MissionBuyAwardResponse>

    @GET("v1/missions/categories/tier/{tierType}")
    suspend fun getMissionCategories(@Path("tierType") tierType: String): Response<MissionCategoriesResponse>

    @GET("v1/missions/tier/{tierType}/category/{missionCategory}")
    suspend fun getMissionsPerCategory(@Path("tierType") tierType: String, @Path("missionCategory") missionCategory: String): Response<MissionsPerCategoryResponse>

    @GET("v1/missions/refer-a-friend")
    suspend fun getReferAFriendMission(): Response<ReferAFriendMissionResponse>

    /**
     * The body is a raw map. The serialized fields are whatever keys the caller put in it, and Any
     * values depend on the converter handling their runtime types.
     */
    @POST("v2/account")
    suspend fun createAccount(@Body action: HashMap<String, Any>): Response<CreateRegistrationResponse>

    @GET("v1/home-screen/content/{tier}")
    suspend fun getHomeMissionContent(@Path("tier") tier: String): Response<HomeMissionResponse>

    @GET("v1/tiers")
    suspend fun getMissionTiers(): Response<MissionTiersResponse>

    @GET("v1/awards/types")
    suspend fun getAwardTypes(): Response<MissionAwardsResponse>

    @POST("v2/client-report/mission-transaction")
    suspend fun postMissionHistoryReport(@Body request: GetMissionHistoryReportsRequest): Response<MissionHistoryReportResponse>

    /**
     * Pending notifications and history share NotificationResponse, so one parser handles both
     * lists.
     */
    @GET("v2/notification/pending")
    suspend fun getPendingNotifications(): Response<NotificationResponse>

    @GET("v2/notification/history")
    suspend fun getNotificationHistory(): Response<NotificationResponse>

    @POST("v1/notification/pending/mark-seen")
    suspend fun markAllNotificationsSeen(@Body request: ReadAllNotificationsRequest): Response<ReadAllNotificationsResponse>

    /**
     * This POST targets the same v2/notification/pending path that getPendingNotifications reads
     * with GET. The verb alone separates changing a notification's state from listing pending
     * notifications.
     */
    @POST("v2/notification/pending")
    suspend fun changeNotificationState(@Body request: ChangeNotificationStateRequest): Response<ChangeNotificationStateResponse>

    /**
     * The event id goes in the path and the selections go in the PellaDexListRequest body. The
     * result is a calculation response and does not change the ticket.
     */
    @POST("v2/pelladex/calculate-bet/{eventId}")
    suspend fun calculatePellaDex(@Path("eventId") eventId: Long, @Body request: PellaDexListRequest): Response<PellaDexCalculateResponse>

    @GET("v1/pelladex/available-selections/{eventId}")
    suspend fun getPellaDexGames(@Path("eventId") eventId: Long): Response<PellaDexGamesResponse>

    @GET
    suspend fun getSportMatchTrackerConfig(@Url url: String): Response<SportMatchTrackerConfigResponse>
}
