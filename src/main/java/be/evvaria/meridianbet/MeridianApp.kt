/*
 * Sets up process-wide state when the application starts. onCreate first prepares the generated
 * component and installs a crash handler. It then parses a JSON config from a raw resource into
 * RegistrationConfigHolder.config. Language, authentication, build info and optional SDKs are
 * initialized afterwards, with the SDKs gated by flags in that config. Every later step reads the
 * config through an elvis throw, so a null config aborts startup.
 */
package be.evvaria.meridianbet

import state.AppState
import android.app.Application
import android.net.Uri
import android.util.Log
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.MeridianConfig
import be.evvaria.meridianbet.core.modelui.oracle.OracleChatUserDataUI
import be.evvaria.meridianbet.ui.HomeActivity
import co.codemind.meridianbet.pe.R
import com.bumptech.glide.RegistrationConfigHolder
import com.ipification.mobile.sdk.android.IPConfiguration
import app.di.AppModule
import app.ActivityLifecycleTracker
import app.di.CrashHandler
import app.support.EventTracker
import app.support.SharedHelper
import app.analytics.PushEventTracker
import app.util.OracleChatManager
import casino.chat.OracleChatHolder
import support.ComponentSupplier
import support.DispatchRegistry
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.nio.charset.Charset
import converters.BaseConverter
import sdkconfig.AppConfigHolder
import oracle.InfinityInit
import oracle.OracleInit
import dagger.hilt.android.internal.managers.ApplicationComponentManager as ComponentManager

class MeridianApp: Application(), GeneratedComponentManager<Any> {

    companion object {
        const val defaultMode = 0
    }

    /**
     * Source of the object returned by generatedComponent(), built with this application instance.
     */
    private val componentManager = ComponentManager(ComponentSupplier(this, 27))
    private var isInjected = false

    /** Prepares the generated component once, then runs the framework onCreate(). */
    fun injectDependencies() {
        // The flag limits the component fetch and AppModule cast to the first call; a component of
        // another type makes the cast throw ClassCastException.
        if (!isInjected) {
            isInjected = true
            (generatedComponent() as AppModule)
        }
        // Runs on every call, outside the flag, so this is the path by which onCreate reaches the
        // framework's onCreate.
        super.onCreate()
    }

    override fun onCreate() {
        injectDependencies()

        // The previous default handler is handed to CrashHandler. It is installed before the
        // config is read, so exceptions from loading reach it.
        val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(this, uncaughtExceptionHandler))
        val buffer: ByteArray
        try {
            // The buffer is sized from available() and filled by one read; any failure is rethrown
            // unchecked, which stops onCreate.
            val inputStream = this.resources.openRawResource(R.raw.meridian_config) // getting JSON file
            val size: Int = inputStream.available()
            buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
        try {
            // Decodes the bytes as UTF-8 and stores the Gson result in the shared holder that
            // every step below reads.
            val json = String(buffer, Charset.forName("UTF-8"))
            RegistrationConfigHolder.config =
                com.google.gson.Gson().fromJson(json, MeridianConfig::class.java)
        } catch (e: Throwable) {
            throw RuntimeException(e)
        }

        // localization init
        if (LanguageUtil.selectedLanguage().isEmpty()) {
            // Applies the config's default language only when no language is selected yet, so an
            // existing selection is kept.
            LanguageUtil.setLanguage((RegistrationConfigHolder.config ?: throw RuntimeException("Configuration fail!")).defaultLanguage)
        }

        // authentication init
        AuthenticationManager.init(
            (RegistrationConfigHolder.config ?: throw RuntimeException("Configuration fail!")).authHostUrl,
            (RegistrationConfigHolder.config ?: throw RuntimeException("Configuration fail!")).authBaseSecret,
            (RegistrationConfigHolder.config ?: throw RuntimeException("Configuration fail!")).authClientId
        )

        // Sets BuildConfigUtil fields from literals; FLAVOR becomes "pe", which the checks further
        // down compare against.
        BuildConfigUtil.apply {
            BUILD_TYPE = "release"
            FLAVOR = "pe"
            VERSION = "4.92.14 (pe)"
            VERSION_CODE = "492014"
            VERSION_CODE_INT = 492014
            homeActivityClass = HomeActivity::class.java
            casinoActivityClass = CasinoActivity::class.java
            logoToolbar = R.drawable.meridian_logo
            deepLinkHost = getString(R.string.deep_link_host)
        }
        // The application context the screens start their services with (the self-update's download)
        AppState.appContext = applicationContext

        // Initialize all background SDKs onCreate().

        if((RegistrationConfigHolder.config ?: throw RuntimeException("Configuration fail!")).enablePushioAndInfinityOracle == true) {
            // With "== true" on the flag, a null value counts as disabled. The inits run in order,
            // and the first exception skips the rest of the block; it is printed rather than
            // rethrown, so startup continues.
            try {
                EventTracker.initialize(this)
                InfinityInit(this, 12).initializePushioSDK()
                SharedHelper.initialize(this)
                OracleInit(this).initializeOracleInfinitySDK()
                DispatchRegistry.getInstance(applicationContext).register()
                PushEventTracker.eventQueue.converter = BaseConverter(28)
                PushEventTracker.eventQueue.context = applicationContext
            }catch (e: Exception){
                e.printStackTrace()
            }
        }

        // Stores the manager and this application in the holder, then reads the application back
        // and starts the chat only if it is non-null. The call passes null as the first argument
        // and false as the last.
        if((RegistrationConfigHolder.config ?: throw RuntimeException("Configuration fail!")).enableChatOracle == true) {
            try {
                OracleChatHolder.DEFAULT_INSTANCE.primary = OracleChatManager(3)
                OracleChatHolder.DEFAULT_INSTANCE.secondary = this
                val userData = OracleChatUserDataUI()
                val chatApp = OracleChatHolder.DEFAULT_INSTANCE.secondary
                if (chatApp != null) {
                    OracleChatHolder.DEFAULT_INSTANCE.primary?.startChat(null, chatApp, userData, false)
                }
            }
            catch (e: Exception){
                e.printStackTrace()
            }
        }

        // The ipification setup runs only when the coverage URL is present; the other URLs are
        // then read from the same config.
        val ipifCoverageURL = (RegistrationConfigHolder.config ?: throw RuntimeException("Configuration fail!")).ipifCoverageURL
        if (ipifCoverageURL != null){
            // ipification init
            IPConfiguration.getInstance().g = if (BuildConfigUtil.FLAVOR == "stagehigh") 1 else 2
            IPConfiguration.getInstance().e = Uri.parse((RegistrationConfigHolder.config ?: throw RuntimeException("Configuration fail!")).ipifCoverageURL)
            IPConfiguration.getInstance().f = Uri.parse((RegistrationConfigHolder.config ?: throw RuntimeException("Configuration fail!")).ipifAuthorizationURL)
            IPConfiguration.getInstance().d = Uri.parse((RegistrationConfigHolder.config ?: throw RuntimeException("Configuration fail!")).ipifRedirectUri)
            // A null client id is stored as an empty string.
            IPConfiguration.getInstance().c = (RegistrationConfigHolder.config ?: throw RuntimeException("Configuration fail!")).ipifClientId ?: ""
            Log.e("IPIFI",IPConfiguration.getInstance().c)
        }

        // "pe" does not contain "casino", so this initialization runs with the values set above; a
        // null secret is passed as "".
        if (!BuildConfigUtil.FLAVOR.contains("casino")){
            AppConfigHolder.initialize(applicationContext,(RegistrationConfigHolder.config ?: throw RuntimeException("Configuration fail!")).distributionAppSecret ?: "" ,(RegistrationConfigHolder.config ?: throw RuntimeException("Configuration fail!")).distributionSDKBaseUrl,(RegistrationConfigHolder.config ?: throw RuntimeException("Configuration fail!")).distributionSDKDownloadUrl)
        }
        // Registered last, after all initialization above has finished.
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
    }

    /**
     * Delegates to componentManager, which injectDependencies also reaches through this method.
     */
    override fun generatedComponent(): Any {
        return componentManager.generatedComponent()
    }
}
