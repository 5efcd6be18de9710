/*
 * Renders a promotion-progress dialog from CasinoHomeViewModel state. The function resolves the
 * view model, collects promotionProgress as state and starts a load effect. It draws content only
 * when that state is a SuccessState with non-null data: a constraint layout over a background
 * drawable. The layout's content lambda creates its references in a fixed order and builds each
 * element's constraints from the previous element's reference. Remembered slots hold the measurer,
 * the constraint set, the shared flags and the click wrappers, so these reads must keep the same
 * order on every composition. The close icon and the OK button both call onConfirm; the quit
 * button calls onQuit.
 */
package app.casino.bonus

import android.graphics.Color

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

import app.ui.base.BaseActivity

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressUI
import be.evvaria.meridianbet.core.room.model.CurrencyModel

import buttons.SecondaryButtons

import callbacks.CallbackInvoker

import com.google.android.gms.internal.measurement.n5_2

import composeutils.ComposeExtensions

import constraint.ConstraintScope
import constraint.ConstraintSetHolder
import constraint.ItemMeasurer
import constraint.LayoutReference

import constraintsupport.ConstraintInvalidator
import constraintsupport.ConstraintMeasurePolicy
import constraintsupport.ConstraintSemantics

import jalvedor.ticket2.ScopeProviders

import dialogs.LinkConstraints
import dialogs.LoadPromotionEffect

import extras.EmptyExtras
import extras.ViewModelExtras

import functions.Callback

import geometry.Density

import graphics.Colors

import app.viewmodel.CasinoHomeViewModel

import image.Images

import kotlin.jvm.internal.p0_2
import kotlin.jvm.internal.w0_2

import lambdas.ComposableLambdas

import lang.UnitValue

import layout.Spacers

import layouthelpers.ConstraintHelpers

import material.Icons
import material.JackpotText

import measure.ContentScaleCrop
import measure.JackpotBoxLayout
import measure.MeasurePolicy

import app.format.NameResolver

import painter.Painter

import platform.CompositionHelper

import resources.PainterResources

import runtime.ComposerCompanion
import runtime.ComposerEmptyKey
import runtime.ComposerUtils
import runtime.Composer2
import runtime.Effects
import runtime.MutableState
import runtime.RecomposeScope

import scope.Scope

import semantics.Semantics

import state.ScreenState
import app.result.StateHandler
import app.result.SuccessState

import text.FontWeightStyle

import app.theme.meridian.MeridianTextStyles

import ui.Modifier2
import ui.ModifierCompanion

import unnamed.ProgressBars
import unnamed.SharedHelpers

import viewmodelcompose.ViewModelOwners
import viewmodelcompose.ViewModels

fun PromotionDialog(
    activity: BaseActivity,
    onConfirm: Callback,
    modifier: Modifier2,
    onQuit: Callback,
    viewModel: CasinoHomeViewModel?,
    composer: Composer2,
    changed: Int
) {
    composer.startRestartGroup(372185076)
    // activity's bit pair is always compared. onConfirm, modifier and onQuit are compared only
    // when the caller left their bits unset.
    var dirty = (if (composer.changedInstance(activity)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onConfirm)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    // viewModel itself is never compared; a fixed flag is ORed in for it instead.
    val dirtyWithDefaults =
        (if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(onQuit)) 2048 else 1024) else dirty) or 0x2000
    val resolvedViewModel: CasinoHomeViewModel?
    if (composer.shouldExecute(dirtyWithDefaults and 1, (dirtyWithDefaults and 0x2493) != 9362)) {
        composer.startDefaults()
        // The passed viewModel is kept only when the caller marks defaults as already computed and
        // they are still valid. Otherwise the argument is ignored, and a view model is fetched for
        // the current owner, scope and extras.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            resolvedViewModel = viewModel
        } else {
            // Throws IllegalStateException when no owner is in scope, so this dialog must be
            // composed under a ViewModelStoreOwner.
            val owner: ViewModelStoreOwner = ViewModelOwners.current(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val scope: Scope = ScopeProviders.currentScope(owner, composer)
            // An owner with a default factory also supplies its creation extras; any other owner
            // gets the empty extras instance.
            val extras: ViewModelExtras = if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras else EmptyExtras.instance
            resolvedViewModel = ViewModels.viewModel(
                p0_2.a.b(CasinoHomeViewModel::class.java), owner, null, scope, extras, composer
            ) as CasinoHomeViewModel
        }
        composer.endDefaults()
        // Both the outer body and the content lambda read promotionState.value directly, so each
        // sees the state as it is at the moment that code runs.
        val promotionState: MutableState = ComposeExtensions.collectAsState(resolvedViewModel!!.promotionProgress, composer)
        val viewModelChanged = composer.changedInstance(resolvedViewModel)
        var loadEffect: Any? = composer.rememberedValue()
        val empty: ComposerEmptyKey = ComposerCompanion.empty
        val noState: ScreenState? = null
        // The effect block is rebuilt only on first composition or when the resolved view model
        // instance changes.
        if (viewModelChanged || loadEffect === empty) {
            loadEffect = LoadPromotionEffect(resolvedViewModel, null, 1)
            composer.updateRememberedValue(loadEffect)
        }
        val effectBlock = loadEffect as Function2<*, *, *>
        val unit: UnitValue = UnitValue.instance
        // The key is the constant UnitValue, so it never changes between recompositions, even when
        // a new effect block was remembered above.
        Effects.launchedEffect(unit, effectBlock, composer)
        val nameResolver: NameResolver = NameResolver.instance
        val stringResolver = w0_2(activity, 18)
        // Loading, error and null states fall through to the empty group at the bottom, so nothing
        // is drawn until a SuccessState arrives.
        val value = promotionState.value as StateHandler?
        if ((value?.state) is SuccessState) {
            composer.startReplaceGroup(-1839084706)
            val currentValue = promotionState.value as StateHandler?
            val progress = ((if (currentValue != null) currentValue.state else noState) as SuccessState).data
                    as CasinoPromotionProgressUI?
            if (progress == null) {
                composer.startReplaceGroup(-1839084707)
            } else {
                composer.startReplaceGroup(-1839084706)
                // The data is cast to the item type, and that item supplies every value shown in
                // the dialog.
                val progressItem = progress as CasinoPromotionProgressItemUI
                // Builds the root modifier on top of the caller's modifier; the background
                // drawable and ContentScaleCrop are passed into the chain.
                val backgroundModifier: Modifier2 = androidx.compose.ui.draw.a_2.d(
                    androidx.compose.foundation.layout.c_2.n(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                        false
                    ),
                    PainterResources.painterResource(R.drawable.background_casino_bonus_dialog, 0, composer),
                    ContentScaleCrop.crop,
                    0.0f,
                    null,
                    54
                )
                // Opens the group for the constraint layout; the nested group opened next is
                // closed right away and holds no content.
                composer.startReplaceGroup(-1003410150)
                composer.startReplaceGroup(212064437)
                composer.end(false)
                val density = composer.consume(CompositionHelper.localDensity) as Density
                val rememberedMeasurer: Any? = composer.rememberedValue()
                // The measurer, constraint scope and constraint set come from consecutive
                // remembered slots. Each is created through ConstraintHelpers only while its slot
                // still holds the empty marker.
                val measurer = (if (rememberedMeasurer === empty)
                    ConstraintHelpers.rememberMeasurer(density, composer) else rememberedMeasurer) as ItemMeasurer
                val rememberedScope: Any? = composer.rememberedValue()
                val constraintScope = (if (rememberedScope === empty)
                    ConstraintHelpers.rememberScope(composer) else rememberedScope) as ConstraintScope
                var rememberedFlag: Any? = composer.rememberedValue()
                if (rememberedFlag === empty) {
                    // This flag starts as false and is shared by the measure policy and the
                    // invalidator built below.
                    rememberedFlag = ComposerUtils.mutableStateOf(false)
                    composer.updateRememberedValue(rememberedFlag)
                }
                val constraintsChanged = rememberedFlag as MutableState
                val rememberedSet: Any? = composer.rememberedValue()
                val constraintSet = (if (rememberedSet === empty)
                    ConstraintHelpers.rememberConstraintSet(constraintScope, composer) else rememberedSet) as ConstraintSetHolder
                val rememberedRemeasure: Any? = composer.rememberedValue()
                // The never-equal policy makes every write count as a change, even when the same
                // Unit is written again.
                val remeasureRequest = (if (rememberedRemeasure === empty)
                    ConstraintHelpers.rememberState(unit, ComposerEmptyKey.neverEqualPolicy, composer)
                else rememberedRemeasure) as MutableState
                // The policy is rebuilt when the measurer instance changes; the other check
                // compares a constant int.
                val measurePolicyChanged = composer.changedInstance(measurer) or composer.changedInt(257)
                var rememberedPolicy: Any? = composer.rememberedValue()
                if (measurePolicyChanged || rememberedPolicy === empty) {
                    // Bundles the remeasure state, the measurer, the constraint set and the shared
                    // flag into the single measure policy given to the layout.
                    rememberedPolicy = ConstraintMeasurePolicy(remeasureRequest, measurer, constraintSet, constraintsChanged, 18)
                    composer.updateRememberedValue(rememberedPolicy)
                }
                val measurePolicy = rememberedPolicy as MeasurePolicy
                var rememberedInvalidator: Any? = composer.rememberedValue()
                if (rememberedInvalidator === empty) {
                    rememberedInvalidator = ConstraintInvalidator(constraintsChanged, constraintSet, 18)
                    composer.updateRememberedValue(rememberedInvalidator)
                }
                val onInvalidate = rememberedInvalidator as Callback
                val measurerChanged = composer.changedInstance(measurer)
                var rememberedSemantics: Any? = composer.rememberedValue()
                // The semantics block is rebuilt only for a new measurer and is attached on top of
                // the background modifier.
                if (measurerChanged || rememberedSemantics === empty) {
                    rememberedSemantics = ConstraintSemantics(measurer, 18)
                    composer.updateRememberedValue(rememberedSemantics)
                }
                JackpotBoxLayout.layout(
                    Semantics.semantics(backgroundModifier, false, rememberedSemantics as Function1<*, *>),
                    ComposableLambdas.rememberComposableLambda(1200550679, content@{ composerArg: Any?, changedArg: Any? ->
                        val innerComposer = composerArg as Composer2
                        // Only the low two bits of the caller's flags are used to decide on
                        // skipping.
                        val skipFlags = (changedArg as Number).toInt() and 3
                        val unitValue = UnitValue.instance
                        // The lambda skips only when those bits equal 2 and the composer allows
                        // it; the early return still yields Unit.
                        if (skipFlags == 2 && innerComposer.canSkip()) {
                            innerComposer.skipToGroupEnd()
                            return@content unitValue
                        }
                        // Resets the scope with the remeasure state before the helpers are reset
                        // and the references are created.
                        ConstraintHelpers.resetScope(remeasureRequest, unitValue, constraintScope)
                        innerComposer.startReplaceGroup(605464537)
                        val refs = constraintScope.resetHelpers().helpersScope as ConstraintScope
                        // Thirteen references, one for each element, are created in this fixed
                        // order every time the content runs.
                        val spacerRef: LayoutReference = refs.createRef()
                        val quitButtonRef: LayoutReference = refs.createRef()
                        val closeRef: LayoutReference = refs.createRef()
                        val titleRef: LayoutReference = refs.createRef()
                        val iconRef: LayoutReference = refs.createRef()
                        val validUntilLabelRef: LayoutReference = refs.createRef()
                        val validUntilRef: LayoutReference = refs.createRef()
                        val bonusLabelRef: LayoutReference = refs.createRef()
                        val bonusValueRef: LayoutReference = refs.createRef()
                        val rolloverLabelRef: LayoutReference = refs.createRef()
                        val rolloverValueRef: LayoutReference = refs.createRef()
                        val progressRef: LayoutReference = refs.createRef()
                        val okButtonRef: LayoutReference = refs.createRef()
                        // The close icon uses a fixed color parsed from a hex string.
                        val closeTint = Colors.color(Color.parseColor("#A8A8A8"))
                        val closePainter: Painter = PainterResources.painterResource(R.drawable.ic_close, 0, innerComposer)
                        var closeConstraints: Any? = innerComposer.rememberedValue()
                        val emptyMarker: ComposerEmptyKey = ComposerCompanion.empty
                        // The close icon's constraints come from a shared constant, so they are
                        // stored once and never rebuilt.
                        if (closeConstraints === emptyMarker) {
                            closeConstraints = PromotionDialogConstraints.closeIcon
                            innerComposer.updateRememberedValue(closeConstraints)
                        }
                        val closeBlock = closeConstraints as Function1<*, *>
                        val companion: Modifier2 = ModifierCompanion.instance
                        val closeModifier: Modifier2 = ConstraintScope.constrainAs(companion, closeRef, closeBlock)
                        // The close icon wraps onConfirm, the same callback the OK button uses.
                        // The wrapper is rebuilt only when onConfirm changes.
                        val confirmChanged = innerComposer.changed(onConfirm)
                        var closeClick: Any? = innerComposer.rememberedValue()
                        if (confirmChanged || closeClick === emptyMarker) {
                            closeClick = CallbackInvoker(onConfirm, 12)
                            innerComposer.updateRememberedValue(closeClick)
                        }
                        Icons.icon(
                            closePainter, null,
                            androidx.compose.foundation.layout.a_2.l(
                                androidx.compose.foundation.layout.c_2.i(
                                    androidx.compose.foundation.a_2.e(closeModifier, false, null, closeClick as Callback, 7),
                                    27f
                                ),
                                0.0f, 14f, 13f, 0.0f, 9
                            ),
                            closeTint, innerComposer, 48, 0
                        )
                        val promoPainter: Painter =
                            PainterResources.painterResource(R.drawable.ic_casino_promo_icon, 0, innerComposer)
                        var iconConstraints: Any? = innerComposer.rememberedValue()
                        if (iconConstraints === emptyMarker) {
                            iconConstraints = PromotionDialogConstraints.promoIcon
                            innerComposer.updateRememberedValue(iconConstraints)
                        }
                        val iconModifier: Modifier2 =
                            ConstraintScope.constrainAs(companion, iconRef, iconConstraints as Function1<*, *>)
                        // topSpacing is reused later for the OK button's modifier and for the
                        // trailing spacer.
                        val topSpacing = 20f
                        val iconPadded: Modifier2 =
                            androidx.compose.foundation.layout.a_2.l(iconModifier, 0.0f, topSpacing, 0.0f, 0.0f, 13)
                        // The same 32f value is passed twice around the padded icon modifier.
                        val iconSize = 32f
                        Images.image(
                            promoPainter, null,
                            androidx.compose.foundation.layout.c_2.l(
                                androidx.compose.foundation.layout.c_2.d(iconPadded, iconSize),
                                iconSize
                            ),
                            null, null, 0.0f, innerComposer, 48, 120
                        )
                        val stateValue = promotionState.value as StateHandler?
                        if ((stateValue?.state) is SuccessState) {
                            innerComposer.startReplaceGroup(606925814)
                            val latestValue = promotionState.value as StateHandler?
                            val current = ((if (latestValue != null) latestValue.state else null) as SuccessState).data
                                    as CasinoPromotionProgressUI?
                            if (current == null) {
                                innerComposer.startReplaceGroup(606925813)
                                innerComposer.end(false)
                            } else {
                                innerComposer.startReplaceGroup(606925814)
                                val currentItem = current as CasinoPromotionProgressItemUI
                                val iconChanged = innerComposer.changed(iconRef)
                                var titleConstraints: Any? = innerComposer.rememberedValue()
                                if (iconChanged || titleConstraints === emptyMarker) {
                                    // The title's constraints are built from the icon's reference
                                    // and are rebuilt only when that reference changes.
                                    titleConstraints = LinkConstraints(iconRef, 18)
                                    innerComposer.updateRememberedValue(titleConstraints)
                                }
                                val titleModifier: Modifier2 = androidx.compose.foundation.layout.a_2.l(
                                    ConstraintScope.constrainAs(companion, titleRef, titleConstraints as Function1<*, *>),
                                    0.0f, 10f, 0.0f, 0.0f, 13
                                )
                                val promotionName = currentItem.promotionName
                                // A null promotionName renders as an empty title; the text element
                                // is still emitted.
                                val title = promotionName ?: ""
                                JackpotText.text(
                                    title, titleModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    MeridianTextStyles.title, innerComposer, 0, 0, 65532
                                )
                                innerComposer.end(false)
                            }
                            innerComposer.end(false)
                        } else {
                            innerComposer.startReplaceGroup(607770533)
                            innerComposer.end(false)
                        }
                        // From here on, each constraint block is built from the previous element's
                        // reference. A new reference upstream therefore rebuilds the block that
                        // depends on it.
                        val titleChanged = innerComposer.changed(titleRef)
                        var validLabelConstraints: Any? = innerComposer.rememberedValue()
                        if (titleChanged || validLabelConstraints === emptyMarker) {
                            validLabelConstraints = LinkConstraints(titleRef, 19)
                            innerComposer.updateRememberedValue(validLabelConstraints)
                        }
                        val validLabelModifier: Modifier2 = androidx.compose.foundation.layout.a_2.l(
                            ConstraintScope.constrainAs(companion, validUntilLabelRef, validLabelConstraints as Function1<*, *>),
                            0.0f, 6f, 0.0f, 0.0f, 13
                        )
                        val validUntilLabel = stringResolver.invoke(R.string.promotion_valid_until) as String
                        // An inline style built from a fixed hex color and a 12 sp size, used only
                        // for this label.
                        val validLabelStyle = FontWeightStyle(
                            Colors.color(Color.parseColor("#C0C0C0")), ComposeExtensions.sp(12), null, null, 0L, 0, 0L,
                            16777212
                        )
                        JackpotText.text(
                            validUntilLabel, validLabelModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            validLabelStyle, innerComposer, 0, 0, 65532
                        )
                        val validLabelChanged = innerComposer.changed(validUntilLabelRef)
                        var validUntilConstraints: Any? = innerComposer.rememberedValue()
                        if (validLabelChanged || validUntilConstraints === emptyMarker) {
                            validUntilConstraints = LinkConstraints(validUntilLabelRef, 20)
                            innerComposer.updateRememberedValue(validUntilConstraints)
                        }
                        val validUntilBase: Modifier2 =
                            ConstraintScope.constrainAs(companion, validUntilRef, validUntilConstraints as Function1<*, *>)
                        val smallSpacing = 5f
                        val validUntilModifier: Modifier2 =
                            androidx.compose.foundation.layout.a_2.l(validUntilBase, 0.0f, smallSpacing, 0.0f, 0.0f, 13)
                        // These rows use the item cast from the outer progress value captured when
                        // the dialog body ran, not from the state re-read above.
                        val promotionItem = progress as CasinoPromotionProgressItemUI
                        JackpotText.text(
                            promotionItem.promotionValidUntilTime, validUntilModifier, 0L, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, MeridianTextStyles.validUntil, innerComposer, 0, 0, 65532
                        )
                        val validUntilChanged = innerComposer.changed(validUntilRef)
                        var bonusLabelConstraints: Any? = innerComposer.rememberedValue()
                        if (validUntilChanged || bonusLabelConstraints === emptyMarker) {
                            bonusLabelConstraints = LinkConstraints(validUntilRef, 21)
                            innerComposer.updateRememberedValue(bonusLabelConstraints)
                        }
                        val bonusLabelBase: Modifier2 =
                            ConstraintScope.constrainAs(companion, bonusLabelRef, bonusLabelConstraints as Function1<*, *>)
                        val sectionSpacing = 15f
                        val sideSpacing = 25f
                        val bonusLabelModifier: Modifier2 = androidx.compose.foundation.layout.a_2.l(
                            bonusLabelBase, sideSpacing, sectionSpacing, 0.0f, 0.0f, 12
                        )
                        val bonusLabel = stringResolver.invoke(R.string.bonus_amount) as String
                        val labelStyle: FontWeightStyle = MeridianTextStyles.label
                        JackpotText.text(
                            bonusLabel, bonusLabelModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            labelStyle, innerComposer, 0, 0, 65532
                        )
                        val bonusLabelChanged = innerComposer.changed(bonusLabelRef)
                        var bonusValueConstraints: Any? = innerComposer.rememberedValue()
                        if (bonusLabelChanged || bonusValueConstraints === emptyMarker) {
                            bonusValueConstraints = LinkConstraints(bonusLabelRef, 22)
                            innerComposer.updateRememberedValue(bonusValueConstraints)
                        }
                        val bonusValueModifier: Modifier2 = androidx.compose.foundation.layout.a_2.l(
                            ConstraintScope.constrainAs(companion, bonusValueRef, bonusValueConstraints as Function1<*, *>),
                            sideSpacing, smallSpacing, 0.0f, 0.0f, 12
                        )
                        // Passes the formatted bonus amount, a space and the currency's alphabetic
                        // code to concat; with a null currency, the last argument is null.
                        val bonusAmount = promotionItem.formatBonusAmountIsPossible()
                        val currency: CurrencyModel? = promotionItem.currency
                        val bonusText = SharedHelpers.concat(bonusAmount, " ", currency?.alphabeticCode)
                        val amountStyle: FontWeightStyle = MeridianTextStyles.amount
                        JackpotText.text(
                            bonusText, bonusValueModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            amountStyle, innerComposer, 0, 0, 65532
                        )
                        // Like the bonus label, the rollover label's constraints start from the
                        // valid-until reference, so two blocks hang off the same element.
                        val validUntilChangedAgain = innerComposer.changed(validUntilRef)
                        var rolloverLabelConstraints: Any? = innerComposer.rememberedValue()
                        if (validUntilChangedAgain || rolloverLabelConstraints === emptyMarker) {
                            rolloverLabelConstraints = LinkConstraints(validUntilRef, 23)
                            innerComposer.updateRememberedValue(rolloverLabelConstraints)
                        }
                        // Unlike the bonus rows, sideSpacing goes in the third value slot here.
                        val rolloverLabelModifier: Modifier2 = androidx.compose.foundation.layout.a_2.l(
                            ConstraintScope.constrainAs(companion, rolloverLabelRef, rolloverLabelConstraints as Function1<*, *>),
                            0.0f, sectionSpacing, sideSpacing, 0.0f, 9
                        )
                        JackpotText.text(
                            stringResolver.invoke(R.string.label_rollover) as String, rolloverLabelModifier, 0L, 0L,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, innerComposer, 0, 0, 65532
                        )
                        val rolloverLabelChanged = innerComposer.changed(rolloverLabelRef)
                        var rolloverValueConstraints: Any? = innerComposer.rememberedValue()
                        if (rolloverLabelChanged || rolloverValueConstraints === emptyMarker) {
                            rolloverValueConstraints = LinkConstraints(rolloverLabelRef, 13)
                            innerComposer.updateRememberedValue(rolloverValueConstraints)
                        }
                        val rolloverValueModifier: Modifier2 = androidx.compose.foundation.layout.a_2.l(
                            ConstraintScope.constrainAs(companion, rolloverValueRef, rolloverValueConstraints as Function1<*, *>),
                            0.0f, smallSpacing, sideSpacing, 0.0f, 9
                        )
                        JackpotText.text(
                            "${promotionItem.rolloverCount}x", rolloverValueModifier, 0L, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, amountStyle, innerComposer, 0, 0, 65532
                        )
                        // This base modifier is built first and constrained afterwards, while the
                        // other elements start their constraints from ModifierCompanion.
                        val progressBase: Modifier2 = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.a_2.k(companion, 10f, 0.0f, 2),
                            0.0f, smallSpacing, 0.0f, 0.0f, 13
                        )
                        val rolloverValueChanged = innerComposer.changed(rolloverValueRef)
                        var progressConstraints: Any? = innerComposer.rememberedValue()
                        if (rolloverValueChanged || progressConstraints === emptyMarker) {
                            progressConstraints = LinkConstraints(rolloverValueRef, 14)
                            innerComposer.updateRememberedValue(progressConstraints)
                        }
                        val progressModifier: Modifier2 =
                            ConstraintScope.constrainAs(progressBase, progressRef, progressConstraints as Function1<*, *>)
                        val percentage: Double? = promotionItem.roundPercentageIfPossible()
                        // A null percentage is drawn as 0.0, so the bar still shows.
                        val percentValue = percentage ?: 0.0
                        ProgressBars.promotionProgressBar(
                            activity, progressModifier, percentValue, 0L, 0L, null, innerComposer, 0
                        )
                        val progressChanged = innerComposer.changed(progressRef)
                        var okConstraints: Any? = innerComposer.rememberedValue()
                        if (progressChanged || okConstraints === emptyMarker) {
                            okConstraints = LinkConstraints(progressRef, 15)
                            innerComposer.updateRememberedValue(okConstraints)
                        }
                        val okModifier: Modifier2 = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.a_2.l(
                                ConstraintScope.constrainAs(companion, okButtonRef, okConstraints as Function1<*, *>),
                                0.0f, topSpacing, 0.0f, 0.0f, 13
                            ),
                            sideSpacing, 0.0f, 2
                        )
                        // The OK button wraps onConfirm in its own remembered wrapper, separate
                        // from the close icon's.
                        val confirmChangedAgain = innerComposer.changed(onConfirm)
                        var okClick: Any? = innerComposer.rememberedValue()
                        if (confirmChangedAgain || okClick === emptyMarker) {
                            okClick = CallbackInvoker(onConfirm, 10)
                            innerComposer.updateRememberedValue(okClick)
                        }
                        n5_2.b("button_ok", okClick as Callback, okModifier, 0L, innerComposer, 6)
                        val quitColor = Colors.color(Color.parseColor("#919191"))
                        val okChanged = innerComposer.changed(okButtonRef)
                        var quitConstraints: Any? = innerComposer.rememberedValue()
                        if (okChanged || quitConstraints === emptyMarker) {
                            quitConstraints = LinkConstraints(okButtonRef, 16)
                            innerComposer.updateRememberedValue(quitConstraints)
                        }
                        val quitModifier: Modifier2 = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.a_2.l(
                                ConstraintScope.constrainAs(companion, quitButtonRef, quitConstraints as Function1<*, *>),
                                0.0f, smallSpacing, 0.0f, 0.0f, 13
                            ),
                            sideSpacing, 0.0f, 2
                        )
                        // Only the quit button is wired to onQuit.
                        val quitChanged = innerComposer.changed(onQuit)
                        var quitClick: Any? = innerComposer.rememberedValue()
                        if (quitChanged || quitClick === emptyMarker) {
                            quitClick = CallbackInvoker(onQuit, 11)
                            innerComposer.updateRememberedValue(quitClick)
                        }
                        SecondaryButtons.secondaryButton(
                            "quit_promotion", quitClick as Callback, 0L, quitModifier, quitColor, innerComposer, 6
                        )
                        val quitButtonChanged = innerComposer.changed(quitButtonRef)
                        var spacerConstraints: Any? = innerComposer.rememberedValue()
                        if (quitButtonChanged || spacerConstraints === emptyMarker) {
                            spacerConstraints = LinkConstraints(quitButtonRef, 17)
                            innerComposer.updateRememberedValue(spacerConstraints)
                        }
                        // The spacer's constraints come from the quit button's reference, which
                        // ends the chain; topSpacing is passed as its size value.
                        Spacers.spacer(
                            androidx.compose.foundation.layout.c_2.d(
                                ConstraintScope.constrainAs(companion, spacerRef, spacerConstraints as Function1<*, *>),
                                topSpacing
                            ),
                            innerComposer
                        )
                        // Closes the group opened at the start of the content; unitValue is the
                        // lambda's result.
                        innerComposer.end(false)
                        unitValue
                    }, composer),
                    measurePolicy,
                    composer,
                    48
                )
                // Closes the constraint-layout group.
                composer.end(false)
            }
            // Closes whichever null or non-null group was opened, then the SuccessState group.
            // Starts and ends must stay balanced on every path.
            composer.end(false)
            composer.end(false)
        } else {
            // States other than SuccessState still open and close a group, so both outcomes leave
            // a group behind.
            composer.startReplaceGroup(-1830554932)
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
        // When the body is skipped, the caller's viewModel is kept as the resolved one.
        resolvedViewModel = viewModel
    }
    val restartScope: RecomposeScope? = composer.endRestartGroup()
    if (restartScope != null) {
        // The restart block receives the resolved view model and the caller's original changed
        // flags.
        restartScope.updateBlock = PromotionDialogRestart(activity, onConfirm, modifier, onQuit, resolvedViewModel, changed, 0)
    }
}
