package sdkconfig

import android.content.Context
import app.config.AppConfig
import be.evvaria.distribution.android.data.room.DBFactory

/**
 * Start-up entry of the self-update (distribution) SDK: keeps the app secret, hands the base and
 * download URLs to AppConfig and opens the SDK's database.
 */
object AppConfigHolder {
    @JvmStatic
    var appSecret: String = ""

    @JvmStatic
    fun initialize(context: Context, appSecret: String, baseUrl: String, downloadUrl: String) {
        this.appSecret = appSecret
        // primaryLabel is the base URL of the version-check client, secondaryLabel the prefix of
        // each release's download URL.
        AppConfig.primaryLabel = baseUrl
        AppConfig.secondaryLabel = downloadUrl
        DBFactory.init(context)
    }
}
