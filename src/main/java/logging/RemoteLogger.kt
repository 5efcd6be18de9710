package logging

import android.util.Log
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.core.modelui.AirtableRequest
import be.evvaria.meridianbet.core.modelui.Fields
import checkin.CheckinApi
import config.AppConfigHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Remote log of the verification steps (SumSub checks): when the initial configuration enables
 * Airtable logging, each entry (a name, its time and a message, with the app version) is added as
 * a record to the log table of the app's Airtable base. Sending runs in the background; a failed
 * send is only written to the device log.
 */
object RemoteLogger {

    private const val TABLE = "logs"

    private val api: CheckinApi by lazy {
        Retrofit.Builder()
            .baseUrl("https://api.airtable.com/v0/AIRTABLE_APP_ID/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CheckinApi::class.java)
    }

    @JvmStatic
    fun log(name: String, time: String, message: String) {
        if (AppConfigHolder.initialConfiguration?.enableAirTableLog != true) return
        GlobalScope.launch(Dispatchers.IO) {
            try {
                api.addRecord(TABLE, AirtableRequest(Fields(name, time, message, BuildConfigUtil.VERSION)))
            } catch (e: Exception) {
                Log.e("REMOTE_LOG", e.toString())
            }
        }
    }
}
