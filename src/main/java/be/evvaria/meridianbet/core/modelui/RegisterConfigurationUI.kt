/*
 * Holds one registration and login configuration as a plain data holder with no logic of its own.
 * Its properties fall into feature switches, per-field required flags, lists of constraint
 * strings, allowed countries, cities, nationalities and currencies, and translated texts,
 * alongside the field lists a form can be built from. Every property except
 * customRegistrationConfigurations is a var, so any holder can change any setting after
 * construction.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.room.model.AllowedCitiesModel
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.LanguageAndTranslationModel

/**
 * Six LanguageAndTranslationModel properties have no default, so every constructor call must
 * supply them, while all other settings fall back to false, 0, an empty string or an empty
 * collection. copy() on a Kotlin data class is shallow, so a copy shares the same lists and the
 * same HashMap. customRegistrationConfigurations cannot be reassigned, but the contents of its map
 * can still change. personalNumberRule is nullable yet defaults to "", so readers must handle both
 * null and empty.
 */
data class RegisterConfigurationUI(
    var id: Int = 0,
    var fields: List<DefaultEditTextUI> = emptyList(),
    var pagedFields: List<PagedFieldsUI> = emptyList(),
    var enableLogin: Boolean = false,
    var enableRegistration: Boolean = false,
    var redirectNonLoggedInUsers: Boolean = false,
    var notificationLanguage: String = "",
    var enableNoIndexRule: Boolean = false,
    var enableStrongPasswordCheck: Boolean = false,
    var enableSMSLogin: Boolean = false,
    var enableRegistrationBankFields: Boolean = false,
    var enableRegistrationFileUpload: Boolean = false,
    var enableQRCodeLogin: Boolean = false,
    var enableSessionTimer: Boolean = false,
    var passwordResetURL: String = "",
    var countryRegistrationRequired: Boolean = false,
    var allowedCountries: List<AllowedCountriesModel> = emptyList(),
    var cityRegistrationRequired: Boolean = false,
    var firstNameRegistrationRequired: Boolean = false,
    var lastNameRegistrationRequired: Boolean = false,
    var userNameRegistrationRequired: Boolean = false,
    var birthDayRegistrationRequired: Boolean = false,
    var enableNewsletterSMS: Boolean = false,
    var enableNewsletterPush: Boolean = false,
    var enableNewsletterEmail: Boolean = false,
    var emailRegistrationConstraints: List<String> = emptyList(),
    var forbiddenEmailDomains: List<String> = emptyList(),
    var privacyPolicyAndGDPRRequired: Boolean = false,
    var privacyPolicyAndGDPR: LanguageAndTranslationModel,
    var privacyPolicyUrl: String = "",
    var termsAndConditionsRequired: Boolean = false,
    var termsAndConditions: LanguageAndTranslationModel,
    var allowedCities: List<AllowedCitiesModel> = emptyList(),
    var termsAndConditionsURL: String = "",
    var pepRequired: Boolean = false,
    var pep: LanguageAndTranslationModel,
    var legalAge: Int = 0,
    var personalNumberRule: String? = "",
    var personalIdRegistrationConstraints: List<String> = emptyList(),
    var passportNumberRegistrationConstraints: List<String> = emptyList(),
    var loyaltyCardNumberConstraints: List<String> = emptyList(),
    var userAccountIdAsLoginField: Boolean = false,
    var promoCodeEnabled: Boolean = false,
    var phoneNumberRegistrationConstraints: List<String> = emptyList(),
    var registrationWelcomeTitle: LanguageAndTranslationModel,
    var registrationWelcomeMessage: LanguageAndTranslationModel,
    var quickRegistrationWelcomeMessage: LanguageAndTranslationModel,
    var availableCurrencies: List<CurrencyModel> = emptyList(),
    var allowedNationalities: List<String> = emptyList(),
    val customRegistrationConfigurations: HashMap<String, List<DefaultEditTextUI>> = hashMapOf()
)
