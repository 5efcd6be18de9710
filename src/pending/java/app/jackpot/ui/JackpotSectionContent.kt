/*
 * Renders one of three jackpot layouts inside a constraint container, chosen by branchIndex: a
 * tier win-statistics block for 0, a templated jackpot card for 1, or a tier-points panel with a
 * promotion button, progress bar and two rows for any other value. JackpotSectionContent is a
 * two-argument function object invoked with a Composer and an Int flag word, and each branch
 * either skips or rebuilds its content. Every non-skipped branch calls
 * LongFieldAppender.resetScope, creates its draw-bound references from the container in a fixed
 * order, and attaches each child to one reference through JackpotViewModelFactory.onDrawBounds
 * with a constraint block cached in the composer's remembered slots. A block that depends on other
 * references is rebuilt only when composer.changed reports one of them as different.
 */
package app.jackpot.ui

import android.graphics.Color
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.AmusnetJackpotUI
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI
import constraint.JackpotViewModelFactory
import jackpot.ui.DrawingLambda
import jackpot.ui.FlippedJackpotContent
import font.FontStyle
import font.FontWeight
import foundation.Arrangement
import foundation.BoxLayoutHelper
import foundation.CasinoSpacer
import foundation.PaddingValues
import foundation.RowLayoutFactory
import foundation.RowScopeInstance
import gradient.BaseConverter
import graphics.ColorConverter
import graphics.ColorStop
import image.ImageComposable
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.w0_2
import lambdas.ClickForwarder
import lambdas.RefConstraint
import layoutscope.LongFieldAppender
import material.ButtonColorSet
import material.ButtonPadding
import material.ContentColorLocals
import material.JackpotText
import material.SurfaceDisplay
import material.ThemeColors
import material.ThemeLocals
import ui.chart.ChartComposables
import ui.chart.ChartDefaults
import ui.chart.DrawAction
import node.ComposeNodeConstants
import resources.ComposableHelpers
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerUtils
import runtime.MutableState
import shape.Shapes
import text.TextFieldValues
import textstyle.FontWeightStyle
import app.theme.meridian.MeridianTextStyles
import ui.Alignment
import ui.ModifierCompanion
import ui.ModifierHelper
import unnamed.CollectionUtils
import app.support.AnalyticsLogger

/**
 * Function object of arity two whose fields are fixed at construction. model and extra are cast
 * differently per branch: branches 0 and 1 read model as the UI data and extra as the w0_2 string
 * resolver, while the last branch reads model as the button callback and extra as
 * UserPointsPerTierUI. A pair that does not match branchIndex makes the casts throw
 * ClassCastException on the first invoke. constraintState supplies the container whose
 * layoutReferences().owner creates the references.
 */
class JackpotSectionContent(
    val composeScope: MutableState,
    val constraintState: JackpotViewModelFactory,
    val onAction: () -> Unit,
    val model: Any?,
    val extra: Any?,
    val branchIndex: Int,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    /**
     * Composes the branch picked by branchIndex and returns Unit in every case. p1 must be a
     * Composer and p2 a Number, otherwise the casts below throw before anything is composed.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        // Only the low two bits of flags are inspected. Example: flags 6 gives 6 and 3 = 2, so the
        // body is skipped when the composer is skipping; flags 3 gives 3, so the body always runs.
        val flags = (p2 as Number).toInt()
        // Local copies of the captured scope and view model, shared by all three branches.
        val scope = composeScope
        val viewModel = constraintState
        // Values 0 and 1 select the statistics and template layouts; every other value, negatives
        // included, falls through to the points panel.
        when (branchIndex) {
            0 -> {
                val stringResolver = extra as w0_2
                val tierUi = model as AmusnetJackpotUI
                // Skipping needs both conditions; skipToGroupEnd then leaves the content composed
                // on an earlier pass in place.
                if ((flags and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Runs on every non-skipped pass, before any reference is created, with the
                    // scope, Unit and the view model as arguments.
                    LongFieldAppender.resetScope(scope, Unit, viewModel)
                    // Opens the group that endReplaceableGroup(false) closes at the end of this
                    // branch; each branch opens its group with its own distinct key.
                    composer.startReplaceableGroup(-1286563709)
                    // The owner returned by layoutReferences() is cast back to
                    // JackpotViewModelFactory; an owner of any other type makes the cast throw.
                    val container = viewModel.layoutReferences().owner as JackpotViewModelFactory
                    // Nine references created in a fixed order. The array index is the only link
                    // between a text below and its bounds, so reordering these calls changes which
                    // element every constraint block refers to.
                    val refs = arrayOf(
                        container.createDrawBounds(), // wins level
                        container.createDrawBounds(), // number of winners label
                        container.createDrawBounds(), // divider
                        container.createDrawBounds(), // largest jackpot label
                        container.createDrawBounds(), // largest win date
                        container.createDrawBounds(), // largest win amount
                        container.createDrawBounds(), // latest jackpot label
                        container.createDrawBounds(), // latest win date
                        container.createDrawBounds()  // latest win amount
                    )
                    val companion = ModifierCompanion.instance
                    // Sentinel returned by rememberedValue() for a slot never written; every
                    // comparison against it below detects the first composition of that slot.
                    val emptyKey = ComposerCompanion.empty

                    // constraint blocks are remembered and rebuilt only when the referenced bounds change
                    val winsLevelText = tierUi.winsLevel.toString()
                    val whiteTextBold = MeridianTextStyles.whiteTextBold
                    // Each rememberedValue/updateRememberedValue pair reads and writes the next
                    // slot, so these pairs must run in the same order on every pass. The
                    // wins-level block depends on no reference, so it is stored once and reused
                    // from then on.
                    var winsLevelConstraints = composer.rememberedValue()
                    if (winsLevelConstraints === emptyKey) {
                        winsLevelConstraints = JackpotConstraints.winsLevel
                        composer.updateRememberedValue(winsLevelConstraints)
                    }
                    // tierUi.winsLevel is turned into text with toString() and bound to refs[0],
                    // the anchor for the winners label below.
                    JackpotText.text(
                        winsLevelText,
                        a_2.l(JackpotViewModelFactory.onDrawBounds(companion, refs[0], winsLevelConstraints as Function1<*, *>), 0.0f, 0.0f, 5f, 0.0f, 11),
                        0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, whiteTextBold, composer, 0, 1572864, 65532
                    )

                    // The resolver is invoked with a resource id and its result cast to String; a
                    // result of any other type throws ClassCastException.
                    val winnersLabel = stringResolver.invoke(R.string.number_of_winners) as String
                    val whiteTextRegular = MeridianTextStyles.whiteTextRegular
                    // Only refs[0] is watched because the winners constraint is built from that
                    // single reference.
                    val winsLevelChanged = composer.changed(refs[0])
                    var winnersConstraints = composer.rememberedValue()
                    // The RefConstraint is recreated on first composition or when refs[0] differs
                    // from the previous pass; otherwise the stored one is reused.
                    if (winsLevelChanged || winnersConstraints === emptyKey) {
                        winnersConstraints = RefConstraint(refs[0], 10)
                        composer.updateRememberedValue(winnersConstraints)
                    }
                    JackpotText.text(
                        winnersLabel,
                        a_2.l(JackpotViewModelFactory.onDrawBounds(companion, refs[1], winnersConstraints as Function1<*, *>), 0.0f, 0.0f, 2f, 0.0f, 11),
                        0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, whiteTextRegular, composer, 0, 1572864, 65532
                    )

                    // The divider block depends on nothing and is stored once; the divider's
                    // reference refs[2] then anchors all six blocks that follow.
                    var dividerConstraints = composer.rememberedValue()
                    if (dividerConstraints === emptyKey) {
                        dividerConstraints = JackpotConstraints.divider
                        composer.updateRememberedValue(dividerConstraints)
                    }
                    BoxLayoutHelper.box(c_2.l(JackpotViewModelFactory.onDrawBounds(companion, refs[2], dividerConstraints as Function1<*, *>), 1f), composer, 0)

                    val largestLabel = stringResolver.invoke(R.string.largest_jackpot) as String
                    // Example of the chain: if refs[2] reports a change, the largest-label,
                    // largest-date, largest-amount, latest-label, latest-date and latest-amount
                    // blocks are all rebuilt, while the wins-level, winners and divider blocks
                    // keep their stored values.
                    val dividerChanged = composer.changed(refs[2])
                    var largestLabelConstraints = composer.rememberedValue()
                    if (dividerChanged || largestLabelConstraints === emptyKey) {
                        largestLabelConstraints = RefConstraint(refs[2], 11)
                        composer.updateRememberedValue(largestLabelConstraints)
                    }
                    val largestLabelModifier = JackpotViewModelFactory.onDrawBounds(companion, refs[3], largestLabelConstraints as Function1<*, *>)
                    // The same 17f value is passed for both the largest and latest section labels,
                    // so changing it affects both.
                    val topPadding = 17f
                    JackpotText.text(
                        largestLabel,
                        a_2.l(largestLabelModifier, 0.0f, topPadding, 0.0f, 0.0f, 13),
                        0L, 0L, null, null, 0L, null, TextFieldValues(3), 0L, 2, false, 1, 0, whiteTextRegular, composer, 0, 1575984, 54780
                    )

                    val largestWinDateLevel = tierUi.largestWinDateLevel
                    // `or` does not short-circuit, so composer.changed runs for both refs[3] and
                    // refs[2] on every pass; with `||` the second call would be skipped whenever
                    // the first returned true, making the sequence of composer calls differ
                    // between passes.
                    val largestDateChanged = composer.changed(refs[3]) or composer.changed(refs[2])
                    var largestDateConstraints = composer.rememberedValue()
                    if (largestDateChanged || largestDateConstraints === emptyKey) {
                        // Built from the largest label's reference and the divider, with 0 as its
                        // last argument.
                        largestDateConstraints = LinkedConstraint(refs[3], refs[2], 0)
                        composer.updateRememberedValue(largestDateConstraints)
                    }
                    JackpotText.text(
                        largestWinDateLevel,
                        JackpotViewModelFactory.onDrawBounds(companion, refs[4], largestDateConstraints as Function1<*, *>),
                        0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, whiteTextBold, composer, 0, 1572864, 65532
                    )

                    val largestWinLevel = tierUi.largestWinLevel
                    val yellowTextBold = MeridianTextStyles.yellowTextBold
                    // Anchored to the date (refs[4]) rather than the label, and drawn with yellow
                    // bold while the date uses white bold.
                    val largestAmountChanged = composer.changed(refs[4]) or composer.changed(refs[2])
                    var largestAmountConstraints = composer.rememberedValue()
                    if (largestAmountChanged || largestAmountConstraints === emptyKey) {
                        largestAmountConstraints = LinkedConstraint(refs[4], refs[2], 1)
                        composer.updateRememberedValue(largestAmountConstraints)
                    }
                    JackpotText.text(
                        largestWinLevel,
                        JackpotViewModelFactory.onDrawBounds(companion, refs[5], largestAmountConstraints as Function1<*, *>),
                        0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, yellowTextBold, composer, 0, 1575984, 55292
                    )

                    // The latest section repeats the largest section's pattern on refs[6] to
                    // refs[8], each of its blocks again also depending on the divider.
                    val latestLabel = stringResolver.invoke(R.string.latest_jackpot) as String
                    val dividerChangedForLatest = composer.changed(refs[2])
                    var latestLabelConstraints = composer.rememberedValue()
                    if (dividerChangedForLatest || latestLabelConstraints === emptyKey) {
                        latestLabelConstraints = RefConstraint(refs[2], 12)
                        composer.updateRememberedValue(latestLabelConstraints)
                    }
                    JackpotText.text(
                        latestLabel,
                        a_2.l(JackpotViewModelFactory.onDrawBounds(companion, refs[6], latestLabelConstraints as Function1<*, *>), 0.0f, topPadding, 0.0f, 0.0f, 13),
                        0L, 0L, null, null, 0L, null, TextFieldValues(3), 0L, 2, false, 1, 0, whiteTextRegular, composer, 0, 1575984, 54780
                    )

                    val lastWinDateLevel = tierUi.lastWinDateLevel
                    val latestDateChanged = composer.changed(refs[6]) or composer.changed(refs[2])
                    var latestDateConstraints = composer.rememberedValue()
                    if (latestDateChanged || latestDateConstraints === emptyKey) {
                        latestDateConstraints = LinkedConstraint(refs[6], refs[2], 2)
                        composer.updateRememberedValue(latestDateConstraints)
                    }
                    JackpotText.text(
                        lastWinDateLevel,
                        JackpotViewModelFactory.onDrawBounds(companion, refs[7], latestDateConstraints as Function1<*, *>),
                        0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, whiteTextBold, composer, 0, 1572864, 65532
                    )

                    val lastWinLevel = tierUi.lastWinLevel
                    val latestAmountChanged = composer.changed(refs[7]) or composer.changed(refs[2])
                    var latestAmountConstraints = composer.rememberedValue()
                    if (latestAmountChanged || latestAmountConstraints === emptyKey) {
                        latestAmountConstraints = LinkedConstraint(refs[7], refs[2], 3)
                        composer.updateRememberedValue(latestAmountConstraints)
                    }
                    JackpotText.text(
                        lastWinLevel,
                        JackpotViewModelFactory.onDrawBounds(companion, refs[8], latestAmountConstraints as Function1<*, *>),
                        0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, yellowTextBold, composer, 0, 1575984, 55292
                    )

                    // Closes the group opened at the start of branch 0; skipped passes never reach
                    // it because they take the skipToGroupEnd path instead.
                    composer.endReplaceableGroup(false)
                }
            }
            1 -> {
                val stringResolver = extra as w0_2
                // Branch 1 reads every text from ExpanseJackpotUI and labels from the same
                // resolver as branch 0.
                val expanse = model as ExpanseJackpotUI
                if ((flags and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    LongFieldAppender.resetScope(scope, Unit, viewModel)
                    composer.startReplaceableGroup(251567731)
                    val container = viewModel.layoutReferences().owner as JackpotViewModelFactory
                    // Seven references created up front. Several blocks refer to references
                    // composed later, such as the latest label depending on refs[6], which works
                    // only because all seven already exist when the first text is placed.
                    val refs = arrayOf(
                        container.createDrawBounds(), // template name
                        container.createDrawBounds(), // largest jackpot label
                        container.createDrawBounds(), // largest win date
                        container.createDrawBounds(), // largest amount
                        container.createDrawBounds(), // latest jackpot label
                        container.createDrawBounds(), // latest win date
                        container.createDrawBounds()  // latest win
                    )
                    val companion = ModifierCompanion.instance
                    val emptyKey = ComposerCompanion.empty

                    // Locale.ROOT keeps the upper-casing independent of the device locale, so
                    // characters such as i are not mapped to locale-specific forms.
                    val templateName = expanse.templateName.uppercase(Locale.ROOT)
                    val boldWeight = FontWeight.bold
                    // The color comes from FlippedJackpotContent.getTemplateColor for the template
                    // id; the latest win and largest amount styles use the same call, so all three
                    // texts share the template's color.
                    val templateStyle = FontWeightStyle(
                        FlippedJackpotContent.getTemplateColor(expanse.templateId),
                        AnalyticsLogger.sp(12),
                        boldWeight,
                        null, 0L, 0, 0L, 16777208
                    )
                    // The template-name block has no reference dependency and is stored once.
                    var templateConstraints = composer.rememberedValue()
                    if (templateConstraints === emptyKey) {
                        templateConstraints = DrawingLambda.templateName
                        composer.updateRememberedValue(templateConstraints)
                    }
                    val templateModifier = JackpotViewModelFactory.onDrawBounds(companion, refs[0], templateConstraints as Function1<*, *>)
                    // 24f is passed for the template name, both labels and both dates, while the
                    // two amounts get 10f in a different position.
                    val startPadding = 24f
                    JackpotText.text(
                        templateName,
                        a_2.l(templateModifier, startPadding, 3f, 0.0f, 0.0f, 12),
                        0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, templateStyle, composer, 0, 0, 65532
                    )

                    val latestLabel = stringResolver.invoke(R.string.latest_jackpot) as String
                    val labelTextBold = MeridianTextStyles.labelTextBold
                    // The latest label depends on the template name refs[0] and on the latest win
                    // refs[6]; a change in either rebuilds this block.
                    val latestLabelChanged = composer.changed(refs[0]) or composer.changed(refs[6])
                    var latestLabelConstraints = composer.rememberedValue()
                    if (latestLabelChanged || latestLabelConstraints === emptyKey) {
                        latestLabelConstraints = LinkedConstraint(refs[0], refs[6], 5)
                        composer.updateRememberedValue(latestLabelConstraints)
                    }
                    JackpotText.text(
                        latestLabel,
                        a_2.l(JackpotViewModelFactory.onDrawBounds(companion, refs[4], latestLabelConstraints as Function1<*, *>), startPadding, 7f, 0.0f, 0.0f, 12),
                        0L, 0L, null, null, 0L, null, TextFieldValues(5), 0L, 2, false, 1, 0, labelTextBold, composer, 0, 1575984, 54780
                    )

                    val latestWinDate = expanse.latestWinDate
                    val yellowTextRegular = MeridianTextStyles.yellowTextRegular
                    // Depends on the latest label refs[4] and the latest win refs[6], which itself
                    // depends on this date's reference refs[5].
                    val latestDateChanged = composer.changed(refs[4]) or composer.changed(refs[6])
                    var latestDateConstraints = composer.rememberedValue()
                    if (latestDateChanged || latestDateConstraints === emptyKey) {
                        latestDateConstraints = LinkedConstraint(refs[4], refs[6], 6)
                        composer.updateRememberedValue(latestDateConstraints)
                    }
                    JackpotText.text(
                        latestWinDate,
                        a_2.l(JackpotViewModelFactory.onDrawBounds(companion, refs[5], latestDateConstraints as Function1<*, *>), startPadding, 0.0f, 0.0f, 0.0f, 14),
                        0L, 0L, null, null, 0L, null, TextFieldValues(5), 0L, 2, false, 1, 0, yellowTextRegular, composer, 0, 1575984, 54780
                    )

                    val latestWin = expanse.latestWin
                    // Built on every pass without being remembered, so a new FontWeightStyle
                    // object is created each time this branch runs.
                    val latestWinStyle = FontWeightStyle(
                        FlippedJackpotContent.getTemplateColor(expanse.templateId),
                        AnalyticsLogger.sp(13),
                        boldWeight,
                        null, 0L, 6, 0L, 16744440
                    )
                    // The latest win is tied to the latest label and latest date; together with
                    // the date's block these three references depend on one another, so any of
                    // them changing rebuilds the blocks that read it.
                    val latestWinChanged = composer.changed(refs[4]) or composer.changed(refs[5])
                    var latestWinConstraints = composer.rememberedValue()
                    if (latestWinChanged || latestWinConstraints === emptyKey) {
                        latestWinConstraints = LinkedConstraint(refs[4], refs[5], 7)
                        composer.updateRememberedValue(latestWinConstraints)
                    }
                    val latestWinModifier = JackpotViewModelFactory.onDrawBounds(companion, refs[6], latestWinConstraints as Function1<*, *>)
                    val endPadding = 10f
                    JackpotText.text(
                        latestWin,
                        a_2.l(latestWinModifier, 0.0f, 0.0f, endPadding, 0.0f, 11),
                        0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, latestWinStyle, composer, 0, 3120, 55292
                    )

                    // The largest section mirrors the latest one on refs[1] for the label, refs[2]
                    // for the date and refs[3] for the amount; its label also reads the latest
                    // date refs[5], linking the two sections.
                    val largestLabel = stringResolver.invoke(R.string.largest_jackpot) as String
                    val largestLabelChanged = composer.changed(refs[5]) or composer.changed(refs[3])
                    var largestLabelConstraints = composer.rememberedValue()
                    if (largestLabelChanged || largestLabelConstraints === emptyKey) {
                        largestLabelConstraints = LinkedConstraint(refs[5], refs[3], 8)
                        composer.updateRememberedValue(largestLabelConstraints)
                    }
                    JackpotText.text(
                        largestLabel,
                        a_2.l(JackpotViewModelFactory.onDrawBounds(companion, refs[1], largestLabelConstraints as Function1<*, *>), startPadding, 2f, 0.0f, 0.0f, 12),
                        0L, 0L, null, null, 0L, null, TextFieldValues(5), 0L, 2, false, 1, 0, labelTextBold, composer, 0, 1575984, 54780
                    )

                    val largestWinDate = expanse.largestWinDate
                    val largestDateChanged = composer.changed(refs[1]) or composer.changed(refs[3])
                    var largestDateConstraints = composer.rememberedValue()
                    if (largestDateChanged || largestDateConstraints === emptyKey) {
                        largestDateConstraints = LinkedConstraint(refs[1], refs[3], 9)
                        composer.updateRememberedValue(largestDateConstraints)
                    }
                    JackpotText.text(
                        largestWinDate,
                        a_2.l(JackpotViewModelFactory.onDrawBounds(companion, refs[2], largestDateConstraints as Function1<*, *>), startPadding, 0.0f, 0.0f, 0.0f, 14),
                        0L, 0L, null, null, 0L, null, TextFieldValues(5), 0L, 2, false, 1, 0, yellowTextRegular, composer, 0, 1575984, 54780
                    )

                    val largestAmount = expanse.largestAmount
                    val largestAmountStyle = FontWeightStyle(
                        FlippedJackpotContent.getTemplateColor(expanse.templateId),
                        AnalyticsLogger.sp(13),
                        boldWeight,
                        null, 0L, 6, 0L, 16744440
                    )
                    // The amount reads both the largest label and the largest date, while the date
                    // reads the label and the amount, matching the latest section's pattern.
                    val largestAmountChanged = composer.changed(refs[1]) or composer.changed(refs[2])
                    var largestAmountConstraints = composer.rememberedValue()
                    if (largestAmountChanged || largestAmountConstraints === emptyKey) {
                        largestAmountConstraints = LinkedConstraint(refs[1], refs[2], 10)
                        composer.updateRememberedValue(largestAmountConstraints)
                    }
                    JackpotText.text(
                        largestAmount,
                        a_2.l(JackpotViewModelFactory.onDrawBounds(companion, refs[3], largestAmountConstraints as Function1<*, *>), 0.0f, 0.0f, endPadding, 0.0f, 11),
                        0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, largestAmountStyle, composer, 0, 3120, 55292
                    )
                    // Closes the group opened at the start of branch 1.
                    composer.endReplaceableGroup(false)
                }
            }
            else -> {
                // In this branch model and extra swap roles compared with branches 0 and 1: model
                // is the button callback and extra is the points data.
                val btnAction = model as () -> Unit
                val pointsUi = extra as UserPointsPerTierUI

                if ((flags and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    LongFieldAppender.resetScope(scope, Unit, viewModel)
                    composer.startReplaceableGroup(1669583413)
                    val container = viewModel.layoutReferences().owner as JackpotViewModelFactory
                    // Five references. The chain below runs refs[1] for the button, which anchors
                    // refs[2] for the progress bar, which anchors refs[3] for the tier row, which
                    // anchors refs[0] for the points row.
                    val refs = arrayOf(
                        container.createDrawBounds(), // mission points row
                        container.createDrawBounds(), // promotion button
                        container.createDrawBounds(), // progress bar
                        container.createDrawBounds(), // tier points row
                        container.createDrawBounds()  // not placed
                    )
                    val companion = ModifierCompanion.instance
                    val emptyKey = ComposerCompanion.empty

                    val contentPadding = ButtonPadding.contentPadding
                    val unspecifiedColor = ColorStop.unspecified
                    val backgroundColor = if ((6 and 1) != 0) {
                        (composer.consume(ThemeLocals.colors) as ThemeColors).primary()
                    } else {
                        unspecifiedColor
                    }
                    val colorsLocal = ThemeLocals.colors
                    // All theme reads go through ThemeLocals.colors; the button content uses
                    // onPrimary.
                    val contentColor = (composer.consume(colorsLocal) as ThemeColors).onPrimary()
                    val onSurfaceColor = (composer.consume(colorsLocal) as ThemeColors).onSurface()
                    val localContentColor = (composer.consume(ContentColorLocals.contentColor) as ColorStop).value
                    if ((composer.consume(colorsLocal) as ThemeColors).isLight()) {
                        ColorConverter.luminance(localContentColor)
                    } else {
                        ColorConverter.luminance(localContentColor)
                    }
                    // The disabled content color is onSurface at alpha 0.38f; backgroundColor is
                    // passed to ButtonColorSet in both the first and third positions.
                    val disabledContentColor = ColorStop.withAlpha(0.38f, onSurfaceColor)
                    val buttonColors = ButtonColorSet(backgroundColor, contentColor, backgroundColor, disabledContentColor)

                    // The button modifier starts from ModifierCompanion and passes through c_2 and
                    // a_2 helpers with 1.0f, 15f, 20f and 36f; the 15f and 20f values are reused
                    // for the progress bar.
                    val fullWidth = c_2.c(companion, 1.0f)
                    val horizontalPadding = 15f
                    val paddedWidth = a_2.k(fullWidth, horizontalPadding, 0.0f, 2)
                    val bottomPadding = 20f
                    val buttonModifier = c_2.d(a_2.l(paddedWidth, 0.0f, 0.0f, 0.0f, bottomPadding, 7), 36f)
                    // The button's block depends on no reference and is stored once; the button is
                    // then the root of the reference chain.
                    var buttonConstraints = composer.rememberedValue()
                    if (buttonConstraints === emptyKey) {
                        buttonConstraints = ChartDefaults.promotionButton
                        composer.updateRememberedValue(buttonConstraints)
                    }
                    val constrainedButton = JackpotViewModelFactory.onDrawBounds(buttonModifier, refs[1], buttonConstraints as Function1<*, *>)
                    // Border width 1f with a color parsed by android.graphics.Color.parseColor,
                    // which throws IllegalArgumentException for a string it cannot parse.
                    val border = AnalyticsLogger.border(1f, ColorConverter.fromInt(Color.parseColor("#FFB189")))
                    val shape = Shapes.rounded(4f)
                    val zeroPadding = 0f
                    val buttonPadding = PaddingValues(zeroPadding, zeroPadding, zeroPadding, zeroPadding)
                    // changed(btnAction) makes a new ClickForwarder whenever a different callback
                    // is passed in, so a click never runs an action from an earlier pass.
                    val actionChanged = composer.changed(btnAction)
                    var clickHandler = composer.rememberedValue()
                    if (actionChanged || clickHandler === emptyKey) {
                        clickHandler = ClickForwarder(btnAction, 4)
                        composer.updateRememberedValue(clickHandler)
                    }
                    SurfaceDisplay.button(
                        clickHandler as () -> Unit,
                        constrainedButton,
                        shape,
                        border,
                        buttonColors,
                        buttonPadding,
                        DrawAction.buttonContent,
                        composer,
                        905969664,
                        28
                    )

                    // Built like the button modifier with the same 15f and 20f values but without
                    // the 36f step.
                    val progressModifier = a_2.l(a_2.k(c_2.c(companion, 1.0f), horizontalPadding, 0.0f, 2), 0.0f, 0.0f, 0.0f, bottomPadding, 7)
                    val buttonRefChanged = composer.changed(refs[1])
                    var progressConstraints = composer.rememberedValue()
                    if (buttonRefChanged || progressConstraints === emptyKey) {
                        progressConstraints = RefConstraint(refs[1], 15)
                        composer.updateRememberedValue(progressConstraints)
                    }
                    // tierPoints is parsed with Integer.parseInt, so it must be a decimal integer
                    // string; a value such as "12a" or an empty string throws
                    // NumberFormatException during composition. fromPoints and toPoints are passed
                    // on as they are.
                    ChartComposables.progressBar(
                        JackpotViewModelFactory.onDrawBounds(progressModifier, refs[2], progressConstraints as Function1<*, *>),
                        Integer.parseInt(pointsUi.tierPoints),
                        pointsUi.fromPoints,
                        pointsUi.toPoints,
                        composer,
                        0
                    )

                    // Same chain as the progress bar modifier, but with 10f as its last float in
                    // place of 20f.
                    val tierRowModifier = a_2.l(a_2.k(c_2.c(companion, 1.0f), horizontalPadding, 0.0f, 2), 0.0f, 0.0f, 0.0f, 10f, 7)
                    val progressRefChanged = composer.changed(refs[2])
                    var tierRowConstraints = composer.rememberedValue()
                    if (progressRefChanged || tierRowConstraints === emptyKey) {
                        tierRowConstraints = RefConstraint(refs[2], 16)
                        composer.updateRememberedValue(tierRowConstraints)
                    }
                    val constrainedTierRow = JackpotViewModelFactory.onDrawBounds(tierRowModifier, refs[3], tierRowConstraints as Function1<*, *>)
                    // The tier row is emitted as a node: its measure policy, composition locals,
                    // key hash and modifier are written after the node is created or reused, and
                    // its texts follow inside it.
                    val tierRowPolicy = RowLayoutFactory.rowMeasurePolicy(Arrangement.start, Alignment.verticalTop, composer, 0)
                    val tierKeyHash = composer.compoundKeyHash.hashCode()
                    val tierLocalMap = composer.currentCompositionLocalMap()
                    val tierMaterialized = ModifierHelper.materialize(constrainedTierRow, composer)
                    val nodeFactory = ComposeNodeConstants.factory
                    composer.startReusableNode()
                    // inserting is true on first composition, when a new node comes from the
                    // factory; on later passes the existing node is reused instead.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeConstants.setMeasurePolicy
                    ComposerUtils.set(tierRowPolicy, setMeasurePolicy, composer)
                    val setLocalMap = ComposeNodeConstants.setLocalMap
                    ComposerUtils.set(tierLocalMap, setLocalMap, composer)
                    val setKeyHash = ComposeNodeConstants.setCompositeKeyHash
                    // The key hash is written only while inserting or when the remembered value
                    // differs, so an unchanged hash is not written again.
                    if (composer.inserting || composer.rememberedValue() != tierKeyHash) {
                        CollectionUtils.applyKeyHash(tierKeyHash, composer, tierKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeConstants.setModifier
                    ComposerUtils.set(tierMaterialized, setModifier, composer)

                    val tierStyle = MeridianTextStyles.darkGreyBody
                    // Row order: tier points, a slash, the target, a weighted spacer, then the
                    // upper-cased tier name.
                    JackpotText.text(
                        pointsUi.tierPoints, null, 0L, 0L, FontStyle(1), null, 0L, null, null, 0L, 0, false, 0, 0,
                        tierStyle, composer, 0, 1572864, 65518
                    )
                    JackpotText.text(
                        "/", null, 0L, 0L, FontStyle(1), null, 0L, null, null, 0L, 0, false, 0, 0,
                        tierStyle, composer, 6, 1572864, 65518
                    )
                    // toPoints becomes ∞ when its string form is longer than 15 characters or the
                    // tier equals "INVITE_ONLY". Example: toPoints 5000 with tier "GOLD" shows
                    // 5000; a 16-character value or tier "INVITE_ONLY" shows ∞. Only this text
                    // gets its own color argument.
                    JackpotText.text(
                        if (pointsUi.toPoints.toString().length > 15 || pointsUi.tier == "INVITE_ONLY") "∞" else pointsUi.toPoints.toString(),
                        null, ColorConverter.fromArgb(4294934332L), 0L, FontStyle(1), null, 0L, null, null, 0L, 0, false, 0, 0,
                        tierStyle, composer, 384, 1572864, 65514
                    )
                    val rowScope = RowScopeInstance.instance
                    // The weighted spacer sits between the target and the tier name, so the name
                    // comes after it in the row.
                    CasinoSpacer.spacer(rowScope.weight(companion), composer)
                    JackpotText.text(
                        pointsUi.tierName.uppercase(Locale.ROOT), null, 0L, 0L, FontStyle(1), null, 0L, null, null, 0L, 0, false, 0, 0,
                        tierStyle, composer, 0, 1572864, 65518
                    )
                    // Ends the tier row content before the points row is emitted; here the
                    // argument is true, while the branch group is closed with false.
                    composer.endReplaceableGroup(true)

                    val spaceBetween = Arrangement.spaceBetween
                    // The points row is anchored to the tier row through refs[3] and is itself
                    // assigned refs[0].
                    val tierRowRefChanged = composer.changed(refs[3])
                    var pointsRowConstraints = composer.rememberedValue()
                    if (tierRowRefChanged || pointsRowConstraints === emptyKey) {
                        pointsRowConstraints = RefConstraint(refs[3], 17)
                        composer.updateRememberedValue(pointsRowConstraints)
                    }
                    val pointsRowModifier = a_2.l(
                        JackpotViewModelFactory.onDrawBounds(companion, refs[0], pointsRowConstraints as Function1<*, *>),
                        0.0f, 0.0f, 0.0f, horizontalPadding, 7
                    )
                    // Uses spaceBetween with vertical centering, unlike the tier row's start
                    // arrangement and top alignment.
                    val pointsRowPolicy = RowLayoutFactory.rowMeasurePolicy(spaceBetween, Alignment.verticalCenter, composer, 54)
                    val pointsKeyHash = composer.compoundKeyHash.hashCode()
                    val pointsLocalMap = composer.currentCompositionLocalMap()
                    // nodeFactory and the setter constants from the tier row are reused here for
                    // the second node.
                    val pointsMaterialized = ModifierHelper.materialize(pointsRowModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.set(pointsRowPolicy, setMeasurePolicy, composer)
                    ComposerUtils.set(pointsLocalMap, setLocalMap, composer)
                    if (composer.inserting || composer.rememberedValue() != pointsKeyHash) {
                        CollectionUtils.applyKeyHash(pointsKeyHash, composer, pointsKeyHash, setKeyHash)
                    }
                    ComposerUtils.set(pointsMaterialized, setModifier, composer)

                    // Spacers built with the same rowScope.weight call sit before the points text
                    // and after the icon.
                    CasinoSpacer.spacer(rowScope.weight(companion), composer)
                    val pointsModifier = a_2.k(companion, 5f, 0.0f, 2)
                    val boldWeight = FontWeight.bold
                    val pointsSize = AnalyticsLogger.sp(31)
                    val gradientStart = ColorConverter.fromArgb(4294165160L)
                    val gradientEnd = ColorConverter.fromArgb(4294899960L)
                    // The points text is drawn with a two-stop gradient brush at size 31, and the
                    // bold weight is passed to JackpotText.text separately from the style.
                    val pointsBrush = BaseConverter.gradient(listOf(ColorStop(gradientStart), ColorStop(gradientEnd)))
                    val pointsStyle = FontWeightStyle(pointsBrush, pointsSize, null, 0L, 33554426)
                    JackpotText.text(
                        pointsUi.formatedMissionPoints, pointsModifier, 0L, 0L, null, boldWeight, 0L, null, null, 0L, 0, false, 0, 0,
                        pointsStyle, composer, 196656, 0, 65500
                    )
                    // The icon gets 37f through c_2.i and is drawn from R.drawable.ic_mission with
                    // a null content description.
                    val iconModifier = c_2.i(companion, 37f)
                    ImageComposable.image(
                        ComposableHelpers.painter(R.drawable.ic_mission, 0, composer),
                        null,
                        iconModifier,
                        null,
                        null,
                        0.0f,
                        composer,
                        432,
                        120
                    )
                    CasinoSpacer.spacer(rowScope.weight(companion), composer)
                    // Closes the points row; the next call, with false, closes the group opened at
                    // the start of this branch.
                    composer.endReplaceableGroup(true)

                    composer.endReplaceableGroup(false)
                }
            }

        }
        // Returned for every branch, skipped passes included.
        return Unit
    }
}
