/*
 * Saves an account through a Room transaction and returns the outcome as a state value rather than
 * throwing; four state flows start as successes.
 */
package app.sync2

import androidx.room.util.performSuspending
import app.core.model.ExceptionError as ExceptionError2
import app.database2.DaoTransactionLambda
import app.database2.PromotionStateDao
import app.result.ErrorState
import app.result.SuccessState
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow

class AccountRepository(@JvmField val database: PromotionStateDao) {
    @JvmField
    val accountFlow: MutableStateFlow<Any?> = MutableStateFlow(
        SuccessState(Unit)
    )
    @JvmField
    val pendingFlow: MutableStateFlow<Any?> = MutableStateFlow(
        SuccessState(null)
    )
    @JvmField
    val resultFlow: MutableStateFlow<Any?> = MutableStateFlow(
        SuccessState(null)
    )
    @JvmField
    val errorFlow: MutableStateFlow<Any?> = MutableStateFlow(
        SuccessState(null)
    )

    /**
     * Returns SuccessState(Unit) once the transaction completes, or ErrorState wrapping the
     * exception on any other failure.
     */
    suspend fun saveAccount(account: MyAccountModel): Any {
        return try {
            // Uses a writable (not read-only) connection, inside a transaction.
            performSuspending(
                database.__db,
                false,
                true,
                DaoTransactionLambda(9, database, account),
            )
            SuccessState(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }
}
