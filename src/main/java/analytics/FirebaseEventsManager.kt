package analytics

import android.os.Bundle
import app.analytics.PushEventTracker

/**
 * The casino game screen's analytics events, sent through the app's Firebase Analytics instance;
 * before analytics is set up they are dropped.
 */
object FirebaseEventsManager {

    fun logCasinoGameStarted(gameName: String, gameUrl: String) = log("CasinoGameStarted", gameName, gameUrl)

    fun logCasinoGameEnded(gameName: String, gameUrl: String) = log("CasinoGameEnded", gameName, gameUrl)

    private fun log(event: String, gameName: String, gameUrl: String) {
        PushEventTracker.firebaseAnalytics?.logEvent(event, Bundle().apply {
            putString("game_name", gameName)
            putString("game_url", gameUrl)
        })
    }
}
