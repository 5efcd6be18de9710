/*
 * Each suspend function calls one ApiService endpoint, wraps the response in ResponseMapper and
 * returns its toErrorResult() as a SessionBase. Any Exception from the call or the mapping is
 * caught and returned as an ErrorState instead of being thrown. The only shared state is the api
 * reference, so the functions can be called in any order.
 */
package app.account

import app.api.ApiService
import app.core.model.ExceptionError
import app.result.ErrorState
import app.result.SessionBase
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.api.dto.request.GetMissionHistoryReportsRequest
import core.mapping.ResponseMapper
import retrofit2.Retrofit

class RemoteDataSource(sportsAdapterRef: ApiService, retrofit: Retrofit) {

    /**
     * Holds the constructor's ApiService. It is a public val, so callers can reach the service
     * directly as well.
     */
    val api = sportsAdapterRef

    /**
     * Passes userId and awardId unchanged to buyAward.
     */
    suspend fun loadPage(userId: String, awardId: Int): SessionBase {
        return try {
            ResponseMapper(api.buyAward(userId, awardId)).toErrorResult()
        } catch (exception: Exception) {
            // Callers get a failure value here rather than an exception, so they must check the
            // returned SessionBase.
            ErrorState(ExceptionError(exception))
        }
    }

    suspend fun loadByCode(userId: String): SessionBase {
        return try {
            ResponseMapper(api.getMissionCategories(userId)).toErrorResult()
        } catch (exception: Exception) {
            ErrorState(ExceptionError(exception))
        }
    }

    suspend fun loadAll(): SessionBase {
        return try {
            ResponseMapper(api.getAwardTypes()).toErrorResult()
        } catch (exception: Exception) {
            ErrorState(ExceptionError(exception))
        }
    }

    /**
     * The awardType string is forwarded as is to getAwardsPerType, with no checks here.
     */
    suspend fun loadByName(awardType: String): SessionBase {
        return try {
            ResponseMapper(api.getAwardsPerType(awardType)).toErrorResult()
        } catch (exception: Exception) {
            ErrorState(ExceptionError(exception))
        }
    }

    suspend fun loadDefault(): SessionBase {
        return try {
            ResponseMapper(api.getMissionTiers()).toErrorResult()
        } catch (exception: Exception) {
            ErrorState(ExceptionError(exception))
        }
    }

    /**
     * The request object is sent unchanged to postMissionHistoryReport.
     */
    suspend fun getMissionHistoryReports(getMissionHistoryReportsRequest: GetMissionHistoryReportsRequest): SessionBase {
        return try {
            ResponseMapper(api.postMissionHistoryReport(getMissionHistoryReportsRequest)).toErrorResult()
        } catch (exception: Exception) {
            ErrorState(ExceptionError(exception))
        }
    }

    /**
     * Both keys go to getMissionsPerCategory in the order userId, then subCategoryCode.
     */
    suspend fun loadByTwoKeys(userId: String, subCategoryCode: String): SessionBase {
        return try {
            ResponseMapper(api.getMissionsPerCategory(userId, subCategoryCode)).toErrorResult()
        } catch (exception: Exception) {
            ErrorState(ExceptionError(exception))
        }
    }

    suspend fun loadCurrent(): SessionBase {
        return try {
            ResponseMapper(api.getReferAFriendMission()).toErrorResult()
        } catch (exception: Exception) {
            ErrorState(ExceptionError(exception))
        }
    }

    suspend fun loadForSelectedLanguage(): SessionBase {
        return try {
            // The selected language is read on every call, so a language change applies to the
            // next request.
            ResponseMapper(api.getUserPointBalance(LanguageUtil.selectedLanguage())).toErrorResult()
        } catch (exception: Exception) {
            ErrorState(ExceptionError(exception))
        }
    }

}
