/*
 * Compares list items for DiffUtil with a single class: the constructor's type code picks the
 * model that both methods cast oldItem and newItem to. The two when blocks must therefore keep the
 * same code-to-model mapping. areItemsTheSame decides identity, mostly by a key such as uuid, id
 * or iso3. areContentsTheSame, which DiffUtil calls only for pairs already judged to be the same
 * item, decides whether the row needs rebinding. Codes 0 to 23 each have a branch, and any other
 * value, negative ones included, falls to GeoPredictionModel. Items of the wrong class make the
 * casts throw ClassCastException during diffing.
 */
package adapters

import androidx.recyclerview.widget.DiffUtil

import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexRequest
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoPredictionModel
import be.evvaria.meridianbet.core.modelui.LorvaNorCardUI
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import be.evvaria.meridianbet.core.modelui.BonusConstrainsForSolreDorItem
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.LanguageUI
import be.evvaria.meridianbet.core.modelui.LiveSportFilterUI
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import be.evvaria.meridianbet.core.modelui.NavigationUI
import be.evvaria.meridianbet.core.modelui.FenretiaAllowedCountriesUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI
import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI
import be.evvaria.meridianbet.core.modelui.limit.LimitAvailabilityPeriodUI
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel

// type selects which item model this callback compares
class ItemDiffCallback(val type: Int) : DiffUtil.ItemCallback<Any>()
{
    /**
     * Returning true lets DiffUtil treat the pair as one item that moved or changed. Returning
     * false turns it into a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean
    {
        return when (type)
        {
            // Languages are keyed by the language field alone, so two entries with the same
            // language value count as one item.
            2  ->
            {
                val oldItemBe = oldItem as LanguageUI
                val newItemBe = newItem as LanguageUI
                (oldItemBe.language == newItemBe.language)
            }

            3  ->
            {
                val oldItemBe = oldItem as NavigationUI
                val newItemBe = newItem as NavigationUI
                (oldItemBe.uuid == newItemBe.uuid)
            }

            // A string is its own key. Codes 4 and 11 run the same comparison, as do 3 and 20, 8
            // and 9, 13 and 17, and 14 and 16 for their shared models.
            4  ->
            {
                val oldItemBe = oldItem as String
                val newItemBe = newItem as String
                (oldItemBe == newItemBe)
            }

            // Full equality serves as identity here, so any changed field makes DiffUtil remove
            // the old row and insert a new one instead of updating it in place. Codes 13, 15, 17,
            // 21 and 23 behave the same way.
            5  ->
            {
                val oldItemBe = oldItem as BottomBarItemUI
                val newItemBe = newItem as BottomBarItemUI
                (oldItemBe == newItemBe)
            }


            6  ->
            {
                val oldItemBe = oldItem as EventUI
                val newItemBe = newItem as EventUI
                (oldItemBe.uuid == newItemBe.uuid)
            }

            7  ->
            {
                val oldItemBe = oldItem as SportUI
                val newItemBe = newItem as SportUI
                (oldItemBe.id == newItemBe.id)
            }

            // Cards are matched by panToken. A card whose panToken changes counts as a removed
            // card plus a new one, even if every other field is equal.
            8  ->
            {
                val oldItemBe = oldItem as MonriCardUI
                val newItemBe = newItem as MonriCardUI
                (oldItemBe.panToken == newItemBe.panToken)
            }

            9  ->
            {
                val oldItemBe = oldItem as MonriCardUI
                val newItemBe = newItem as MonriCardUI
                (oldItemBe.panToken == newItemBe.panToken)
            }

            10 ->
            {
                val oldItemBe = oldItem as LorvaNorCardUI
                val newItemBe = newItem as LorvaNorCardUI
                (oldItemBe.referenceUuid == newItemBe.referenceUuid)
            }

            11 ->
            {
                val oldItemBe = oldItem as String
                val newItemBe = newItem as String
                (oldItemBe == newItemBe)
            }

            // Availability periods are keyed by dayOfWeek, so a period keeps its identity while
            // its other fields change, and areContentsTheSame then reports the change.
            12 ->
            {
                val oldItemBe = oldItem as LimitAvailabilityPeriodUI
                val newItemBe = newItem as LimitAvailabilityPeriodUI
                (oldItemBe.dayOfWeek == newItemBe.dayOfWeek)
            }

            13 ->
            {
                val oldItemBe = oldItem as AutocompleteUI
                val newItemBe = newItem as AutocompleteUI
                (oldItemBe == newItemBe)
            }

            // Countries are keyed by iso3, the same key that code 16 uses.
            14 ->
            {
                val oldItemBe = oldItem as AllowedCountriesModel
                val newItemBe = newItem as AllowedCountriesModel
                (oldItemBe.iso3 == newItemBe.iso3)
            }

            15 ->
            {
                val oldItemBe = oldItem as DefaultEditTextUI
                val newItemBe = newItem as DefaultEditTextUI
                (oldItemBe == newItemBe)
            }

            16 ->
            {
                val oldItemBe = oldItem as AllowedCountriesModel
                val newItemBe = newItem as AllowedCountriesModel
                (oldItemBe.iso3 == newItemBe.iso3)
            }

            17 ->
            {
                val oldItemBe = oldItem as AutocompleteUI
                val newItemBe = newItem as AutocompleteUI
                (oldItemBe == newItemBe)
            }

            18 ->
            {
                val oldItemBe = oldItem as PellaDexRequest
                val newItemBe = newItem as PellaDexRequest
                (oldItemBe.id == newItemBe.id)
            }

            19 ->
            {
                val oldItemBe = oldItem as WelbeViaCardUI
                val newItemBe = newItem as WelbeViaCardUI
                (oldItemBe.id == newItemBe.id)
            }

            20 ->
            {
                val oldItemBe = oldItem as NavigationUI
                val newItemBe = newItem as NavigationUI
                (oldItemBe.uuid == newItemBe.uuid)
            }

            21 ->
            {
                val oldItemBe = oldItem as FenretiaAllowedCountriesUI
                val newItemBe = newItem as FenretiaAllowedCountriesUI
                (oldItemBe == newItemBe)
            }

            22 ->
            {
                val oldItemBe = oldItem as LiveSportFilterUI
                val newItemBe = newItem as LiveSportFilterUI
                (oldItemBe.id == newItemBe.id)
            }

            23 ->
            {
                val oldItemBe = oldItem as BonusConstrainsForSolreDorItem
                val newItemBe = newItem as BonusConstrainsForSolreDorItem
                (oldItemBe == newItemBe)
            }

            // Bank accounts are keyed by bankAccountId, so an account whose status or chosen file
            // changes stays the same row and is rebound, not replaced.
            0  ->
            {
                val oldItemBe = oldItem as BankAccountUI
                val newItemBe = newItem as BankAccountUI
                (oldItemBe.bankAccountId == newItemBe.bankAccountId)
            }

            // Bank config items are keyed by id.
            1  ->
            {
                val oldItemBe = oldItem as BankConfigItemUI
                val newItemBe = newItem as BankConfigItemUI

                (oldItemBe.id == newItemBe.id)
            }

            else ->
            {
                // Every code outside 0 to 23 lands here and is treated as a place prediction keyed
                // by placeId.
                val oldItemBe = oldItem as GeoPredictionModel
                val newItemBe = newItem as GeoPredictionModel
                (oldItemBe.placeId == newItemBe.placeId)
            }
        }
    }


    /**
     * A false result makes the adapter rebind the row with the new item. A true result leaves the
     * bound view as it is.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean
    {
        return when (type)
        {
            // This compares the same field as the identity check, so two LanguageUI items judged
            // the same item also count as unchanged, and changes to their other fields never
            // trigger a rebind.
            2 ->
            {
                val oldItemBe = oldItem as LanguageUI
                val newItemBe = newItem as LanguageUI
                (oldItemBe.language == newItemBe.language)
            }

            // NavigationUI uses its own eq method instead of ==, so eq decides what counts as a
            // change. Codes 6 and 20 also rely on eq.
            3 ->
            {
                val oldItemBe = oldItem as NavigationUI
                val newItemBe = newItem as NavigationUI
                (oldItemBe.eq(newItemBe))
            }

            4 ->
            {
                val oldItemBe = oldItem as String
                val newItemBe = newItem as String
                (oldItemBe == newItemBe)
            }

            5 ->
            {
                val oldItemBe = oldItem as BottomBarItemUI
                val newItemBe = newItem as BottomBarItemUI
                (oldItemBe == newItemBe)
            }


            6 ->
            {
                val oldItemBe = oldItem as EventUI
                val newItemBe = newItem as EventUI
                (oldItemBe.eq(newItemBe))
            }

            // A SportUI that keeps its id but differs in anything its equals compares, such as its
            // name, gets rebound.
            7 ->
            {
                val oldItemBe = oldItem as SportUI
                val newItemBe = newItem as SportUI
                (oldItemBe == newItemBe)
            }

            8 ->
            {
                val oldItemBe = oldItem as MonriCardUI
                val newItemBe = newItem as MonriCardUI
                (oldItemBe == newItemBe)
            }

            9 ->
            {
                val oldItemBe = oldItem as MonriCardUI
                val newItemBe = newItem as MonriCardUI
                (oldItemBe == newItemBe)
            }

            10 ->
            {
                val oldItemBe = oldItem as LorvaNorCardUI
                val newItemBe = newItem as LorvaNorCardUI
                (oldItemBe == newItemBe)
            }

            11 ->
            {
                val oldItemBe = oldItem as String
                val newItemBe = newItem as String
                (oldItemBe == newItemBe)
            }

            12 ->
            {
                val oldItemBe = oldItem as LimitAvailabilityPeriodUI
                val newItemBe = newItem as LimitAvailabilityPeriodUI
                (oldItemBe == newItemBe)
            }

            13 ->
            {
                val oldItemBe = oldItem as AutocompleteUI
                val newItemBe = newItem as AutocompleteUI
                (oldItemBe == newItemBe)
            }

            14 ->
            {
                // Only name is compared, so a country with the same iso3 and the same name is
                // never rebound, even if its other fields differ.
                val oldItemBe = oldItem as AllowedCountriesModel
                val newItemBe = newItem as AllowedCountriesModel
                (oldItemBe.name == newItemBe.name)
            }

            15 ->
            {
                val oldItemBe = oldItem as DefaultEditTextUI
                val newItemBe = newItem as DefaultEditTextUI
                (oldItemBe == newItemBe)
            }

            16 ->
            {
                val oldItemBe = oldItem as AllowedCountriesModel
                val newItemBe = newItem as AllowedCountriesModel
                (oldItemBe.name == newItemBe.name)
            }

            17 ->
            {
                val oldItemBe = oldItem as AutocompleteUI
                val newItemBe = newItem as AutocompleteUI
                (oldItemBe == newItemBe)
            }

            18 ->
            {
                val oldItemBe = oldItem as PellaDexRequest
                val newItemBe = newItem as PellaDexRequest
                (oldItemBe == newItemBe)
            }

            19 ->
            {
                val oldItemBe = oldItem as WelbeViaCardUI
                val newItemBe = newItem as WelbeViaCardUI
                (oldItemBe == newItemBe)
            }

            20 ->
            {
                val oldItemBe = oldItem as NavigationUI
                val newItemBe = newItem as NavigationUI
                (oldItemBe.eq(newItemBe))
            }

            21 ->
            {
                val oldItemBe = oldItem as FenretiaAllowedCountriesUI
                val newItemBe = newItem as FenretiaAllowedCountriesUI
                (oldItemBe == newItemBe)
            }

            22 ->
            {
                val oldItemBe = oldItem as LiveSportFilterUI
                val newItemBe = newItem as LiveSportFilterUI
                (oldItemBe == newItemBe)
            }

            23 ->
            {
                val oldItemBe = oldItem as BonusConstrainsForSolreDorItem
                val newItemBe = newItem as BonusConstrainsForSolreDorItem
                (oldItemBe == newItemBe)
            }

            // Any BankAccountUI difference that equals detects, such as a new verificationStatus
            // or isFileChosen, makes the row rebind.
            0 ->
            {
                val oldItemBe = oldItem as BankAccountUI
                val newItemBe = newItem as BankAccountUI
                (oldItemBe == newItemBe)
            }

            1 ->
            {
                val oldItemBe = oldItem as BankConfigItemUI
                val newItemBe = newItem as BankConfigItemUI
                (oldItemBe == newItemBe)
            }

            else ->
            {
                // This is the contents fallback for codes outside 0 to 23, matching the
                // GeoPredictionModel fallback in areItemsTheSame.
                val oldItemBe = oldItem as GeoPredictionModel
                val newItemBe = newItem as GeoPredictionModel
                (oldItemBe == newItemBe)
            }
        }
    }
}
