/*
 * Builds the casino game search bar in Jetpack Compose. GameListHeader wraps the query and
 * feeling-lucky callbacks in remembered lambdas and passes everything to GameFilterPanel.
 * GameFilterPanel draws one row holding a text field, an optional clear link and an optional
 * feeling-lucky toggle. The panel keeps no query state of its own: typing, clearing and toggling
 * go out through callbacks, and the caller must pass the new query and mode back in. Effects tie
 * focus and the soft keyboard to hasFocus and showKeyboard, and onLeave runs when the panel leaves
 * composition.
 */
package app.casino.ui5

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import be.evvaria.meridianbet.common.R
import app.format.Translator
import app.theme.meridian.LocalMeridianColors

/**
 * The icon is tinted yellow when isOpen is true and white otherwise; the panel passes
 * query.isNotEmpty(), so it turns yellow as soon as text is typed.
 */
@Composable
fun SearchIcon(
    isOpen: Boolean
) {
    Icon(
        painter = painterResource(id = R.drawable.search_icon_left_menu),
        contentDescription = "",
        tint = if (isOpen) LocalMeridianColors.current.yellowFacc01 else Color.White
    )
}

/**
 * The colours run opposite to the name: an active title is white and an inactive one is yellow.
 * The panel passes isFeelingLucky as active, so the placeholder turns white while the field is
 * disabled.
 */
@Composable
fun SectionTitle(
    text: String,
    active: Boolean
) {
    Text(
        text = text,
        color = if (active) Color.White else LocalMeridianColors.current.yellowFacc01,
        fontSize = 12.sp
    )
}

@Composable
fun GameListHeader(
    placeholder: String,
    query: String,
    onQueryChange: (String) -> Unit,
    onFeelingLuckyClick: () -> Unit,
    isFeelingLucky: Boolean,
    hints: List<String>,
    onSearch: () -> Unit,
    onLeave: () -> Unit,
    showKeyboard: Boolean,
    hasFocus: Boolean,
    showFeelingLucky: Boolean? = true,
) {
    // The wrapper keeps the same instance across recompositions as long as the same onQueryChange
    // instance is passed in.
    val queryChange = remember(onQueryChange) { { text: String -> onQueryChange(text) } }
    // Keyed on onFeelingLuckyClick, so the wrapper is rebuilt when a different callback arrives
    val feelingLuckyClick = remember(onFeelingLuckyClick) { { onFeelingLuckyClick() } }
    GameFilterPanel(
        placeholder = placeholder,
        query = query,
        isFeelingLucky = isFeelingLucky,
        hints = hints,
        onQueryChange = queryChange,
        onFeelingLuckyClick = feelingLuckyClick,
        onSearch = onSearch,
        onLeave = onLeave,
        showKeyboard = showKeyboard,
        hasFocus = hasFocus,
        showFeelingLucky = showFeelingLucky
    )
}

@Composable
fun GameFilterPanel(
    placeholder: String,
    query: String,
    isFeelingLucky: Boolean,
    hints: List<String>,
    onQueryChange: (String) -> Unit,
    onFeelingLuckyClick: () -> Unit,
    onSearch: () -> Unit,
    onLeave: () -> Unit,
    showKeyboard: Boolean,
    hasFocus: Boolean,
    showFeelingLucky: Boolean?
) {
    // Holds the text shown as the field's placeholder; it is set only by the effect below.
    val hintText = remember { mutableStateOf("") }

    // Refreshes the hint whenever the query or the hint list changes
    LaunchedEffect(query, hints) {
        hintText.value = placeholder
    }

    // Keyed on Unit, so onLeave runs once, when the panel leaves composition, and not when its
    // arguments change.
    DisposableEffect(Unit) {
        onDispose { onLeave() }
    }

    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Focus is requested each time hasFocus becomes true; a change to false does nothing, so focus
    // is not cleared here.
    LaunchedEffect(hasFocus) {
        if (hasFocus) {
            focusRequester.requestFocus()
        }
    }

    // Runs only on the first composition, so a later change of showKeyboard has no effect. Focus
    // is requested before the keyboard is shown.
    LaunchedEffect(Unit) {
        if (showKeyboard) {
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }

    // The row and the text field share the same 51 dp height.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(4))
            .background(LocalMeridianColors.current.searchBackground)
            .fillMaxWidth()
            .height(51.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The field is disabled and emptied while the "feeling lucky" mode is on
        TextField(
            value = if (!isFeelingLucky) query else "",
            onValueChange = { onQueryChange(it) },
            modifier = Modifier
                .focusRequester(focusRequester)
                .weight(1f)
                .height(51.dp)
                .padding(horizontal = 10.dp),
            enabled = !isFeelingLucky,
            placeholder = { SectionTitle(hintText.value, isFeelingLucky) },
            leadingIcon = { SearchIcon(query.isNotEmpty()) },
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onSearch() }),
            singleLine = true,
            maxLines = 1,
            shape = RoundedCornerShape(100),
            colors = TextFieldDefaults.textFieldColors(
                textColor = if (isFeelingLucky) {
                    // A fixed grey is used for text while the field is disabled; otherwise the
                    // theme yellow is used.
                    Color(AndroidColor.parseColor("#BDBDBD"))
                } else {
                    LocalMeridianColors.current.yellowFacc01
                },
                backgroundColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            )
        )

        // Clearing does not touch local state: it sends an empty string through onQueryChange, and
        // the link disappears once the caller passes the empty query back.
        if (query.isNotEmpty()) {
            Text(
                text = Translator.translate("clear_all"),
                modifier = Modifier
                    .clickable { onQueryChange("") }
                    .padding(end = 8.dp),
                style = TextStyle(
                    color = LocalMeridianColors.current.yellowFacc01,
                    fontSize = 13.sp
                )
            )
        }

        // showFeelingLucky is nullable; only an exact true shows the toggle, and null or false
        // hide it.
        if (showFeelingLucky == true) {
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .border(2.dp, LocalMeridianColors.current.yellowFacc01, CircleShape)
                    .background(Color.Transparent, CircleShape)
            ) {
                // The drawable switches between the close and open images with isFeelingLucky.
                // Only the icon is clickable, and it fills the whole 50 dp circle.
                Icon(
                    painter = painterResource(
                        id = if (isFeelingLucky) R.drawable.ic_casino_feeling_lucky_close
                        else R.drawable.ic_casino_feeling_lucky_open
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable { onFeelingLuckyClick() }
                        .size(50.dp),
                    tint = Color.White
                )
            }
        }
    }
}
