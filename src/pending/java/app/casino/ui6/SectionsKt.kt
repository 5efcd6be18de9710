/*
 * Draws a section header. SectionTitle places the title, indented 12 dp by SectionSubtitle, above
 * a thin yellow divider. Both sit in a full-width column with 20 dp of space above and 10 dp
 * below.
 */
package app.casino.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.meridian.MeridianTextStyles
import app.theme.meridian.MeridianTheme

@Composable
fun SectionTitle(title: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 20.dp, end = 0.dp, bottom = 10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        SectionSubtitle(
            modifier = Modifier.align(Alignment.Start),
            subtitle = title
        )

        // The divider sits 7 dp below the text and, with no horizontal padding, spans the column's
        // full width at 1 dp thick.
        Divider(
            modifier = Modifier
                .padding(start = 0.dp, top = 7.dp, end = 0.dp, bottom = 0.dp),
            color = MeridianTheme.colors.yellowFacc00,
            thickness = 1.dp,
        )
    }
}

@Composable
fun SectionSubtitle(modifier: Modifier, subtitle: String) {
    // The 12 dp start padding is chained after the caller's modifier, so it is applied inside any
    // size or padding the caller already set.
    Text(
        modifier = modifier
            .padding(start = 12.dp),
        text = subtitle,
        style = MeridianTextStyles.whiteTextRegular,
    )
}
