/*
 * Compose pieces that show one casino game: a cropped thumbnail, a taller card holding the same
 * image, and two column layouts that stack a provider label, the title and the image.
 * CasinoGameDetails shows its image through CasinoGameClickableCard, and CasinoGameLayout shows it
 * through CasinoGameThumbnail. A caller-supplied boolean drives state. In CasinoGameDetails it
 * blocks the restart icon's click. In CasinoGameLayout it switches the text and background colours
 * to the glow set and lays a translucent overlay on the image.
 */
package app.casino.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import imageresult.CoilImageComposable
import imagerequest.ImageRequestBuilder

@Composable
internal fun CasinoGameThumbnail(
    game: CasinoGameUI,
) {
    // Portrait image first, default thumbnail as fallback
    val image = if (game.images.isNotEmpty()) {
        // If the list has entries but neither type is present, the result is null, while an empty
        // list gives an empty string; whichever it is goes straight to data().
        game.images.find { it.type == "PORTRAIT" }?.url
            ?: game.images.find { it.type == "DEFAULT_THUMBNAIL" }?.url
    } else ""
    CoilImageComposable(
        model = ImageRequestBuilder(LocalContext.current).apply {
            data(image)
            crossfade(true)
        }.build(),
        modifier = Modifier
            .height(208.dp)
            .width(180.dp)
            .clip(RoundedCornerShape(8)),
        contentScale = ContentScale.Crop
    )
}

/**
 * Picks the image the same way as CasinoGameThumbnail, but places it in a 260dp-high container, so
 * 52dp stays below the 208dp image.
 */
@Composable
internal fun CasinoGameClickableCard(
    game: CasinoGameUI,
) {
    val image = if (game.images.isNotEmpty()) {
        game.images.find { it.type == "PORTRAIT" }?.url
            ?: game.images.find { it.type == "DEFAULT_THUMBNAIL" }?.url
    } else ""
    ConstraintLayout(
        modifier = Modifier
            .height(260.dp)
            .width(180.dp)
            .clip(RoundedCornerShape(8))
    ) {
        // This child has no constraints, so the ConstraintLayout places it at its top-left corner.
        CoilImageComposable(
            model = ImageRequestBuilder(LocalContext.current).apply {
                data(image)
                crossfade(true)
            }.build(),
            modifier = Modifier
                .width(180.dp)
                .height(208.dp)
                .clip(RoundedCornerShape(8)),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
internal fun CasinoGameDetails(
    game: CasinoGameUI,
    onThumbnailClicked: () -> Unit,
    isClicked: Boolean,
) {
    // Converts 22dp to whole pixels for the current density, for example 44 px at density 2.0,
    // because offset with an IntOffset takes pixels.
    val restartIconOffset = with(LocalDensity.current) { 22.dp.roundToPx() }

    Column(
        modifier = Modifier.width(170.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Passing false keeps the provider label in its grey, unclicked colour here.
        ProviderLabel(game.casinoProviderName ?: "", false)
        Text(
            text = game.name ?: "",
            color = Color(android.graphics.Color.parseColor("#FFA200")),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
        Spacer(Modifier.height(10.dp))
        CasinoGameClickableCard(game)
        // The negative y offset pulls the icon 22dp up into the card's lower area without changing
        // the space the Column reserves for it.
        Image(
            painter = painterResource(id = R.drawable.ic_casino_im_feeling_lucky_restart),
            contentDescription = null,
            modifier = Modifier
                .offset { IntOffset(0, -restartIconOffset) }
                .clickable {
                    // While isClicked is true, taps on the icon are ignored, so the callback
                    // cannot fire again until the caller resets the flag.
                    if (!isClicked)
                        onThumbnailClicked()
                },
        )
    }
}

@Composable
internal fun CasinoGameLayout(game: CasinoGameUI, isClickedThumb: Boolean) {
    Column(
        modifier = Modifier
            .padding(top = 30.dp)
            .width(170.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ProviderLabel(game.casinoProviderName ?: "", isClickedThumb)
        Text(
            text = game.name ?: "",
            color = if (!isClickedThumb) Color(android.graphics.Color.parseColor("#FCDDA6")) else UIItemGlobalDarkGlow,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            maxLines = 1
        )

        Spacer(Modifier.height(10.dp))
        // The 208dp height matches the thumbnail, so the background and the overlay cover the same
        // area as the image.
        Box(
            modifier = Modifier
                .height(208.dp)
                .background(
                    if (!isClickedThumb) {
                        LightGray36Color
                    } else {
                        UIItemDarkGlow
                    },
                    shape = UIItemForDesign
                )
        ) {
            CasinoGameThumbnail(game)
            // The overlay uses matchParentSize, so it takes the Box's size without making it any
            // bigger, and its 0.6 alpha lets the image show through.
            if (isClickedThumb)
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(
                            UIItemActiveGlow.copy(alpha = 0.6f),
                            shape = UIItemForDesign
                        )
                )

        }
        // Leaves 80dp of empty space below each game.
        Spacer(modifier = Modifier.height(80.dp))
    }
}


@Composable
internal fun ProviderLabel(text: String, isClickedThumb: Boolean) {
    // The label is grey when isClickedThumb is false and takes UIItemGlobalDarkGlow when it is
    // true.
    Text(
        text = text,
        modifier = Modifier.padding(bottom = 4.dp),
        color = if (!isClickedThumb) Color(android.graphics.Color.parseColor("#8C8C8C")) else UIItemGlobalDarkGlow,
        fontSize = 12.sp
    )
}
