/*
 * Tells RecyclerView's DiffUtil how to match and compare list items for many kinds of list, chosen
 * by the integer type given at construction. DiffUtil first calls areItemsTheSame to pair an old
 * item with a new one. Only for the pairs it accepts does it call areContentsTheSame, which
 * decides whether that row must be rebound. Both methods branch on the same codes, so a code must
 * mean the same model class in each. Items of any other class throw ClassCastException at the
 * cast.
 */
package app.braratro

import androidx.recyclerview.widget.DiffUtil
import be.evvaria.meridianbet.core.modelui.JalveDorCombinationsUI
import be.evvaria.meridianbet.core.modelui.DonationUI
import be.evvaria.meridianbet.core.modelui.EventHeaderResult
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.GameUI
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderModelUI
import be.evvaria.meridianbet.core.modelui.SolroLixResultUI
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.modelui.RecommendedSelectionUI
import be.evvaria.meridianbet.core.modelui.RegionUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.modelui.TicketGameNameModelUI
import be.evvaria.meridianbet.core.modelui.TicketItemUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.modelui.UniversalAutocompleteUI
import be.evvaria.meridianbet.core.modelui.missions.MissionHistoryReportUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsPerCategoryUI
import be.evvaria.meridianbet.core.room.model.BraraTroUI
import be.evvaria.meridianbet.core.room.model.EventPosition

// type selects which item model the lists being diffed hold
class ItemDiffCallback<T : Any>(val type: Int) : DiffUtil.ItemCallback<T>() {

    /**
     * Identity check. Most codes compare a stable key such as uuid, id or name. Codes 0, 4, 5, 6,
     * 9, 14, 24 and 26 compare whole objects with equals instead, so any field change there makes
     * DiffUtil treat the row as removed and inserted rather than changed.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        // Codes 0 to 28 each name a model. Any other value, including a negative one, is read as
        // DonationUI and matched by id.
        return when (type) {
            0 -> (oldItem as BraraTroUI) == (newItem as BraraTroUI)
            1 -> (oldItem as EventUI).uuid == (newItem as EventUI).uuid
            2 -> (oldItem as SportUI).id == (newItem as SportUI).id
            3 -> (oldItem as TicketItemUI).id == (newItem as TicketItemUI).id
            4 -> (oldItem as TicketUI) == (newItem as TicketUI)
            5 -> (oldItem as TicketGameNameModelUI) == (newItem as TicketGameNameModelUI)
            6 -> (oldItem as TicketGameNameModelUI) == (newItem as TicketGameNameModelUI)
            // Codes 7 and 22 diff plain Int lists, where the value is both identity and content. A
            // changed number, such as 3 becoming 4, counts as a new item.
            7 -> (oldItem as Int) == (newItem as Int)
            8 -> (oldItem as SolroLixResultUI).id == (newItem as SolroLixResultUI).id
            9 -> (oldItem as JalveDorCombinationsUI) == (newItem as JalveDorCombinationsUI)
            // Positions are keyed by name alone here, while code 21 also requires selectionsName
            // to match.
            10 -> (oldItem as EventPosition).name == (newItem as EventPosition).name
            11 -> (oldItem as SelectionUI).id == (newItem as SelectionUI).id
            12 -> (oldItem as RegionUI).id == (newItem as RegionUI).id
            13 -> (oldItem as EventUI).uuid == (newItem as EventUI).uuid
            14 -> (oldItem as EventHeaderResult) == (newItem as EventHeaderResult)
            15 -> (oldItem as GroupGameHeaderModelUI).groupName == (newItem as GroupGameHeaderModelUI).groupName
            16 -> {
                val oldMatch = oldItem as MatchDetailsUI
                val newMatch = newItem as MatchDetailsUI
                // Runs on every pair DiffUtil checks, before the uuid result is known, so the new
                // match sees the old one even when they are different events. Codes 16 and 17 run
                // identical steps.
                newMatch.checkOddChange(oldMatch)
                oldMatch.uuid == newMatch.uuid
            }
            17 -> {
                val oldMatch = oldItem as MatchDetailsUI
                val newMatch = newItem as MatchDetailsUI
                newMatch.checkOddChange(oldMatch)
                oldMatch.uuid == newMatch.uuid
            }
            18 -> (oldItem as EventUI).uuid == (newItem as EventUI).uuid
            19 -> (oldItem as SportUI).id == (newItem as SportUI).id
            20 -> {
                val oldEvent = oldItem as EventUI
                val newEvent = newItem as EventUI
                // Same pattern as codes 16 and 17, applied to EventUI. Codes 1, 13 and 18 match
                // EventUI by uuid without this call.
                newEvent.checkOddChange(oldEvent)
                oldEvent.uuid == newEvent.uuid
            }
            // The casts on the left smart cast both items to EventPosition, so selectionsName is
            // read without another cast.
            21 -> (oldItem as EventPosition).name == (newItem as EventPosition).name && oldItem.selectionsName == newItem.selectionsName
            22 -> (oldItem as Int) == (newItem as Int)
            23 -> (oldItem as GameUI).id == (newItem as GameUI).id
            24 -> (oldItem as RecommendedSelectionUI) == (newItem as RecommendedSelectionUI)
            25 -> (oldItem as PaymentMethodUI).id == (newItem as PaymentMethodUI).id
            26 -> (oldItem as MissionHistoryReportUI) == (newItem as MissionHistoryReportUI)
            27 -> (oldItem as UniversalAutocompleteUI).id == (newItem as UniversalAutocompleteUI).id
            28 -> (oldItem as MissionsPerCategoryUI).id == (newItem as MissionsPerCategoryUI).id
            else -> (oldItem as DonationUI).id == (newItem as DonationUI).id
        }
    }

    /**
     * Called only for pairs that areItemsTheSame accepted, and returning false makes the adapter
     * rebind that row. Codes 0, 1, 3, 8, 13, 15, 16, 17, 18 and 20 use the model's own eq method
     * instead of equals, so for them an unchanged row means whatever eq checks.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return when(type) {
            0 -> (oldItem as BraraTroUI).eq(newItem as BraraTroUI)
            1 -> (oldItem as EventUI).eq(newItem as EventUI)
            2 -> (oldItem as SportUI) == (newItem as SportUI)
            3 -> (oldItem as TicketItemUI).eq(newItem as TicketItemUI)
            4 -> (oldItem as TicketUI) == (newItem as TicketUI)
            5 -> (oldItem as TicketGameNameModelUI) == (newItem as TicketGameNameModelUI)
            6 -> (oldItem as TicketGameNameModelUI) == (newItem as TicketGameNameModelUI)
            7 -> (oldItem as Int) == (newItem as Int)
            8 -> (oldItem as SolroLixResultUI).eq(newItem as SolroLixResultUI)
            9 -> (oldItem as JalveDorCombinationsUI) == (newItem as JalveDorCombinationsUI)
            // The key for code 10 was only the name, so here the whole position decides whether
            // the matched row is redrawn.
            10 -> (oldItem as EventPosition) == (newItem as EventPosition)
            11 -> (oldItem as SelectionUI) == (newItem as SelectionUI)
            12 -> (oldItem as RegionUI) == (newItem as RegionUI)
            13 -> (oldItem as EventUI).eq(newItem as EventUI)
            14 -> (oldItem as EventHeaderResult) == (newItem as EventHeaderResult)
            15 -> (oldItem as GroupGameHeaderModelUI).eq(newItem as GroupGameHeaderModelUI)
            16 -> {
                val oldMatch = oldItem as MatchDetailsUI
                val newMatch = newItem as MatchDetailsUI
                oldMatch.eq(newMatch)
            }
            17 -> {
                val oldMatch = oldItem as MatchDetailsUI
                val newMatch = newItem as MatchDetailsUI
                oldMatch.eq(newMatch)
            }
            18 -> (oldItem as EventUI).eq(newItem as EventUI)
            19 -> (oldItem as SportUI) == (newItem as SportUI)
            20 -> (oldItem as EventUI).eq(newItem as EventUI)
            21 -> (oldItem as EventPosition) == (newItem as EventPosition)
            22 -> (oldItem as Int) == (newItem as Int)
            23 -> (oldItem as GameUI) == (newItem as GameUI)
            24 -> (oldItem as RecommendedSelectionUI) == (newItem as RecommendedSelectionUI)
            25 -> (oldItem as PaymentMethodUI) == (newItem as PaymentMethodUI)
            26 -> (oldItem as MissionHistoryReportUI) == (newItem as MissionHistoryReportUI)
            27 -> (oldItem as UniversalAutocompleteUI) == (newItem as UniversalAutocompleteUI)
            28 -> (oldItem as MissionsPerCategoryUI) == (newItem as MissionsPerCategoryUI)
            else -> (oldItem as DonationUI) == (newItem as DonationUI)
        }
    }
}
