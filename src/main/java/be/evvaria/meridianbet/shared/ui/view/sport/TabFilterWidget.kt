/*
 * Drives a three-tab sport filter whose selected tab is marked by one of three underline views.
 * setupTabs must follow onFinishInflate, which creates the binding. It marks the initial
 * underline, fills the segmented control with translated labels and selects the given index. Each
 * tab press goes through notifyTabSelected, which calls the caller's callback before moving the
 * underline.
 */
package be.evvaria.meridianbet.shared.ui.view.sport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import app.ui.binding.WidgetTabFilterBinding
import app.ui.sport.SportFilterClickListener
import app.format.NameResolver
import app.ui.util.setVisibleOrInvisible
import app.format.NameResolver as TranslationUtil

class TabFilterWidget(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs, 0) {
    val translator = TranslationUtil.translator(context)
    private lateinit var binding: WidgetTabFilterBinding

    fun setupTabs(
        selectedTabIndex: Int,
        onSelectionChanged: (Int) -> Any?,
    ) {
        setSelectedTabBottomLine(selectedTabIndex)
        with(binding) {
            sportTabFilter
                .apply {
                    val labels =
                        listOf(
                            translator(R.string.label_matches),
                            translator(R.string.betbooster_label),
                            translator(R.string.outright_label),
                        )
                    populateButtons(
                        labels,
                        isSport = true,
                        onTabSelected = { position -> notifyTabSelected(onSelectionChanged, this@TabFilterWidget, position) },
                    )
                }.setSelected(selectedTabIndex)
        }
    }

    fun setSecondTabLocked(isLocked: Boolean) {
        val tabFilter = binding.sportTabFilter
        // getOrNull makes this a no-op when fewer than two buttons exist.
        val secondTab = tabFilter.buttons.getOrNull(1) // 0 = Matches, 1 = BetBooster, 2= Outright
        // The second tab's click handler is replaced on each call, and its text colour switches to
        // the disabled colour while locked.
        secondTab?.setOnClickListener(SportFilterClickListener(isLocked, tabFilter, 0))
        secondTab?.setTextColor(
            tabFilter.context.getColor(
                if (isLocked) R.color.segmented_disabled_text_color else R.color.segmented_color_text,
            ),
        )
    }

    fun resetSelection() {
        setSelectedTabBottomLine(0)
        // Only the button at index 0 is clicked, so its own listener runs; the underline is reset
        // to the first tab beforehand either way.
        binding.sportTabFilter.apply { buttons.forEach { if (buttons.indexOf(it).equals(0)) it.performClick() } }
    }

    companion object {
        @JvmStatic
        fun notifyTabSelected(
            onSelectionChanged: (Int) -> Any?,
            tabFilterWidget: TabFilterWidget,
            position: Int,
        ) {
            onSelectionChanged(position)
            tabFilterWidget.setSelectedTabBottomLine(position)
        }
    }

    private fun setSelectedTabBottomLine(selectedTabIndex: Int) {
        with(binding) {
            // Exactly one underline is flagged visible for index 0, 1 or 2; any other index flags
            // none.
            yellowLine1.setVisibleOrInvisible(selectedTabIndex == 0)
            yellowLine2.setVisibleOrInvisible(selectedTabIndex == 1)
            yellowLine3.setVisibleOrInvisible(selectedTabIndex == 2)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.pe.R.layout.widget_tab_filter, this, false)
        addView(view)
        binding = WidgetTabFilterBinding.bind(view)
    }
}
