package startup

import android.app.Application
import app.account2.AppUseCases
import lazy.LazyHolder

/**
 * Start-up graph: the application, its start-up use cases and the holder of the session checker.
 */
class AppInitializer(val application: Application, val useCases: AppUseCases, val sessionHolder: LazyHolder) {
    companion object
}
