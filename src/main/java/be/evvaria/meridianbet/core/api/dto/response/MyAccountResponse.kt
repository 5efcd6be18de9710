/*
 * Turns the account response payload into a MyAccountModel for local storage. Missing strings
 * become "", missing numbers become 0 or 0.0 and missing flags become false. Other fields, such as
 * dates, verification and check-in data, are passed through as they are and may be null. The
 * nested balance, external account and sumsub parts go through their own mapToModel conversions
 * before the model is built.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.api.dto.response.limit.mapToModel
import be.evvaria.meridianbet.core.room.model.AccountBalancesModel
import be.evvaria.meridianbet.core.room.model.ExternalAccountInfoModel
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import be.evvaria.meridianbet.core.room.model.SumSubDataModel
import core.mapping.Mapper

class MyAccountResponse : Mapper<MyAccountResponse, MyAccountModel> {
    /**
     * Starts as a default MyAccountPayload, so map can read it without a null check.
     */
    val payload: MyAccountPayload = MyAccountPayload()

    override fun map(value: MyAccountResponse): MyAccountModel {
        // Only the first balance entry is kept. A null or empty balances list leaves the model's
        // balances null.
        val accountBalancesModel = payload.balances?.firstOrNull()?.let {
            AccountBalancesModel(
                currency = it.currency.mapToModel(),
                standardBalanceAmount = it.standardBalanceAmount,
                bonusBalanceAmount = it.bonusBalanceAmount,
                casinoPromoBalanceAmount = it.casinoPromoBalanceAmount,
                reservedMoneyAmount = it.reservedMoneyAmount
            )
        }

        // The extension accepts a nullable receiver, so a null externalAccountInfo gives a null
        // model without a safe call here.
        val externalAccountInfoModel = payload.externalAccountInfo.mapToModel()

        val sumsubIdentificationInfoModel = payload.sumsubIdentificationInfo?.mapToModel()
        val sumsubPoaInfoModel = payload.sumsubPoaInfo?.mapToModel()

        // Null and empty are treated alike: "" becomes null, while "abc" stays "abc".
        val unicoProcessId = if (payload.unicoProcessId.isNullOrEmpty()) null else payload.unicoProcessId

        // For example, a payload with no accountId, nickname or enableNotifications gives 0, ""
        // and false.
        return MyAccountModel(
            accountId = payload.accountId ?: 0,
            nickname = payload.nickname ?: "",
            firstName = payload.firstName ?: "",
            lastName = payload.lastName ?: "",
            loyaltyCardNumber = payload.loyaltyCardNumber ?: "",
            personalId = payload.personalId,
            phone = payload.phone ?: "",
            email = payload.email ?: "",
            street = payload.street ?: "",
            city = payload.city ?: "",
            postalCode = payload.postalCode ?: "",
            gender = payload.gender ?: "",
            notificationLanguage = payload.notificationLanguage ?: "",
            defaultPayin = payload.defaultPayin ?: 0.0,
            country = payload.country ?: "",
            passportNumber = payload.passportNumber ?: "",
            birthdate = payload.birthdate ?: "",
            enableNotifications = payload.enableNotifications ?: false,
            enableAutomaticCashOut = payload.enableAutomaticCashOut ?: false,
            accountActivationMethod = payload.accountActivationMethod ?: "",
            password = payload.password ?: "",
            newsletterEmail = payload.newsletterEmail ?: false,
            newsletterSms = payload.newsletterSms ?: false,
            newsletterPush = payload.newsletterPush ?: false,
            enablePayoutRetailTicketToOnlineAccount = payload.enablePayoutRetailTicketToOnlineAccount
                ?: false,
            balances = accountBalancesModel,
            createTime = payload.createTime,
            verified = payload.verified,
            externalAccountInfo = externalAccountInfoModel,
            activeCasinoPromotionId = payload.activeCasinoPromotionId,
            solreDorActive = payload.solreDorActive,
            lastFaceRecognitionTime = payload.lastFaceRecognitionTime,
            checkInStatus = payload.checkInStatus,
            checkInAppId = payload.checkInAppId,
            checkInSuccessTime = payload.checkInSuccessTime,
            acceptedTermsAndConditions = payload.acceptedTermsAndConditions,
            verifiedUntil = payload.verifiedUntil,
            sumsubIdentificationInfo = sumsubIdentificationInfoModel,
            sumsubPoaInfo = sumsubPoaInfoModel,
            sumsubStatusDTO = payload.sumsubStatusDTO,
            applicantId = payload.applicantId,
            unicoFaceRecognitionTime = payload.unicoFaceRecognitionTime,
            unicoProcessId = unicoProcessId,
            unicoStatus = payload.unicoStatus,
            alienRegistrationCardNumber = payload.alienRegistrationCardNumber
        )
    }
}

/**
 * Only status and levelName are carried into the stored model.
 */
fun SumSubData.mapToModel(): SumSubDataModel = SumSubDataModel(
    status = status,
    levelName = levelName,
)

/**
 * A null receiver returns null. Otherwise provider, providerId and status are passed by position,
 * so their order must match the ExternalAccountInfoModel constructor.
 */
fun ExternalAccountInfo?.mapToModel(): ExternalAccountInfoModel? =
    this?.let { ExternalAccountInfoModel(provider, providerId, status) }
