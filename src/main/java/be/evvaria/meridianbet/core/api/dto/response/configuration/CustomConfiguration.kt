/*
 * Holds a flat set of nullable settings, one property per value, with no methods or logic of its
 * own. Most properties are val with a null initializer, so Kotlin code can never change them; they
 * only get values if their backing fields are written outside ordinary assignment, such as by a
 * reflection-based deserializer. The var properties can be reassigned by any caller after
 * construction. Nearly every type is nullable, so callers must choose a meaning for null; the two
 * exceptions are non-null Booleans that default to false.
 */
package be.evvaria.meridianbet.core.api.dto.response.configuration

class CustomConfiguration {
    /**
     * Booleans here have three states: true, false, or null when no value was supplied. This class
     * never maps null to a default, so every reader decides what null means.
     */
    val monriAndroidSDKImplementation: Boolean? = null

    /**
     * This is a var, unlike most of its neighbours, so other code may overwrite it after the
     * object is built; nothing here checks the new value.
     */
    var odaChannelIdAndroid: String? = null

    val googleUpdateLink: String? = null

    val deactivationEmailRecipient: String? = null

    val deactivationEmailWebsite: String? = null

    val googleUpdateAppId: String? = null

    /**
     * Numeric ids and counts are plain nullable Ints with no range check, so zero or negative
     * values pass through unchanged.
     */
    val betshopIdForCasinoTournaments: Int? = null

    val googleUpdateVersion: Int? = null

    val huaweiUpdateLink: String? = null

    val generalHelpUrl: String? = null

    val huaweiUpdateAppId: String? = null

    val huaweiUpdateVersion: Int? = null

    val donationsWebsiteId: String? = null

    val backupUpdateLink: String? = null

    val termsAndCondSelectedOnRegistration: Boolean? = null

    val backupUpdateVersion: Int? = null

    val registrationEmailNotificationSelected: Boolean? = null

    val registrationSMSNotificationSelected: Boolean? = null

    val associatedWebSite: String? = null

    val bigjackpotURL: String? = null

    val androidHomePageSlider: String? = null

    val androidBanners: String? = null

    val androidCasinoPageSlider: String? = null

    val registrationPushNotificationSelected: Boolean? = null

    val androidCasinoPageSlider2: String? = null

    val enableEarlyPayout: Boolean? = null

    val enableExpressBetting: Boolean? = null

    val enableHomeCasino: Boolean? = null

    val totalTermsAndConditionsAcceptanceOnRegistration: Boolean? = null

    val expanseJackpotFeedURL: String? = null

    val enableFastDepositOptionOnCasinoSinglePage: Boolean? = null

    val flashBetGameId: Int? = null

    val enableDepositOptionOnCasinoSinglePage: Boolean? = null

    var sfChatEnabled: Boolean? = null

    val flashBetProviderId: Int? = null

    val tawkChatEnabled: Boolean? = null

    /**
     * This is kept as one raw string, and this class does no splitting or parsing, so any list
     * format is up to the code that reads it. The same holds for the other String fields whose
     * names suggest lists, such as the search suggestions and the country list.
     */
    val enablePellaDexForSportIds: String? = null

    val tawkChatUrl: String? = null

    val numberOfRegistrationPages: Int? = null

    val enableSingleTierMissions: Boolean? = null

    val enablePellaDexForLive: Boolean? = null

    val showBonusInfoForBonusTicket: Boolean? = null

    val zeroBalanceEvent: Boolean? = null

    val enablePellaDexForPrematch: Boolean? = null

    /**
     * zeroBalanceLimit and zeroBalanceOffset are separate nullable Ints. Nothing here relates one
     * to the other or requires both to be present.
     */
    val zeroBalanceLimit: Int? = null

    val viberBotUrl: String? = null

    val fastDepositListOfAvailableProviders: String? = null

    val zeroBalanceOffset: Int? = null

    var androidFooterUrl: String? = null

    val androidCasinoLobbyURL: String? = null

    val casinoSearchSuggestions: String? = null

    val casinoHomeSliderAspectRatio: String? = null

    val selfExclusionNewDesign: Boolean? = null

    val enableGoogleGeocodeAPI: Boolean? = null

    val enableGooglePlaceAPI: Boolean? = null

    val mobilePromoPageButtonUrl: String? = null

    val casinoSearchInfo: Boolean? = null

    val casinoSearchModal: String? = null

    val casinoSearchType: String? = null

    val googlePlaceAndroidApiKey: String? = null

    val sumsubVerificationMethod: String? = null

    val googlePlaceAPICountryList: String? = null

    val googleAutocompleteTypes: String? = null

    val showFlagOnRivalsForLeagues: String? = null

    val brDeactivationAccount: Boolean? = null

    val h2hStatisticsUrl: String? = null

    val lSportGroupIdWebViewId: String? = null

    var livescoreUrl: String? = null

    val eGamesWeeklyDepositLimit: Boolean? = null

    val lSportMobileAppToken: String? = null

    val privacyPolicyAndGDPUrl: String? = null

    val registrationTermsAndConditionsUrl: String? = null

    val allowAddressEntryOnlyFromGoogleResponse: Boolean? = null

    val showSecondsInClientReports: Boolean? = null

    val clientReportTimeLimit: Int? = null

    var enablePaymentSilentPushNotif: Boolean? = null

    val disableFunModeForCasino: Boolean? = null

    /**
     * The pattern is stored as text only and is not compiled here. A malformed pattern only fails
     * where some caller builds a Regex from it.
     */
    val ticketCheckFieldRegex: String? = null

    var shareTicketIdUrl: String? = null

    var shareAndroidApp: String? = null

    val amusnetJackpotFeedURL: String? = null

    val factilizaEnabled: Boolean? = null

    val factilizaToken: String? = null

    val fullfillAdditionalDataFromFactiliza: Boolean? = null

    val factilizaBaseApi: String? = null

    val ticketUpdateInterval: Int? = null

    val freeSpinsPopupNotification: Boolean? = null

    val bouncerHost: String? = null

    val bouncerApiKey: String? = null

    val bouncerEmailCheckRoute: String? = null

    val enableBouncer: Boolean? = null

    val sumsubLevelName: String? = null

    val sumsubDepositLevelName: String? = null

    val sumsubHostMicroService: String? = null

    val checkinApiKey: String? = null

    val checkinApiUrl: String? = null

    val checkinSdkKey: String? = null

    val enableDistributionAtlas: Boolean? = null

    val peruvianCityAdjustments: Boolean? = null

    val age18PlusOnRegistrations: Boolean? = null

    val peruvianCityListUrl: String? = null

    val sumsubFaceRecognitionOnDeposit: Boolean? = null

    var lifetimeNetProfitKPI: Boolean? = null

    /**
     * This is one of the few Double fields, and it is mutable. Any value is accepted as is,
     * including fractional or negative ones.
     */
    var mandatoryLimitDefaultOfferedValue: Double? = null

    val sumsubPersonalDataVerificationThresholdTrust: Int? = null

    val unicoHostMicroService: String? = null

    val personalInfoOnRegistraionRegex: String? = null

    val faceRecognitionRecheckPeriod: Int? = null

    val blinkingDocumentRenewalDays: Int? = null

    val streamingBaseUrl: String? = null

    val isFixedJackpotSliderDisabled: Boolean? = null

    val isFixedPromoSliderDisabled: Boolean? = null

    val streetOnRegistrationRegex: String? = null

    var lordeNiaMatchTrackerScriptUrl: String? = null

    val useCheckinFaceRecognition: String? = null

    val enableClientTaxCalculationForBettingTickets: Boolean? = null

    var countryCodePrefix: String? = null

    val enableImgArenaStreaming: Boolean? = null

    val enableBetBazarStreaming: Boolean? = null

    val enableInfrontStreaming: Boolean? = null

    var notifyNonVerified: Boolean? = null

    /**
     * This is the only Long property in the class. A value beyond the Int range fits here, but it
     * would not fit the neighbouring Int hours field.
     */
    var notifyNonVerifiedAfterSeconds: Long? = null

    var notifyNonVerifiedUntilHours: Int? = null

    val mcAccessToken: String? = null

    var multiLoginUsernameAllowed: Boolean? = null

    val mcAppId: String? = null

    val mcMID: String? = null

    val mcSenderId: String? = null

    val useCpfChecker: Boolean? = null

    val cpfBaseApi: String? = null

    val cpfApiToken: String? = null

    val goldenRaceBaseUrl: String? = null

    val mcServerUrl: String? = null

    val tawkChatForUnknownSession: Boolean? = null

    val popupCasinoBonusNotification: Boolean? = null

    val popupSportBonusNotification: Boolean? = null

    val popupInfoNotification: Boolean? = null

    val enableAirTableLog: Boolean? = null

    val popupMissionsPointsNotification: Boolean? = null

    var sfChatAnonymousSessionAllowed: Boolean? = null

    val popupMissionsLevelsNotification: Boolean? = null

    val missionsIconBeautify: Boolean? = null

    /**
     * Unlike most fields, this is a non-null Boolean with a false default, so Kotlin callers get
     * false rather than null when nothing sets it.
     */
    val newsletterAllChannel: Boolean = false

    val enableAndroidLogging: Boolean? = null

    val unicoFaceRecognitionFlow: String? = null

    val checkinFlowDocumentTypeNew: String? = null

    val unicoDocumentCheckFlow: String? = null

    val phoneNumberValidation: String? = null

    val oracleBtnForLoginUserOnly: Boolean? = null

    val viberBtnForLoginUserOnly: Boolean? = null

    val minBalanceForDepositRedirection: Double? = null

    /**
     * This is also non-null with a false default, so callers need no null handling for it.
     */
    val openModalOnDepositButton: Boolean = false

    val bankTransferStyleCSS: String? = null

    var abnDepositOffset: Int? = null

    var abnBetOffset: Int? = null

    /**
     * It is nullable yet initialized to false, not null. The three properties below copy from it
     * in a chain at construction, so all four start as false.
     */
    val enableHomePageBraraTro: Boolean? = false

    /**
     * This copies the initial value of enableHomePageBraraTro once, during construction. It does
     * not follow later changes to that field, for example when the field is set directly on the
     * backing field after construction.
     */
    val enableCookieConsentPreview: Boolean? = enableHomePageBraraTro

    /**
     * This copies enableCookieConsentPreview's initial value, which is itself
     * enableHomePageBraraTro's false.
     */
    val playerBalanceVisibilityEye: Boolean? = enableCookieConsentPreview

    /**
     * Initializers run in declaration order, and this one reads the property just above it. Moving
     * it higher would read a property before it is initialized, which Kotlin rejects at compile
     * time.
     */
    val referFriendNavigationVisible: Boolean? = playerBalanceVisibilityEye

    /**
     * paymentDepositTransactionCheck and the withdraw check below are independent mutable flags
     * with a null default. Setting one does not affect the other.
     */
    var paymentDepositTransactionCheck: Boolean? = null

    var paymentWithdrawTransactionCheck: Boolean? = null

    var chatSalesforceCode: String? = null

    var odaCountry: String? = null

    var odaChannelIdURL: String? = null

    var chatEndpoint: String? = null

    /**
     * Like the other trailing vars, this starts null and stays null until some caller assigns it.
     * No check of the URL's form happens here.
     */
    var statisticsUrl: String? = null
}
