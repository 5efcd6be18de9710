/*
 * Handles one payment push message through the owner's stores and repositories, in a mode chosen
 * by value. Mode 0 only logs the deposit deletion for FAILED or CREATE_TRANSFER_SUCCESS states.
 * Other modes sync translations first. Then, when the stored payment-push preference is on, they
 * fill the owner's title and body, show the notification and save a payment count. Any other
 * paymentState does nothing.
 */
package app.notification

import app.format.NameResolver
import app.limits.PaymentAccountHelper
import be.evvaria.meridianbet.core.modelui.NotificationMessage
import be.evvaria.meridianbet.core.modelui.PaymentCountUI
import be.evvaria.meridianbet.core.usecase.model.LogDeleteDepositValue
import be.evvaria.meridianbet.core.usecase.model.mapGeneratePaymentValue
import java.util.UUID

// value 0 logs the deposit deletion; any other value syncs and shows the payment notification.
class PaymentNotificationCoroutine(
    val value: Int,
    val owner: NotificationHelper,
    val notificationMessage: NotificationMessage,
) {
    suspend fun run() {
        when (value) {
            0 -> {
                when (notificationMessage.data["paymentState"]) {
                    "FAILED", "CREATE_TRANSFER_SUCCESS" -> {
                        owner.settingsStore.logDeleteDeposit(
                            LogDeleteDepositValue(notificationMessage.data["paymentId"].toString())
                        )
                    }
                }
            }
            else -> {
                owner.gameRepo.syncTranslations()
                // The preference defaults to false when absent, so nothing is shown until it is
                // set.
                val isPaymentPushEnabled = (owner.sessionStore.preferences as android.content.SharedPreferences).getBoolean("ENABLE_PAYMENT_PUSH_NOTIF", false)
                if (isPaymentPushEnabled) {
                    when (notificationMessage.data["paymentState"]) {
                        "CREATE_TRANSFER_SUCCESS" -> {
                            owner.title = NameResolver.resolveAlias("CREATE_TRANSFER_SUCCESS")
                            owner.body = PaymentAccountHelper.buildPaymentStatus(notificationMessage.data.mapGeneratePaymentValue(false)).message
                            // showNotification takes no arguments, so the title and body are set
                            // on the owner before it is called.
                            owner.showNotification()
                            owner.eventRepo.refresh()
                            // Each count gets a fresh random id. Here true marks success, while
                            // the FAILED branch saves false.
                            owner.paymentRepository.savePaymentCount(PaymentCountUI(UUID.randomUUID().toString(), true))
                        }
                        "FAILED" -> {
                            owner.title = NameResolver.resolveAlias("FAILED")
                            owner.body = PaymentAccountHelper.buildPaymentStatus(notificationMessage.data.mapGeneratePaymentValue(true)).message
                            owner.showNotification()
                            owner.paymentRepository.savePaymentCount(PaymentCountUI(UUID.randomUUID().toString(), false))
                        }
                    }
                }
            }
        }
    }
}
