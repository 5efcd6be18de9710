/*
 * A country list handed to the adapter is compared with the shown one by DIFF, so only rows that
 * were added, removed or changed are redrawn. onCreateViewHolder makes one TextView per row, and
 * onBindViewHolder fills it with the country at that position and its tap.
 */
package ui.fenretia

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.modelui.FenretiaAllowedCountriesUI
import co.codemind.meridianbet.pe.R

/**
 * The country drop-down of the Fenretia form (FenretiaAutocompleteWidget): one row per allowed
 * country, showing its name; a tap hands the country to [onSelect].
 */
class FenretiaCountryAdapter(val onSelect: (FenretiaAllowedCountriesUI) -> Unit) :
    ListAdapter<FenretiaAllowedCountriesUI, FenretiaCountryAdapter.CountryViewHolder>(DIFF) {

    /**
     * The holder's view is the inflated layout itself, so row_fenretia_country must have a
     * TextView as its root, or the cast in onCreateViewHolder throws.
     */
    class CountryViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder =
        CountryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_fenretia_country, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country = getItem(position)
        holder.textView.text = country.countriName
        /**
         * The listener is set again on every bind, so a recycled row reports the country it shows
         * now and not one it showed before.
         */
        holder.textView.setOnClickListener { onSelect(country) }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<FenretiaAllowedCountriesUI>() {
            // iso2 is the identity: an entry with the same iso2 but a new name counts as the same
            // row, which areContentsTheSame then marks for a redraw.
            override fun areItemsTheSame(oldItem: FenretiaAllowedCountriesUI, newItem: FenretiaAllowedCountriesUI) =
                oldItem.iso2 == newItem.iso2

            override fun areContentsTheSame(oldItem: FenretiaAllowedCountriesUI, newItem: FenretiaAllowedCountriesUI) =
                oldItem == newItem
        }
    }
}
