/*
 * Draws casino game thumbnails with Jetpack Compose. GameListContent stacks GameThumbnail cards
 * vertically, and each thumbnail picks one URL from its game's image list and hands it to
 * GameImageWithFade. That composable loads the image, keeps it invisible until loading succeeds,
 * then fades it in and can overlay a promo badge. An info icon sits on top of the image. Taps on
 * the card body and taps on the info icon go to separate callbacks. The fade state is keyed on the
 * URL, so a new URL hides the card again until its image loads.
 */
package app.casino.ui6

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import app.casino.ui3.CasinoSectionModel2
import app.format.NameResolver
import app.ui.dimens.thumbnailHeight
import app.ui.image.RemoteImage
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.google.android.gms.internal.measurement.g4_2

@Composable
fun GameImageWithFade(
    url: String,
    modifier: Modifier,
    placeholder: () -> Unit,
    crossFade: Boolean,
    width: Float,
    height: Float,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    // The request is rebuilt only when url changes, and Coil's crossfade is always on here; the
    // crossFade parameter only decides whether the promo badge is shown.
    val imageRequest = remember(url) {
        ImageRequest.Builder(context)
            .data(url)
            .crossfade(true)
            .diskCacheKey(url)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .addHeader("Cache-Control", "max-age=31536000")
            .build()
    }

    // Starts false for each new url and is set to true only by a successful load, so a failed load
    // keeps the card hidden.
    var isUnlocked by remember(url) { mutableStateOf(false) }
    val transition = updateTransition(isUnlocked, label = "ImageFade")

    // The tween lasts 500 ms when moving to unlocked and 0 ms when moving back, so the image fades
    // in but disappears at once when the url changes.
    val imageAlpha by transition.animateFloat(
        transitionSpec = { tween(if (targetState) 500 else 0) },
    ) { unlocked -> if (unlocked) 1f else 0f }

    // The alpha applies to every child of this Box, so the info icon and promo badge are also
    // invisible until the image has loaded.
    Box(
        modifier = modifier
            .alpha(imageAlpha)
    ) {
        RemoteImage(
            request = imageRequest,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
        ) { success ->
            // The image becomes visible once it has loaded
            if (success) {
                isUnlocked = true
            } else {
                placeholder()
            }
        }

        // The badge needs both a successful load and crossFade set to true; GameThumbnail passes
        // its enabled flag as crossFade.
        if (isUnlocked) {
            if (crossFade) {
                PromoBanner(Modifier.align(Alignment.TopStart))
            }
        }

        // Drawn after the image so it stays on top in the top-end corner; taps on it call onClick,
        // which GameThumbnail routes to onAction instead of the card's own click.
        Image(
            painter = painterResource(id = R.drawable.ic_casino_info),
            contentDescription = null,
            modifier = Modifier
                .clickable { onClick() }
                .align(Alignment.TopEnd)
                .padding(top = 5.dp, end = 5.dp)
                .size(22.dp),
        )
    }
}

@Composable
fun PromoBanner(modifier: Modifier) {
    // The promo drawable is stretched to fill this box, whose height is fixed at 20 dp and whose
    // width follows the text plus its 6 dp side padding.
    Box(
        modifier = modifier
            .wrapContentSize()
            .padding(5.dp)
            .height(20.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_casino_promo),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Fit,
        )
        // The label comes from the promo_money alias, is shown in upper case and is kept to one
        // line so it cannot wrap inside the 20 dp height.
        Text(
            text = NameResolver.resolveAlias("promo_money").uppercase(),
            modifier = Modifier
                .padding(horizontal = 6.dp),
            color = Color.White,
            fontSize = 9.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
        )
    }
}

@Composable
fun GameListContent(
    compact: Boolean,
    games: List<CasinoGameUI>,
    isGameGroupFreeBet: Boolean,
    onItemClick: (CasinoGameUI) -> Unit,
    onItemAction: (CasinoGameUI) -> Unit,
) {
    // The extra 40 dp of bottom padding is added only in compact mode.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp)
            .padding(bottom = if (compact) 40.dp else 0.dp),
    ) {

        // Every game is converted and drawn with size 0 and an empty type, so the image lookup
        // falls back to DEFAULT_THUMBNAIL unless an image has an empty type. Each game is placed
        // below the one before it, the first at the top.
        var previous: ConstrainedLayoutReference? = null
        games.onEach { gameUI ->
            val ref = createRef()
            // above keeps the reference of the item before this one, because each constrainAs
            // lambda runs later and would otherwise read previous after it has moved on to the
            // last item.
            val above = previous
            previous = ref
            // Both callbacks ignore the converted model they receive and pass the original
            // CasinoGameUI on to the caller.
            GameThumbnail(
                size = 0,
                game = y2.c_2.J(gameUI),
                type = "",
                enabled = isGameGroupFreeBet,
                modifier = Modifier.constrainAs(ref) { top.linkTo(above?.bottom ?: parent.top) },
                onClick = {
                    onItemClick.invoke(gameUI)
                },
                onAction = {
                    onItemAction.invoke(gameUI)
                }
            )
        }
    }
}

@Composable
fun GameThumbnail(
    modifier: Modifier,
    size: Int,
    type: String,
    game: CasinoSectionModel2,
    enabled: Boolean = false,
    onClick: (CasinoSectionModel2) -> Unit,
    onAction: (CasinoSectionModel2) -> Unit,
) {
    // The URL is the first image whose type matches type, otherwise the first DEFAULT_THUMBNAIL
    // image. If neither exists the URL is null and is later sent as an empty string, the same as
    // for an empty image list.
    val url = if (game.images.isEmpty()) {
        ""
    } else {
        game.images.find { image -> image.type == type }?.url
            ?: game.images.find { image -> image.type == "DEFAULT_THUMBNAIL" }?.url
    }
    // This id marks an empty slot that only shows a placeholder
    if (game.id == -999999999) {
        g4_2.a(size, modifier)
    } else {
        // The height comes from thumbnailHeight(size), while the width is left to the caller's
        // modifier.
        ConstraintLayout(modifier = modifier.height(thumbnailHeight(size))) {
            // Taps on the card go to onClick through the clickable modifier, while taps on the
            // info icon go to onAction.
            GameImageWithFade(
                url = url ?: "",
                modifier = Modifier
                    .fillMaxSize()
                    .clickable { onClick.invoke(game) },
                placeholder = {},
                crossFade = enabled,
                width = 0f,
                height = 0f,
                onClick = { onAction.invoke(game) },
            )
        }
    }
}
