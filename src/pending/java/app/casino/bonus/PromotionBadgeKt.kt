/*
 * Draws a clickable badge: a promo icon stacked over the percentage text, centered in one column.
 * The function checks each parameter against the previous composition and skips the body when
 * nothing relevant changed. Otherwise it creates or reuses the column node, sets its measure
 * policy, locals, key hash and modifier, and then emits the image and the text children. The click
 * wrapper is remembered and is rebuilt only when onClick changes. At the end the arguments are
 * handed to the restart scope.
 */
package app.casino.bonus

import be.evvaria.meridianbet.common.R

import app.casino.ui6.PlaceholderLambda

import functions.Callback

import image.Images

import kotlin.jvm.internal.t_2

import layout.Arrangement
import layout.ColumnMeasurePolicy
import layout.JackpotColumnKt

import material.JackpotText

import node.ComposeNodeConstants
import node.ComposeNodeFactory
import node.ComposeNodeSetter

import resources.PainterResources

import runtime.ComposerCompanion
import runtime.ComposerUtils
import runtime.CompositionContext
import runtime.Composer2
import runtime.RecomposeScope

import text.FontWeightStyle

import app.theme.meridian.MeridianTextStyles

import ui.Alignment
import ui.Modifier2
import ui.ModifierCompanion
import ui.ModifierMaterializer

import unnamed.SharedHelpers

fun PromotionPercentageBadge(modifier: Modifier2, percent: Double, onClick: Callback, composer: Composer2, changed: Int) {
    composer.startRestartGroup(-2004325255)
    // Bit flags recording which parameters changed since the last composition.
    val dirty = (if ((changed and 6) == 0) changed or (if (composer.changed(modifier)) 4 else 2) else changed) or
            (if (composer.changedDouble(percent)) 32 else 16) or (if (composer.changedInstance(onClick)) 256 else 128)
    // When shouldExecute declines, the else branch skips to the group end, so the previously
    // emitted badge stays as it was.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // onClick's bit pair equals 256 only when it was reported as changed, and only then is a
        // new click wrapper needed.
        val onClickChanged = if ((dirty and 0x380) == 256) 1 else 0
        var clickAction: Any? = composer.rememberedValue()
        // The slot holds the empty marker on first composition, so the wrapper is built then or
        // when onClick changes; otherwise the stored one is reused.
        if (onClickChanged != 0 || clickAction === ComposerCompanion.empty) {
            clickAction = PlaceholderLambda(onClick, 2)
            composer.updateRememberedValue(clickAction)
        }
        val clickableModifier: Modifier2 =
            androidx.compose.foundation.a_2.e(modifier, false, null, clickAction as Callback, 7)
        val measurePolicy: ColumnMeasurePolicy =
            JackpotColumnKt.columnMeasurePolicy(Arrangement.center, Alignment.centerHorizontally, composer, 48)
        val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
        val localMap: CompositionContext = composer.currentCompositionLocalMap()
        val materialized: Modifier2 = ModifierMaterializer.materialize(clickableModifier, composer)
        val factory: ComposeNodeFactory = ComposeNodeConstants.nodeFactory
        // A new node is created only while inserting; on recomposition the existing node is
        // reused, and the setters below run in both cases.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposerUtils.set(measurePolicy, ComposeNodeConstants.setMeasurePolicy, composer)
        ComposerUtils.set(localMap, ComposeNodeConstants.setLocalMap, composer)
        val setHash: ComposeNodeSetter = ComposeNodeConstants.setCompositeKeyHash
        // The key hash is written on insert, or when the remembered value no longer matches the
        // current hash.
        if (composer.inserting || !t_2.b(composer.rememberedValue(), hashCode)) {
            SharedHelpers.updateCompositeKeyHash(hashCode, composer, hashCode, setHash)
        }
        ComposerUtils.set(materialized, ComposeNodeConstants.setModifier, composer)
        Images.image(
            PainterResources.painterResource(R.drawable.ic_casino_promo_icon_button, 0, composer),
            null,
            ModifierCompanion.instance,
            null,
            null,
            0.0f,
            composer,
            432,
            120
        )
        val style: FontWeightStyle = MeridianTextStyles.small
        // The label comes from Double's string form, so 12.5 shows as "12.5%" and 10.0 as "10.0%";
        // no rounding is done here.
        JackpotText.text(
            "$percent%", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 1572864,
            65534
        )
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    // A scope is returned only when one exists; the restart block then receives the caller's
    // changed flags rather than the computed dirty value.
    val scope: RecomposeScope? = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = PromotionBadgeRestart(modifier, percent, onClick, changed)
    }
}
