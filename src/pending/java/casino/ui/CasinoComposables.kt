/*
 * Compose UI for a casino lobby. casinoContent collects the view model's lobby state and starts
 * loading with the token once. After a short delayed flag turns true, it shows a horizontal pager
 * with one text page per loaded group. The three button composables follow one pattern: a Material
 * 3 button whose callback takes Unit and wraps label text, with different colors, heights and
 * padding.
 */
package casino.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R
import resource.Success
import theme.LocalAppColors
import viewmodel.CasinoViewModel

@Composable
fun casinoContent(
    activity: CasinoActivity,
    modifier: Modifier,
    token: String,
    viewModel: CasinoViewModel = hiltViewModel()
) {
    // The collected state may be null, so every read below goes through safe calls.
    val uiState by viewModel.lobbyUiState.collectAsState()
    // Page count follows the number of loaded lobby groups, 0 while nothing is loaded
    val groups = if (uiState?.result is Success<*>) {
        ((uiState?.result as Success<*>).data as List<*>?)?.size ?: 0
    } else {
        0
    }

    // The page count is passed as a lambda: five loaded groups give five pages, and none gives
    // zero.
    val pagerState = rememberPagerState(pageCount = { groups })
    val density = LocalDensity.current
    // Remembered so the flag survives recomposition; it starts false, which keeps the pager
    // hidden.
    val isReady = remember { mutableStateOf(false) }

    // Keyed on Unit, so onStart runs once on entering composition and not again when the token
    // changes.
    LaunchedEffect(Unit) {
        viewModel.onStart(token)
    }

    // Mode 0 waits 10 ms and then sets isReady to true, which recomposes the layout and shows the
    // pager.
    LaunchedEffect(Unit) {
        DelayedFlagToggle(0, isReady)()
    }

    ConstraintLayout(modifier = modifier) {
        val pager = createRef()
        if (isReady.value) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .constrainAs(pager) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .fillMaxSize()
            ) { page ->
                val group = ((uiState?.result as? Success<*>)?.data as? List<*>)?.getOrNull(page)
                Text(text = group?.toString().orEmpty())
            }
        }
    }
}

@Composable
fun labelText(
    label: String,
    modifier: Modifier,
    onClick: (Unit) -> Unit
) {
    // The caller's modifier is applied to both the button and its label.
    Button(
        onClick = { onClick(Unit) },
        modifier = modifier.padding(end = 8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = o2.t_2.i_3
        ),
        contentPadding = PaddingValues(),
        content = {
            Text(
                text = label,
                modifier = modifier
            )
        }
    )
}


@Composable
fun actionButton(
    label: String,
    modifier: Modifier,
    onClick: (Unit) -> Unit
) {
    // A fixed 30 dp height, corners rounded at 6 percent, and the theme's button background color.
    Button(
        onClick = { onClick(Unit) },
        modifier = modifier.height(30.dp).padding(end = 8.dp),
        shape = RoundedCornerShape(6),
        colors = ButtonDefaults.buttonColors(
            containerColor = LocalAppColors.current.buttonBackground
        ),
        content = {
            Text(
                text = label
            )
        }


    )
}

@Composable
fun depositButton(
    label: String,
    modifier: Modifier,
    amount: String,
    onClick: (Unit) -> Unit
) {
    // Button content is a row, so weight lets the label fill the remaining width while the amount
    // stays on one unwrapped line.
    Button(
        modifier = modifier
            .height(dimensionResource(R.dimen.deposit_button_height))
            .padding(end = 10.dp),
        onClick = { onClick(Unit) },
        contentPadding = PaddingValues(0.dp),
        content = {
            Text(
                text = label,
                modifier = Modifier.weight(1f),
                maxLines = 1
            )
            Text(
                text = amount,
                maxLines = 1,
                softWrap = false
            )
        }
    )
}
