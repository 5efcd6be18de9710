/*
 * Serves as one DiffUtil.ItemCallback for many list kinds: the integer type picks which model
 * class both items are cast to and which fields decide a match. areItemsTheSame settles whether
 * two entries are the same row, mostly by an id field. DiffUtil then calls areContentsTheSame only
 * for pairs that passed, to decide whether the row needs rebinding. Codes 0 to 28 each name a
 * class, and every other value falls to BankAccountUI. The type must fit every item in the list,
 * or the cast throws ClassCastException.
 */
package app.donation.ui

import androidx.recyclerview.widget.DiffUtil
import be.evvaria.meridianbet.core.api.dto.response.FreeSpinGame
import be.evvaria.meridianbet.core.modelui.AccountTransferUI
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import be.evvaria.meridianbet.core.modelui.BetShopUI
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressUI
import be.evvaria.meridianbet.core.modelui.CasinoTransferUI
import be.evvaria.meridianbet.core.modelui.ChooseTimeUI
import be.evvaria.meridianbet.core.modelui.ChooseUserAccountUI
import be.evvaria.meridianbet.core.modelui.DonatorsUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.HomeCasinoCategoryUI
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI
import be.evvaria.meridianbet.core.modelui.KenoBallUI
import be.evvaria.meridianbet.core.modelui.MyAccountRowUI
import be.evvaria.meridianbet.core.modelui.NavigationUI
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import be.evvaria.meridianbet.core.modelui.TopSportsUI
import be.evvaria.meridianbet.core.modelui.JalsaNoUI
import be.evvaria.meridianbet.core.modelui.GalveBexModelUI
import be.evvaria.meridianbet.core.modelui.GalveBexResultsUI
import be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsPerType
import be.evvaria.meridianbet.core.modelui.missions.MissionItemUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsPerCategoryUI
import be.evvaria.meridianbet.core.modelui.missions.QuickCasinoGame
import be.evvaria.meridianbet.core.room.model.BraraTroUI
import be.evvaria.meridianbet.core.room.model.CasinoSectionProviderModel

/**
 * type is fixed for the instance's life, so each list whose items are of a different class needs
 * its own instance with the matching code.
 */
class UiItemDiffCallback(
    val type: Int
) : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // The cast happens before any comparison, so a code that doesn't fit the items fails on
        // the first diff instead of returning false.
        return when (type) {
            // Matching by id keeps a row in place when other fields change; the content check then
            // decides whether it is rebound.
            0 -> (oldItem as DonatorsUI).id == (newItem as DonatorsUI).id
            1 -> (oldItem as CasinoPromotionProgressUI).uuid == (newItem as CasinoPromotionProgressUI).uuid
            2 -> (oldItem as CasinoTransferUI).transactionId == (newItem as CasinoTransferUI).transactionId
            // Whole-object equality as identity means any field change turns the pair into a
            // removal plus an insertion, and the content check for a pair that got here reports
            // them equal; codes 12, 13, 14, 23, 24 and 26 behave the same way.
            3 -> (oldItem as MyAccountRowUI) == (newItem as MyAccountRowUI)
            4 -> (oldItem as AccountTransferUI).transactionId == (newItem as AccountTransferUI).transactionId
            5 -> (oldItem as ExclusionLimitUI).id == (newItem as ExclusionLimitUI).id
            6 -> (oldItem as ChooseTimeUI).id == (newItem as ChooseTimeUI).id
            7 -> (oldItem as MissionAwardsPerType).idd == (newItem as MissionAwardsPerType).idd
            8 -> (oldItem as QuickCasinoGame).id == (newItem as QuickCasinoGame).id
            9 -> (oldItem as BraraTroUI).braraTroId == (newItem as BraraTroUI).braraTroId
            10 -> (oldItem as NavigationUI).uuid == (newItem as NavigationUI).uuid
            11 -> (oldItem as EventUI).uuid == (newItem as EventUI).uuid
            12 -> (oldItem as HomeCasinoCategoryUI) == (newItem as HomeCasinoCategoryUI)
            13 -> (oldItem as HomeCasinoGameUI) == (newItem as HomeCasinoGameUI)
            14 -> (oldItem as CasinoSectionProviderModel) == (newItem as CasinoSectionProviderModel)
            15 -> (oldItem as MissionItemUI).id == (newItem as MissionItemUI).id
            // Identity and content both go through TopSportsUI.eq, so which fields count for
            // either is decided inside that method.
            16 -> (oldItem as TopSportsUI).eq(newItem as TopSportsUI)
            17 -> (oldItem as FreeSpinGame).id == (newItem as FreeSpinGame).id
            18 -> (oldItem as ChooseUserAccountUI).uuid == (newItem as ChooseUserAccountUI).uuid
            19 -> (oldItem as MissionsPerCategoryUI).id == (newItem as MissionsPerCategoryUI).id
            20 -> (oldItem as CasinoGameUI).id == (newItem as CasinoGameUI).id
            21 -> (oldItem as CasinoTournamentsUI).id == (newItem as CasinoTournamentsUI).id
            // Status is part of identity here, so a notification whose status changes is removed
            // and re-inserted instead of updated in place; code 22 repeats the same test for
            // content.
            22 -> (oldItem as NotificationsUI).id == (newItem as NotificationsUI).id && (oldItem as NotificationsUI).status == (newItem as NotificationsUI).status
            23 -> (oldItem as JalsaNoUI) == (newItem as JalsaNoUI)
            24 -> (oldItem as KenoBallUI) == (newItem as KenoBallUI)
            25 -> (oldItem as BetShopUI).betShopId == (newItem as BetShopUI).betShopId
            26 -> (oldItem as GalveBexSelectionsUI) == (newItem as GalveBexSelectionsUI)
            // Identity comes from the id() method rather than a stored field, so it is called on
            // every comparison.
            27 -> (oldItem as GalveBexModelUI).id() == (newItem as GalveBexModelUI).id()
            // Code 28 is the last explicit one; 29, any higher code and any negative code land on
            // the BankAccountUI branch below.
            28 -> (oldItem as GalveBexResultsUI).eventId == (newItem as GalveBexResultsUI).eventId
            else -> (oldItem as BankAccountUI).bankAccountId == (newItem as BankAccountUI).bankAccountId
        }
    }


    /**
     * Called only for pairs areItemsTheSame accepted; returning false makes DiffUtil report a
     * change at that position so the row is rebound.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (type) {
            0 -> (oldItem as DonatorsUI) == (newItem as DonatorsUI)
            // Content uses eq rather than ==, so the fields that count are chosen by that method;
            // codes 7 to 11, 16 and 27 do the same.
            1 -> (oldItem as CasinoPromotionProgressUI).eq(newItem as CasinoPromotionProgressUI)
            2 -> (oldItem as CasinoTransferUI) == (newItem as CasinoTransferUI)
            3 -> (oldItem as MyAccountRowUI) == (newItem as MyAccountRowUI)
            4 -> (oldItem as AccountTransferUI) == (newItem as AccountTransferUI)
            5 -> (oldItem as ExclusionLimitUI) == (newItem as ExclusionLimitUI)
            6 -> (oldItem as ChooseTimeUI) == (newItem as ChooseTimeUI)
            7 -> (oldItem as MissionAwardsPerType).eq(newItem as MissionAwardsPerType)
            8 -> (oldItem as QuickCasinoGame).eq(newItem as QuickCasinoGame)
            9 -> (oldItem as BraraTroUI).eq(newItem as BraraTroUI)
            10 -> (oldItem as NavigationUI).eq(newItem as NavigationUI)
            11 -> (oldItem as EventUI).eq(newItem as EventUI)
            12 -> (oldItem as HomeCasinoCategoryUI) == (newItem as HomeCasinoCategoryUI)
            13 -> (oldItem as HomeCasinoGameUI) == (newItem as HomeCasinoGameUI)
            14 -> (oldItem as CasinoSectionProviderModel) == (newItem as CasinoSectionProviderModel)
            // Content is judged by id alone, the same test as identity, so a matched pair is
            // always reported unchanged and edits to other fields don't rebind the row; code 17
            // works the same.
            15 -> (oldItem as MissionItemUI).id == (newItem as MissionItemUI).id
            16 -> (oldItem as TopSportsUI).eq(newItem as TopSportsUI)
            17 -> (oldItem as FreeSpinGame).id == (newItem as FreeSpinGame).id
            18 -> (oldItem as ChooseUserAccountUI) == (newItem as ChooseUserAccountUI)
            19 -> (oldItem as MissionsPerCategoryUI) == (newItem as MissionsPerCategoryUI)
            20 -> (oldItem as CasinoGameUI) == (newItem as CasinoGameUI)
            21 -> (oldItem as CasinoTournamentsUI) == (newItem as CasinoTournamentsUI)
            22 -> (oldItem as NotificationsUI).id == (newItem as NotificationsUI).id && (oldItem as NotificationsUI).status == (newItem as NotificationsUI).status
            23 -> (oldItem as JalsaNoUI) == (newItem as JalsaNoUI)
            24 -> (oldItem as KenoBallUI) == (newItem as KenoBallUI)
            25 -> (oldItem as BetShopUI) == (newItem as BetShopUI)
            26 -> (oldItem as GalveBexSelectionsUI) == (newItem as GalveBexSelectionsUI)
            27 -> (oldItem as GalveBexModelUI).eq(newItem as GalveBexModelUI)
            28 -> (oldItem as GalveBexResultsUI) == (newItem as GalveBexResultsUI)
            else -> (oldItem as BankAccountUI) == (newItem as BankAccountUI)
        }
    }
}
