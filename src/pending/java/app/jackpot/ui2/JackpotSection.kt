/*
 * Draws the current jackpot banner in a 72dp, full-width, centred column. It shows a bold label,
 * the amount with its currency mark, and a row giving the range from bigJackpotValueFrom to
 * bigJackpotValueTo. Strings come through getString by resource id, and the caller's modifier is
 * the base for the column's own.
 */
package app.jackpot.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.layout.CasinoSpacer
import app.layout.SpacerModifiers
import app.text.JackpotText
import app.theme.AppTextStyles
import app.theme.AppTheme
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.EpicJackpotUI
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import kotlin.jvm.internal.w0_2
import java.util.Locale

abstract class JackpotSection {
    companion object {
        /**
         * Each getString result is cast to String, so a lookup that returns anything else throws
         * ClassCastException.
         */
        @JvmStatic
        @Composable
        fun show(
            jackpotData: EpicJackpotUI,
            getString: w0_2,
            modifier: Modifier,
        ) {
            // fillMaxWidth and height are chained after the caller's modifier, so the caller's
            // entries come before the width and height set here.
            Column(
                modifier = modifier.fillMaxWidth()
                    .height(72.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A fixed 13dp gap sits above the label, and the gap below it comes from
                // SpacerModifiers.standard().
                CasinoSpacer(Modifier.height(13.dp))
                JackpotText(
                    (getString.invoke(R.string.current_jackpot) as String).uppercase(),
                    style = TextStyle(
                        color = Color(
                            android.graphics.Color.parseColor("#FAE5C2")
                        ),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    )
                )
                CasinoSpacer(SpacerModifiers.standard())
                // The amount text is jackpotData.value, a space and € when e_2.g equals EUR
                // ignoring case, otherwise e_2.g itself, so value 2000 with EUR gives 2000 €.
                c_2.F(
                    jackpotData.value + " " + if (e_2.g.uppercase(Locale.ROOT) == "EUR") "€" else e_2.g,
                    TextStyle(
                        color = AppTheme.LocalAppColors.current.yellowFacc01,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    )
                )
                // Read left to right, the range is the uppercased from label, bigJackpotValueFrom,
                // a dash, the uppercased to label and bigJackpotValueTo. With values 100 and 500,
                // it shows 100, then the dash, then the to label and 500.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    JackpotText(
                        (getString.invoke(R.string.jackpot_from) as String).uppercase(),
                        style = AppTextStyles.transparentText,
                    )
                    JackpotText(
                        jackpotData.bigJackpotValueFrom,
                        modifier = Modifier.padding(start = 3.dp),
                        style = AppTextStyles.transparentText,
                    )
                    // The dash uses the amount's theme colour at 10sp and is shifted 2dp upward,
                    // with 5dp of space on each side.
                    JackpotText(
                        "-", modifier = Modifier.padding(horizontal = 5.dp).offset(y = (-2).dp),
                        style = TextStyle(
                            color = AppTheme.LocalAppColors.current.yellowFacc01,
                            fontSize = 10.sp,
                        )
                    )
                    JackpotText(
                        (getString.invoke(R.string.jackpot_to) as String).uppercase(),
                        style = AppTextStyles.transparentText,
                        modifier = Modifier.padding(end = 3.dp),
                    )
                    JackpotText(
                        jackpotData.bigJackpotValueTo,
                        style = AppTextStyles.transparentText,
                    )
                }
            }
        }
    }
}
