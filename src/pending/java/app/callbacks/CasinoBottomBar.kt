/*
 * Draws the casino bottom navigation bar. BottomBarContent lays out the view model's items in
 * equal-width cells on a painted background. BottomBarItem picks each item's icon source and wraps
 * search and home cells in a half-bar image. BottomBarItemLabel draws the icon above an optional
 * title. Selection lives in CasinoBottomBarViewModel: tapping an unselected cell updates the
 * selected position and the left/right flag there, and then the navigate callback runs with the
 * cell's index.
 */
package app.callbacks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import app.viewmodel.CasinoBottomBarViewModel

@Composable
fun BottomBarContent(
    navigate: (row: Any) -> Unit,
    bottomBarViewModel: CasinoBottomBarViewModel,
) {
    // The list is read from the view model when this composes; an empty list leaves only the
    // painted background.
    val items = bottomBarViewModel.bottomBarItems.value
    // The card has a fixed 56dp height, no elevation and a transparent colour, so the painted
    // drawable is the bar's only visible surface.
    Card(
        backgroundColor = Color.Transparent,
        elevation = 0.dp,
        modifier = Modifier
            .height(56.dp)
            .paint(painterResource(R.drawable.background_casino_bottom_bar))
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            // Each item gets a Box with weight 1f, so with four items each cell takes a quarter of
            // the row width.
            for (i in items.indices) {
                val bottomBarItem = items[i]
                val selectedIndex = bottomBarViewModel.selectedIndex
                Box(modifier = Modifier
                    .weight(1f)
                    .clickable {
                        // Tapping the cell that is already selected does nothing: no state change
                        // and no navigation.
                        if (selectedIndex != i) {
                            bottomBarViewModel.setSelectedPosition(i)
                            // Favourite and provider items turn the left/right flag on and every
                            // other item turns it off, so after each tap the flag matches the item
                            // just chosen.
                            if (bottomBarItem.isCasinoFavorite() || bottomBarItem.isCasinoProviderId()) {
                                bottomBarViewModel.setLeftRightVisible(true)
                            } else {
                                bottomBarViewModel.setLeftRightVisible(false)
                            }
                            // navigate receives the index rather than the item, and only after the
                            // view model state has been updated.
                            navigate.invoke(i)
                        }
                    }) {
                    BottomBarItem(bottomBarItem, selectedIndex == i)
                }
            }
        }
    }
}

@Composable
fun BottomBarItem(
    item: BottomBarItemUI,
    isSelected: Boolean,
) {
    // The icon source falls back in order: the local icon if it is not null, then the SVG image if
    // it is not empty, then getIcon(). For example, a null local icon and an empty SVG string load
    // getIcon(). The SVG decoder factory lets SVG data render.
    val itemsEntry = rememberAsyncImagePainter(ImageRequest.Builder(LocalContext.current).data(item.localCasinoBottomBarIcon() ?: item.getSvgImage().ifEmpty {
        item.getIcon()
    }
).decoderFactory(
        SvgDecoder.Factory()
    ).build())
    if (item.isCasinoSearch() || item.isCasinoHome()) {
        // Search and home items sit on a half-bar background
        val modifierSelection = Modifier.paint(
            painterResource(
                if (item.isCasinoSearch()) {
                    // Search gets the left half-bar drawable and home gets the right one; the
                    // image is fitted and the box is stretched to the full cell width.
                    R.drawable.ic_casino_mini_bar_left
                } else {
                    R.drawable.ic_casino_mini_bar_right
                }
            ),
            contentScale = ContentScale.Fit
        )
            .fillMaxWidth()
        // The label is centred on the half-bar image, while all other items draw the label with no
        // background.
        Box(modifier = modifierSelection,
            contentAlignment = Alignment.Center) {
            BottomBarItemLabel(isSelected, item, itemsEntry)
        }
    } else {
        BottomBarItemLabel(isSelected, item, itemsEntry)
    }
}

@Composable
fun BottomBarItemLabel(
    isSelected: Boolean,
    item: BottomBarItemUI,
    itemsEntry: AsyncImagePainter,
) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        // The icon and the title use the same tint rule, so an unselected cell dims as a whole.
        Icon(
            painter = itemsEntry, contentDescription = null, modifier = Modifier
                .height(24.dp),
            tint = if (isSelected)
                MaterialTheme.colors.onBackground
            else MaterialTheme.colors.disabledContentColor
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Items with a null display name show only the icon.
        item.getDisplayName()?.let { title ->
            Text(
                modifier = Modifier
                    .zIndex(1f),
                text = title,
                color = if (isSelected)
                    MaterialTheme.colors.onBackground
                else MaterialTheme.colors.disabledContentColor,
                fontSize = 10.sp,
                textAlign = TextAlign.Center
            )
        }
        // This spacer takes any leftover height below the title, so the icon and title stay at the
        // top with 8dp and 4dp gaps.
        Spacer(modifier = Modifier.weight(1f))
    }
}
