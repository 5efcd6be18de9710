/*
 * Renders a casino providers screen: a horizontal row of provider logo cards above a heading and a
 * two-column staggered grid of games. ProvidersSection takes the heading and the highlighted card
 * from the first entry of gameList, converts every game into a CasinoSectionModel2 for the grid,
 * and forwards clicks to its callback parameters. ProvidersFilterRow builds one ProviderLogoCard
 * per provider and reports the tapped model. GamesGrid lays out JDbGameItemHorizontal cells. The
 * grid scroll state comes from the caller, while the logo row keeps its own default scroll state.
 */
package app.casino.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.casino.Image as ImageDto
import be.evvaria.meridianbet.core.modelui.CasinoProvidersGamesUI
import be.evvaria.meridianbet.core.room.model.CasinoSectionProviderModel
import app.casino.ui3.CasinoSectionModel2
import app.constants2.FlagStore
import gameitems.JDbGameItemHorizontal
import imageresult.CoilImageComposable
import java.util.ArrayList

@Composable
fun ProvidersSection(
    horizontalScroll: LazyStaggeredGridState,
    gameList: List<CasinoProvidersGamesUI>,
    providersList: List<CasinoSectionProviderModel>,
    onProviderClick: (Int?) -> Unit,
    showGameBetDialog: (String, CasinoSectionModel2) -> Unit,
    onFavoriteClick: (CasinoProvidersGamesUI) -> Unit,
    showGameDownloadDialog: (CasinoSectionModel2) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .composed { Modifier }
    ) {
        // The highlighted provider is the first one whose providerName equals the first game's
        // casinoProviderName. An empty gameList or no match gives null, and then no card is
        // highlighted. A tap reports only the providerId.
        ProvidersFilterRow(data = providersList,
            selectedId = providersList.find { it.providerName == gameList.getOrNull(0)?.casinoProviderName }?.providerId,
            onIdChange = { onProviderClick(it.providerId) })
        // Shows empty text when gameList is empty.
        Text(
            text = gameList.getOrNull(0)?.casinoProviderName ?: "",
            modifier = Modifier.padding(start = 10.dp, top = 16.dp),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        // Builds one model per game, in order. The image list always holds exactly one
        // DEFAULT_THUMBNAIL entry, taken from the game's DEFAULT_THUMBNAIL url, else its first
        // image url, else an empty string. The tag is built from the id, so id 42 gives game_42.
        val modelMapped = gameList.mapIndexedTo(ArrayList<CasinoSectionModel2>()) { _, ui ->
            CasinoSectionModel2(
                ui.id,
                ui.name,
                ui.slugUrl,
                listOf(ImageDto("DEFAULT_THUMBNAIL", ui.images.find { lt -> lt.type == "DEFAULT_THUMBNAIL" }?.url ?: ui.images.firstOrNull()?.url ?: "")),
                false,
                0.0,
                0.0,
                ui.lines,
                ui.casinoProviderName,
                ui.casinoProviderId,
                ui.funMode,
                0,
                ui.rtp,
                false,
                "",
                0,
                "game_${ui.id}",
                "",
                ui.isIncludedInPromotion
            )
        }
        // A favorite click is mapped back to the original CasinoProvidersGamesUI by id, and the
        // click is dropped if no game has that id. showHorizontalRTP is true when FlagStore.flags
        // has no entry for its key.
        GamesGrid(
            state = horizontalScroll,
            items = modelMapped,
            onClickGame = showGameBetDialog,
            showHorizontalRTP = FlagStore.flags[9999999] ?: true,
            showDownload = true,
            onFavoriteClick = { game -> gameList.find { it.id == game.id }?.let(onFavoriteClick) },
            showGameDownloadDialog = showGameDownloadDialog
        )

        Spacer(Modifier.height(56.dp))
    }
}

/**
 * The card is sized from the screen width. Because clip comes before clickable, the press
 * indication is cut to the rounded corners. An unselected card gets a solid dark rounded
 * background, and a selected card gets a cropped drawable.
 */
@Composable
fun ProviderLogoCard(
    model: CasinoSectionProviderModel, selected: Boolean, onClick: () -> Unit
) {
    val configuration = LocalConfiguration.current// Get screen width in dp
    val screenWidth = configuration.screenWidthDp.toFloat()
    // Example: on a 360dp screen the width is (360 - 16 - 24) / 3.33 ≈ 96.1dp and the height is
    // 0.44 × 96.1 ≈ 42.3dp. The 16 and 24 match the row's 8dp side padding and its 8dp gaps.
    val spacing = 8f
    // roughly 3.33 cards visible in the row
    val cardWidth = ((screenWidth - 2 * spacing) - spacing * 3) / 3.33f

    Box(
        modifier = Modifier
            .size(cardWidth.dp, (0.44f * cardWidth).dp)
            .clip(RoundedCornerShape(spacing.dp))
            .then(
                if (!selected) {
                    Modifier.background(Color(0xFF1A1C3E), shape = RoundedCornerShape(spacing.dp))
                } else Modifier
            )
            .clickable {
                onClick()
            },
        contentAlignment = Alignment.Center
    ) {
        // Box draws its children in order, so this background is painted first and the logo stays
        // on top of it.
        when {selected -> {
            Image(
                painter = painterResource(id = R.drawable.background_home_provider_dark),
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                contentDescription = null
            )
        }
        }
        Image(
            painter = CoilImageComposable.rememberPainter(model.logoUrl),
            modifier = Modifier
                .fillMaxSize()
                .padding(6.dp),
            contentScale = ContentScale.Fit,
            contentDescription = null,
        )
    }
}

/**
 * A card is selected only when its providerId equals selectedId. The callback receives the whole
 * tapped model.
 */
@Composable
fun ProvidersFilterRow(
    data: List<CasinoSectionProviderModel>, selectedId: Int?, onIdChange: (CasinoSectionProviderModel) -> Unit
) {
    LazyRow(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(vertical = 8.dp),
        contentPadding = PaddingValues(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Items have no key, so any per-item state follows the position if data is reordered.
        items(data.size) { index ->
            val model = data[index]
            ProviderLogoCard(
                model = model,
                selected = model.providerId == selectedId,
                onClick = { onIdChange(model) }
            )
        }
    }
}

/**
 * Each cell has 5dp start padding and the grid has 5dp end padding, which gives 5dp at both edges
 * and between the two columns. The 80dp bottom padding leaves empty space after the last row.
 */
@Composable
fun GamesGrid(
    state: LazyStaggeredGridState,
    items: ArrayList<CasinoSectionModel2>,
    onClickGame: (mode: String, model: CasinoSectionModel2) -> Unit,
    showHorizontalRTP: Boolean,
    showDownload: Boolean,
    onFavoriteClick: (CasinoSectionModel2) -> Unit,
    showGameDownloadDialog: (CasinoSectionModel2) -> Unit
) {
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(2),
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .padding(end = 5.dp),
        state = state,
        contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 80.dp),
        horizontalArrangement = Arrangement.spacedBy(0.dp)
    ) {
        // A click passes the game's own mode as the first argument.
        items(items.size) { index ->
            JDbGameItemHorizontal(
                Modifier
                    .fillMaxWidth(1f)
                    .padding(start = 5.dp, top = 5.dp),
                items[index],
                false,
                { game -> onClickGame(game.mode, game) },
                onFavoriteClick,
                false
            )
        }
    }
}
