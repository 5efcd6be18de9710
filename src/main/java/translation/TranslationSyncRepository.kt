/*
 * Keeps translations in step across the account service, the local store and NameResolver.aliases.
 * saveTranslations fetches from the service and, when the result is not empty, merges its map into
 * aliases and syncs the list into storage. syncTranslations branches on the constructor's mode.
 * Mode 0 clears the store and replaces aliases with an empty map. Mode 1 refreshes from the
 * service, in the background if stored translations already exist. Any other mode loads the stored
 * translations into aliases without calling the service.
 */
package translation

import app.account.AccountService
import app.base.BaseRepository
import be.evvaria.meridianbet.core.room.model.TranslationsModel
import app.database2.ClientSetupLambda
import app.database2.ListDaoHolder
import app.format.NameResolver
import repository.SimpleSqlQuery
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import storage.StorageTask
import androidx.room.util.performSuspending
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TranslationSyncRepository(
    private val repository: SimpleSqlQuery,
    private val mode: Int
) : BaseRepository() {

    suspend fun saveTranslations(): SessionBase {
        val apiState = (repository.service as AccountService).getTranslations()
        if (apiState is ErrorState) {
            return ErrorState(apiState.error)
        }

        val data = (apiState as SuccessState).data as TranslationsModel?
        if (data != null && data.translations.isNotEmpty()) {
            NameResolver.aliases.putAll(data.translationMap)
            (repository.handler as StorageTask).syncItems(data.translations)
        }

        return SuccessState(Unit)
    }

    suspend fun syncTranslations(): SessionBase = when (mode) {
        0 -> {
            val db = ((repository.handler as StorageTask).payload as ListDaoHolder).database

            // Clears the stored translations inside a transaction
            performSuspending(db, false, true, ClientSetupLambda(0))

            // Assigning a new map, rather than clearing the old one, leaves any holder of the old
            // reference with its entries.
            NameResolver.aliases = LinkedHashMap()

            SuccessState(Unit)
        }

        1 -> {
            val existingTranslations = (repository.handler as StorageTask).fetchTranslations()
            if (existingTranslations.isNotEmpty()) {
                // Stored translations exist: refresh them in the background
                GlobalScope.launch(Dispatchers.IO) {
                    saveTranslations()
                }
                SuccessState(Unit)
            } else {
                // With nothing stored, the call waits for the fetch and passes on its ErrorState.
                saveTranslations()
            }
        }

        else -> {
            val fetched = (repository.handler as StorageTask).fetchTranslations()
            // putAll adds stored entries over any existing aliases but never removes keys that are
            // not in storage.
            NameResolver.aliases.putAll(fetched)
            SuccessState()
        }
    }
}
