/*
 * Carries registration and login configuration: Field definitions keyed by string, currency and
 * location lists, localized legal texts, and many optional switches and constraint lists. The
 * fields map and the localized texts start as new objects and are typed non-null. Most flags and
 * lists start as null, which keeps an unset value apart from false or an empty list.
 */
package be.evvaria.meridianbet.core.api.dto.response

class RegisterConfigurationPayload {
    /**
     * This is a mutable HashMap, so callers may add or replace Field entries in place.
     */
    var fields: HashMap<String, Field> = HashMap()
    var availableCurrencies: List<CurrencyResponse>? = null
    var privacyPolicyAndGDPR: LanguageAndTranslation = LanguageAndTranslation()
    var termsAndConditions: LanguageAndTranslation = LanguageAndTranslation()
    var pep: LanguageAndTranslation = LanguageAndTranslation()
    var registrationWelcomeTitle: LanguageAndTranslation = LanguageAndTranslation()
    var registrationWelcomeMessage: LanguageAndTranslation = LanguageAndTranslation()
    var quickRegistrationWelcomeMessage: LanguageAndTranslation = LanguageAndTranslation()
    /**
     * Declared as a val holding an empty list, so Kotlin code cannot replace it.
     */
    val availableAccountActivationMethod: List<String> = emptyList()
    /**
     * Each list item maps a string to a further string-keyed map of Field entries, and only the
     * class can assign it.
     */
    var customRegistrationConfigurations: List<HashMap<String, HashMap<String, Field>>>? = null
        private set
    /**
     * Unlike topNationalities, this list has a public setter.
     */
    var topCountries: List<AllowedCountries>? = null
    var topNationalities: List<String>? = null
        private set
    /**
     * allowedCountries and allowedCities can be set publicly, while allowedNationalities below can
     * be set only by the class.
     */
    var allowedCountries: List<AllowedCountries>? = null
    var allowedCities: List<AllowedCities>? = null
    var allowedNationalities: List<String>? = null
        private set
    var redirectNonLoggedInUsers: Boolean? = null
    var enableRegistration: Boolean? = null
    var enableLogin: Boolean? = null
    var enableSMSLogin: Boolean? = null
    var enableQRCodeLogin: Boolean? = null
    var enableStrongPasswordCheck: Boolean? = null
    var enableNoIndexRule: Boolean? = null
    var enableSessionTimer: Boolean? = null
    var privacyPolicyUrl: String? = null
    var termsAndConditionsURL: String? = null
    /**
     * These constraint lists are nullable and publicly settable, unlike the nationality lists.
     */
    var personalIdRegistrationConstraints: List<String>? = null
    var phoneNumberRegistrationConstraints: List<String>? = null
    var emailRegistrationConstraints: List<String>? = null
    var passportNumberRegistrationConstraints: List<String>? = null
    var loyaltyCardNumberConstraints: List<String>? = null
    var firstNameRegistrationRequired: Boolean? = null
    var lastNameRegistrationRequired: Boolean? = null
    var userNameRegistrationRequired: Boolean? = null
    var termsAndConditionsRequired: Boolean? = null
    var pepRequired: Boolean? = null
    var promoCodeEnabled: Boolean? = null
    var enableRegistrationFileUpload: Boolean? = null
    var enableRegistrationBankFields: Boolean? = null
    var cityRegistrationRequired: Boolean? = null
    var countryRegistrationRequired: Boolean? = null
    var birthDayRegistrationRequired: Boolean? = null
    var enableNewsletterSMS: Boolean? = null
    var enableNewsletterEmail: Boolean? = null
    var enableNewsletterPush: Boolean? = null
    var privacyPolicyAndGDPRRequired: Boolean? = null
    var personalNumberRule: String? = null
    var notificationLanguage: String? = null
    var numberValidationEnabled: Boolean? = null
    /**
     * A nullable Int, so no default age applies when the value is absent.
     */
    var legalAge: Int? = null
    var treatDocumentsEqually: Boolean? = null
    var userAccountIdAsLoginField: Boolean? = null
    var automaticAccountActivation: Boolean? = null
}
