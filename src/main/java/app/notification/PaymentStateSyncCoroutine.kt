package app.notification

// Runs one of three refresh calls on the owner, picked by value (0, 1, anything else).
class PaymentStateSyncCoroutine(
    val value: Int,
    val owner: NotificationHelper,
) {
    suspend fun run() {
        when (value) {
            0 -> {
                owner.accountLoader.refresh()
            }
            1 -> {
                owner.eventRepo.refresh()
            }
            else -> {
                // Every value other than 0 and 1, including negative ones, falls through to the
                // translation sync.
                owner.gameRepo.syncTranslations()
            }
        }
    }
}
