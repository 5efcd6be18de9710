/*
 * Draws a casino lobby's icon as a Compose icon. It builds an image request from the lobby's
 * image, or from a bundled default drawable when that image is null, and turns it into a
 * remembered painter. The icon gets a fixed highlight tint only while selected. Changed-flag bits
 * decide whether the body runs or is skipped, and the restart scope is given a SwitchingAction
 * that holds the same arguments.
 */
package app.casino.ui5;

import android.content.Context;
import android.graphics.Color;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.casino.ui2.SwitchingAction;
import app.casino.ui3.CasinoPagePreviewUI;

import be.evvaria.meridianbet.common.R;

import decoder.DecoderFactory;

import graphics.ColorConverter;
import graphics.ColorStop;

import image.ImageRequestBuilder;

import imageresult.CoilImageComposable;

import material.IconDisplay;

import modifier.ModifierCompanion;

import runtime.Composer2;
import runtime.RecomposeScope;

public abstract class CasinoIconKt {
    public static final void CasinoIcon(final CasinoPagePreviewUI lobby, final boolean selected, Composer2 composer, final int changedFlags) {
        composer.startRestartGroup(-1551971019);
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Each parameter has a flag pair: the modifier uses 2 (unchanged) or 4 (changed), lobby
        // uses 16 or 32, and selected uses 128 or 256.
        int dirty = (composer.changed(modifierCompanion) ? 4 : 2) | changedFlags;
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(lobby) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        // 147 masks bit 0 plus the three "unchanged" values. The masked result is 146 only when
        // all three inputs are unchanged: dirty 146 (2|16|128) takes the skip path, while 162
        // (2|32|128, lobby changed) gives 130 and runs the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The Android Context is read from the composition so the image request can be built
            // with it.
            ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder((Context) composer.consume(AndroidCompositionLocals_androidKt.b));
            imageRequestBuilder.decoderFactory = new DecoderFactory();
            Object image = lobby.image;
            if (image == null) {
                // Fall back to the bundled icon when the lobby has no image
                image = Integer.valueOf(R.drawable.ic_default_casino_icon);
            }
            imageRequestBuilder.data = image;
            // The content description is empty. The tint is the highlight colour while selected
            // and ColorStop.DEFAULT otherwise.
            IconDisplay.icon(CoilImageComposable.rememberPainter(imageRequestBuilder.build(), composer), "", androidx.compose.foundation.layout.c_2.i(modifierCompanion, 18),
                    selected ? ColorConverter.toColor(Color.parseColor("#BB6BFF")) : ColorStop.DEFAULT, composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        // When a restart scope exists, its block becomes a SwitchingAction holding lobby, selected
        // and the caller's original changedFlags.
        if (recomposeScope != null) {
            recomposeScope.block = new SwitchingAction(lobby, selected, changedFlags);
        }
    }
}
