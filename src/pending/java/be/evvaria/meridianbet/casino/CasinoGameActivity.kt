package be.evvaria.meridianbet.casino

import analytics.FirebaseEventsManager
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.base.BaseActivity
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.modelui.LaunchCasinoGameUI
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI
import be.evvaria.meridianbet.core.usecase.model.GetCasinoGameByIdValue
import casinolibrary.CasinoLibraryDataObject
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.result.SuccessState
import viewmodels.AccountViewModel
import viewmodels.CasinoGamesViewModel
import app.viewmodel.CasinoHomeViewModel
import app.viewmodel.MissionsViewModel

@AndroidEntryPoint
class CasinoGameActivity : BaseActivity() {

    var isInPromotion = false
    var sectionId = defaultValue
    var pageId = defaultValue
    var launchType: String? = ""
    var optionalId: Int? = null
    private var providerId : Int = defaultValue
    private var gameId : Int = defaultValue
    private var isFavourite : Boolean = false
    private var isCasinoPromo : Boolean = false
    private var isDemo = false
    private var isUserLoggedIn = false
    private var isFunMode: Boolean? = false
    private val lazyCasinoViewModel: CasinoGamesViewModel by viewModels()
    val userViewModel : AccountViewModel by viewModels()

    private val lazyLobbyViewModel: MissionsViewModel by viewModels()
    private var webView: WebView? = null
    private val lottoLoginUrl = "https://partner.example/login"

    private var resolvedUrl = ""

    /**
     * Draws edge to edge with transparent bars, then hides them; a swipe shows them briefly.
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
        userViewModel.executeLogout()
        userViewModel.liveScoreTriggerLiveData.postValue(Unit)

        // Missing extras become empty strings, so the branch below relies on isNotEmpty rather
        // than null checks.
        urlToShow = intent.getStringExtra("urltoshow") ?: ""
        htmlToShow = intent.getStringExtra("htmltoshow") ?: ""
        isCasinoPromo = intent.getBooleanExtra("isCasinoPromo", false)
        providerId = intent.getIntExtra("providerId", defaultValue)
        gameId = intent.getIntExtra("gameId", defaultValue)
        sectionId = intent.getIntExtra("sectionId", defaultValue)
        pageId = intent.getIntExtra("pageId", defaultValue)
        launchType = intent.getStringExtra("launchType")
        isFunMode = intent.getBooleanExtra("IS_FUN_MODE", false)
        // gameId and sectionId fall back to 0 when the intent lacks them, and the request is still
        // posted with those zeros.
        lazyCasinoViewModel.casinoGameByIdLiveData.postValue(GetCasinoGameByIdValue(gameId, sectionId))
        isInPromotion = intent.getBooleanExtra("IS_IN_PROMOTION", false)
        isUserLoggedIn = intent.getBooleanExtra("IS_USER_LOGGED_IN", false)
        lazyLobbyViewModel.getLobby()
        lazyLobbyViewModel.getCasinoLobby()
        isDemo = intent.getBooleanExtra("IS_DEMO", false)
        isFavourite = intent.getBooleanExtra("IS_FAVOURITE", false)

        // An HTML launch has no URL to parse, so only analytics are logged and resolvedUrl stays
        // empty.
        if (htmlToShow.isNotEmpty()) {
            val gameName = CasinoLibraryDataObject.gameName
            var gameUrl = analyticsGameUrl
            FirebaseEventsManager.logCasinoGameStarted(gameName, gameUrl)
        } else {
            var urlToParse = urlToShow
            // Lobby URL lookup tries the query keys "lobbyurl", "lobbyUrl", then "lobbyURL",
            // stopping at the first non-empty value; no match or a parse failure yields
            // defaultUrl.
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

        setContent {
            CasinoGameScreen(missionsViewModel = lazyLobbyViewModel)
        }

        // Insets can only be applied reliably after the first layout; otherwise configuration
        // waits for a layout change.
        if (window.decorView.isLaidOut && !window.decorView.isLayoutRequested) {
            configureSystemBars(this)
        } else {
            // When the decor view is not laid out yet, system bars are configured on every later
            // layout change, not just once, so they are hidden again after each relayout.
            window.decorView.addOnLayoutChangeListener { view, left, top, right, bottom, _, _, _, _ -> configureSystemBars(this) }
        }

        userViewModel.promoLiveData.observe(this) {
            FirebaseEventsManager.playerTiers = "casino promo: ${it?.asEncoded() ?: "null"}"
        }
        userViewModel.liveScoreResultLiveData.observe(this) {
            processResult(it)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun CasinoGameScreen(
        casinoViewModel: CasinoGamesViewModel = hiltViewModel(),
        missionsViewModel: MissionsViewModel,
        casinoHomeViewModel: CasinoHomeViewModel = hiltViewModel()
    ) {
        val launchGameState = casinoViewModel.launchCasinoGameState.collectAsState()
        val casinoGame =
            (casinoViewModel.casinoGameState.collectAsState().value?.state as? SuccessState<*>)?.data as CasinoGameUI?
        val userPoints =
            (missionsViewModel.userPointsPerTierState.collectAsState().value?.state as? SuccessState<*>)?.data as UserPointsPerTierUI?
        val homeState = casinoHomeViewModel.homeState.collectAsState()
        // Seeded once from the first composition's game; the effect below keeps it in step with
        // later favourite values.
        val isFavouriteState = remember { mutableStateOf(casinoGame?.favourite ?: false) }

        // A launched game replaces whatever was passed in the intent
        if (launchGameState.value?.state is SuccessState<*>) {
            val launchGame = (launchGameState.value?.state as SuccessState<*>).data as LaunchCasinoGameUI?
            if (launchGame != null) {
                urlToShow = launchGame.url ?: ""
                htmlToShow = launchGame.html ?: ""
            }
        }

        // Keyed on Unit so the launch and refresh run once per composition entry, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            casinoViewModel.launchCasinoGame(gameId, isDemo)
            casinoHomeViewModel.refresh()
        }

        LaunchedEffect(casinoGame?.favourite) {
            isFavouriteState.value = casinoGame?.favourite ?: false
        }

        val showMissions = remember { mutableStateOf(false) }
        val showTierInfo = remember { mutableStateOf(false) }
        val showRewards = remember { mutableStateOf(false) }
        // Partial expansion is skipped and every value change is accepted, so the sheet is either
        // fully open or hidden.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { true }
        )

        // The sheet is shown while any of the three flags is set; onDismissRequest does nothing,
        // so closing depends on the content clearing them.
        if (showMissions.value || showTierInfo.value || showRewards.value) {
            ModalBottomSheet(
                onDismissRequest = {},
                modifier = Modifier.fillMaxWidth(),
                sheetState = sheetState,
                containerColor = Color.Transparent,
                tonalElevation = 8.dp
            ) {
                CasinoGameSheetContent(
                    userPoints = userPoints,
                    activity = this@CasinoGameActivity,
                    showMissions = showMissions,
                    showTierInfo = showTierInfo,
                    showRewards = showRewards
                )
            }
        }

        Scaffold(
            modifier = Modifier
                .systemBarsPadding()
                .clickable {},
            containerColor = Color(0xFF16232A)
        ) { paddingValues ->
            CasinoGameContent(
                paddingValues = paddingValues,
                activity = this@CasinoGameActivity,
                missionsViewModel = missionsViewModel,
                homeState = homeState,
                casinoGame = casinoGame,
                userPoints = userPoints,
                casinoViewModel = casinoViewModel,
                isFavourite = isFavouriteState,
                showTierInfo = showTierInfo,
                showMissions = showMissions
            )
        }
    }


    override fun onDestroy() {
        val casinoViewModel = lazyCasinoViewModel
        // The favourite toggle runs in GlobalScope so it is not cancelled when the activity's own
        // scopes end during destroy.
        GlobalScope.launch {
            casinoViewModel.toggleFavorite(casinoViewModel.gameId)
        }
        super.onDestroy()

        // Logged before gameName is cleared, so the ended event carries the same name as the
        // started event.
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
