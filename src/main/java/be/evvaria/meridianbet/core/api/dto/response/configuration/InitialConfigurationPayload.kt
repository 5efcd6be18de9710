/*
 * Holds the initial configuration values delivered in a response: feature switches, URLs, language
 * codes, payin and cash-out amounts, tax settings, formula strings and several integer lists.
 * Every property except enableMaxPayin is nullable and starts as null, so a reader must treat null
 * as not supplied and pick its own fallback. InitialConfigurationResponse owns one instance as its
 * payload and passes it to both mapToModel1 and mapToModel2. Properties declared var, such as
 * defaultLanguage, minimumPayin or predefinedTicketSteps, can be reassigned after the object is
 * built, while the val ones cannot be reassigned by Kotlin code.
 */
package be.evvaria.meridianbet.core.api.dto.response.configuration

class InitialConfigurationPayload {
    val privacyPolicyURL: String? = null
    val termsURL: String? = null
    val enableCashOutAsARevoke: Boolean? = null
    val enableHistory : Boolean? = null
    val enableKeno : Boolean? = null
    var defaultLanguage: String?=null
    var alternateLanguageCode: String?=null
    val enableTemporaryTicket : Boolean? = null
    val enableOnlineStream : Boolean? = null
    val enableMissions : Boolean? = null
    val enablePlayerLimits : Boolean? = null
    /**
     * Money amounts are Double, and null here means no value was given, which is distinct from
     * 0.0.
     */
    val defaultPayin: Double? = null
    var minimumPayin: Double? = null
    val cashOutMinimumPayout: Double? = null
    val enableTicketCancelOnAuthorization: Boolean? = null
    val enableMiniGameSection: Boolean? = null
    val luck5DrawURL: String? = null
    val kenoDrawURL: String? = null
    val lucky6BigBonusValue: Double? = null
    val lucky6SmallBonusValue: Double? = null
    val enableSmartTicketRecommender: Boolean? = null
    val enableCashOut: Boolean? = null
    val enableLastTicket: Boolean? = null
    val enableEmptyBet: Boolean? = null
    val enableBetting: Boolean? = null
    val enableLotto: Boolean? = null
    val enableGalveBex: Boolean? = null
    val enableReleaseReservedFunds: Boolean? = null
    val enableDisplayBalanceInHeader: Boolean? = null
    val enableLiveDealer: Boolean? = null
    /**
     * These integer lists stay null when absent rather than empty, so callers must handle null and
     * an empty list separately.
     */
    val topLeagues: List<Int>? = null
    val ignoredSports: List<Int>? = null
    val topRegions: List<Int>? = null
    val topSports: List<Int>? = null
    var predefinedTicketSteps: List<Double>? = null
    val paymentDepositTaxPercentage: Double? = null
    val activePaymentDepositTax: Boolean? = null
    val cashOutLimitSelectionPriceRatio: Double? = null
    val cashOutPercentageOfPayin: Double? = null
    val cashOutMinimumWinnerItems: Int? = null
    /**
     * Formula fields are kept as raw strings; nothing in this class parses or checks them.
     */
    val tricastPriceFormula: String? = null
    val tricastCombinationPriceFormula: String? = null
    var lordeNiaLiveScoreUrl: String? = null
    var additionalLanguages: List<String>? = null
    val standardEventsHomepage: Int? = null
    val liveEventsHomepage: Int? = null
    val termsAndConditionsEnabled: Boolean? = null
    val disabledGameTemplates: List<Int>? = null
    val enableBetLiveSportBuilder: Boolean? = null
    /**
     * mainCurrency is a nested object whose alphabeticCode may itself be null, so reading the code
     * takes two null checks.
     */
    val mainCurrency: MainCurrency? = null
    val otpLoginEnabled: Boolean?=null
    val passwordType: String?=null
    val resetPasswordSmsType: String?=null
    val ticketMoneyPayinSteps: List<Double>? = null
    val ticketMoneyPayinStartStep: Double? = null
    var enableTicketCheck: Boolean? = null
    val enableSis: Boolean? = null
    val enablePellaDex: Boolean? = null
    val quotaFormat: String? = null
    /**
     * These slider, game and stream fields are plain strings, and this class does not read any
     * structure inside them.
     */
    var casinoPageSlider: String? =null
    var allowPayoutRetailTicketToOnlineAccount : String? =null
    var customConfigurations : CustomConfiguration?=null
    var bonusDefinition: List<BonusDefinition>? = null
    val activeTicketTax : Boolean? = null
    /**
     * The threshold is an Int, while the tax percentages are Double.
     */
    val payoutTaxTreshold : Int? = null
    val couponURL: String? = null
    val customURLScheme: String? = null
    var casinoGames: String? =null
    var homePageSlider: String? =null
    val statisticURL: String? = null
    val liveScoreURL: String? = null
    val streamJSON: String? = null
    var casinoGames2: String? =null
    val forecastPriceFormula: String? = null
    val activePaymentWithdrawTax: Boolean? = null
    val paymentWithdrawTaxPercentage: Double? = null
    val activeCasinoTax: Boolean? = null
    val enableLucky: Boolean? = null
    val forecastCombinationPriceFormula: String? = null
    var enableLimits : Boolean? =null
    val enableSingleEventPreview: Boolean? = null
    val enableTicketBanner : Boolean? = null
    val enablePlayerToPlayerTransfer: Boolean? = null
    var enablePrintTemporaryTicket: Boolean? = null
    var enableUploadDocuments : Boolean? = null
    val enableCancelWithdrawal :Boolean? = null
    val enableSalesforceChatbot: Boolean? = null
    val enableCustomerSupportForNotLoggerInUsers :Boolean? = null
    var enablePromoCodeAffiliate: Boolean? = null
    var enableMatchStatistic: Boolean? = null
    /**
     * This is the only non-nullable property: it defaults to false, so a missing value reads as
     * disabled instead of null.
     */
    val enableMaxPayin: Boolean = false
    val enableAutomaticCashOut: Boolean? = null
    var enablePayoutOfflineTicketToOnlineAccount: Boolean? = null
    val associatedWebSite: String? = null
}
