package be.evvaria.meridianbet.casino

// Left out of src/main/java/be/evvaria/meridianbet/casino/CasinoGameActivity.kt: the first commit's blocks that the built class
// does not hold, moved here unchanged (each marked with its first-commit lines). They wait because Jetpack Compose is not in
// the build (the game screen's CasinoGameScreen, CasinoGameContent, CasinoGameSheetContent), and because they use
// viewmodels.CasinoGamesViewModel and members of AccountViewModel and MissionsViewModel (executeLogout,
// liveScoreTriggerLiveData, promoLiveData, liveScoreResultLiveData, getLobby, getCasinoLobby, userPointsPerTierState)
// of another version, which exist nowhere in the tree. They come back into the class when their part joins.

// first commit, imports
import androidx.activity.compose.setContent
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
import androidx.hilt.navigation.compose.hiltViewModel
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.modelui.LaunchCasinoGameUI
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI
import be.evvaria.meridianbet.core.usecase.model.GetCasinoGameByIdValue
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.result.SuccessState
import viewmodels.CasinoGamesViewModel
import app.viewmodel.CasinoHomeViewModel

// first commit, lines 44-44
@AndroidEntryPoint

// first commit, lines 59-59
    private val lazyCasinoViewModel: CasinoGamesViewModel by viewModels()

// first commit, lines 98-99
        userViewModel.executeLogout()
        userViewModel.liveScoreTriggerLiveData.postValue(Unit)

// first commit, lines 112-114
        // gameId and sectionId fall back to 0 when the intent lacks them, and the request is still
        // posted with those zeros.
        lazyCasinoViewModel.casinoGameByIdLiveData.postValue(GetCasinoGameByIdValue(gameId, sectionId))

// first commit, lines 117-118
        lazyLobbyViewModel.getLobby()
        lazyLobbyViewModel.getCasinoLobby()

// first commit, lines 152-154
        setContent {
            CasinoGameScreen(missionsViewModel = lazyLobbyViewModel)
        }

// first commit, lines 166-171
        userViewModel.promoLiveData.observe(this) {
            FirebaseEventsManager.playerTiers = "casino promo: ${it?.asEncoded() ?: "null"}"
        }
        userViewModel.liveScoreResultLiveData.observe(this) {
            processResult(it)
        }

// first commit, lines 174-260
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

// first commit, lines 264-269
        val casinoViewModel = lazyCasinoViewModel
        // The favourite toggle runs in GlobalScope so it is not cancelled when the activity's own
        // scopes end during destroy.
        GlobalScope.launch {
            casinoViewModel.toggleFavorite(casinoViewModel.gameId)
        }

