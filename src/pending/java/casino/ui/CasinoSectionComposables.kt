/*
 * Draws header rows for casino sections. RecommendedHeader splits a row into an optional title
 * with a description on the left and an icon column 105 dp tall on the right. SectionHeader draws
 * a black band with top and bottom padding that shows either a fixed-size empty spacer, for one
 * specific section id, or the title. SectionHeader passes the title to SectionTitleText, which
 * adds a 12 dp start indent and the grey hint text style.
 */
package casino.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import be.evvaria.meridianbet.common.R
import app.casino.ui3.CasinoSectionPreviewUI
import theme.AppTextStyles

@Composable
fun RecommendedHeader(sectionTitle: String?, sectionDesc: String) {
    Row(
        horizontalArrangement = Arrangement.Center
    ) {
        // Both columns use weight(1f), so the text and the icon share the row width equally.
        Column(modifier = Modifier.weight(1f).padding(start = 10.dp)) {
            Spacer(modifier = Modifier.height(5.dp))
            // A null title omits the title line, which leaves only the description under the 5 dp
            // top spacer.
            if (sectionTitle != null) {
                Text(text = sectionTitle,
                    color = Color(android.graphics.Color.parseColor("#FFA200")),
                    fontSize = 24.sp)
            }
            Text(
                text = sectionDesc,
                color = Color(android.graphics.Color.parseColor("#BDBDBD")),
                fontSize = 12.sp
            )
        }
        Column(
            modifier = Modifier.weight(1f).height(105.dp),
            horizontalAlignment = Alignment.End
        ) {
            Image(
                painterResource(R.drawable.casino_recommended_icon),
                ""
            )
        }
    }
}

@Composable
fun SectionHeader(section: CasinoSectionPreviewUI, sectionTitle: String?) {
    Column(
        modifier = Modifier.fillMaxWidth().background(Color.Black)
            .padding(top = 20.dp, bottom = 12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        when {
            // For this one section id, an empty 120 by 40 dp spacer takes the place of the title,
            // so the band keeps some height without showing text.
            section.sectionId == -999999999 -> {
                Spacer(
                    modifier = Modifier
                        .width(120.dp)
                        .height(40.dp)
                        .padding(start = 12.dp)
                )
            }

            else -> {
                // A null title leaves the black band with only its 20 dp top and 12 dp bottom
                // padding.
                sectionTitle?.let { SectionTitleText(Modifier.align(Alignment.Start), it = it) }
            }
        }
    }
}

@Composable
fun SectionTitleText(modifier: Modifier, it: String) {
    // The padding is chained after the caller's modifier, so the 12 dp indent adds to whatever the
    // caller passes, such as SectionHeader's start alignment.
    Text(
        text = it,
        modifier = modifier.padding(start = 12.dp),
        style = AppTextStyles.greyHintText
    )
}
