package app.sync2

import app.core.model.ExceptionError as ExceptionError2
import app.database2.MarketDao
import app.database2.SportDao
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom
import be.evvaria.meridianbet.core.modelui.PromoModelUI
import app.util.common.CommonUtils
import kotlin.coroutines.cancellation.CancellationException
import be.evvaria.meridianbet.core.room.model.PromoStaticRoom as ConfigurationRoom

/**
 * Wraps the sport and market DAOs so callers get Result values instead of thrown exceptions.
 */
class PromoHeaderRepository(
    val database: SportDao,
    private val configDatabase: MarketDao
) {

    /**
     * Clears the stored headers of this source; only a thrown exception becomes ErrorState.
     */
    suspend fun loadPromoHeader(promoId: Int): SessionBase {
        return try {
            val result = database.getPromoHeader(promoId)
            SuccessState(result)
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }

    suspend fun loadConfiguration(): SessionBase {
        return try {
            val result = configDatabase.getConfiguration()
            SuccessState(result)
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }

    /**
     * Unlike the other methods, any Throwable other than cancellation, including Error, is swallowed and returned as null,
     * so a failure cannot be told apart from a missing header.
     */
    suspend fun findPromoHeader(objId: String): PromoHeaderRoom? {
        return try {
            database.findPromoHeader(objId)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            null
        }
    }

    /**
     * The DAO's Boolean is passed through unchanged inside SuccessState.
     */
    suspend fun insertPromoHeaders(entities: List<PromoHeaderRoom>): SessionBase {
        return try {
            val result = database.insertPromoHeaders(entities)
            SuccessState(result)
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }

    suspend fun insertConfigurations(entities: List<ConfigurationRoom>): SessionBase {
        return try {
            val result = configDatabase.insertConfigurations(entities)
            SuccessState(result)
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }
    /** The stored promos of this source and locale that are current now (the home's banners). */
    suspend fun promoHeaderLoad(src: Int, locale: String): List<PromoModelUI> =
        database.getPromoHeaders(CommonUtils.currentTimeMillis(), locale, src) as List<PromoModelUI>
}
