package app.util2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

/**
 * Only the member the built tournament composables call (TournamentComposablesKt.drawCountdown) is written here; the
 * first commit's AppUtils, in compiled form over scrambled Compose and reflection names found nowhere, waits in
 * src/pending at this path (its `tickingText` is this function: the same parameters, a remembered text that a
 * restarted tick effect, the pending CountdownTimerJob's type 0, rewrites each second).
 */
object AppUtils {

    /** The time left until [time] (epoch ms) as "1d : 01h : 01m : 01s", updated each second; [onTick] runs once it has passed. */
    @Composable
    fun composeTextLabel(time: Long, modifier: Modifier, color: Color, onTick: () -> Unit, fontSize: Int = 14) {
        val text = remember { mutableStateOf("") }
        LaunchedEffect(text.value) {
            delay(1000L)
            if (time - System.currentTimeMillis() > 0L) {
                val diff = time - System.currentTimeMillis()
                val unit = TimeUnit.MILLISECONDS
                val days = unit.toDays(diff)
                val hours = unit.toHours(diff) - TimeUnit.DAYS.toHours(days)
                val minutes = unit.toMinutes(diff) - TimeUnit.HOURS.toMinutes(unit.toHours(diff))
                val seconds = unit.toSeconds(diff) - TimeUnit.MINUTES.toSeconds(unit.toMinutes(diff))
                text.value = String.format("%dd : %02dh : %02dm : %02ds", days, hours, minutes, seconds)
                return@LaunchedEffect
            }
            delay(1000L)
            onTick()
        }
        Text(text = text.value, modifier = modifier, color = color, fontSize = fontSize.sp, fontWeight = FontWeight.Bold)
    }
}
