/*
 * Draws the epic jackpot banner: a full-width 72dp column with a centred bold label above the
 * current amount and its currency mark.
 */
package app.jackpot.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text as JackpotText
import app.theme.AppTheme
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.EpicJackpotUI
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import java.util.Locale

abstract class EpicJackpotSection {
    companion object {
        /**
         * getString must return a String for the resource id, or the cast in the label throws.
         * Kotlin's uppercase() here does not depend on the device locale.
         */
        @JvmStatic
        @Composable
        fun show(
            jackpotData: EpicJackpotUI,
            getString: (Int) -> Any?,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth()
                    .height(72.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The label colour is parsed from a fixed hex string on each composition, while
                // the amount below takes its colour from the theme.
                JackpotText(
                    (getString.invoke(R.string.epic_jackpot) as String).uppercase(),
                    style = TextStyle(
                        color = Color(
                            android.graphics.Color.parseColor("#FAE5C2")
                        ),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    )
                )
                // The amount is jackpotData.value, a space and a currency mark. The mark is € when
                // e_2.g reads EUR in any case, otherwise e_2.g unchanged, so value 1500 with eur
                // shows 1500 €.
                JackpotText(
                    jackpotData.value + " " + if (e_2.g.uppercase(Locale.ROOT) == "EUR") "€" else e_2.g,
                    style = TextStyle(
                        color = AppTheme.LocalAppColors.current.yellowFacc01,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    )
                )
            }
        }
    }
}
