/*
 * After a 400 ms pause, writes fieldValue into a required field of the widget: PERSONAL_ID for
 * variant 0 or 1, PASSPORT_NUMBER for any other variant. run suspends, so it must be called from a
 * coroutine, and cancelling during the delay means nothing is written.
 */
package ui.registration

import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegistrationWidget
import kotlinx.coroutines.delay

class DelayedFieldSetter(
    private val variant: Int,
    private val widget: RegistrationWidget,
    private val fieldValue: String,
) {
    @Suppress("RedundantModalityModifier", "RedundantVisibilityModifier")
    public suspend fun run() {
        delay(400)
        when (variant) {
            0 -> {
                widget.setRequiredString("PERSONAL_ID", fieldValue, null)
            }

            1 -> {
                widget.setRequiredString("PERSONAL_ID", fieldValue, null)
            }

            else -> {
                widget.setRequiredString("PASSPORT_NUMBER", fieldValue, null)
            }
        }
    }
}
