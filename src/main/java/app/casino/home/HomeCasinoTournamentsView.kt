/*
 * Builds the home screen's casino tournaments section inside this ConstraintLayout. The
 * constructor inflates the section layout, finds its carousel and title views by ID and wraps them
 * in a binding. bindSection then fills them from a HomeBelnoNixUI. Each bindSection call installs
 * a fresh horizontal layout manager and TournamentsAdapter, while the item decoration and snap
 * helper are added only on the first bind, so the view can be rebound repeatedly.
 */
package app.casino.home

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.viewbinding.ViewBindings
import app.ui.binding.WidgetCasinoTournamentsBinding
import be.evvaria.meridianbet.core.modelui.HomeBelnoNixUI
import co.codemind.meridianbet.pe.R
import app.format.NameResolver

class HomeCasinoTournamentsView(context: Context) : ConstraintLayout(context, null, 0) {

    private val binding: WidgetCasinoTournamentsBinding

    val translator: Function1<*, *> = NameResolver.translator(context)

    init {
        val sectionView = LayoutInflater.from(getContext())
            .inflate(R.layout.widget_home_casino_tournaments, this, false)
        addView(sectionView)
        // missingId holds the ID being looked up, so the exception below names whichever view was
        // absent; the title is searched for only once the carousel has been found.
        var missingId = R.id.carouselRecycler
        val carouselRecycler = ViewBindings.findChildViewById<RecyclerView>(sectionView, missingId)
        val textViewCategoryName1 = carouselRecycler?.let {
            missingId = R.id.text_view_category_name1
            ViewBindings.findChildViewById<TextView>(sectionView, missingId)
        }
        if (carouselRecycler == null || textViewCategoryName1 == null) {
            throw NullPointerException(
                "Missing required view with ID: " + sectionView.resources.getResourceName(missingId)
            )
        }
        // The inflated root is cast to ConstraintLayout, so the layout's root element must be one
        // or this cast fails.
        binding = WidgetCasinoTournamentsBinding(
            sectionView as ConstraintLayout,
            carouselRecycler,
            textViewCategoryName1,
        )
    }

    fun bindSection(
        ui: HomeBelnoNixUI,
        onItemClick: Function1<*, *>?
    ) {
        binding.run {
            // The title falls back to an empty string when no section has type CASINO_TOURNAMENT
            // or the matching section's name is null.
            textViewCategoryName1.text =
                ui.sections.find { it.casinoPageSectionType == "CASINO_TOURNAMENT" }?.sectionName
                    ?: ""
            carouselRecycler.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
            // Both handlers wrap the same callback and ui and differ only in their last argument,
            // 0 for the row click and 1 for the call-to-action click.
            carouselRecycler.adapter =
                TournamentsAdapter(
                    onItemClick = CasinoTournamentHandler(onItemClick, ui, 0),
                    onCtaClick = CasinoTournamentHandler(onItemClick, ui, 1),
                )
            (carouselRecycler.adapter as TournamentsAdapter).submitList(ui.tournaments)
            // Item decorations accumulate, so a CarouselDecoration is added only when none is
            // present yet.
            if ((0 until carouselRecycler.itemDecorationCount).none { carouselRecycler.getItemDecorationAt(it) is CarouselDecoration }) {
                carouselRecycler.addItemDecoration(CarouselDecoration())
            }
            // A snap helper can be attached to only one RecyclerView; one is created on the
            // first bind only.
            if (carouselRecycler.onFlingListener == null) {
                LinearSnapHelper().attachToRecyclerView(binding.carouselRecycler)
            }
        }
    }
}
