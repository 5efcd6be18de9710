package be.evvaria.meridianbet.ui

import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import com.google.firebase.FirebaseApp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Starts the app as a phone's launcher does. Robolectric creates the manifest's Application but none of its
 * content providers, so they are created here first (FirebaseInitProvider starts the default FirebaseApp), then
 * the launcher activity.
 */
object PhoneLauncher {

    /** [intent]: the launch intent, e.g. a link the user opened (defaults to the launcher's). */
    fun launch(intent: Intent? = null): HomeActivity {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
            .providers.orEmpty().forEach {
                // With the manifest's whole declaration (FileProvider reads its grant flag and paths)
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }

    /** FirebaseApp keeps its apps in a static map, which outlives each test's Application. */
    fun close() = FirebaseApp.clearInstancesForTest()
}
