/*
 * Lays out a casino game detail panel inside a ConstraintLayout. From top to bottom it shows a
 * header with favorite toggle, name, provider and close icon; the game image; two rows of bet,
 * lines and studio info; a play-or-login action; and optional secondary launch buttons. Only
 * bottom constraints are declared, and the last of them links to parent.bottom, so the stack is
 * held against the parent's bottom edge. Launch clicks build a GameLaunchAction, DemoLaunchAction
 * or PromotionLaunchAction from the same onLaunch, game, lines and scope, then invoke it at once.
 * Favorite and close clicks go straight to the caller's callbacks.
 */
package casino.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.braratro.UiEvent
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import buttons.SecondaryButton
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.n5_2
import gameinfo.GameInfoItem
import images.GameImage
import theme.AppTextStyles
import translations.Translator
import viewmodels.CasinoGamesViewModel

@Composable
fun CasinoGameContent(
    game: CasinoGameUI,
    loggedIn: Boolean,
    onLaunch: (UiEvent) -> Unit,
    lines: Int?,
    scope: CasinoGamesViewModel,
    onFavoriteClick: () -> Unit,
    onClose: () -> Unit,
    isFavorite: MutableState<Boolean>,
    showTryForFree: Boolean,
    showPlayForBonus: Boolean,
    modifier: Modifier = Modifier,
) {
    // Only bottom links are set on every child, so vertical placement depends entirely on the
    // chain that ends at parent.bottom; breaking one link detaches everything above it.
    ConstraintLayout(modifier = modifier) {
        // Every block is anchored above the next one, from the bottom of the layout upwards.
        val (extraButtonsRef, minBetRowRef, playButtonRef, imageRef, maxBetRowRef, headerRef, topSpacerRef) =
            createRefs()

        // The spacer has no size of its own, so its 24dp bottom padding alone is its height,
        // leaving a gap above the header.
        Spacer(
            modifier = Modifier
                .padding(bottom = 24.dp)
                .constrainAs(topSpacerRef) { bottom.linkTo(headerRef.top) }
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, end = 15.dp, bottom = 24.dp)
                .constrainAs(headerRef) { bottom.linkTo(imageRef.top) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // isFavorite.value is read during composition, so a write to that MutableState
            // elsewhere redraws the icon; this composable never writes it, and a click only calls
            // onFavoriteClick.
            FavoriteIcon(
                isFavorite = isFavorite.value,
                onClick = onFavoriteClick,
                modifier = Modifier.size(26.dp)
            )
            Spacer(modifier = Modifier.width(10.dp))
            // weight(1f) gives the text column all row width left after the two icons and the
            // spacer, which keeps the close icon at the end.
            Column(modifier = Modifier.weight(1f)) {
                // A null name or provider name leaves that line out entirely rather than showing a
                // placeholder.
                game.name?.let {
                    Text(
                        text = it,
                        style = AppTextStyles.title
                    )
                }
                game.casinoProviderName?.let {
                    Text(
                        text = it,
                        style = AppTextStyles.subtitle
                    )
                }
            }
            // The end padding comes after size, so it sits inside the 27dp box and narrows the
            // drawn icon to 17dp wide; the clickable area is still the full 27dp box.
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .clickable { onClose() }
                    .size(27.dp)
                    .padding(end = 10.dp),
                tint = Color.White
            )
        }

        GameImage(
            modifier = Modifier
                .padding(bottom = 18.dp)
                .constrainAs(imageRef) { bottom.linkTo(minBetRowRef.top) },
            game = game
        )

        Row(
            modifier = Modifier
                .constrainAs(minBetRowRef) { bottom.linkTo(maxBetRowRef.top) }
                .fillMaxWidth()
                .padding(horizontal = 26.dp)
                .padding(bottom = 5.dp),
            horizontalArrangement = Arrangement.Center,
        ) {
            // The value read from e_2.g is compared in upper case with "EUR" and replaced by the
            // euro sign on a match. For example "eur" becomes "€", while "USD" is shown unchanged.
            val currency = e_2.g
            // A null minBet is shown as 0, not hidden.
            GameInfoItem(
                label = Translator.translate("casino_game_min"),
                value = game.minBet ?: 0,
                currency = if (currency.uppercase().equals("EUR")) "\u20ac" else currency,
                color = Color.White
            )
            Spacer(modifier = Modifier.weight(1f))
            // The displayed lines come from game.lines; the lines parameter is used only when
            // building the launch actions.
            GameInfoItem(
                label = Translator.translate("casino_game_lines"),
                value = game.lines ?: 0,
                currency = null,
                color = Color.White
            )
        }

        Row(
            modifier = Modifier
                .constrainAs(maxBetRowRef) { bottom.linkTo(playButtonRef.top) }
                .fillMaxWidth()
                .padding(horizontal = 26.dp)
                .padding(bottom = 13.dp),
            horizontalArrangement = Arrangement.Center,
        ) {
            // The condition is inverted but the branches are swapped too, so this row maps the
            // value exactly as the min row does.
            val currency = e_2.g
            GameInfoItem(
                label = Translator.translate("casino_game_max"),
                value = game.maxBet ?: 0,
                currency = if (!currency.uppercase().equals("EUR")) currency else "\u20ac",
                color = Color.White
            )
            Spacer(modifier = Modifier.weight(1f))
            // A null provider name is shown as 0.
            GameInfoItem(
                label = Translator.translate("casino_game_studio"),
                value = game.casinoProviderName ?: 0,
                currency = null,
                color = Color.White
            )
        }

        // loggedIn picks the "play_now" or "login" key and is also passed into GameLaunchAction. A
        // new action object is built on every click, so no launch state carries over between
        // clicks.
        n5_2.b(
            if (loggedIn) "play_now" else "login",
            { GameLaunchAction(loggedIn, onLaunch, game, lines, scope).invoke() },
            Modifier
                .padding(start = 15.dp, end = 15.dp, bottom = 3.dp)
                .constrainAs(playButtonRef) { bottom.linkTo(extraButtonsRef.top) }
        )

        // This row closes the chain at parent.bottom. Each shown button has weight 1f, so one
        // button fills the row, and two split it equally with an 8dp gap. With neither shown, the
        // row stays in place with its 24dp bottom padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, end = 15.dp, bottom = 24.dp)
                .constrainAs(extraButtonsRef) { bottom.linkTo(parent.bottom) },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (showTryForFree) {
                SecondaryButton(
                    text = "try_for_free",
                    onClick = { DemoLaunchAction(onLaunch, game, lines, scope).invoke() },
                    modifier = Modifier.weight(1f),
                    color = Color(android.graphics.Color.parseColor("#919191"))
                )
            }
            // The button appears only when the flag is set and isIncludedInPromotion is exactly
            // true; null counts as not included.
            if (showPlayForBonus && game.isIncludedInPromotion == true) {
                SecondaryButton(
                    text = "play_for_bonus",
                    onClick = { PromotionLaunchAction(onLaunch, scope, game, lines).invoke() },
                    modifier = Modifier.weight(1f),
                    color = Color(android.graphics.Color.parseColor("#919191"))
                )
            }
        }
    }
}
