/*
 * Stores one user account's profile, contact details, notification and newsletter settings,
 * balances and verification state as a row in the Room table "my_account". Nested balance,
 * external-account and two SumSub records are flattened into the same row by @Embedded column
 * prefixes. Nullable fields let those groups and several verification values stay absent. A
 * derived full name and a string-tag lookup read the stored fields without changing them.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.CollectionUtils

/**
 * accountId is the primary key and defaults to 0. Every parameter has a default, so an instance
 * can be created with no arguments. The two SumSub prefixes have no trailing underscore, so their
 * column names are the prefix joined directly to each embedded field name.
 */
@Entity(tableName = "my_account")
class MyAccountModel(
        @PrimaryKey var accountId: Int = 0,
        var nickname: String = "",
        var firstName: String = "",
        var lastName: String = "",
        var loyaltyCardNumber: String = "",
        var personalId: String? = null,
        var phone: String = "",
        var email: String = "",
        var street: String = "",
        var city: String = "",
        var postalCode: String = "",
        var gender: String = "",
        var notificationLanguage: String = "",
        var defaultPayin: Double = 0.0,
        var country: String = "",
        var passportNumber: String = "",
        var birthdate: String = "",
        var enableNotifications: Boolean = false,
        var enableAutomaticCashOut: Boolean = false,
        var accountActivationMethod: String = "",
        var password: String = "",
        var newsletterEmail: Boolean = false,
        var newsletterSms: Boolean = false,
        var newsletterPush: Boolean = false,
        var enablePayoutRetailTicketToOnlineAccount: Boolean = false,
        @Embedded(prefix = "balance_")
        var balances: AccountBalancesModel? = null,
        var createTime: Long? = null,
        var verified: Boolean? = null,
        @Embedded(prefix = "ea_")
        var externalAccountInfo: ExternalAccountInfoModel? = null,
        var activeCasinoPromotionId: Int? = null,
        var solreDorActive: Boolean? = null,
        var isBalanceHidden: Boolean = false,
        var lastFaceRecognitionTime: Long? = null,
        var checkInStatus: String? = null,
        var checkInAppId: String? = null,
        var checkInSuccessTime: Long? = null,
        val acceptedTermsAndConditions: Boolean? = null,
        val verifiedUntil: Long? = null,
        @Embedded(prefix = "sumsub_id")val sumsubIdentificationInfo: SumSubDataModel? = null,
        @Embedded(prefix = "sumsub_address")val sumsubPoaInfo: SumSubDataModel? = null,
        val sumsubStatusDTO: String? = null,
        val applicantId: String? = null,
        val unicoFaceRecognitionTime: Long? = null,
        val unicoProcessId: String? = null,
        val unicoStatus: String? = null,
        val alienRegistrationCardNumber: String? = null
) {

    // Has no backing field, so it is recomputed through CollectionUtils.joinNames on every read
    // and always reflects the current firstName and lastName.
    val firstNameLastName: String
        get() = CollectionUtils.joinNames(firstName, lastName)

    /** Returns the value of the account field keyed by the given tag, or null for an unknown tag. */
    fun getByTag(tag: String): Any? {
        // Tags are exact, case-sensitive strings and mostly match property names, but
        // "dateOfBirth" reads birthdate. Fields left out, such as password or balances, return
        // null just like unknown tags, and a null personalId looks the same too. Values keep their
        // own types: getByTag("defaultPayin") on a default instance gives 0.0 as a Double.
        return when (tag) {
            "accountId" -> accountId
            "firstName" -> firstName
            "lastName" -> lastName
            "dateOfBirth" -> birthdate
            "city" -> city
            "postalCode" -> postalCode
            "street" -> street
            "country" -> country
            "gender" -> gender
            "notificationLanguage" -> notificationLanguage
            "defaultPayin" -> defaultPayin
            "personalId" -> personalId
            "newsletterEmail" -> newsletterEmail
            "newsletterSms" -> newsletterSms
            "newsletterPush" -> newsletterPush
            "loyaltyCardNumber" -> loyaltyCardNumber
            "phone" -> phone
            "email" -> email
            "accountActivationMethod" -> accountActivationMethod
            "passportNumber" -> passportNumber
            "nickname" -> nickname
            else -> null
        }
    }
}
