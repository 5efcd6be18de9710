/*
 * Combines several unrelated callbacks over two untyped fields, symbol and iid. Each method casts
 * them to the type it needs, so an instance works only for the methods that match what it holds,
 * and other calls fail their cast. Analytics messages are routed by origin to one of two
 * listeners. A bank configuration is saved with errors only logged. Glide load results are
 * forwarded to the generator held in iid.
 */
package app.sync2

import android.os.Bundle
import android.util.Log
import app.callbacks.ActionDispatcher
import app.database2.BankDao
import app.database3.CoroutineHelper
import app.events2.ClxBundleListener
import app.events3.BundleStringListener
import app.functions.ContentWrapper
import be.evvaria.meridianbet.core.room.model.BankConfigurationModel
import com.bumptech.glide.load.data.DataFetcher

class AnalyticsListener(
    var symbol: Any?,
    var iid: Any?
) : DataFetcher.DataCallback<Any?>, sz.n_2 {

    constructor() : this(null, null)

    fun onAnalyticsMessage(i: Int, bundle: Bundle) {
        val message = "Analytics listener received message. ID: $i, Extras: $bundle"
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        // A message without a name is ignored; missing params become an empty bundle, so the
        // chosen receiver is still called.
        bundle.getString("name")?.let { eventName: String ->
            (bundle.getBundle("params") ?: Bundle()).let { bundle2: Bundle ->
                val clxOriginParam = bundle2.getString("_o")
                // Events from the "clx" origin go to the first receiver, all others to the second
                val receiver: BundleStringListener? =
                    if (clxOriginParam == "clx") symbol as ClxBundleListener? else iid as ContentWrapper?
                receiver?.onMessage(bundle2, eventName)
            }
        }
    }

    override fun apply(value: Any?): Any? {
        return (symbol as sz.c_2).apply(iid, value)
    }

    suspend fun saveBankConfiguration(
        bankConfigurationModel: BankConfigurationModel
    ) {
        try {
            val bankDao = symbol as BankDao
            CoroutineHelper.useConnectionWithTransaction(bankDao.database,
                isReadOnly = false,
                isWriting = true,
                lambda = ActionDispatcher(18, bankDao, bankConfigurationModel))
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    override fun onLoadFailed(e: Exception) {
        val generator = iid as yn.c0_2
        val loadData = symbol as co.t_2
        val current = generator.i
        // Results are forwarded only when the generator's current load is this exact object, so
        // callbacks from a replaced load are dropped.
        if (current != null && current === loadData) {
            val fetcher = loadData.c
            generator.e.b(generator.j, e, fetcher, fetcher.dataSource)
        }
    }

    override fun onDataReady(data: Any?) {
        val generator = iid as yn.c0_2
        val loadData = symbol as co.t_2
        val current = generator.i
        if (current != null && current === loadData) {
            val strategy = generator.d.p
            // Accepted non-null data is kept on the generator and handed on through e.l(2) instead
            // of being reported straight away.
            if (data != null && strategy.a(loadData.c.dataSource)) {
                generator.h = data
                generator.e.l(2)
                return
            }
            val fetcher = loadData.c
            generator.e.a(loadData.a, data, fetcher, fetcher.dataSource, generator.j)
        }
    }
}
