/*
 * Holds a user's profile and account details for display, and decides how the profile's
 * verification button and circle appear. Each decision starts from isVerified, which combines the
 * verified flag with verifiedUntil and a renewal window read from AppConfigHolder. It then
 * branches on the registration flow RegistrationState reports: Unico, SumSub, itsme or, by
 * default, Blinking. Field edit and visibility rules come from the config map, keyed by the names
 * ProfileFieldNames produces.
 */
package be.evvaria.meridianbet.core.modelui

import app.constants.VerificationStatusConstants
import app.session2.RegistrationState
import be.evvaria.meridianbet.core.room.model.ExternalAccountInfoModel
import config.AppConfigHolder
import profile.fields.ProfileFieldNames
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Every property has a default, so an instance can be built from only the fields a caller knows;
 * firstName and isBalanceHidden are var, and changing them also changes equals and hashCode.
 */
data class MyAccountUI(
    val accountId: Int = 0,
    val nickname: String = "",
    var firstName: String = "",
    val lastName: String = "",
    val loyaltyCardNumber: String = "",
    val personalId: String = "",
    val phone: String = "",
    val email: String = "",
    val street: String = "",
    val city: String = "",
    val postalCode: String = "",
    val country: String = "",
    val passportNumber: String = "",
    val birthdate: String = "",
    val enableNotifications: Boolean = false,
    val accountActivationMethod: String = "",
    val password: String? = "",
    val gender: String? = "",
    val notificationLanguage: String = "",
    val defaultPayin: Double = 0.0,
    val newsletterEmail: Boolean = false,
    val newsletterSms: Boolean = false,
    val newsletterPush: Boolean = false,
    val balances: AccountBalancesModelUI? = null,
    val config: HashMap<String, PersonalDetailsItemConfigUI>? = null,
    val verified: Boolean? = null,
    val externalAccountInfo: ExternalAccountInfoModel? = null,
    val activeCasinoPromotionId: Int? = null,
    val solreDorActive: Boolean? = null,
    var isBalanceHidden: Boolean = false,
    val acceptedTermsAndConditions: Boolean = false,
    val verifiedUntil: Long? = null,
    val sumsubStatusDTO: String? = null,
    val unicoFaceRecognitionTime: Long? = null,
    val unicoProcessId: String? = null,
    val unicoStatus: String? = null
) {


    // True when the timestamp lies within the configured number of renewal days around now
    private fun isWithinRenewalDays(timestamp: Long?): Boolean {
        timestamp?.let {
            val today = Calendar.getInstance().timeInMillis
            // Falls back to 60 days when there is no initial configuration or it sets no renewal
            // days.
            val renewalDays = (AppConfigHolder.initialConfiguration?.blinkingDocumentRenewalDays?.toLong()
                ?: 60L)
            val millisInRenewalDays = TimeUnit.DAYS.toMillis(renewalDays)
            // Both bounds are inclusive; with 60 days the window spans 5,184,000,000 ms on each
            // side of now, so a timestamp 30 days ahead is inside and one 61 days ahead is not.
            return today - millisInRenewalDays <= it && it <= today + millisInRenewalDays
        }
        // A null timestamp never counts as inside the window.
        return false
    }


    fun isSolreDorActive() = solreDorActive == true
    fun isEditable(
        fieldId: String
    ): Boolean {
        // The raw fieldId is first mapped to its field name; a missing config map or entry makes
        // the field non-editable.
        return (config?.get(
            ProfileFieldNames.toFieldName(
                fieldId
            )
        ))?.editable ?: false
    }

    /**
     * Counts as verified only while verifiedUntil is null or outside the renewal window; with 60
     * days, a verifiedUntil 30 days away makes this false even when verified is true.
     */
    private fun isVerified() = verified == true && !isWithinRenewalDays(verifiedUntil)

    fun isVisible(
        fieldId: String
    ): Boolean {
        // Same lookup as isEditable; a missing entry hides the field.
        return (config?.get(
            ProfileFieldNames.toFieldName(
                fieldId
            )
        ))?.visible ?: false
    }
    /**
     * The result is true exactly when isVerified() is false, in every registration flow.
     */
    fun isVisibleVerifiedButton(): Boolean {

        if (isVerified().not()) {
            if (RegistrationState.isUnicoRegisterUi()) {

                if (isVerified()) {

                    if (externalAccountInfo?.provider != "UNICO" || unicoStatus == "APPROVED") {
                        return false
                    }
                }

            } else if (RegistrationState.isSumSubRegisterUi()) {

                if (isVerified()) {

                    if (externalAccountInfo?.provider != "SUMSUB" || sumsubStatusDTO == "APPROVED") {
                        return false
                    }
                }

            } else if (RegistrationState.isItsmeRegisterUi()) {
                if (isVerified()) {
                    if (externalAccountInfo?.provider != "ITSME" || externalAccountInfo.status == "COMPLETED") {
                        return false
                    }
                }
            } else {

                if (isVerified()) {

                    if (externalAccountInfo?.provider != "BLINKING" || externalAccountInfo.status == "COMPLETED") {
                        return false
                    }
                }

            }
            return true
        }
        return false
    }
    /**
     * True when verified, or when the current flow's provider matches externalAccountInfo and its
     * status shows a check in progress; false otherwise.
     */
    fun isDisabledVerifiedButton(): Boolean {


        if (isVerified().not()) {
            if (RegistrationState.isUnicoRegisterUi()) {

                if (isVerified().not()) {

                    // Unico: any unicoStatus other than APPROVED, including null, disables the
                    // button.
                    if (externalAccountInfo?.provider == "UNICO") {

                        if (unicoStatus != "APPROVED") {
                            return true
                        }
                    }
                }

            } else if (RegistrationState.isSumSubRegisterUi()) {

                if (isVerified().not()) {

                    if (externalAccountInfo?.provider == "SUMSUB") {

                        // SumSub: only a PENDING status disables the button.
                        if (sumsubStatusDTO == "PENDING") {
                            return true
                        }
                    }
                }

            } else if (RegistrationState.isItsmeRegisterUi()) {
                if (isVerified().not()) {
                    externalAccountInfo?.let {
                        if (it.provider == "ITSME") {
                            // itsme and Blinking both disable the button when the provider's
                            // status is in VerificationStatusConstants.verificationStatuses.
                            if (VerificationStatusConstants.verificationStatuses.contains(externalAccountInfo.status)) {
                                return true
                            }
                        }
                    }
                }
            } else {

                if (isVerified().not()) {

                    // Any flow other than Unico, SumSub or itsme checks for the BLINKING provider.
                    if (externalAccountInfo?.provider == "BLINKING") {

                        if (VerificationStatusConstants.verificationStatuses.contains(
                                externalAccountInfo.status
                            )
                        ) {
                            return true
                        }
                    }
                }

            }
        } else {
            return true
        }

        return false
    }
    fun isVisibleVerifiedProfileCircle(): Boolean {
        // Shows the circle only for an unverified user whose provider check is not in progress;
        // for example, the Unico flow with provider UNICO and unicoStatus APPROVED gives true.
        if (isVisibleVerifiedButton() && !isDisabledVerifiedButton()) {
            return true
        }
        return false
    }
}
