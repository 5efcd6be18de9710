/*
 * Shows one casino game full screen in a WebView, taking its HTML or URL and its launch flags from
 * the starting intent. onCreate reads the extras and logs a game-start event named from the shared
 * CasinoLibraryDataObject.gameName. It then loads the HTML directly when present, and otherwise
 * passes the URL to WebViewLoader. The system bars are hidden only once the decor view has been
 * laid out. onDestroy logs the matching end event with the same shared name, then clears that name
 * and destroys the WebView.
 */
package be.evvaria.meridianbet.casino

import analytics.FirebaseEventsManager
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.ui.base.BaseActivity
import casinolibrary.CasinoLibraryDataObject
import app.viewmodel.AccountViewModel
import web.WebViewLoader
import app.viewmodel.MissionsViewModel

class CasinoGameActivity : BaseActivity() {

    var isInPromotion = false
    var sectionId = defaultValue
    var pageId = defaultValue
    var launchType: String? = ""
    var optionalId: Int? = null
    /**
     * providerId, gameId, sectionId and pageId hold defaultValue (0) until onCreate reads the
     * intent, and they keep it when their extra is missing.
     */
    private var providerId : Int = defaultValue
    private var gameId : Int = defaultValue
    private var isFavourite : Boolean = false
    private var isCasinoPromo : Boolean = false
    private var isDemo = false
    private var isUserLoggedIn = false
    private var isFunMode: Boolean? = false
    val userViewModel : AccountViewModel by viewModels()

    private val lazyLobbyViewModel: MissionsViewModel by viewModels()
    private var webView: WebView? = null
    private val lottoLoginUrl = "https://partner.example/login"

    private var resolvedUrl = ""

    // Nothing is injected: the view models come from the activity's Hilt factory.
    override fun inject() {}

    /**
     * Lets the window draw under transparent status and navigation bars, then hides both bars.
     * With BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, a swipe shows them briefly before they hide
     * again. Does nothing if the activity has no window.
     */
    fun configureSystemBars(activity: Activity) {
        val window = activity.window ?: return
        val decorView = window.decorView
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        window.navigationBarColor = android.graphics.Color.TRANSPARENT

        val windowInsets = WindowInsetsControllerCompat(window, decorView)

        windowInsets.hide(WindowInsetsCompat.Type.systemBars())
        windowInsets.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    private val lobbyUrlKey = "lobbyurl"
    private val lobbyUrlCamelKey = "lobbyUrl"
    private val lobbyUrlUpperKey = "lobbyURL"
    private val defaultUrl = "https://operator.example"
    private val fallbackUrl = "https://google.com/"
    private var urlToShow: String = ""
    private var htmlToShow: String = ""
    private val analyticsGameUrl = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initNavigationController()

        // Each missing extra falls back to an empty string, 0 or false, so a launch without a game
        // ID still runs with gameId 0.
        urlToShow = intent.getStringExtra("urltoshow") ?: ""
        htmlToShow = intent.getStringExtra("htmltoshow") ?: ""
        isCasinoPromo = intent.getBooleanExtra("isCasinoPromo", false)
        providerId = intent.getIntExtra("providerId", defaultValue)
        gameId = intent.getIntExtra("gameId", defaultValue)
        sectionId = intent.getIntExtra("sectionId", defaultValue)
        pageId = intent.getIntExtra("pageId", defaultValue)
        launchType = intent.getStringExtra("launchType")
        isFunMode = intent.getBooleanExtra("IS_FUN_MODE", false)
        isInPromotion = intent.getBooleanExtra("IS_IN_PROMOTION", false)
        isUserLoggedIn = intent.getBooleanExtra("IS_USER_LOGGED_IN", false)
        isDemo = intent.getBooleanExtra("IS_DEMO", false)
        isFavourite = intent.getBooleanExtra("IS_FAVOURITE", false)

        // An HTML launch has no URL to report, so its start event carries analyticsGameUrl
        // instead.
        if (htmlToShow.isNotEmpty()) {
            val gameName = CasinoLibraryDataObject.gameName
            var gameUrl = analyticsGameUrl
            FirebaseEventsManager.logCasinoGameStarted(gameName, gameUrl)
        } else {
            var urlToParse = urlToShow
            resolvedUrl = try {
                val uri = Uri.parse(urlToParse)
                val lobbyUrl = uri?.getQueryParameter(lobbyUrlKey).orEmpty()
                    .ifEmpty { Uri.parse(urlToParse)?.getQueryParameter(lobbyUrlCamelKey).orEmpty() }
                    .ifEmpty { Uri.parse(urlToParse).getQueryParameter(lobbyUrlUpperKey).orEmpty() }
                    .ifEmpty { defaultUrl }
                lobbyUrl
            } catch (e: Exception) {
                defaultUrl
            }


            val gameName = CasinoLibraryDataObject.gameName
            var gameUrl = urlToShow
            FirebaseEventsManager.logCasinoGameStarted(gameName, gameUrl)


        }

        // The game page: the launch's HTML, or else its URL (the Compose screen waits in src/pending).
        val gameView = WebView(this).also { webView = it }
        setContentView(gameView)
        // A null base URL gives the HTML an about:blank origin, so its relative links have nothing
        // to resolve against.
        if (htmlToShow.isNotEmpty()) gameView.loadDataWithBaseURL(null, htmlToShow, "text/html", "UTF-8", null)
        else WebViewLoader(gameView, urlToShow)

        // The insets controller acts on the decor view, so the bars change at once only when
        // layout is finished; otherwise the listener waits for layout.
        if (window.decorView.isLaidOut && !window.decorView.isLayoutRequested) {
            configureSystemBars(this)
        } else {
            // The listener is never removed, so every later layout pass of the decor view hides
            // the bars again.
            window.decorView.addOnLayoutChangeListener { view, left, top, right, bottom, _, _, _, _ -> configureSystemBars(this) }
        }

    }



    /**
     * The end event is logged before gameName is cleared below; swapping the two steps would
     * report an empty game name.
     */
    override fun onDestroy() {
        super.onDestroy()

        FirebaseEventsManager.logCasinoGameEnded(
            gameName = CasinoLibraryDataObject.gameName,
            gameUrl = urlToShow
        )

        CasinoLibraryDataObject.gameName = ""
        webView?.destroy()
    }

    companion object {
        const val defaultValue = 0
    }
}
