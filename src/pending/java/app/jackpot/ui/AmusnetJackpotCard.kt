/*
 * Draws the flipped side of an Amusnet jackpot card: a suit-specific background picture under a
 * constraint layout. The layout holds a centered play button and, below it on the right, a coin
 * icon with the seat price. Tapping the play button sends a tracker action and then a navigation
 * action through the action callback, in that order. The caller's modifier is applied to both the
 * background picture and the layout, so both fill the same space.
 */
package app.jackpot.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.AmusnetJackpotUI

@Composable
fun drawFlippedJackpot(
    ui: AmusnetJackpotUI,
    modifier: Modifier,
    action: (Action) -> Unit
) {

    // Resolves to null for an id outside the four suits, so painterResource is only called with a
    // real drawable id. In that case no background is drawn, but the rest of the card still is.
    val painter = (
        when (ui.id) {
            "DIAMONDS" -> R.drawable.casino_amusnet_diamonds_flipped
            "CLUBS" -> R.drawable.casino_amusnet_clubs_flipped
            "HEARTS" -> R.drawable.casino_amusnet_hearts_flipped
            "SPADES" -> R.drawable.casino_amusnet_spades_flipped
            else -> null
        }
    )?.let { painterResource(it) }

    if (painter != null) Image(
        painter = painter,
        contentScale = ContentScale.Crop,
        contentDescription = null,
        modifier = modifier.fillMaxSize()
    )

    // Padding of 10 dp at the sides and 7 dp at the top shifts both the centered play button and
    // the row placed below it.
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .fillMaxWidth()
            .padding(start = 10.dp, top = 7.dp, end = 10.dp),
    ) {
        val (play, playAndHowMuch) = createRefs()

        // The whole Box, picture and label together, is the click target.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .constrainAs(play) {
                    centerTo(parent)
                }
                .clickable {
                    // The tracker action is sent before the navigation action, so the callback
                    // always sees them in this order.
                    action(Action.ClickInstrumentTracker("evtaVio"))
                    // Navigation always passes isJackpot as true. The title is the lower case suit
                    // name, or amusnet for an id outside the four suits.
                    action.invoke(
                        Action.NavigationAction(
                            AmusnetEvtaVioRoute(
                                isJackpot = true,
                                title = when (ui.id) {
                                    "SPADES" -> "spades"
                                    "DIAMONDS" -> "diamonds"
                                    "CLUBS" -> "clubs"
                                    "HEARTS" -> "hearts"
                                    else -> "amusnet"
                                }
                            )
                        )
                    )
                }
        ) {
            // The Box centers both children, so the label is drawn over the 63 dp tall button
            // picture.
            Image(
                modifier = Modifier.height(
                    63.dp
                ),
                painter = painterResource(R.drawable.ic_jackpot_play_button),
                contentDescription = null
            )
            AdaptiveText(
                stringResource(R.string.play),
                textAlign = TextAlign.Center,
                minHeightAdaptive = 60.dp,
                maxLine = 1,
                style = Typography.h2.copy(fontWeight = FontWeight.W700)
            )
        }

        // Read once here and shared by the coin icon's height modifier and the price text's line
        // height, so both come from one value.
        val minHeightJackpotRowAdaptive = minHeightJackpotRowAdaptive()

        // Placed under the play box and against the parent's end, then padded a further 20 dp from
        // that end.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End,
            modifier = Modifier
                .constrainAs(playAndHowMuch) {
                    top.linkTo(play.bottom)
                    end.linkTo(parent.end)
                }
                .padding(end = 20.dp)

        ) {
            Image(
                painter = painterResource(R.drawable.ic_jp_coin),
                contentScale = ContentScale.FillBounds,
                contentDescription = null,
                modifier = Modifier
                    .minHeightJackpotRowAdaptive(minHeightJackpotRowAdaptive)
                    .padding(end = 2.dp),
            )
            // The seat price is converted to Long before setDotsToAmount is applied. The shared
            // lineHeight is passed as the second argument.
            AdaptiveText(
                text = "${ui.seatPrice.toLong().setDotsToAmount()}",
                minHeightJackpotRowAdaptive.lineHeight,
                maxLine = 1,
                Modifier.padding(end = 2.dp),
            )
        }
    }
}
