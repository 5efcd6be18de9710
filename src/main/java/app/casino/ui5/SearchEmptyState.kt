/*
 * Builds the search no-results panel: a headline quoting the query, a grey help line and three
 * bulleted tips, with all text resolved through the caller's strings lookup.
 */
package app.casino.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTextStyles
import be.evvaria.meridianbet.common.R

@Composable
fun NoResultsContent(
    query: String,
    strings: (Int) -> String,
    modifier: Modifier
) {
    // Padding comes before background, so the yellow fill starts inside the 10dp and 15dp offsets
    // rather than covering them.
    Column(
        modifier = modifier
            .padding(start = 10.dp, top = 15.dp)
            .background(Color.Yellow, RectangleShape)
    ) {
        // The query is wrapped in literal quotes after the localized message, for example
        // `<message> "slots"`.
        Text(
            text = strings(R.string.no_result_found_for_query).toString() + " \"" + query + "\"",
            style = AppTextStyles.blackBody
        )

        Text(
            text = strings(R.string.search_help),
            modifier = Modifier.padding(top = 8.dp),
            color = Color(android.graphics.Color.parseColor("#CACACA")),
            fontSize = 16.sp
        )

        BulletItem(strings(R.string.check_your_search_for_typos).toString())
        BulletItem(strings(R.string.use_generic_terms).toString())
        BulletItem(strings(R.string.game_not_available).toString())
    }
}

@Composable
fun BulletItem(text: String) {
    // Only the bullet glyph gets the bold span, so the tip text after it keeps the normal weight.
    val bulletText = buildAnnotatedString {
        withStyle(
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.W700
            ).toSpanStyle()
        ) {
            append("• ")
        }
        append(text)
    }

    // The span sets no colour, so this grey applies to both the bullet and the text.
    Text(
        text = bulletText,
        modifier = Modifier.padding(top = 7.dp),
        color = Color(android.graphics.Color.parseColor("#989898")),
        fontSize = 14.sp
    )
}
