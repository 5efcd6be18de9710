/*
 * Holds one stored snapshot of the registration and login settings as a Room entity: feature
 * flags, per-field requirements, allowed values and validation constraints, plus localized texts.
 * Every field except the six localized-text fields has a default, so an instance can be built from
 * only those six. Being a data class, equality and copying cover every constructor property.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.HashMap

/**
 * The primary key defaults to 0, so instances built without an id all share one key and refer to
 * the same row. Room cannot store the List, HashMap and LanguageAndTranslationModel properties as
 * plain columns, so the database needs type converters for them. The personalNumberRule field
 * defaults to an empty string but also allows null. The customRegistrationConfigurations map pairs
 * string keys with their own row lists, separate from the top-level fields list.
 */
@Entity(tableName = "registration_configuration")
data class RegisterConfigurationModel(
    @PrimaryKey var id: Int = 0,
    var fields: List<RegistrationRowModel> = emptyList(),
    var enableLogin: Boolean = false,
    var enableRegistration: Boolean = false,
    var availableAccountActivationMethod: List<String> = emptyList(),
    var redirectNonLoggedInUsers: Boolean = false,
    var notificationLanguage: String = "",
    var enableNoIndexRule: Boolean = false,
    var enableStrongPasswordCheck: Boolean = false,
    var enableSMSLogin: Boolean = false,
    var enableRegistrationBankFields: Boolean = false,
    var enableRegistrationFileUpload: Boolean = false,
    var enableQRCodeLogin: Boolean = false,
    var enableSessionTimer: Boolean = false,
    var countryRegistrationRequired: Boolean = false,
    var allowedCountries: List<AllowedCountriesModel> = emptyList(),
    var topCountries: List<AllowedCountriesModel> = emptyList(),
    var cityRegistrationRequired: Boolean = false,
    var firstNameRegistrationRequired: Boolean = false,
    var lastNameRegistrationRequired: Boolean = false,
    var userNameRegistrationRequired: Boolean = false,
    var birthDayRegistrationRequired: Boolean = false,
    var enableNewsletterSMS: Boolean = false,
    var enableNewsletterPush: Boolean = false,
    var enableNewsletterEmail: Boolean = false,
    var emailRegistrationConstraints: List<String?> = emptyList(),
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
    var phoneNumberRegistrationConstraints: List<String?> = emptyList(),
    var registrationWelcomeTitle: LanguageAndTranslationModel,
    var registrationWelcomeMessage: LanguageAndTranslationModel,
    var quickRegistrationWelcomeMessage: LanguageAndTranslationModel,
    var treatDocumentsEqually: Boolean = false,
    var availableCurrencies: List<CurrencyModel> = emptyList(),
    var automaticAccountActivation: Boolean = false,
    var numberValidationEnabled: Boolean = false,
    val allowedNationalities: List<String> = emptyList(),
    val topNationalities: List<String> = emptyList(),
    val customRegistrationConfigurations: HashMap<String, List<RegistrationRowModel>> = HashMap(),
)
