/*
 * Shows the casino providers strip. bindSection takes the title from the PROVIDERS section and
 * installs a provider adapter whose clicks are wrapped as OnProviderClick and sent to the given
 * callback. The providers are laid out in a horizontal grid with one row, or two rows when there
 * are more than four providers.
 */
package app.casino.home

import android.content.Context
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import be.evvaria.meridianbet.core.modelui.HomeBelnoNixUI

import app.eventrow.CasinoProviderAdapter
import app.ui.casino.OnProviderClick
import be.evvaria.meridianbet.core.room.model.CasinoSectionProviderModel
import app.format.NameResolver
import app.ui.binding.WidgetHomeCasinoProviderBinding

class ProvidersSectionView(context: Context) : ConstraintLayout(context, null, 0) {

    val translator = NameResolver.translator(context)

    private val binding = WidgetHomeCasinoProviderBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindSection(homeBelnoNixUI: HomeBelnoNixUI, onItemClick: ((Any) -> Unit)?) {
        binding.textViewProvidersLabel.text =
            homeBelnoNixUI.sections.find { it.casinoPageSectionType == "PROVIDERS" }?.sectionName
                ?: ""

        // Each clicked value is cast to CasinoSectionProviderModel, so a value of any other type
        // throws ClassCastException inside the click handler.
        binding.recyclerViewCasinoProviders.adapter =
            CasinoProviderAdapter { value -> onItemClick?.invoke(OnProviderClick(value as CasinoSectionProviderModel)) }
        var spanCount = 1
        // Five or more providers use two spans. Exactly four still use one.
        if (homeBelnoNixUI.providers.size > 4) {
            spanCount = 2
        }
        var providers = homeBelnoNixUI.providers
        if (spanCount == 2) {
            val half = providers.filterIndexed { index, _ -> index % 2 == 0 } + providers.filterIndexed { index, _ -> index % 2 != 0 }
            providers = half
        }

        // Because the grid scrolls horizontally, the span count is the number of rows, not
        // columns.
        binding.recyclerViewCasinoProviders.layoutManager =
            GridLayoutManager(binding.root.context, spanCount, RecyclerView.HORIZONTAL, false)
        (binding.recyclerViewCasinoProviders.adapter as CasinoProviderAdapter).submitList(homeBelnoNixUI.providers)
    }
}
