/*
 * Shows the casino missions carousel. The view inflates its own layout into itself. Each
 * bindSection call sets the section title, installs a new horizontal MissionsAdapter with the
 * given callback and submits the missions. It adds spacing and snapping only once per view.
 */
package app.casino.home

import android.content.Context
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper

import be.evvaria.meridianbet.core.modelui.HomeBelnoNixUI

import app.format.NameResolver
import app.ui.binding.RowHomeCasinoMissionsBinding

class MissionsSectionView(context: Context) : ConstraintLayout(context, null, 0) {

    val translator = NameResolver.translator(context)

    private val binding = RowHomeCasinoMissionsBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindSection(homeBelnoNixUI: HomeBelnoNixUI, onItemClick: ((Any) -> Unit)?) {
        // The title comes from the first section typed CASINO_MISSIONS. If there is no such
        // section, or its name is null, the title is empty.
        binding.categoryName.text =
            homeBelnoNixUI.sections.find { it.casinoPageSectionType == "CASINO_MISSIONS" }?.sectionName
                ?: ""
        binding.carouselRecycler.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        // A new adapter is created on every bind, so the previous list and its diff state are
        // thrown away.
        binding.carouselRecycler.adapter = MissionsAdapter(MissionsAdapter.DIFF_CALLBACK).apply {
            this.onItemClick = onItemClick
        }

        (binding.carouselRecycler.adapter as MissionsAdapter).submitList(homeBelnoNixUI.missions)
        // bindSection can run again on the same view, so the decoration is added only when none
        // exists, which keeps spacing from stacking.
        if (binding.carouselRecycler.itemDecorationCount == 0) {
            binding.carouselRecycler.addItemDecoration(CarouselDecoration())
        }
        // attachToRecyclerView installs a fling listener, and SnapHelper throws if one is already
        // set. A non-null listener therefore means snapping is already attached.
        if (binding.carouselRecycler.onFlingListener == null) {
            LinearSnapHelper().attachToRecyclerView(binding.carouselRecycler)
        }
    }
}
