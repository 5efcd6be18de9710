/*
 * Draws horizontally scrolling rows of casino game tiles and the shimmer boxes that stand in for
 * tiles still loading. renderGameList feeds each section through renderGameImageSlot into
 * renderGameImage, which either shows the shimmer or shows a thumbnail with an optional one-line
 * title. Tile clicks and thumbnail changes pass the whole section to the caller's callbacks. A
 * derived scroll flag in renderGameList asks the caller for more items when the row's last item
 * comes into view.
 */
package app.casino.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.casino.ui3.CasinoSectionModel2
import app.casino.ui3.FetchMoreItems
import app.theme.AppTextStyles
import app.theme.LocalAppColors
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.casino.Image

@Composable
fun renderGameImage(
    modifier: Modifier,
    onClick: Function1<Any?, Unit>,
    onChange: Function1<Any?, Unit>,
    section: CasinoSectionModel2,
) {
    val images: List<Image> = section.images
    val imageId: Int = section.imageId
    // The first image's url wins; the DEFAULT_THUMBNAIL search runs only when that url is null. An
    // empty image list gives an empty string instead.
    val url: String? = if (images.isNotEmpty()) {
        images[0].url ?: images.firstOrNull { it.type == "DEFAULT_THUMBNAIL" }?.url
    } else {
        ""
    }
    // Sections with this image id are loading placeholders
    if (imageId == -999999999) {
        // The dimension is read as a dp value and truncated to Int, so 120.5dp becomes 120, which
        // the shimmer turns back into 120.dp.
        renderShimmerPlaceholder(dimensionResource(R.dimen.default_image_height).value.toInt())
        return
    }
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // Tapping the thumbnail passes the full section to onClick. The trailing lambda forwards
        // the same section to onChange.
        GameThumbnail(
            imageId,
            url,
            modifier
                .clickable { onClick(section) }
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.default_image_height))
                .clip(RoundedCornerShape(4)),
            section.highlighted,
        ) {
            onChange(section)
        }
        // A null title drops the text line, leaving only the thumbnail in the column.
        val title = section.title
        if (title != null) {
            Text(
                text = title,
                modifier = Modifier.padding(top = 3.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTextStyles.yellowTitleRegular,
            )
        }
    }
}

@Composable
fun renderGameImageSlot(
    modifier: Modifier,
    onClick: Function1<Any?, Unit>,
    onChange: Function1<Any?, Unit>,
    section: CasinoSectionModel2,
) {
    // Forwards every argument unchanged, so both list paths render tiles the same way.
    renderGameImage(modifier, onClick, onChange, section)
}

@Composable
fun renderShimmerPlaceholder(height: Int, modifier: Modifier = Modifier) {
    // The ends are more opaque (0.9) than the middle (0.3), which gives a lighter band across the
    // box. The fixed offsets keep the gradient static.
    val colors = listOf(
        LocalAppColors.current.darkGrey.copy(alpha = 0.9f),
        LocalAppColors.current.darkGrey.copy(alpha = 0.3f),
        LocalAppColors.current.darkGrey.copy(alpha = 0.9f),
    )
    val brush = Brush.linearGradient(
        colors,
        start = Offset(200.0f, 200.0f),
        end = Offset(500.0f, 500.0f),
    )
    // Padding comes before background, so the 10dp start inset stays unpainted.
    Box(
        modifier = modifier
            .padding(start = 10.dp)
            .background(brush, RoundedCornerShape(4))
            .height(height.dp)
            .fillMaxWidth()
    )
}

@Composable
fun renderGameList(
    sections: List<CasinoSectionModel2>,
    onFetchMore: Function1<FetchMoreItems, Unit>,
    onClick: Function1<Any?, Unit>,
    onChange: Function1<Any?, Unit>,
) {
    // The list state is remembered across recompositions, so the scroll position and the derived
    // flag survive data updates.
    val listState = rememberLazyListState()
    // True once the last item of the row is visible
    val reachedEnd = remember {
        // derivedStateOf recomputes on layout changes, but readers recompose only when the boolean
        // flips.
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: return@derivedStateOf false
            // With 10 items, it is true once index 9 is visible. It is false while nothing has been
            // laid out yet.
            lastVisibleIndex >= layoutInfo.totalItemsCount - 1
        }
    }
    // This runs as an effect keyed on the flag, so it fires once each time the end becomes
    // visible. The isNotEmpty check blocks the empty-row case.
    LaunchedEffect(reachedEnd.value) {
        if (reachedEnd.value && sections.isNotEmpty()) {
            // Only the first section's sectionId is sent, on the assumption that the row's items
            // share one section.
            onFetchMore(FetchMoreItems(sections[0].sectionId))
        }
    }
    BoxWithConstraints {
        LazyRow(state = listState) {
            // Each item gets a bare Modifier, so tiles take their width from their own content.
            items(sections) { section ->
                renderGameImageSlot(Modifier, onClick, onChange, section)
            }
        }
    }
}
