/*
 * Registers the key externally and posts the outcome: kind 0 uses accountRepository into
 * resultLiveData, and any other kind uses externalAccountRepository into notificationsLiveData.
 */
package app.viewmodel

import app.util2.setResult
import kotlinx.coroutines.CoroutineScope

class PersistStringCoroutine(
    val owner: StateViewModel,
    val key: String,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> owner.accountRepository.registerExternally(key).setResult(owner.resultLiveData)
            else -> owner.externalAccountRepository.registerExternally(key).setResult(owner.notificationsLiveData)
        }
    }
}
