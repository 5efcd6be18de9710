/*
 * Provides the abstract row holder that the event-list holders here extend, plus index-based
 * lookups into a nullable selection list. Subclasses implement bind and call these helpers to fill
 * selection views. Each helper uses the same guard (list non-null, non-empty, index below size)
 * and falls back to a neutral value otherwise, so callers can ask for positions a group does not
 * have.
 */
package app.eventlist

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.SelectionUI

abstract class BaseEventHolder(open val binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(eventUI: EventUI, position: Int)
    /**
     * Returns null for a missing list or an index at or past its size; for example, index 3 on a
     * two-item list gives null.
     */
    fun getSelection(index: Int, selections: List<SelectionUI>?): SelectionUI? {
        return if (!selections.isNullOrEmpty() && index < selections.size) {
            selections[index]
        } else null
    }

    fun getSelectionName(index: Int, selections: List<SelectionUI>?): String {
        return if (!selections.isNullOrEmpty() && index < selections.size) {
            selections[index].name
        } else {
            ""
        }
    }

    /**
     * In-ticket selections get black text; unselected and out-of-range positions both get the
     * primary text color.
     */
    fun getSelectionTextColor(index: Int, selections: List<SelectionUI>?): Int {
        return if (!selections.isNullOrEmpty() && index < selections.size) {
            if (selections[index].inTicket) {
                R.color.black
            } else {
                R.color.primary_text_color
            }
        } else {
            R.color.primary_text_color
        }
    }

    fun getSelectionPrice(index: Int, selections: List<SelectionUI>?): String {
        return if (!selections.isNullOrEmpty() && index < selections.size) {
            selections[index].price
        } else {
            ""
        }
    }

    /**
     * Gives null both when the position is missing and when the selection reports isLessThanOne,
     * and callers treat a null id as nothing to toggle.
     */
    fun getSelectionId(index: Int, selections: List<SelectionUI>?): String? {
        return if (!selections.isNullOrEmpty() && index < selections.size) {
            if (selections[index].isLessThanOne()) {
                null
            } else {
                selections[index].id
            }
        } else null
    }

    companion object {
        /**
         * The fallback depends only on highlighted: true gives transparent, while false or null
         * gives the deselected drawable. An in-ticket selection always overrides it with the
         * selected drawable. Being in the companion, it needs no holder instance.
         */
        fun selectionBackground(
            selections: List<SelectionUI>?,
            index: Int,
            highlighted: Boolean?
        ): Int {
            val default =
                if (highlighted == true) {
                    R.color.transparent
                } else {
                    R.drawable.bg_selection_deselected
                }
            return if (!selections.isNullOrEmpty() && index < selections.size) {
                if (selections[index].inTicket) {
                    R.drawable.bg_home_selection_selected_new
                } else {
                    default
                }
            } else {
                default
            }
        }
    }
}
