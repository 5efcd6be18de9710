/*
 * One InitialConfigurationModel is turned into the values of a single INSERT OR REPLACE for Room
 * to run. createQuery supplies the statement text, and bind fills its 250 positional placeholders
 * from the entity. Position n goes to the n-th column named in the list, so the two must change
 * together: a new field needs its column name, one more ?, and a bind at the matching index. Plain
 * values take one bind call and nullable ones branch on null. Collections pass through
 * TypeConverters2 first. Four embedded objects fill the last 18 positions.
 */
package app.database2;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.CheckInConfig;
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;
import be.evvaria.meridianbet.core.room.model.MarketingCloudPushNotificationConfig;
import be.evvaria.meridianbet.core.room.model.PellaDexConfig;
import be.evvaria.meridianbet.core.room.model.SalesForceChatModel;

import converters.TypeConverters2;

/**
 * Room insert adapter of the `initial_configuration` row: binds every column in table order; lists
 * and objects are stored as JSON, booleans as 0 or 1, and a missing embedded group (mc, bb, ci)
 * binds NULL to each of its columns.
 */
public final class InitialConfigurationInsertAdapter extends EntityInsertAdapter<InitialConfigurationModel> {

    /**
     * Room prepares this text as the insert statement. Under OR REPLACE, a new row that clashes
     * with a stored row on a primary or unique key deletes that row first. A configuration with
     * the same key therefore overwrites the stored one instead of failing.
     */
    @Override
    protected String createQuery() {
        // Column order here is the binding contract: `id` takes position 1 and
        // `cicheckInFlowDocumentType` takes position 250. The VALUES list holds one ? per column.
        // If the counts differ, SQLite rejects the statement. If a column moves without its bind,
        // values land under the wrong column names.
        return "INSERT OR REPLACE INTO `initial_configuration` (`id`,`enableEmptyBet`,`enableTemporaryTicket`,`enablePlayerLimits`,`enableSmartTicketRecommender`,`enableTicketCancelOnAuthorization`,`enableSingleEventPreview`,`enablePellaDex`,`enableBetLiveSportBuilder`,`enableLastTicket`,`enableMiniGameSection`,`enableOnlineStream`,`enableDisplayBalanceInHeader`,`enablePlayerToPlayerTransfer`,`enableReleaseReservedFunds`,`enableSalesforceChatbot`,`enableLiveDealer`,`enableTicketBanner`,`enableCustomerSupportForNotLoggerInUsers`,`enableMaxPayin`,`associatedWebSite`,`customURLScheme`,`kenoDrawURL`,`luck5DrawURL`,`streamJSON`,`statisticURL`,`h2hStatisticsUrl`,`couponURL`,`privacyPolicyURL`,`termsURL`,`ticketMoneyPayinStartStep`,`enableCashOut`,`enableCashOutAsARevoke`,`enableAutomaticCashOut`,`ticketUpdateInterval`,`androidHomePageSlider`,`enableHomeCasino`,`phoneNumberValidation`,`cashOutLimitSelectionPriceRatio`,`cashOutMinimumWinnerItems`,`cashOutPercentageOfPayin`,`cashOutMinimumPayout`,`enableBetting`,`enableKeno`,`enableLucky`,`enableLotto`,`enableSis`,`enableGalveBex`,`enableHistory`,`enableCancelWithdrawal`,`ignoredSports`,`ticketMoneyPayinSteps`,`topSports`,`topRegions`,`topLeagues`,`disabledGameTemplates`,`lucky6BigBonusValue`,`lucky6SmallBonusValue`,`defaultPayin`,`forecastPriceFormula`,`forecastCombinationPriceFormula`,`tricastPriceFormula`,`tricastCombinationPriceFormula`,`quotaFormat`,`standardEventsHomepage`,`liveEventsHomepage`,`fetchingTimestamp`,`bonusDefinition`,`enablePrintTemporaryTicket`,`minimumPayin`,`enableTicketCheck`,`enableMatchStatistic`,`alternateLanguageCode`,`homePageSlider`,`casinoPageSlider`,`casinoGames`,`casinoGames2`,`enablePayoutOfflineTicketToOnlineAccount`,`lordeNiaMatchTrackerScriptUrl`,`statisticsUrl`,`enablePromoCodeAffiliate`,`enableUploadDocuments`,`predefinedTicketSteps`,`additionalLanguages`,`defaultLanguage`,`allowPayoutRetailTicketToOnlineAccount`,`enableLimits`,`shareTicketUrl`,`multiLoginUsernameAllowed`,`notifyNonVerified`,`notifyNonVerifiedAfterSeconds`,`notifyNonVerifiedUntilHours`,`countryCodePrefix`,`lifetimeNetProfitKPI`,`mandatoryLimitDefaultOfferedValue`,`liveScoreUrl`,`passwordType`,`paymentWithdrawTransactionCheck`,`paymentDepositTransactionCheck`,`enablePaymentSilentPushNotif`,`shareAndroidApp`,`numberOfRegistrationPages`,`bankTransferStyleCSS`,`viberBotUrl`,`personalInfoOnRegistraionRegex`,`enableImgArenaStreaming`,`enableBetBazarStreaming`,`enableInfrontStreaming`,`odaChannelIdURL`,`odaCountry`,`odaChannelIdAndroid`,`androidFooterUrl`,`androidCasinoPageSlider`,`androidBanners`,`clientReportTimeLimit`,`abnBetOffset`,`abnDepositOffset`,`androidCasinoPageSlider2`,`enableBouncer`,`bouncerHost`,`bouncerEmailCheckRoute`,`bouncerApiKey`,`activeTicketTax`,`payoutTaxTreshold`,`registrationEmailNotificationSelected`,`registrationPushNotificationSelected`,`registrationSMSNotificationSelected`,`streetOnRegistrationRegex`,`androidCasinoLobbyURL`,`showSecondsInClientReports`,`enableGooglePlaceAPI`,`enableGoogleGeocodeAPI`,`allowAddressEntryOnlyFromGoogleResponse`,`googlePlaceAndroidApiKey`,`googlePlaceAPICountryList`,`mobilePromoPageButtonUrl`,`showBonusInfoForBonusTicket`,`peruvianCityAdjustments`,`peruvianCityListUrl`,`activeCasinoTax`,`showFlagOnRivalsForLeagues`,`monriAndroidSDKImplementation`,`enableHomePageBraraTro`,`registrationTermsAndConditionsUrl`,`enableCookieConsentPreview`,`playerBalanceVisibilityEye`,`googleAutocompleteTypes`,`donationsWebsiteId`,`googleUpdateLink`,`googleUpdateAppId`,`googleUpdateVersion`,`huaweiUpdateLink`,`huaweiUpdateAppId`,`huaweiUpdateVersion`,`backupUpdateLink`,`backupUpdateVersion`,`useCpfChecker`,`cpfApiToken`,`cpfBaseApi`,`enableEarlyPayout`,`otpLoginEnabled`,`enableDistributionAtlas`,`disableFunModeForCasino`,`resetPasswordSmsType`,`termsAndCondSelectedOnRegistration`,`zeroBalanceEvent`,`zeroBalanceLimit`,`zeroBalanceOffset`,`enableFastDepositOptionOnCasinoSinglePage`,`fastDepositListOfAvailableProviders`,`enableDepositOptionOnCasinoSinglePage`,`generalHelpUrl`,`ticketCheckFieldRegex`,`termsAndConditionsEnabled`,`bigjackpotURL`,`amusnetJackpotFeedURL`,`expanseJackpotFeedURL`,`mainCurrency`,`enableAndroidLogging`,`age18PlusOnRegistrations`,`totalTermsAndConditionsAcceptanceOnRegistration`,`tawkChatEnabled`,`tawkChatForUnknownSession`,`tawkChatUrl`,`eGamesWeeklyDepositLimit`,`enableMissions`,`sumsubLevelName`,`sumsubHostMicroService`,`associatedWebSiteFromCustomConfig`,`brDeactivationAccount`,`deactivationEmailRecipient`,`deactivationEmailWebsite`,`missionsIconBeautify`,`selfExclusionNewDesign`,`popupCasinoBonusNotification`,`popupInfoNotification`,`popupMissionsLevelsNotification`,`popupMissionsPointsNotification`,`popupSportBonusNotification`,`blinkingDocumentRenewalDays`,`popupFreeSpinNotification`,`oracleBtnForLoginUserOnly`,`viberBtnForLoginUserOnly`,`betshopIdForCasinoTournaments`,`activePaymentDepositTax`,`activePaymentWithdrawTax`,`paymentDepositTaxPercentage`,`paymentWithdrawTaxPercentage`,`unicoHostMicroService`,`unicoDocumentCheckFlow`,`unicoFaceRecognitionFlow`,`factilizaBaseApi`,`factilizaToken`,`factilizaEnabled`,`fullfillAdditionalDataFromFactiliza`,`minBalanceForDepositRedirection`,`enableAirTableLog`,`referFriendNavigationVisible`,`enableSingleTierMissions`,`privacyPolicyAndGDPUrl`,`casinoHomeSliderAspectRatio`,`casinoSearchType`,`casinoSearchModal`,`casinoSearchSuggestions`,`casinoSearchInfo`,`streamingBaseUrl`,`enableExpressBetting`,`enableClientTaxCalculationForBettingTickets`,`flashBetProviderId`,`flashBetGameId`,`lSportGroupIdWebViewId`,`lSportMobileAppToken`,`sfchatSalesforceCode`,`sfchatEndpoint`,`sfsfChatEnabled`,`sfsfChatAnonymousSessionAllowed`,`mcmcAppId`,`mcmcAccessToken`,`mcmcSenderId`,`mcmcServerUrl`,`mcmcMID`,`bbenablePellaDexForLive`,`bbenablePellaDexForPrematch`,`bbenablePellaDexForSportIds`,`cifaceRecognitionRecheckPeriod`,`ciuseCheckinFaceRecognition`,`cicheckinApiKey`,`cicheckinApiUrl`,`cicheckinSdkKey`,`cicheckInFlowDocumentType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Room calls this with the prepared statement for each entity it inserts. Every position from
     * 1 to 250 is bound on each call, in every branch below, and NULL is bound where a nullable
     * value or a whole embedded object is absent. Positions count from 1, as SQLite parameter
     * indexes do.
     */
    @Override
    protected void bind(SQLiteStatement statement, InitialConfigurationModel entity) {
        // The id is bound as an integer at position 1, matching `id` at the head of the column
        // list.
        statement.bindLong(1, entity.getId());
        // Positions 2 to 20 are flags stored as integers, because SQLite has no boolean type. true
        // becomes 1 and false becomes 0, so enableEmptyBet = true stores 1. These flags bind
        // directly, with no NULL branch.
        statement.bindLong(2, entity.getEnableEmptyBet() ? 1L : 0L);
        statement.bindLong(3, entity.getEnableTemporaryTicket() ? 1L : 0L);
        statement.bindLong(4, entity.getEnablePlayerLimits() ? 1L : 0L);
        statement.bindLong(5, entity.getEnableSmartTicketRecommender() ? 1L : 0L);
        statement.bindLong(6, entity.getEnableTicketCancelOnAuthorization() ? 1L : 0L);
        statement.bindLong(7, entity.getEnableSingleEventPreview() ? 1L : 0L);
        statement.bindLong(8, entity.getEnablePellaDex() ? 1L : 0L);
        statement.bindLong(9, entity.getEnableBetLiveSportBuilder() ? 1L : 0L);
        statement.bindLong(10, entity.getEnableLastTicket() ? 1L : 0L);
        statement.bindLong(11, entity.getEnableMiniGameSection() ? 1L : 0L);
        statement.bindLong(12, entity.getEnableOnlineStream() ? 1L : 0L);
        statement.bindLong(13, entity.getEnableDisplayBalanceInHeader() ? 1L : 0L);
        statement.bindLong(14, entity.getEnablePlayerToPlayerTransfer() ? 1L : 0L);
        statement.bindLong(15, entity.getEnableReleaseReservedFunds() ? 1L : 0L);
        statement.bindLong(16, entity.getEnableSalesforceChatbot() ? 1L : 0L);
        statement.bindLong(17, entity.getEnableLiveDealer() ? 1L : 0L);
        statement.bindLong(18, entity.getEnableTicketBanner() ? 1L : 0L);
        statement.bindLong(19, entity.getEnableCustomerSupportForNotLoggerInUsers() ? 1L : 0L);
        statement.bindLong(20, entity.getEnableMaxPayin() ? 1L : 0L);
        // Positions 21 to 30 are text columns bound straight from their getters with no null
        // branch. The nullable text columns, which branch on null, start at position 36.
        statement.bindText(21, entity.getAssociatedWebSite());
        statement.bindText(22, entity.getCustomURLScheme());
        statement.bindText(23, entity.getKenoDrawURL());
        statement.bindText(24, entity.getLuck5DrawURL());
        statement.bindText(25, entity.getStreamJSON());
        statement.bindText(26, entity.getStatisticURL());
        statement.bindText(27, entity.getH2hStatisticsUrl());
        statement.bindText(28, entity.getCouponURL());
        statement.bindText(29, entity.getPrivacyPolicyURL());
        statement.bindText(30, entity.getTermsURL());
        // The payin start step is stored as REAL through bindDouble.
        statement.bindDouble(31, entity.getTicketMoneyPayinStartStep());
        // Cash-out flags at positions 32 to 34 are stored as 1 or 0, like the flags above.
        statement.bindLong(32, entity.getEnableCashOut() ? 1L : 0L);
        statement.bindLong(33, entity.getEnableCashOutAsARevoke() ? 1L : 0L);
        statement.bindLong(34, entity.getEnableAutomaticCashOut() ? 1L : 0L);
        // From here on, a column that may be absent is read once into a local wrapper and tested.
        // A null Integer binds SQL NULL; any other value is unboxed and bound as an integer.
        // Example: a ticketUpdateInterval of 30 stores 30, while a missing one stores NULL rather
        // than 0, so the two cases stay distinguishable.
        final Integer _tmp35 = entity.getTicketUpdateInterval();
        if (_tmp35 == null) {
            statement.bindNull(35);
        } else {
            statement.bindLong(35, _tmp35);
        }
        // Nullable text: the home page slider value is stored as given, or NULL when the model has
        // none.
        final String _tmp36 = entity.getAndroidHomePageSlider();
        if (_tmp36 == null) {
            statement.bindNull(36);
        } else {
            statement.bindText(36, _tmp36);
        }
        // A nullable Boolean keeps three states in one column: NULL when unset, 1 for true and 0
        // for false. The null test has to come first, because unboxing a null Boolean in the
        // ternary would throw a NullPointerException.
        final Boolean _tmp37 = entity.getEnableHomeCasino();
        if (_tmp37 == null) {
            statement.bindNull(37);
        } else {
            statement.bindLong(37, _tmp37 ? 1L : 0L);
        }
        // Phone number validation is bound as text rather than as a flag, and is NULL when absent.
        final String _tmp38 = entity.getPhoneNumberValidation();
        if (_tmp38 == null) {
            statement.bindNull(38);
        } else {
            statement.bindText(38, _tmp38);
        }
        // The cash-out numbers at positions 39 to 42 have no NULL branch. The price ratio, the
        // payin percentage and the minimum payout are stored as REAL, and the minimum count of
        // winning items as an integer.
        statement.bindDouble(39, entity.getCashOutLimitSelectionPriceRatio());
        statement.bindLong(40, entity.getCashOutMinimumWinnerItems());
        statement.bindDouble(41, entity.getCashOutPercentageOfPayin());
        statement.bindDouble(42, entity.getCashOutMinimumPayout());
        // Positions 43 to 50 are switches for betting, keno, lucky, lotto, enableSis,
        // enableGalveBex, history and withdrawal cancelling, each stored as 1 or 0 with no NULL
        // branch.
        statement.bindLong(43, entity.getEnableBetting() ? 1L : 0L);
        statement.bindLong(44, entity.getEnableKeno() ? 1L : 0L);
        statement.bindLong(45, entity.getEnableLucky() ? 1L : 0L);
        statement.bindLong(46, entity.getEnableLotto() ? 1L : 0L);
        statement.bindLong(47, entity.getEnableSis() ? 1L : 0L);
        statement.bindLong(48, entity.getEnableGalveBex() ? 1L : 0L);
        statement.bindLong(49, entity.getEnableHistory() ? 1L : 0L);
        statement.bindLong(50, entity.getEnableCancelWithdrawal() ? 1L : 0L);
        // Collection fields cannot be bound as they are, so each goes through
        // TypeConverters2.toJson and is stored as text. When the converter returns null, the
        // column stores NULL instead. Positions 52 to 56 use the same conversion (payin steps, top
        // sports, top regions, top leagues and disabled game templates), so any reader of these
        // columns needs the matching JSON parsing.
        final String _tmp51 = TypeConverters2.toJson(entity.getIgnoredSports());
        if (_tmp51 == null) {
            statement.bindNull(51);
        } else {
            statement.bindText(51, _tmp51);
        }
        final String _tmp52 = TypeConverters2.toJson(entity.getTicketMoneyPayinSteps());
        if (_tmp52 == null) {
            statement.bindNull(52);
        } else {
            statement.bindText(52, _tmp52);
        }
        final String _tmp53 = TypeConverters2.toJson(entity.getTopSports());
        if (_tmp53 == null) {
            statement.bindNull(53);
        } else {
            statement.bindText(53, _tmp53);
        }
        final String _tmp54 = TypeConverters2.toJson(entity.getTopRegions());
        if (_tmp54 == null) {
            statement.bindNull(54);
        } else {
            statement.bindText(54, _tmp54);
        }
        final String _tmp55 = TypeConverters2.toJson(entity.getTopLeagues());
        if (_tmp55 == null) {
            statement.bindNull(55);
        } else {
            statement.bindText(55, _tmp55);
        }
        final String _tmp56 = TypeConverters2.toJson(entity.getDisabledGameTemplates());
        if (_tmp56 == null) {
            statement.bindNull(56);
        } else {
            statement.bindText(56, _tmp56);
        }
        // The two Lucky6 bonus values and the default payin, at positions 57 to 59, are bound as
        // REAL with no NULL branch.
        statement.bindDouble(57, entity.getLucky6BigBonusValue());
        statement.bindDouble(58, entity.getLucky6SmallBonusValue());
        statement.bindDouble(59, entity.getDefaultPayin());
        // The forecast and tricast price formulas and the quota format, at positions 60 to 64, are
        // bound as text straight from the getters. The formulas are stored as strings; nothing
        // here evaluates them.
        statement.bindText(60, entity.getForecastPriceFormula());
        statement.bindText(61, entity.getForecastCombinationPriceFormula());
        statement.bindText(62, entity.getTricastPriceFormula());
        statement.bindText(63, entity.getTricastCombinationPriceFormula());
        statement.bindText(64, entity.getQuotaFormat());
        // Three integer columns with no NULL branch: the standard and live home page event values
        // and the fetching timestamp. bindLong accepts the full 64-bit range.
        statement.bindLong(65, entity.getStandardEventsHomepage());
        statement.bindLong(66, entity.getLiveEventsHomepage());
        statement.bindLong(67, entity.getFetchingTimestamp());
        // The bonus definition is converted to JSON text, and NULL is stored when the converter
        // returns null.
        final String _tmp68 = TypeConverters2.toJson(entity.getBonusDefinition());
        if (_tmp68 == null) {
            statement.bindNull(68);
        } else {
            statement.bindText(68, _tmp68);
        }
        final Boolean _tmp69 = entity.getEnablePrintTemporaryTicket();
        if (_tmp69 == null) {
            statement.bindNull(69);
        } else {
            statement.bindLong(69, _tmp69 ? 1L : 0L);
        }
        // A nullable Double: a minimum payin of 0.5 stores 0.5 as REAL, and an unset one stores
        // NULL rather than 0.0.
        final Double _tmp70 = entity.getMinimumPayin();
        if (_tmp70 == null) {
            statement.bindNull(70);
        } else {
            statement.bindDouble(70, _tmp70);
        }
        final Boolean _tmp71 = entity.getEnableTicketCheck();
        if (_tmp71 == null) {
            statement.bindNull(71);
        } else {
            statement.bindLong(71, _tmp71 ? 1L : 0L);
        }
        final Boolean _tmp72 = entity.getEnableMatchStatistic();
        if (_tmp72 == null) {
            statement.bindNull(72);
        } else {
            statement.bindLong(72, _tmp72 ? 1L : 0L);
        }
        // Positions 73 to 77 are nullable text: the alternate language code and the home slider,
        // casino slider and casino games values.
        final String _tmp73 = entity.getAlternateLanguageCode();
        if (_tmp73 == null) {
            statement.bindNull(73);
        } else {
            statement.bindText(73, _tmp73);
        }
        final String _tmp74 = entity.getHomePageSlider();
        if (_tmp74 == null) {
            statement.bindNull(74);
        } else {
            statement.bindText(74, _tmp74);
        }
        final String _tmp75 = entity.getCasinoPageSlider();
        if (_tmp75 == null) {
            statement.bindNull(75);
        } else {
            statement.bindText(75, _tmp75);
        }
        final String _tmp76 = entity.getCasinoGames();
        if (_tmp76 == null) {
            statement.bindNull(76);
        } else {
            statement.bindText(76, _tmp76);
        }
        final String _tmp77 = entity.getCasinoGames2();
        if (_tmp77 == null) {
            statement.bindNull(77);
        } else {
            statement.bindText(77, _tmp77);
        }
        final Boolean _tmp78 = entity.getEnablePayoutOfflineTicketToOnlineAccount();
        if (_tmp78 == null) {
            statement.bindNull(78);
        } else {
            statement.bindLong(78, _tmp78 ? 1L : 0L);
        }
        final String _tmp79 = entity.getLordeNiaMatchTrackerScriptUrl();
        if (_tmp79 == null) {
            statement.bindNull(79);
        } else {
            statement.bindText(79, _tmp79);
        }
        final String _tmp80 = entity.getStatisticsUrl();
        if (_tmp80 == null) {
            statement.bindNull(80);
        } else {
            statement.bindText(80, _tmp80);
        }
        final Boolean _tmp81 = entity.getEnablePromoCodeAffiliate();
        if (_tmp81 == null) {
            statement.bindNull(81);
        } else {
            statement.bindLong(81, _tmp81 ? 1L : 0L);
        }
        final Boolean _tmp82 = entity.getEnableUploadDocuments();
        if (_tmp82 == null) {
            statement.bindNull(82);
        } else {
            statement.bindLong(82, _tmp82 ? 1L : 0L);
        }
        // Predefined ticket steps and additional languages use the same JSON conversion as
        // positions 51 to 56. The default language right after them is plain nullable text.
        final String _tmp83 = TypeConverters2.toJson(entity.getPredefinedTicketSteps());
        if (_tmp83 == null) {
            statement.bindNull(83);
        } else {
            statement.bindText(83, _tmp83);
        }
        final String _tmp84 = TypeConverters2.toJson(entity.getAdditionalLanguages());
        if (_tmp84 == null) {
            statement.bindNull(84);
        } else {
            statement.bindText(84, _tmp84);
        }
        final String _tmp85 = entity.getDefaultLanguage();
        if (_tmp85 == null) {
            statement.bindNull(85);
        } else {
            statement.bindText(85, _tmp85);
        }
        // This value is a String, so it is stored as the model's text, not as 1 or 0 like the
        // flags.
        final String _tmp86 = entity.getAllowPayoutRetailTicketToOnlineAccount();
        if (_tmp86 == null) {
            statement.bindNull(86);
        } else {
            statement.bindText(86, _tmp86);
        }
        // Positions 87 to 89 mix types with no NULL branch: the limits switch and the multi-login
        // flag as 1 or 0, and the share-ticket address as text.
        statement.bindLong(87, entity.getEnableLimits() ? 1L : 0L);
        statement.bindText(88, entity.getShareTicketUrl());
        statement.bindLong(89, entity.getMultiLoginUsernameAllowed() ? 1L : 0L);
        final Boolean _tmp90 = entity.getNotifyNonVerified();
        if (_tmp90 == null) {
            statement.bindNull(90);
        } else {
            statement.bindLong(90, _tmp90 ? 1L : 0L);
        }
        // A nullable Long, unboxed for bindLong. The Integer at position 92 follows the same
        // pattern, and each stores NULL when unset.
        final Long _tmp91 = entity.getNotifyNonVerifiedAfterSeconds();
        if (_tmp91 == null) {
            statement.bindNull(91);
        } else {
            statement.bindLong(91, _tmp91);
        }
        final Integer _tmp92 = entity.getNotifyNonVerifiedUntilHours();
        if (_tmp92 == null) {
            statement.bindNull(92);
        } else {
            statement.bindLong(92, _tmp92);
        }
        final String _tmp93 = entity.getCountryCodePrefix();
        if (_tmp93 == null) {
            statement.bindNull(93);
        } else {
            statement.bindText(93, _tmp93);
        }
        // A flag with no NULL branch sits among nullable neighbours and is stored as 1 or 0.
        statement.bindLong(94, entity.getLifetimeNetProfitKPI() ? 1L : 0L);
        // The mandatory limit's default offered value is a nullable Double, stored as REAL or
        // NULL.
        final Double _tmp95 = entity.getMandatoryLimitDefaultOfferedValue();
        if (_tmp95 == null) {
            statement.bindNull(95);
        } else {
            statement.bindDouble(95, _tmp95);
        }
        final String _tmp96 = entity.getLiveScoreUrl();
        if (_tmp96 == null) {
            statement.bindNull(96);
        } else {
            statement.bindText(96, _tmp96);
        }
        final String _tmp97 = entity.getPasswordType();
        if (_tmp97 == null) {
            statement.bindNull(97);
        } else {
            statement.bindText(97, _tmp97);
        }
        // The payment transaction checks and the silent payment push, at positions 98 to 100, are
        // flags with no NULL branch.
        statement.bindLong(98, entity.getPaymentWithdrawTransactionCheck() ? 1L : 0L);
        statement.bindLong(99, entity.getPaymentDepositTransactionCheck() ? 1L : 0L);
        statement.bindLong(100, entity.getEnablePaymentSilentPushNotif() ? 1L : 0L);
        final String _tmp101 = entity.getShareAndroidApp();
        if (_tmp101 == null) {
            statement.bindNull(101);
        } else {
            statement.bindText(101, _tmp101);
        }
        // The registration page count is a plain integer with no NULL case, so 3 pages store 3.
        statement.bindLong(102, entity.getNumberOfRegistrationPages());
        final String _tmp103 = entity.getBankTransferStyleCSS();
        if (_tmp103 == null) {
            statement.bindNull(103);
        } else {
            statement.bindText(103, _tmp103);
        }
        final String _tmp104 = entity.getViberBotUrl();
        if (_tmp104 == null) {
            statement.bindNull(104);
        } else {
            statement.bindText(104, _tmp104);
        }
        final String _tmp105 = entity.getPersonalInfoOnRegistraionRegex();
        if (_tmp105 == null) {
            statement.bindNull(105);
        } else {
            statement.bindText(105, _tmp105);
        }
        // Three nullable streaming switches, one per provider, each stored as NULL, 1 or 0.
        final Boolean _tmp106 = entity.getEnableImgArenaStreaming();
        if (_tmp106 == null) {
            statement.bindNull(106);
        } else {
            statement.bindLong(106, _tmp106 ? 1L : 0L);
        }
        final Boolean _tmp107 = entity.getEnableBetBazarStreaming();
        if (_tmp107 == null) {
            statement.bindNull(107);
        } else {
            statement.bindLong(107, _tmp107 ? 1L : 0L);
        }
        final Boolean _tmp108 = entity.getEnableInfrontStreaming();
        if (_tmp108 == null) {
            statement.bindNull(108);
        } else {
            statement.bindLong(108, _tmp108 ? 1L : 0L);
        }
        // The chat channel and country settings at positions 109 to 111 are nullable text.
        final String _tmp109 = entity.getOdaChannelIdURL();
        if (_tmp109 == null) {
            statement.bindNull(109);
        } else {
            statement.bindText(109, _tmp109);
        }
        final String _tmp110 = entity.getOdaCountry();
        if (_tmp110 == null) {
            statement.bindNull(110);
        } else {
            statement.bindText(110, _tmp110);
        }
        final String _tmp111 = entity.getOdaChannelIdAndroid();
        if (_tmp111 == null) {
            statement.bindNull(111);
        } else {
            statement.bindText(111, _tmp111);
        }
        final String _tmp112 = entity.getAndroidFooterUrl();
        if (_tmp112 == null) {
            statement.bindNull(112);
        } else {
            statement.bindText(112, _tmp112);
        }
        final String _tmp113 = entity.getAndroidCasinoPageSlider();
        if (_tmp113 == null) {
            statement.bindNull(113);
        } else {
            statement.bindText(113, _tmp113);
        }
        final String _tmp114 = entity.getAndroidBanners();
        if (_tmp114 == null) {
            statement.bindNull(114);
        } else {
            statement.bindText(114, _tmp114);
        }
        // The report time limit and the two offsets, at positions 115 to 117, are nullable
        // Integers stored as integers or NULL.
        final Integer _tmp115 = entity.getClientReportTimeLimit();
        if (_tmp115 == null) {
            statement.bindNull(115);
        } else {
            statement.bindLong(115, _tmp115);
        }
        final Integer _tmp116 = entity.getAbnBetOffset();
        if (_tmp116 == null) {
            statement.bindNull(116);
        } else {
            statement.bindLong(116, _tmp116);
        }
        final Integer _tmp117 = entity.getAbnDepositOffset();
        if (_tmp117 == null) {
            statement.bindNull(117);
        } else {
            statement.bindLong(117, _tmp117);
        }
        final String _tmp118 = entity.getAndroidCasinoPageSlider2();
        if (_tmp118 == null) {
            statement.bindNull(118);
        } else {
            statement.bindText(118, _tmp118);
        }
        // The bouncer group is an enable flag followed by host, route and key, all bound with no
        // NULL branch. All four are bound on every insert, whatever the flag says.
        statement.bindLong(119, entity.getEnableBouncer() ? 1L : 0L);
        statement.bindText(120, entity.getBouncerHost());
        statement.bindText(121, entity.getBouncerEmailCheckRoute());
        statement.bindText(122, entity.getBouncerApiKey());
        // The ticket tax flag is stored as 1 or 0 and the payout tax threshold as an integer,
        // neither with a NULL branch.
        statement.bindLong(123, entity.getActiveTicketTax() ? 1L : 0L);
        statement.bindLong(124, entity.getPayoutTaxTreshold());
        // The email, push and SMS notification choices preselected at registration are each a
        // three-state nullable Boolean.
        final Boolean _tmp125 = entity.getRegistrationEmailNotificationSelected();
        if (_tmp125 == null) {
            statement.bindNull(125);
        } else {
            statement.bindLong(125, _tmp125 ? 1L : 0L);
        }
        final Boolean _tmp126 = entity.getRegistrationPushNotificationSelected();
        if (_tmp126 == null) {
            statement.bindNull(126);
        } else {
            statement.bindLong(126, _tmp126 ? 1L : 0L);
        }
        final Boolean _tmp127 = entity.getRegistrationSMSNotificationSelected();
        if (_tmp127 == null) {
            statement.bindNull(127);
        } else {
            statement.bindLong(127, _tmp127 ? 1L : 0L);
        }
        final String _tmp128 = entity.getStreetOnRegistrationRegex();
        if (_tmp128 == null) {
            statement.bindNull(128);
        } else {
            statement.bindText(128, _tmp128);
        }
        final String _tmp129 = entity.getAndroidCasinoLobbyURL();
        if (_tmp129 == null) {
            statement.bindNull(129);
        } else {
            statement.bindText(129, _tmp129);
        }
        final Boolean _tmp130 = entity.getShowSecondsInClientReports();
        if (_tmp130 == null) {
            statement.bindNull(130);
        } else {
            statement.bindLong(130, _tmp130 ? 1L : 0L);
        }
        // The address lookup switches at positions 131 to 133 are each stored as NULL, 1 or 0. The
        // three text values after them are nullable too.
        final Boolean _tmp131 = entity.getEnableGooglePlaceAPI();
        if (_tmp131 == null) {
            statement.bindNull(131);
        } else {
            statement.bindLong(131, _tmp131 ? 1L : 0L);
        }
        final Boolean _tmp132 = entity.getEnableGoogleGeocodeAPI();
        if (_tmp132 == null) {
            statement.bindNull(132);
        } else {
            statement.bindLong(132, _tmp132 ? 1L : 0L);
        }
        final Boolean _tmp133 = entity.getAllowAddressEntryOnlyFromGoogleResponse();
        if (_tmp133 == null) {
            statement.bindNull(133);
        } else {
            statement.bindLong(133, _tmp133 ? 1L : 0L);
        }
        final String _tmp134 = entity.getGooglePlaceAndroidApiKey();
        if (_tmp134 == null) {
            statement.bindNull(134);
        } else {
            statement.bindText(134, _tmp134);
        }
        final String _tmp135 = entity.getGooglePlaceAPICountryList();
        if (_tmp135 == null) {
            statement.bindNull(135);
        } else {
            statement.bindText(135, _tmp135);
        }
        final String _tmp136 = entity.getMobilePromoPageButtonUrl();
        if (_tmp136 == null) {
            statement.bindNull(136);
        } else {
            statement.bindText(136, _tmp136);
        }
        // The bonus info flag for bonus tickets has no NULL branch.
        statement.bindLong(137, entity.getShowBonusInfoForBonusTicket() ? 1L : 0L);
        final Boolean _tmp138 = entity.getPeruvianCityAdjustments();
        if (_tmp138 == null) {
            statement.bindNull(138);
        } else {
            statement.bindLong(138, _tmp138 ? 1L : 0L);
        }
        final String _tmp139 = entity.getPeruvianCityListUrl();
        if (_tmp139 == null) {
            statement.bindNull(139);
        } else {
            statement.bindText(139, _tmp139);
        }
        final Boolean _tmp140 = entity.getActiveCasinoTax();
        if (_tmp140 == null) {
            statement.bindNull(140);
        } else {
            statement.bindLong(140, _tmp140 ? 1L : 0L);
        }
        // The leagues that show flags on rivals form a collection, so they go through the JSON
        // converter like positions 51 to 56.
        final String _tmp141 = TypeConverters2.toJson(entity.getShowFlagOnRivalsForLeagues());
        if (_tmp141 == null) {
            statement.bindNull(141);
        } else {
            statement.bindText(141, _tmp141);
        }
        // A flag with no NULL branch, stored as 1 or 0 between nullable neighbours.
        statement.bindLong(142, entity.getMonriAndroidSDKImplementation() ? 1L : 0L);
        final Boolean _tmp143 = entity.getEnableHomePageBraraTro();
        if (_tmp143 == null) {
            statement.bindNull(143);
        } else {
            statement.bindLong(143, _tmp143 ? 1L : 0L);
        }
        final String _tmp144 = entity.getRegistrationTermsAndConditionsUrl();
        if (_tmp144 == null) {
            statement.bindNull(144);
        } else {
            statement.bindText(144, _tmp144);
        }
        final Boolean _tmp145 = entity.getEnableCookieConsentPreview();
        if (_tmp145 == null) {
            statement.bindNull(145);
        } else {
            statement.bindLong(145, _tmp145 ? 1L : 0L);
        }
        final Boolean _tmp146 = entity.getPlayerBalanceVisibilityEye();
        if (_tmp146 == null) {
            statement.bindNull(146);
        } else {
            statement.bindLong(146, _tmp146 ? 1L : 0L);
        }
        final String _tmp147 = entity.getGoogleAutocompleteTypes();
        if (_tmp147 == null) {
            statement.bindNull(147);
        } else {
            statement.bindText(147, _tmp147);
        }
        // Positions 148 to 156 have no NULL branch. The donations site id and the update links and
        // app ids are text, and each update version is an integer, so version 42 stores 42.
        statement.bindText(148, entity.getDonationsWebsiteId());
        statement.bindText(149, entity.getGoogleUpdateLink());
        statement.bindText(150, entity.getGoogleUpdateAppId());
        statement.bindLong(151, entity.getGoogleUpdateVersion());
        statement.bindText(152, entity.getHuaweiUpdateLink());
        statement.bindText(153, entity.getHuaweiUpdateAppId());
        statement.bindLong(154, entity.getHuaweiUpdateVersion());
        statement.bindText(155, entity.getBackupUpdateLink());
        statement.bindLong(156, entity.getBackupUpdateVersion());
        // The document checker switch has no NULL branch. The token and base address that follow
        // it are nullable text.
        statement.bindLong(157, entity.getUseCpfChecker() ? 1L : 0L);
        final String _tmp158 = entity.getCpfApiToken();
        if (_tmp158 == null) {
            statement.bindNull(158);
        } else {
            statement.bindText(158, _tmp158);
        }
        final String _tmp159 = entity.getCpfBaseApi();
        if (_tmp159 == null) {
            statement.bindNull(159);
        } else {
            statement.bindText(159, _tmp159);
        }
        // Positions 160 to 163 are four flags in a row, with no NULL branch.
        statement.bindLong(160, entity.getEnableEarlyPayout() ? 1L : 0L);
        statement.bindLong(161, entity.getOtpLoginEnabled() ? 1L : 0L);
        statement.bindLong(162, entity.getEnableDistributionAtlas() ? 1L : 0L);
        statement.bindLong(163, entity.getDisableFunModeForCasino() ? 1L : 0L);
        final String _tmp164 = entity.getResetPasswordSmsType();
        if (_tmp164 == null) {
            statement.bindNull(164);
        } else {
            statement.bindText(164, _tmp164);
        }
        statement.bindLong(165, entity.getTermsAndCondSelectedOnRegistration() ? 1L : 0L);
        // The zero-balance settings are a three-state flag and two nullable Integers, each NULL
        // when unset.
        final Boolean _tmp166 = entity.getZeroBalanceEvent();
        if (_tmp166 == null) {
            statement.bindNull(166);
        } else {
            statement.bindLong(166, _tmp166 ? 1L : 0L);
        }
        final Integer _tmp167 = entity.getZeroBalanceLimit();
        if (_tmp167 == null) {
            statement.bindNull(167);
        } else {
            statement.bindLong(167, _tmp167);
        }
        final Integer _tmp168 = entity.getZeroBalanceOffset();
        if (_tmp168 == null) {
            statement.bindNull(168);
        } else {
            statement.bindLong(168, _tmp168);
        }
        final Boolean _tmp169 = entity.getEnableFastDepositOptionOnCasinoSinglePage();
        if (_tmp169 == null) {
            statement.bindNull(169);
        } else {
            statement.bindLong(169, _tmp169 ? 1L : 0L);
        }
        final String _tmp170 = entity.getFastDepositListOfAvailableProviders();
        if (_tmp170 == null) {
            statement.bindNull(170);
        } else {
            statement.bindText(170, _tmp170);
        }
        final Boolean _tmp171 = entity.getEnableDepositOptionOnCasinoSinglePage();
        if (_tmp171 == null) {
            statement.bindNull(171);
        } else {
            statement.bindLong(171, _tmp171 ? 1L : 0L);
        }
        // The help address and the ticket check pattern are bound as text with no NULL branch. The
        // terms switch after them is stored as 1 or 0.
        statement.bindText(172, entity.getGeneralHelpUrl());
        statement.bindText(173, entity.getTicketCheckFieldRegex());
        statement.bindLong(174, entity.getTermsAndConditionsEnabled() ? 1L : 0L);
        final String _tmp175 = entity.getBigjackpotURL();
        if (_tmp175 == null) {
            statement.bindNull(175);
        } else {
            statement.bindText(175, _tmp175);
        }
        final String _tmp176 = entity.getAmusnetJackpotFeedURL();
        if (_tmp176 == null) {
            statement.bindNull(176);
        } else {
            statement.bindText(176, _tmp176);
        }
        final String _tmp177 = entity.getExpanseJackpotFeedURL();
        if (_tmp177 == null) {
            statement.bindNull(177);
        } else {
            statement.bindText(177, _tmp177);
        }
        // The main currency also goes through the JSON converter, so its column holds the
        // converter's JSON text, or NULL when it returns null.
        final String _tmp178 = TypeConverters2.toJson(entity.getMainCurrency());
        if (_tmp178 == null) {
            statement.bindNull(178);
        } else {
            statement.bindText(178, _tmp178);
        }
        // Positions 179 to 183 are flags with no NULL branch: logging, the age and terms checks at
        // registration, and two chat switches.
        statement.bindLong(179, entity.getEnableAndroidLogging() ? 1L : 0L);
        statement.bindLong(180, entity.getAge18PlusOnRegistrations() ? 1L : 0L);
        statement.bindLong(181, entity.getTotalTermsAndConditionsAcceptanceOnRegistration() ? 1L : 0L);
        statement.bindLong(182, entity.getTawkChatEnabled() ? 1L : 0L);
        statement.bindLong(183, entity.getTawkChatForUnknownSession() ? 1L : 0L);
        final String _tmp184 = entity.getTawkChatUrl();
        if (_tmp184 == null) {
            statement.bindNull(184);
        } else {
            statement.bindText(184, _tmp184);
        }
        // The weekly deposit limit and missions switches are flags with no NULL branch.
        statement.bindLong(185, entity.getEGamesWeeklyDepositLimit() ? 1L : 0L);
        statement.bindLong(186, entity.getEnableMissions() ? 1L : 0L);
        final String _tmp187 = entity.getSumsubLevelName();
        if (_tmp187 == null) {
            statement.bindNull(187);
        } else {
            statement.bindText(187, _tmp187);
        }
        final String _tmp188 = entity.getSumsubHostMicroService();
        if (_tmp188 == null) {
            statement.bindNull(188);
        } else {
            statement.bindText(188, _tmp188);
        }
        final String _tmp189 = entity.getAssociatedWebSiteFromCustomConfig();
        if (_tmp189 == null) {
            statement.bindNull(189);
        } else {
            statement.bindText(189, _tmp189);
        }
        // Account deactivation is a flag with no NULL branch, followed by two nullable text
        // fields.
        statement.bindLong(190, entity.getBrDeactivationAccount() ? 1L : 0L);
        final String _tmp191 = entity.getDeactivationEmailRecipient();
        if (_tmp191 == null) {
            statement.bindNull(191);
        } else {
            statement.bindText(191, _tmp191);
        }
        final String _tmp192 = entity.getDeactivationEmailWebsite();
        if (_tmp192 == null) {
            statement.bindNull(192);
        } else {
            statement.bindText(192, _tmp192);
        }
        final Boolean _tmp193 = entity.getMissionsIconBeautify();
        if (_tmp193 == null) {
            statement.bindNull(193);
        } else {
            statement.bindLong(193, _tmp193 ? 1L : 0L);
        }
        // A flag with no NULL branch, followed by five three-state popup switches at positions 195
        // to 199.
        statement.bindLong(194, entity.getSelfExclusionNewDesign() ? 1L : 0L);
        final Boolean _tmp195 = entity.getPopupCasinoBonusNotification();
        if (_tmp195 == null) {
            statement.bindNull(195);
        } else {
            statement.bindLong(195, _tmp195 ? 1L : 0L);
        }
        final Boolean _tmp196 = entity.getPopupInfoNotification();
        if (_tmp196 == null) {
            statement.bindNull(196);
        } else {
            statement.bindLong(196, _tmp196 ? 1L : 0L);
        }
        final Boolean _tmp197 = entity.getPopupMissionsLevelsNotification();
        if (_tmp197 == null) {
            statement.bindNull(197);
        } else {
            statement.bindLong(197, _tmp197 ? 1L : 0L);
        }
        final Boolean _tmp198 = entity.getPopupMissionsPointsNotification();
        if (_tmp198 == null) {
            statement.bindNull(198);
        } else {
            statement.bindLong(198, _tmp198 ? 1L : 0L);
        }
        final Boolean _tmp199 = entity.getPopupSportBonusNotification();
        if (_tmp199 == null) {
            statement.bindNull(199);
        } else {
            statement.bindLong(199, _tmp199 ? 1L : 0L);
        }
        // The renewal day count is a nullable Integer: 30 stores 30, and an unset count stores
        // NULL.
        final Integer _tmp200 = entity.getBlinkingDocumentRenewalDays();
        if (_tmp200 == null) {
            statement.bindNull(200);
        } else {
            statement.bindLong(200, _tmp200);
        }
        final Boolean _tmp201 = entity.getPopupFreeSpinNotification();
        if (_tmp201 == null) {
            statement.bindNull(201);
        } else {
            statement.bindLong(201, _tmp201 ? 1L : 0L);
        }
        // Two three-state flags for the login-only buttons, followed by a nullable Integer betshop
        // id.
        final Boolean _tmp202 = entity.getOracleBtnForLoginUserOnly();
        if (_tmp202 == null) {
            statement.bindNull(202);
        } else {
            statement.bindLong(202, _tmp202 ? 1L : 0L);
        }
        final Boolean _tmp203 = entity.getViberBtnForLoginUserOnly();
        if (_tmp203 == null) {
            statement.bindNull(203);
        } else {
            statement.bindLong(203, _tmp203 ? 1L : 0L);
        }
        final Integer _tmp204 = entity.getBetshopIdForCasinoTournaments();
        if (_tmp204 == null) {
            statement.bindNull(204);
        } else {
            statement.bindLong(204, _tmp204);
        }
        // The payment tax switches are flags, and their percentages are REAL values, none with a
        // NULL branch. A deposit tax of 2.5 stores 2.5; nothing in this adapter scales it.
        statement.bindLong(205, entity.getActivePaymentDepositTax() ? 1L : 0L);
        statement.bindLong(206, entity.getActivePaymentWithdrawTax() ? 1L : 0L);
        statement.bindDouble(207, entity.getPaymentDepositTaxPercentage());
        statement.bindDouble(208, entity.getPaymentWithdrawTaxPercentage());
        // The identity-check and data-lookup settings at positions 209 to 213 are nullable text.
        final String _tmp209 = entity.getUnicoHostMicroService();
        if (_tmp209 == null) {
            statement.bindNull(209);
        } else {
            statement.bindText(209, _tmp209);
        }
        final String _tmp210 = entity.getUnicoDocumentCheckFlow();
        if (_tmp210 == null) {
            statement.bindNull(210);
        } else {
            statement.bindText(210, _tmp210);
        }
        final String _tmp211 = entity.getUnicoFaceRecognitionFlow();
        if (_tmp211 == null) {
            statement.bindNull(211);
        } else {
            statement.bindText(211, _tmp211);
        }
        final String _tmp212 = entity.getFactilizaBaseApi();
        if (_tmp212 == null) {
            statement.bindNull(212);
        } else {
            statement.bindText(212, _tmp212);
        }
        final String _tmp213 = entity.getFactilizaToken();
        if (_tmp213 == null) {
            statement.bindNull(213);
        } else {
            statement.bindText(213, _tmp213);
        }
        // Two lookup switches with no NULL branch, stored as 1 or 0.
        statement.bindLong(214, entity.getFactilizaEnabled() ? 1L : 0L);
        statement.bindLong(215, entity.getFullfillAdditionalDataFromFactiliza() ? 1L : 0L);
        // A nullable Double: a missing minimum balance stores NULL rather than 0.0.
        final Double _tmp216 = entity.getMinBalanceForDepositRedirection();
        if (_tmp216 == null) {
            statement.bindNull(216);
        } else {
            statement.bindDouble(216, _tmp216);
        }
        // Positions 217 to 219 are three flags with no NULL branch.
        statement.bindLong(217, entity.getEnableAirTableLog() ? 1L : 0L);
        statement.bindLong(218, entity.getReferFriendNavigationVisible() ? 1L : 0L);
        statement.bindLong(219, entity.getEnableSingleTierMissions() ? 1L : 0L);
        // The privacy address and the casino search settings at positions 220 to 224 are nullable
        // text. Position 225 is a three-state flag, and position 226 is nullable text again.
        final String _tmp220 = entity.getPrivacyPolicyAndGDPUrl();
        if (_tmp220 == null) {
            statement.bindNull(220);
        } else {
            statement.bindText(220, _tmp220);
        }
        final String _tmp221 = entity.getCasinoHomeSliderAspectRatio();
        if (_tmp221 == null) {
            statement.bindNull(221);
        } else {
            statement.bindText(221, _tmp221);
        }
        final String _tmp222 = entity.getCasinoSearchType();
        if (_tmp222 == null) {
            statement.bindNull(222);
        } else {
            statement.bindText(222, _tmp222);
        }
        final String _tmp223 = entity.getCasinoSearchModal();
        if (_tmp223 == null) {
            statement.bindNull(223);
        } else {
            statement.bindText(223, _tmp223);
        }
        final String _tmp224 = entity.getCasinoSearchSuggestions();
        if (_tmp224 == null) {
            statement.bindNull(224);
        } else {
            statement.bindText(224, _tmp224);
        }
        final Boolean _tmp225 = entity.getCasinoSearchInfo();
        if (_tmp225 == null) {
            statement.bindNull(225);
        } else {
            statement.bindLong(225, _tmp225 ? 1L : 0L);
        }
        final String _tmp226 = entity.getStreamingBaseUrl();
        if (_tmp226 == null) {
            statement.bindNull(226);
        } else {
            statement.bindText(226, _tmp226);
        }
        // Express betting and client tax calculation are flags with no NULL branch.
        statement.bindLong(227, entity.getEnableExpressBetting() ? 1L : 0L);
        statement.bindLong(228, entity.getEnableClientTaxCalculationForBettingTickets() ? 1L : 0L);
        // The flash bet provider and game ids are nullable Integers. The two values after them are
        // nullable text.
        final Integer _tmp229 = entity.getFlashBetProviderId();
        if (_tmp229 == null) {
            statement.bindNull(229);
        } else {
            statement.bindLong(229, _tmp229);
        }
        final Integer _tmp230 = entity.getFlashBetGameId();
        if (_tmp230 == null) {
            statement.bindNull(230);
        } else {
            statement.bindLong(230, _tmp230);
        }
        final String _tmp231 = entity.getLSportGroupIdWebViewId();
        if (_tmp231 == null) {
            statement.bindNull(231);
        } else {
            statement.bindText(231, _tmp231);
        }
        final String _tmp232 = entity.getLSportMobileAppToken();
        if (_tmp232 == null) {
            statement.bindNull(232);
        } else {
            statement.bindText(232, _tmp232);
        }
        // The first embedded object fills positions 233 to 236. Its column names are its field
        // names with the prefix sf, so chatSalesforceCode goes to `sfchatSalesforceCode`. When the
        // object is present, its two strings bind directly and its two booleans as 1 or 0.
        final SalesForceChatModel salesForceChat = entity.getSalesForceChat();
        if (salesForceChat != null) {
            statement.bindText(233, salesForceChat.getChatSalesforceCode());
            statement.bindText(234, salesForceChat.getChatEndpoint());
            statement.bindLong(235, salesForceChat.getSfChatEnabled() ? 1L : 0L);
            statement.bindLong(236, salesForceChat.getSfChatAnonymousSessionAllowed() ? 1L : 0L);
        } else {
            statement.bindNull(233);
            statement.bindNull(234);
            statement.bindNull(235);
            statement.bindNull(236);
        }
        // The second embedded object fills positions 237 to 241 with the prefix mc, so mcAppId
        // goes to `mcmcAppId`. Unlike the chat group, each member has its own null test, so one
        // missing value stores NULL while the others keep their text.
        final MarketingCloudPushNotificationConfig mcConfig = entity.getMcConfig();
        if (mcConfig != null) {
            final String _tmp237 = mcConfig.getMcAppId();
            if (_tmp237 == null) {
                statement.bindNull(237);
            } else {
                statement.bindText(237, _tmp237);
            }
            final String _tmp238 = mcConfig.getMcAccessToken();
            if (_tmp238 == null) {
                statement.bindNull(238);
            } else {
                statement.bindText(238, _tmp238);
            }
            final String _tmp239 = mcConfig.getMcSenderId();
            if (_tmp239 == null) {
                statement.bindNull(239);
            } else {
                statement.bindText(239, _tmp239);
            }
            final String _tmp240 = mcConfig.getMcServerUrl();
            if (_tmp240 == null) {
                statement.bindNull(240);
            } else {
                statement.bindText(240, _tmp240);
            }
            final String _tmp241 = mcConfig.getMcMID();
            if (_tmp241 == null) {
                statement.bindNull(241);
            } else {
                statement.bindText(241, _tmp241);
            }
        } else {
            // With no config object, all five mc columns store NULL.
            statement.bindNull(237);
            statement.bindNull(238);
            statement.bindNull(239);
            statement.bindNull(240);
            statement.bindNull(241);
        }
        // The third embedded object fills positions 242 to 244 with the prefix bb. The live and
        // prematch switches are stored as 1 or 0, and the sport id list as JSON text.
        final PellaDexConfig pellaDexConfig = entity.getPellaDexConfig();
        if (pellaDexConfig != null) {
            statement.bindLong(242, pellaDexConfig.getEnablePellaDexForLive() ? 1L : 0L);
            statement.bindLong(243, pellaDexConfig.getEnablePellaDexForPrematch() ? 1L : 0L);
            final String _tmp244 = TypeConverters2.toJson(pellaDexConfig.getEnablePellaDexForSportIds());
            if (_tmp244 == null) {
                statement.bindNull(244);
            } else {
                statement.bindText(244, _tmp244);
            }
        } else {
            // With the object absent, all three bb columns store NULL.
            statement.bindNull(242);
            statement.bindNull(243);
            statement.bindNull(244);
        }
        // The last embedded object fills positions 245 to 250 with the prefix ci, and each member
        // is tested on its own. The recheck period is an Integer, the face recognition setting is
        // text rather than a flag, and the document types go through the JSON converter.
        final CheckInConfig checkInConfig = entity.getCheckInConfig();
        if (checkInConfig != null) {
            final Integer _tmp245 = checkInConfig.getFaceRecognitionRecheckPeriod();
            if (_tmp245 == null) {
                statement.bindNull(245);
            } else {
                statement.bindLong(245, _tmp245);
            }
            final String _tmp246 = checkInConfig.getUseCheckinFaceRecognition();
            if (_tmp246 == null) {
                statement.bindNull(246);
            } else {
                statement.bindText(246, _tmp246);
            }
            final String _tmp247 = checkInConfig.getCheckinApiKey();
            if (_tmp247 == null) {
                statement.bindNull(247);
            } else {
                statement.bindText(247, _tmp247);
            }
            final String _tmp248 = checkInConfig.getCheckinApiUrl();
            if (_tmp248 == null) {
                statement.bindNull(248);
            } else {
                statement.bindText(248, _tmp248);
            }
            final String _tmp249 = checkInConfig.getCheckinSdkKey();
            if (_tmp249 == null) {
                statement.bindNull(249);
            } else {
                statement.bindText(249, _tmp249);
            }
            final String _tmp250 = TypeConverters2.toJson(checkInConfig.getCheckInFlowDocumentType());
            if (_tmp250 == null) {
                statement.bindNull(250);
            } else {
                statement.bindText(250, _tmp250);
            }
        } else {
            // With no check-in object, all six ci columns store NULL, ending at position 250, the
            // statement's last placeholder.
            statement.bindNull(245);
            statement.bindNull(246);
            statement.bindNull(247);
            statement.bindNull(248);
            statement.bindNull(249);
            statement.bindNull(250);
        }
    }
}
