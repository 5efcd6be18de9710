// Roles of other libraries left out of this R8-merged class (Compose snapshot read observer, kotlinx-serialization
// descriptor builders, Firebase sessions DataStore recovery, JSON object builder): their classes exist nowhere.
// Also left out (R8 ruling): kinds 0, 3, 4, 8, 12, 13, 16-20, 23, 24, 26, 27 and the missions-history else-role, whose
// classes (ticket/time/date/autocomplete widgets, session dialog, missions screens) are not in src/main; no src/main caller uses them.
package app.ticket2

import app.events.OnValueEntered
import app.eventselection.GameEvent
import app.eventselection.PositionPopupWindow
import ui.events.AfterTextChanged
import ui.events.ValidateForm
import app.payment.rows.TextInputRow
import app.ui.binding.EventDetailsBinding
import app.ui.util.setVisibleOrGone
import app.util.format.FormatUtils
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoGamesPayload
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.shared.ui.view.widget.earlypayout.HomeEarlyPayoutWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget
import ui.events.AfterTextChanged as CheckUniqueValueEvent

/**
 * One callback object shared by many call sites; [kind] selects which callback runs.
 */
class CallbackDispatcher2(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Each branch casts target and p1 to the types its kind expects, so arguments that do not
     * match the kind throw ClassCastException. Kinds not listed fall to else and return Unit
     * without acting. Kind 11 returns a built object, and every other branch here returns Unit.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            5 -> {
                // The Boolean argument is passed directly to setVisibleOrGone on the early payout
                // info view.
                val binding = target as EventDetailsBinding
                val shouldExpand = p1 as Boolean
                (binding.earlyPayoutInfo).setVisibleOrGone(shouldExpand)
                Unit
            }
            7 -> {
                val window = target as PositionPopupWindow
                val event = p1 as GameEvent
                (window.onDismiss)(event)
                // The dismiss callback gets the chosen event before dismiss() is called.
                window.dismiss()
                Unit
            }
            9 -> {
                // A null listener makes this a no-op; otherwise the listener receives only the
                // sport's id, not the SportUI.
                val list = (target as HomeEarlyPayoutWidget)
                (list.listener)?.invoke((p1 as SportUI).id)
                Unit
            }
            11 -> {
                // A null position becomes 0, and that same value is used both as the position and
                // in the key below.
                val position = (target as Int?) ?: 0
                val payload = p1 as CasinoGamesPayload
                // Maps the payload into the CasinoGameUI returned to the caller. A null image list
                // becomes empty, a null provider id becomes 0, and the key comes from
                // FormatUtils.concat of the payload id and position with "payload_" and "_".
                CasinoGameUI(
                    payload.id,
                    payload.name,
                    payload.slugUrl,
                    payload.images ?: emptyList(),
                    payload.favourite,
                    payload.minBet,
                    payload.maxBet,
                    payload.lines,
                    payload.casinoProviderName,
                    payload.casinoProviderId ?: 0,
                    payload.funMode,
                    payload.displayOrder,
                    payload.rtp,
                    false,
                    payload.url,
                    position,
                    FormatUtils.concat(payload.id, position, "payload_", "_"),
                    isIncludedInPromotion = payload.isIncludedInPromotion,
                    casinoCategoriesIds = payload.casinoCategoriesIds,
                )
            }
            21 -> {
                target as DefaultEditTextWidget
                target.name = p1 as String
                // Both uniqueness fields stay null unless model.unique is exactly true. A null or
                // false flag still sends the check event below, with a null id and value.
                val uniqueId = if (target.model.unique == true) target.model.id else null
                val uniqueValue = if (target.model.unique == true) target.name.toString() else null
                target.event?.invoke(CheckUniqueValueEvent(uniqueId, uniqueValue))
                // Validation on each text change happens only when the flag is true; null counts
                // as false.
                if (target.model.shouldValideOnTextChange == true)
                    target.event?.invoke(
                        ValidateForm(target.model.id, target.name.toString())
                    )
                // onValueChanged runs after both events; kind 22 has no such step.
                target.onValueChanged?.invoke()
                Unit
            }
            // Same steps as kind 21 for a password widget, without the onValueChanged call.
            22 -> {
                target as DefaultPasswordWidget
                target.name = p1 as String
                val uniqueId = if (target.model.unique == true) target.model.id else null
                val uniqueValue = if (target.model.unique == true) target.name.toString() else null
                target.event?.invoke(CheckUniqueValueEvent(uniqueId, uniqueValue))
                if (target.model.shouldValideOnTextChange == true)
                    target.event?.invoke(
                        ValidateForm(target.model.id, target.name.toString())
                    )
                Unit
            }
            25 -> {
                val textInputRow = target as TextInputRow
                val value = p1 as String
                // The value is written into inputParamValue before the event. OnValueEntered
                // carries that same holder rather than the string, so handlers read the new value
                // from it.
                textInputRow.inputParamValue.value = value
                textInputRow.event?.invoke(OnValueEntered(textInputRow.inputParamValue))
                Unit
            }
            else -> Unit
        }
}
