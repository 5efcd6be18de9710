/*
 * Reads the verification and deletion flags from the bank configuration and returns a flow that
 * emits fetchBankConfiguration called with them.
 */
package app.bankaccount

import app.storage.ListEventSyncer
import app.ora.util.OraUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BankAccountSettingsUseCase(
    private val container: ListEventSyncer
) : OraUtils() {

    suspend fun getVerificationSettings(): Flow<*> {
        val settings = container.eventRepository.bankConfigurationDao.getBankConfiguration()
        // Both flags are null when no configuration is stored.
        val cardVerification = settings?.requestDocumentVerification
        val deleteVerification = settings?.enableDeletionOfSavedBankAccounts
        val eventRepository = container.eventRepository

        // Only the fetch inside the flow moves to IO; the configuration read above runs in the
        // caller's context.
        return flow {
            emit(eventRepository.fetchBankConfiguration(cardVerification, deleteVerification))
        }.flowOn(Dispatchers.IO)
    }
}
