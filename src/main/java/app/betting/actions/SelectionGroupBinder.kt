/*
 * Binds one match-details row into one of five layouts chosen by layoutType, each branch first
 * running SelectionBinder.bind to set expanded. Types 0 to 3 expect a SelectionGroupUI: type 0
 * fills one selection slot, type 1 up to two, types 2 and 3 up to three. Any other type expects a
 * SelectionPlayerMarketGroupUI and fills two slots. Combination groups narrow the guidelines to
 * leave a column for limitTitle and limitPrice. Footers depend on whether gameName equals the next
 * row's name.
 */
package app.betting.actions

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import app.ui.binding.DualSelectionGroupBinding
import app.ui.binding.EventDetailsBinding
import app.ui.binding.ListPanelBinding
import app.ui.binding.MultiLayoutBinding3
import app.ui.binding.NotificationBonusBinding
import app.ui.util.clearTextIfHidden
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import be.evvaria.meridianbet.core.modelui.GameHeaderUI
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.modelui.SelectionGroupUI
import be.evvaria.meridianbet.core.modelui.SelectionPlayerMarketGroupUI

/**
 * layoutType fixes which binding class the stored binding is cast to on every bind; a mismatched
 * pair throws ClassCastException at the first bind.
 */
class SelectionGroupBinder(
    owner: SelectionAdapter,
    private val binding: ViewBinding,
    private val layoutType: Int
) : SelectionBinder(owner, binding) {

    override fun bind(
        previous: MatchDetailsUI?,
        element: MatchDetailsUI,
        next: MatchDetailsUI?
    ) {
        // super.bind runs inside each branch before any visibility check, so expanded is current
        // when the lines below read it.
        when (layoutType) {
            0 -> {
                val binding = binding as ListPanelBinding
                super.bind(previous, element, next)
                // Non-SelectionGroupUI elements leave the views as an earlier bind set them; a
                // combination group narrows the selection area to 0.66 of the width, otherwise it
                // spans to 1.
                if (element is SelectionGroupUI) {
                    (binding.listView as Guideline).setGuidelinePercent(if (element.isCombination) 0.66f else 1f)
                    // The limit header shows only on combination groups whose limitPosition is 1,
                    // and only while expanded.
                    binding.imageView.setVisibleOrGone(element.isCombination && element.limitPosition == 1 && expanded)
                    // Shown when gameName equals the next row's name or there is no next row; e.g.
                    // gameName "X" with next name "X" shows it, next name "Y" hides it.
                    binding.odd.setVisibleOrGone((element.gameName == next?.name || next == null) && expanded)
                    binding.bottomDivider.setVisibleOrGone((element.gameName == next?.name || next == null) && expanded)
                    // Limit texts are written only for combination groups; otherwise they keep the
                    // text from an earlier bind.
                    if (element.isCombination) {
                        binding.textViewFooter.text = element.limitTitle
                        binding.textViewDescription.text = element.limitPrice.toString()
                    }
                    // Only the first selection is bound in this layout, so selections[0] must
                    // exist.
                    bindSelectionViews(
                        this,
                        listOf(
                            binding.textViewResult,
                            binding.tvCount,
                            binding.imageResult,
                            binding.iconArrow,
                            binding.textViewOdd
                        ),
                        element.selections[0]
                    )
                    binding.tvInfo.setVisibleOrGone(expanded)
                    // tvPerSeat appears only when the first selection's isConflict is true; null
                    // or false hides it.
                    if (element.selections.any()) {
                        binding.tvPerSeat.setVisibleOrGone(element.selections[0].isConflict == true)
                    }
                }
            }

            1 -> {
                val binding = binding as DualSelectionGroupBinding
                super.bind(previous, element, next)
                if (element is SelectionGroupUI) {
                    // Combination groups split at 0.33 and 0.66 to leave a limit column; otherwise
                    // the two selections meet at 0.5 and span the full width.
                    binding.guidelineTop.setGuidelinePercent(if (element.isCombination) 0.66f else 1f)
                    binding.guidelineBottom.setGuidelinePercent(if (element.isCombination) 0.33f else 0.5f)
                    binding.firstGroup.setVisibleOrGone(element.isCombination && element.limitPosition == 1 && expanded)
                    binding.firstLabel.setVisibleOrGone((element.gameName == next?.name || next == null) && expanded)
                    binding.secondLabel.setVisibleOrGone((element.gameName == next?.name || next == null) && expanded)
                    if (element.isCombination) {
                        binding.limitTitleText.text = element.limitTitle
                        binding.limitValueText.text = element.limitPrice.toString()
                    }
                    bindSelectionViews(
                        this,
                        listOf(
                            binding.nameOne,
                            binding.priceOne,
                            binding.oddsUpOne,
                            binding.oddsDownOne,
                            binding.extraOne
                        ),
                        element.selections[0]
                    )
                    // Both slot groups follow expanded alone, whatever the number of selections.
                    binding.groupOne.setVisibleOrGone(expanded)
                    binding.groupTwo.setVisibleOrGone(expanded)
                    // The second slot is bound only when a second selection exists.
                    if (element.selections.size > 1) {
                        bindSelectionViews(
                            this,
                            listOf(
                                binding.nameTwo,
                                binding.priceTwo,
                                binding.oddsUpTwo,
                                binding.oddsDownTwo,
                                binding.extraTwo
                            ),
                            element.selections[1]
                        )
                    }
                }
            }


            2 -> {
                val binding = binding as NotificationBonusBinding
                super.bind(previous, element, next)
                // Three columns: a combination puts guidelines at 0.25, 0.5 and 0.75, leaving the
                // last quarter for the limit; otherwise thirds at 0.33 and 0.66 with the end at 1.
                if (element is SelectionGroupUI) {
                    (binding.endGuideline as Guideline).setGuidelinePercent(if (element.isCombination) 0.75f else 1f)
                    (binding.centerGuideline as Guideline).setGuidelinePercent(if (element.isCombination) 0.5f else 0.66f)
                    (binding.startGuideline as Guideline).setGuidelinePercent(if (element.isCombination) 0.25f else 0.33f)
                    binding.headerGroup.setVisibleOrGone(element.isCombination && element.limitPosition == 1 && expanded)
                    binding.gamesView.setVisibleOrGone((element.gameName == next?.name || next == null) && expanded)
                    binding.detailsView.setVisibleOrGone((element.gameName == next?.name || next == null) && expanded)
                    if (element.isCombination) {
                        binding.subtitleText.text = element.limitTitle
                        binding.titleText.text = element.limitPrice.toString()
                    }
                    // Slots are filled left to right from selections 0, 1 and 2, the later two
                    // only when present.
                    bindSelectionViews(
                        this,
                        listOf(
                            binding.expiryText,
                            binding.labelText,
                            binding.decorationBottom,
                            binding.iconPrimary,
                            binding.amountText
                        ),
                        element.selections[0]
                    )
                    // All three slot groups follow expanded regardless of how many selections
                    // exist.
                    binding.bonusGroup.setVisibleOrGone(expanded)
                    binding.freeSpinGroup.setVisibleOrGone(expanded)
                    binding.detailsGroup.setVisibleOrGone(expanded)
                    if (element.selections.size > 1) {
                        bindSelectionViews(
                            this,
                            listOf(
                                binding.valueText,
                                binding.primaryTextView,
                                binding.decorationLeft,
                                binding.iconSecondary,
                                binding.dateText
                            ),
                            element.selections[1]
                        )
                    }
                    if (element.selections.size > 2) {
                        bindSelectionViews(
                            this,
                            listOf(
                                binding.counterText,
                                binding.secondaryTextView,
                                binding.decorationRight,
                                binding.decorationTop,
                                binding.statusText
                            ),
                            element.selections[2]
                        )
                    }
                }
            }

            // Same column split as type 2, but the limit can appear in one of three positions, and
            // slots two and three are cleared or hidden when their selection is missing.
            3 -> {
                val binding = binding as MultiLayoutBinding3
                super.bind(previous, element, next)
                if (element is SelectionGroupUI) {
                    (binding.secondaryView as Guideline).setGuidelinePercent(if (element.isCombination) 0.75f else 1f)
                    (binding.tertiaryView as Guideline).setGuidelinePercent(if (element.isCombination) 0.5f else 0.66f)
                    (binding.primaryView as Guideline).setGuidelinePercent(if (element.isCombination) 0.25f else 0.33f)
                    // Unlike the other layouts, this group shows for every expanded combination,
                    // whatever its limitPosition.
                    binding.firstGroup.setVisibleOrGone(element.isCombination && expanded)
                    // Besides the game-name check, the footer here needs numberOfGroups of at most
                    // 1.
                    binding.footerView.setVisibleOrGone((element.gameName == next?.name || next == null) && element.numberOfGroups <= 1 && expanded)
                    binding.sectionThree.setVisibleOrGone((element.gameName == next?.name || next == null) && expanded)
                    // limitPosition picks where the limit shows: 2 uses hintText, 0 nameText, and
                    // 1 the valueText and errorText pair set below.
                    binding.hintText.setVisibleOrGone(element.isCombination && element.limitPosition == 2 && expanded)
                    binding.nameText.setVisibleOrGone(element.isCombination && element.limitPosition == 0 && expanded)
                    if (element.isCombination) {
                        // For any limitPosition other than 1, valueText and errorText are blanked;
                        // e.g. position 2 shows the title only in hintText.
                        binding.valueText.text = if (element.limitPosition == 1) element.limitTitle else ""
                        binding.hintText.text = element.limitTitle
                        binding.errorText.text = if (element.limitPosition == 1) element.limitPrice.toString() else ""
                        binding.nameText.text = element.limitPrice.toString()
                    }
                    bindSelectionViews(
                        this,
                        listOf(
                            binding.dateText,
                            binding.switchTwo,
                            binding.imageTwo as View,
                            binding.iconView,
                            binding.titleText
                        ),
                        element.selections[0]
                    )
                    // Local aliases for slots two and three; they are assembled below into slot
                    // lists in name, price, up arrow, down arrow, extra order.
                    val outerViewGroup = binding.secondGroup
                    val outerViewGroup2 = binding.overlayOne
                    val outerViewGroup3 = binding.overlayTwo
                    val subtitleText = binding.subtitleText
                    val another = binding.amountText
                    val another2 = binding.badgeView as View
                    val another3 = binding.imageOne as View
                    val another4 = binding.imageThree as View
                    val another5 = binding.imageFour as View
                    val another6 = binding.statusText
                    val another7 = binding.accessoryOne as TextView
                    val another8 = binding.switchOne
                    val another9 = binding.accessoryTwo as TextView

                    outerViewGroup.setVisibleOrGone(expanded)
                    outerViewGroup2.setVisibleOrGone(expanded)
                    outerViewGroup3.setVisibleOrGone(expanded)

                    // When expanded, each overlay is shown only if its selection exists; e.g. with
                    // two selections overlayTwo is not shown.
                    if (expanded) {
                        val list = element.selections

                        outerViewGroup.setVisibleOrInvisible(list.size > 0)
                        outerViewGroup2.setVisibleOrInvisible(list.size > 1)
                        outerViewGroup3.setVisibleOrInvisible(list.size > 2)
                    }
                    // Slot texts go through clearTextIfHidden before binding: slot three needs
                    // more than two selections, slot two more than one, and both need the group
                    // expanded.
                    another8.clearTextIfHidden(element.selections.size > 2 && expanded)
                    another9.clearTextIfHidden(element.selections.size > 2 && expanded)
                    another6.clearTextIfHidden(element.selections.size > 1 && expanded)
                    another7.clearTextIfHidden(element.selections.size > 1 && expanded)
                    if (element.selections.size > 1) {
                        bindSelectionViews(
                            this,
                            listOf(another6, another7, another4, another2, subtitleText),
                            element.selections[1]
                        )
                    } else {
                        // With no second selection, bindSelectionViews never runs for slot two, so
                        // its arrows and extra text are hidden directly.
                        another4.visibility = View.GONE
                        another2.visibility = View.GONE
                        subtitleText.visibility = View.GONE
                    }
                    if (element.selections.size > 2) {
                        bindSelectionViews(
                            this,
                            listOf(another8, another9, another5, another3, another),
                            element.selections[2]
                        )
                    } else {
                        // Same as above for slot three when there are fewer than three selections.
                        another5.visibility = View.GONE
                        another3.visibility = View.GONE
                        another.visibility = View.GONE
                    }
                    return
                }
            }


            else -> {
                // Any layoutType outside 0 to 3 expects an EventDetailsBinding and a
                // SelectionPlayerMarketGroupUI.
                val binding = binding as EventDetailsBinding
                super.bind(previous, element, next)
                if (element is SelectionPlayerMarketGroupUI) {
                    (binding.buttonB as Guideline).setGuidelinePercent(if (element.isCombination) 0.75f else 1f)
                    (binding.buttonA as Guideline).setGuidelinePercent(if (element.isCombination) 0.5f else 0.66f)
                    (binding.pellaDexDialog as Guideline).setGuidelinePercent(if (element.isCombination) 0.25f else 0.33f)
                    binding.groupMain.setVisibleOrGone(element.isCombination && element.limitPosition == 1 && expanded)
                    // Here webView and recycler show unless the next row is a GameHeaderUI,
                    // instead of comparing game names.
                    binding.webView.setVisibleOrGone(next !is GameHeaderUI && expanded)
                    binding.recycler.setVisibleOrGone(next !is GameHeaderUI && expanded)
                    if (element.isCombination) {
                        binding.subtitleText.text = element.limitTitle
                        binding.titleText.text = element.limitPrice.toString()
                    }
                    (binding.dividerTop as TextView).apply {
                        // The header cell shows the group's name with fixed default text and trend
                        // background colours, not driven by any selection's state.
                        text = element.name
                        setTextColor(
                            itemView.context.getColor(
                                SelectionAdapter.defaultTextColor
                            )
                        )
                        setBackgroundColor(itemView.context.getColor(SelectionAdapter.trendTabColor))
                    }
                    binding.groupWide.setVisibleOrGone(expanded)
                    binding.checkBox.setVisibleOrGone(expanded)
                    (binding.contentBinding as View).setVisibleOrGone(expanded)
                    // Both slots are bound without a size check, so this group needs at least two
                    // selections; fewer throws IndexOutOfBoundsException.
                    bindSelectionViews(
                        this,
                        listOf(
                            binding.dividerBottom,
                            binding.sectionTwo,
                            binding.buttonD,
                            binding.imageView,
                            binding.toolbar
                        ), element.selections[0]
                    )
                    bindSelectionViews(
                        this,
                        listOf(
                            binding.sectionOne,
                            binding.sectionThree,
                            binding.donateButton,
                            binding.buttonC,
                            binding.earlyPayoutInfo
                        ), element.selections[1]
                    )
                }
            }
        }

    }
}
