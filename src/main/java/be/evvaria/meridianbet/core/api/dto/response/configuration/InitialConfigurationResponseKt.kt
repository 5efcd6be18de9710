/*
 * Turns one InitialConfigurationPayload into stored models: mapToModel1 fills the main
 * configuration row, mapToModel2 the second one, and BonusDefinition.mapToModel converts each
 * bonus entry for the first. Both row mappers read top-level fields from the payload and the rest
 * from its nested customConfigurations block, which may be absent as a whole. Every read falls
 * back to a fixed default (false, 0, 0.0, an empty string or an empty list) or is passed through
 * as null, so the mappers themselves never turn a missing value into an exception. Each mapper is
 * a plain function of its payload and can be called in any order. The JvmName annotation makes
 * Java callers see these top-level functions as static methods of InitialConfigurationResponseKt.
 */
@file:JvmName("InitialConfigurationResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.configuration

import be.evvaria.meridianbet.core.room.model.BonusDefinitionModel
import be.evvaria.meridianbet.core.room.model.CheckInConfig
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.DocumentType
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel2
import be.evvaria.meridianbet.core.room.model.MarketingCloudPushNotificationConfig
import be.evvaria.meridianbet.core.room.model.PellaDexConfig
import be.evvaria.meridianbet.core.room.model.PriceMapItem
import be.evvaria.meridianbet.core.room.model.SalesForceChatModel
import com.google.gson.Gson

/**
 * Builds the single stored configuration row (id 1) from the payload and its custom
 * configuration; a missing value takes the model's own default.
 */
fun mapToModel1(payload: InitialConfigurationPayload): InitialConfigurationModel {
    // c is null when the payload has no custom configuration; every c?. read below then yields its
    // fallback, or null where no fallback is given.
    val c = payload.customConfigurations
    val model = InitialConfigurationModel()
    // The id is fixed at 1 on every call, so each mapping produces a row with the same key
    // whatever the payload holds.
    model.id = 1L
    model.enableEmptyBet = payload.enableEmptyBet ?: false
    model.enableTemporaryTicket = payload.enableTemporaryTicket ?: false
    model.enablePlayerLimits = payload.enablePlayerLimits ?: false
    model.enableSmartTicketRecommender = payload.enableSmartTicketRecommender ?: false
    model.enableTicketCancelOnAuthorization = payload.enableTicketCancelOnAuthorization ?: false
    model.enableSingleEventPreview = payload.enableSingleEventPreview ?: false
    model.enablePellaDex = payload.enablePellaDex ?: false
    model.enableBetLiveSportBuilder = payload.enableBetLiveSportBuilder ?: false
    model.enableLastTicket = payload.enableLastTicket ?: false
    model.enableMiniGameSection = payload.enableMiniGameSection ?: false
    model.enableOnlineStream = payload.enableOnlineStream ?: false
    model.enableDisplayBalanceInHeader = payload.enableDisplayBalanceInHeader ?: false
    model.enablePlayerToPlayerTransfer = payload.enablePlayerToPlayerTransfer ?: false
    model.enableReleaseReservedFunds = payload.enableReleaseReservedFunds ?: false
    model.enableSalesforceChatbot = payload.enableSalesforceChatbot ?: false
    model.enableLiveDealer = payload.enableLiveDealer ?: false
    model.enableTicketBanner = payload.enableTicketBanner ?: false
    model.enableCustomerSupportForNotLoggerInUsers = payload.enableCustomerSupportForNotLoggerInUsers ?: false
    // Unlike the flags around it, this one is copied without a fallback, so a missing value stays
    // null in the model.
    model.enableMaxPayin = payload.enableMaxPayin
    model.associatedWebSite = payload.associatedWebSite ?: ""
    model.customURLScheme = payload.customURLScheme ?: ""
    model.kenoDrawURL = payload.kenoDrawURL ?: ""
    model.luck5DrawURL = payload.luck5DrawURL ?: ""
    model.streamJSON = payload.streamJSON ?: ""
    model.statisticURL = payload.statisticURL ?: ""
    // This URL comes from the custom configuration, while the neighbouring statisticURL and
    // couponURL come from the payload's top level.
    model.h2hStatisticsUrl = c?.h2hStatisticsUrl ?: ""
    model.couponURL = payload.couponURL ?: ""
    model.privacyPolicyURL = payload.privacyPolicyURL ?: ""
    model.termsURL = payload.termsURL ?: ""
    model.ticketMoneyPayinStartStep = payload.ticketMoneyPayinStartStep ?: 0.0
    model.enableCashOut = payload.enableCashOut ?: false
    model.enableCashOutAsARevoke = payload.enableCashOutAsARevoke ?: false
    model.enableAutomaticCashOut = payload.enableAutomaticCashOut ?: false
    // These four values are copied straight from the custom configuration and stay null when it,
    // or the field, is absent.
    model.ticketUpdateInterval = c?.ticketUpdateInterval
    model.androidHomePageSlider = c?.androidHomePageSlider
    model.enableHomeCasino = c?.enableHomeCasino
    model.phoneNumberValidation = c?.phoneNumberValidation
    // The cash-out thresholds fall back to zero, so a payload without them leaves all four limits
    // at 0 or 0.0.
    model.cashOutLimitSelectionPriceRatio = payload.cashOutLimitSelectionPriceRatio ?: 0.0
    model.cashOutMinimumWinnerItems = payload.cashOutMinimumWinnerItems ?: 0
    model.cashOutPercentageOfPayin = payload.cashOutPercentageOfPayin ?: 0.0
    model.cashOutMinimumPayout = payload.cashOutMinimumPayout ?: 0.0
    model.enableBetting = payload.enableBetting ?: false
    model.enableKeno = payload.enableKeno ?: false
    model.enableLucky = payload.enableLucky ?: false
    model.enableLotto = payload.enableLotto ?: false
    model.enableSis = payload.enableSis ?: false
    model.enableGalveBex = payload.enableGalveBex ?: false
    model.enableHistory = payload.enableHistory ?: false
    model.enableCancelWithdrawal = payload.enableCancelWithdrawal ?: false
    // A missing list becomes an empty list rather than null, so readers of these six fields can
    // iterate without a null check.
    model.ignoredSports = payload.ignoredSports ?: emptyList()
    model.ticketMoneyPayinSteps = payload.ticketMoneyPayinSteps ?: emptyList()
    model.topSports = payload.topSports ?: emptyList()
    model.topRegions = payload.topRegions ?: emptyList()
    model.topLeagues = payload.topLeagues ?: emptyList()
    model.disabledGameTemplates = payload.disabledGameTemplates ?: emptyList()
    model.lucky6BigBonusValue = payload.lucky6BigBonusValue ?: 0.0
    model.lucky6SmallBonusValue = payload.lucky6SmallBonusValue ?: 0.0
    model.defaultPayin = payload.defaultPayin ?: 0.0
    // The price formulas and quota format are kept as the strings the payload sends; a missing one
    // becomes an empty string.
    model.forecastPriceFormula = payload.forecastPriceFormula ?: ""
    model.forecastCombinationPriceFormula = payload.forecastCombinationPriceFormula ?: ""
    model.tricastPriceFormula = payload.tricastPriceFormula ?: ""
    model.tricastCombinationPriceFormula = payload.tricastCombinationPriceFormula ?: ""
    model.quotaFormat = payload.quotaFormat ?: ""
    model.standardEventsHomepage = payload.standardEventsHomepage ?: 0
    model.liveEventsHomepage = payload.liveEventsHomepage ?: 0
    // The timestamp records when this mapping ran, in milliseconds since the epoch, not when the
    // server produced the payload.
    model.fetchingTimestamp = System.currentTimeMillis()
    model.bonusDefinition = payload.bonusDefinition?.map { it.mapToModel() }
    model.enablePrintTemporaryTicket = payload.enablePrintTemporaryTicket
    model.minimumPayin = payload.minimumPayin
    model.enableTicketCheck = payload.enableTicketCheck
    model.enableMatchStatistic = payload.enableMatchStatistic
    model.alternateLanguageCode = payload.alternateLanguageCode
    model.homePageSlider = payload.homePageSlider
    model.casinoPageSlider = payload.casinoPageSlider
    model.casinoGames = payload.casinoGames
    model.casinoGames2 = payload.casinoGames2
    model.enablePayoutOfflineTicketToOnlineAccount = payload.enablePayoutOfflineTicketToOnlineAccount
    model.lordeNiaMatchTrackerScriptUrl = c?.lordeNiaMatchTrackerScriptUrl
    model.statisticsUrl = c?.statisticsUrl
    model.enablePromoCodeAffiliate = payload.enablePromoCodeAffiliate
    model.enableUploadDocuments = payload.enableUploadDocuments
    model.predefinedTicketSteps = payload.predefinedTicketSteps
    model.additionalLanguages = payload.additionalLanguages ?: emptyList()
    model.defaultLanguage = payload.defaultLanguage
    model.allowPayoutRetailTicketToOnlineAccount = payload.allowPayoutRetailTicketToOnlineAccount
    model.enableLimits = payload.enableLimits ?: false
    // The model field and the source field have different names: shareTicketUrl is filled from
    // shareTicketIdUrl.
    model.shareTicketUrl = c?.shareTicketIdUrl ?: ""
    model.multiLoginUsernameAllowed = c?.multiLoginUsernameAllowed ?: false
    model.notifyNonVerified = c?.notifyNonVerified
    model.notifyNonVerifiedAfterSeconds = c?.notifyNonVerifiedAfterSeconds
    model.notifyNonVerifiedUntilHours = c?.notifyNonVerifiedUntilHours
    model.countryCodePrefix = c?.countryCodePrefix
    model.lifetimeNetProfitKPI = c?.lifetimeNetProfitKPI ?: false
    model.mandatoryLimitDefaultOfferedValue = c?.mandatoryLimitDefaultOfferedValue
    // The custom configuration's livescoreUrl wins; the payload's liveScoreURL is used only when
    // that value or the whole custom block is missing. For example, custom "a" and payload "b"
    // give "a", while custom null and payload "b" give "b".
    model.liveScoreUrl = c?.livescoreUrl ?: payload.liveScoreURL
    model.passwordType = payload.passwordType
    model.paymentWithdrawTransactionCheck = c?.paymentWithdrawTransactionCheck ?: false
    model.paymentDepositTransactionCheck = c?.paymentDepositTransactionCheck ?: false
    model.enablePaymentSilentPushNotif = c?.enablePaymentSilentPushNotif ?: false
    model.shareAndroidApp = c?.shareAndroidApp
    // A missing page count becomes 0, not null.
    model.numberOfRegistrationPages = c?.numberOfRegistrationPages ?: 0
    model.bankTransferStyleCSS = c?.bankTransferStyleCSS
    model.viberBotUrl = c?.viberBotUrl
    model.personalInfoOnRegistraionRegex = c?.personalInfoOnRegistraionRegex
    model.enableImgArenaStreaming = c?.enableImgArenaStreaming
    model.enableBetBazarStreaming = c?.enableBetBazarStreaming
    model.enableInfrontStreaming = c?.enableInfrontStreaming
    model.odaChannelIdURL = c?.odaChannelIdURL
    model.odaCountry = c?.odaCountry
    model.odaChannelIdAndroid = c?.odaChannelIdAndroid
    model.androidFooterUrl = c?.androidFooterUrl
    model.androidCasinoPageSlider = c?.androidCasinoPageSlider
    model.androidBanners = c?.androidBanners
    model.clientReportTimeLimit = c?.clientReportTimeLimit
    model.abnBetOffset = c?.abnBetOffset
    model.abnDepositOffset = c?.abnDepositOffset
    model.androidCasinoPageSlider2 = c?.androidCasinoPageSlider2
    // The switch falls back to false, and the host, route and key that go with it fall back to
    // empty strings.
    model.enableBouncer = c?.enableBouncer ?: false
    model.bouncerHost = c?.bouncerHost ?: ""
    model.bouncerEmailCheckRoute = c?.bouncerEmailCheckRoute ?: ""
    model.bouncerApiKey = c?.bouncerApiKey ?: ""
    model.activeTicketTax = payload.activeTicketTax ?: false
    // The tax switch and the payout threshold come from the payload's top level and fall back to
    // false and 0.
    model.payoutTaxTreshold = payload.payoutTaxTreshold ?: 0
    model.registrationEmailNotificationSelected = c?.registrationEmailNotificationSelected
    model.registrationPushNotificationSelected = c?.registrationPushNotificationSelected
    model.registrationSMSNotificationSelected = c?.registrationSMSNotificationSelected
    model.streetOnRegistrationRegex = c?.streetOnRegistrationRegex
    model.androidCasinoLobbyURL = c?.androidCasinoLobbyURL
    model.showSecondsInClientReports = c?.showSecondsInClientReports
    model.enableGooglePlaceAPI = c?.enableGooglePlaceAPI
    model.enableGoogleGeocodeAPI = c?.enableGoogleGeocodeAPI
    model.allowAddressEntryOnlyFromGoogleResponse = c?.allowAddressEntryOnlyFromGoogleResponse
    model.googlePlaceAndroidApiKey = c?.googlePlaceAndroidApiKey
    model.googlePlaceAPICountryList = c?.googlePlaceAPICountryList
    model.mobilePromoPageButtonUrl = c?.mobilePromoPageButtonUrl
    model.showBonusInfoForBonusTicket = c?.showBonusInfoForBonusTicket ?: false
    model.peruvianCityAdjustments = c?.peruvianCityAdjustments
    model.peruvianCityListUrl = c?.peruvianCityListUrl
    model.activeCasinoTax = payload.activeCasinoTax
    // The comma-separated id list is split, each piece is trimmed and non-numbers are dropped, so
    // "12, x ,7" gives [12, 7]; a missing value stays null rather than becoming an empty list.
    model.showFlagOnRivalsForLeagues = c?.showFlagOnRivalsForLeagues?.split(",")?.mapNotNull { it.trim().toLongOrNull() }
    model.monriAndroidSDKImplementation = c?.monriAndroidSDKImplementation ?: false
    model.enableHomePageBraraTro = c?.enableHomePageBraraTro
    model.registrationTermsAndConditionsUrl = c?.registrationTermsAndConditionsUrl
    model.enableCookieConsentPreview = c?.enableCookieConsentPreview
    model.playerBalanceVisibilityEye = c?.playerBalanceVisibilityEye
    model.googleAutocompleteTypes = c?.googleAutocompleteTypes
    model.donationsWebsiteId = c?.donationsWebsiteId ?: ""
    model.googleUpdateLink = c?.googleUpdateLink ?: ""
    model.googleUpdateAppId = c?.googleUpdateAppId ?: ""
    // The three update versions fall back to 0, and their links and app ids fall back to empty
    // strings.
    model.googleUpdateVersion = c?.googleUpdateVersion ?: 0
    model.huaweiUpdateLink = c?.huaweiUpdateLink ?: ""
    model.huaweiUpdateAppId = c?.huaweiUpdateAppId ?: ""
    model.huaweiUpdateVersion = c?.huaweiUpdateVersion ?: 0
    model.backupUpdateLink = c?.backupUpdateLink ?: ""
    model.backupUpdateVersion = c?.backupUpdateVersion ?: 0
    model.useCpfChecker = c?.useCpfChecker ?: false
    model.cpfApiToken = c?.cpfApiToken
    model.cpfBaseApi = c?.cpfBaseApi
    model.enableEarlyPayout = c?.enableEarlyPayout ?: false
    // The OTP login switch is read from the payload's top level, while the flags around it come
    // from the custom configuration.
    model.otpLoginEnabled = payload.otpLoginEnabled ?: false
    model.enableDistributionAtlas = c?.enableDistributionAtlas ?: false
    model.disableFunModeForCasino = c?.disableFunModeForCasino ?: false
    model.resetPasswordSmsType = payload.resetPasswordSmsType
    model.termsAndCondSelectedOnRegistration = c?.termsAndCondSelectedOnRegistration ?: false
    model.zeroBalanceEvent = c?.zeroBalanceEvent
    model.zeroBalanceLimit = c?.zeroBalanceLimit
    model.zeroBalanceOffset = c?.zeroBalanceOffset
    model.enableFastDepositOptionOnCasinoSinglePage = c?.enableFastDepositOptionOnCasinoSinglePage
    model.fastDepositListOfAvailableProviders = c?.fastDepositListOfAvailableProviders
    model.enableDepositOptionOnCasinoSinglePage = c?.enableDepositOptionOnCasinoSinglePage
    model.generalHelpUrl = c?.generalHelpUrl ?: ""
    model.ticketCheckFieldRegex = c?.ticketCheckFieldRegex ?: ""
    model.termsAndConditionsEnabled = payload.termsAndConditionsEnabled ?: false
    model.bigjackpotURL = c?.bigjackpotURL
    model.amusnetJackpotFeedURL = c?.amusnetJackpotFeedURL
    model.expanseJackpotFeedURL = c?.expanseJackpotFeedURL
    // Only the alphabetic code is taken from the payload currency; the other CurrencyModel fields
    // keep their constructor defaults. A missing code becomes an empty string, and a missing
    // currency leaves the field null.
    model.mainCurrency = payload.mainCurrency?.let { CurrencyModel(alphabeticCode = it.alphabeticCode ?: "") }
    model.enableAndroidLogging = c?.enableAndroidLogging ?: false
    model.age18PlusOnRegistrations = c?.age18PlusOnRegistrations ?: false
    model.totalTermsAndConditionsAcceptanceOnRegistration = c?.totalTermsAndConditionsAcceptanceOnRegistration ?: false
    model.tawkChatEnabled = c?.tawkChatEnabled ?: false
    model.tawkChatForUnknownSession = c?.tawkChatForUnknownSession ?: false
    model.tawkChatUrl = c?.tawkChatUrl
    model.eGamesWeeklyDepositLimit = c?.eGamesWeeklyDepositLimit ?: false
    model.enableMissions = payload.enableMissions ?: false
    model.sumsubLevelName = c?.sumsubLevelName
    model.sumsubHostMicroService = c?.sumsubHostMicroService
    model.associatedWebSiteFromCustomConfig = c?.associatedWebSite
    model.brDeactivationAccount = c?.brDeactivationAccount ?: false
    model.deactivationEmailRecipient = c?.deactivationEmailRecipient
    model.deactivationEmailWebsite = c?.deactivationEmailWebsite
    model.missionsIconBeautify = c?.missionsIconBeautify
    model.selfExclusionNewDesign = c?.selfExclusionNewDesign ?: false
    model.popupCasinoBonusNotification = c?.popupCasinoBonusNotification
    model.popupInfoNotification = c?.popupInfoNotification
    model.popupMissionsLevelsNotification = c?.popupMissionsLevelsNotification
    model.popupMissionsPointsNotification = c?.popupMissionsPointsNotification
    model.popupSportBonusNotification = c?.popupSportBonusNotification
    model.blinkingDocumentRenewalDays = c?.blinkingDocumentRenewalDays
    // The model field popupFreeSpinNotification is filled from freeSpinsPopupNotification.
    model.popupFreeSpinNotification = c?.freeSpinsPopupNotification
    model.oracleBtnForLoginUserOnly = c?.oracleBtnForLoginUserOnly
    model.viberBtnForLoginUserOnly = c?.viberBtnForLoginUserOnly
    model.betshopIdForCasinoTournaments = c?.betshopIdForCasinoTournaments
    // The deposit and withdrawal tax switches and percentages come from the payload's top level
    // and fall back to false and 0.0.
    model.activePaymentDepositTax = payload.activePaymentDepositTax ?: false
    model.activePaymentWithdrawTax = payload.activePaymentWithdrawTax ?: false
    model.paymentDepositTaxPercentage = payload.paymentDepositTaxPercentage ?: 0.0
    model.paymentWithdrawTaxPercentage = payload.paymentWithdrawTaxPercentage ?: 0.0
    model.unicoHostMicroService = c?.unicoHostMicroService
    model.unicoDocumentCheckFlow = c?.unicoDocumentCheckFlow
    model.unicoFaceRecognitionFlow = c?.unicoFaceRecognitionFlow
    model.factilizaBaseApi = c?.factilizaBaseApi
    model.factilizaToken = c?.factilizaToken
    model.factilizaEnabled = c?.factilizaEnabled ?: false
    model.fullfillAdditionalDataFromFactiliza = c?.fullfillAdditionalDataFromFactiliza ?: false
    model.minBalanceForDepositRedirection = c?.minBalanceForDepositRedirection
    model.enableAirTableLog = c?.enableAirTableLog ?: false
    model.referFriendNavigationVisible = c?.referFriendNavigationVisible ?: false
    model.enableSingleTierMissions = c?.enableSingleTierMissions ?: false
    model.privacyPolicyAndGDPUrl = c?.privacyPolicyAndGDPUrl
    model.casinoHomeSliderAspectRatio = c?.casinoHomeSliderAspectRatio
    model.casinoSearchType = c?.casinoSearchType
    model.casinoSearchModal = c?.casinoSearchModal
    model.casinoSearchSuggestions = c?.casinoSearchSuggestions
    model.casinoSearchInfo = c?.casinoSearchInfo
    model.streamingBaseUrl = c?.streamingBaseUrl
    model.enableExpressBetting = c?.enableExpressBetting ?: false
    model.enableClientTaxCalculationForBettingTickets = c?.enableClientTaxCalculationForBettingTickets ?: false
    model.flashBetProviderId = c?.flashBetProviderId
    model.flashBetGameId = c?.flashBetGameId
    model.lSportGroupIdWebViewId = c?.lSportGroupIdWebViewId
    model.lSportMobileAppToken = c?.lSportMobileAppToken
    // The chat model is always created, even without a custom block; its arguments are positional
    // (code, endpoint, enabled, anonymous allowed), and each missing value becomes an empty string
    // or false.
    model.salesForceChat = SalesForceChatModel(c?.chatSalesforceCode ?: "", c?.chatEndpoint ?: "", c?.sfChatEnabled ?: false, c?.sfChatAnonymousSessionAllowed ?: false)
    // The push configuration object is always created, although each of its five values can be
    // null.
    model.mcConfig = MarketingCloudPushNotificationConfig(c?.mcAppId, c?.mcAccessToken, c?.mcSenderId, c?.mcServerUrl, c?.mcMID)
    model.pellaDexConfig = PellaDexConfig(c?.enablePellaDexForLive ?: false, c?.enablePellaDexForPrematch ?: false, c?.enablePellaDexForSportIds?.split(",")?.mapNotNull { it.trim().toLongOrNull() } ?: listOf())
    // The document types arrive as a JSON array string and are parsed by Gson into DocumentType
    // objects; a JSON null gives a null list. Malformed JSON makes Gson throw, and the exception
    // leaves mapToModel1 before any model is returned.
    model.checkInConfig = CheckInConfig(c?.faceRecognitionRecheckPeriod, c?.useCheckinFaceRecognition, c?.checkinApiKey, c?.checkinApiUrl, c?.checkinSdkKey, c?.checkinFlowDocumentTypeNew?.let { Gson().fromJson(it, Array<DocumentType>::class.java)?.toList() })
    return model
}

/**
 * The second configuration row (id 1): the custom flags that live in their own table.
 */
fun mapToModel2(payload: InitialConfigurationPayload): InitialConfigurationModel2 {
    // The same nullable custom block feeds the second row, with the same fallback pattern as
    // mapToModel1.
    val c = payload.customConfigurations
    // The second row also uses id 1, matching the main row's key; the named arguments keep each
    // flag tied to its field.
    return InitialConfigurationModel2(
        id = 1L,
        isFixedPromoSliderDisabled = c?.isFixedPromoSliderDisabled ?: false,
        isFixedJackpotSliderDisabled = c?.isFixedJackpotSliderDisabled ?: false,
        openModalOnDepositButton = c?.openModalOnDepositButton ?: false,
        sumsubVerificationMethod = c?.sumsubVerificationMethod ?: "ID",
        sumsubPersonalDataVerificationThresholdTrust = c?.sumsubPersonalDataVerificationThresholdTrust,
        sumsubFaceRecognitionOnDeposit = c?.sumsubFaceRecognitionOnDeposit ?: false,
        sumsubDepositLevelName = c?.sumsubDepositLevelName,
        newsletterAllChannel = c?.newsletterAllChannel ?: false,
        goldenRaceBaseUrl = c?.goldenRaceBaseUrl
    )
}

/**
 * Price map keys are item counts, e.g. "3" -> 1.05 becomes PriceMapItem(3, 1.05).
 */
fun BonusDefinition.mapToModel(): BonusDefinitionModel {
    // Each price map key is converted with toInt, so a key such as "10" gives itemCount 10, while
    // a non-numeric key throws NumberFormatException. That exception also leaves mapToModel1,
    // which calls this function for every bonus entry.
    return BonusDefinitionModel(
        itemCount = itemCount ?: 0,
        minimalPrice = minimalPrice ?: 0.0,
        availableWalletTypes = availableWalletTypes ?: listOf(),
        submodules = submodules ?: listOf(),
        type = type ?: "",
        priceMap = priceMap.map { PriceMapItem(it.key.toInt(), it.value) }
    )
}
