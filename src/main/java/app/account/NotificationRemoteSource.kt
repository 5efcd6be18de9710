/*
 * Four remote notification calls are wrapped so that each returns the ResponseMapper's
 * toErrorResult value, or an ErrorState holding an ExceptionError if the service call or the
 * mapping throws any Exception. Callers get Any and must check which of the two they received.
 */
package app.account

import be.evvaria.meridianbet.core.api.dto.request.ChangeNotificationStateRequest
import be.evvaria.meridianbet.core.api.dto.request.ReadAllNotificationsRequest
import app.api.ApiService
import app.core.model.ExceptionError as ExceptionError2
import app.result.ErrorState
import core.mapping.ResponseMapper
import retrofit2.Retrofit
import app.api.ApiService as AccountApiService

class NotificationRemoteSource(val api: AccountApiService, retrofit: Retrofit) {
    suspend fun getNotifications(): Any = try {
        ResponseMapper(api.getNotificationHistory()).toErrorResult()
    } catch (ex: Exception) {
        ErrorState(ExceptionError2(ex))
    }

    /**
     * The data comes from the service's getPendingNotifications call.
     */
    suspend fun getNotificationSettings(): Any = try {
        ResponseMapper(api.getPendingNotifications()).toErrorResult()
    } catch (ex: Exception) {
        ErrorState(ExceptionError2(ex))
    }

    suspend fun changeNotificationState(request: ChangeNotificationStateRequest): Any =
        try {
            ResponseMapper(api.changeNotificationState(request)).toErrorResult()
        } catch (ex: Exception) {
            ErrorState(ExceptionError2(ex))
        }

    /**
     * The request goes to markAllNotificationsSeen, and failures are caught the same way as in the
     * other three calls.
     */
    suspend fun readAllNotifications(request: ReadAllNotificationsRequest): Any = try {
        ResponseMapper(api.markAllNotificationsSeen(request)).toErrorResult()
    } catch (ex: Exception) {
        ErrorState(ExceptionError2(ex))
    }
}
