/*
 * Draws one banner from the banner-list state. When the state holds a success result with a
 * non-empty list, it loads the image of the banner at the stored index, clips it to a rounded
 * shape and makes it clickable with a BannerActionSupplier that opens the banner's event link. Any
 * other state renders nothing. Every path opens and closes exactly one replaceable group, with
 * different keys for the success and non-success branches, so the composer's group structure stays
 * balanced.
 */
package casino.ui;

import be.evvaria.meridianbet.casino.CasinoActivity;

import app.result.StateHandler;
import app.result.SuccessState;

import be.evvaria.meridianbet.core.modelui.CasinoBannerUI;

import callbacks.Callback0;
import callbacks.SuspendAction;

import graphics.FlowObserver;

import imageloader.ImageLoading;
import imageloader.ImagePainter;

import java.util.List;

import kotlin.jvm.functions.Function1;

import modifier.Modifier2;
import modifier.ModifierCompanion;

import transition.VisibilityScope;

import runtime.CasinoPageScope;
import runtime.Composer2;
import runtime.ComposerCompanion;
import runtime.MutableState;

import scale.ContentScaleCrop;

import shapes.RoundedShapes;

import widgets.ImageComposable;

import base.Unit;

public final class BannerListContent implements SuspendAction {
    public final MutableState bannerState;
    public final int index;
    public final CasinoActivity activity;

    public BannerListContent(MutableState mutableState, int index, CasinoActivity casinoActivity) {
        this.bannerState = mutableState;
        this.index = index;
        this.activity = casinoActivity;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        VisibilityScope box = (VisibilityScope) scope;
        Composer2 composer2 = (Composer2) composer;
        ((Number) changed).intValue();
        MutableState state = this.bannerState;
        StateHandler value = (StateHandler) state.getValue();
        if ((value != null ? value.state : null) instanceof SuccessState) {
            composer2.startReplaceGroup(-698308538);
            StateHandler value2 = (StateHandler) state.getValue();
            List bannerList = (List) ((SuccessState) (value2 != null ? value2.state : null)).data;
            // A null list counts as size 0, so a null list and an empty list both close the group
            // without drawing anything.
            if ((bannerList != null ? bannerList.size() : 0) == 0) {
                composer2.endGroup(false);
            } else {
                StateHandler value3 = (StateHandler) state.getValue();
                List targetBanners = (List) ((SuccessState) (value3 != null ? value3.state : null)).data;
                int index = this.index;
                CasinoBannerUI banner;
                String image;
                // The index must be within the list, and a null banner at that position leaves the
                // image null.
                if (targetBanners != null && (banner = (CasinoBannerUI) targetBanners.get(index)) != null) {
                    image = banner.getImage();
                } else {
                    image = null;
                }
                ImagePainter painter = ImageLoading.rememberImage(image, composer2);
                Modifier2 modifier = FlowObserver.clip(androidx.compose.foundation.layout.a_2.k(ModifierCompanion.INSTANCE, 10, 0.0F, 2), RoundedShapes.rounded(12));
                CasinoActivity activity = this.activity;
                // Bitwise | instead of || makes all three change checks run on every pass, and the
                // click handler is rebuilt when the activity, the state object or the index
                // changed.
                boolean advanced = composer2.changedInstance(activity) | composer2.changed(state) | composer2.changedInt(index);
                Object onClick = composer2.rememberedValue();
                if (advanced || onClick == ComposerCompanion.EMPTY) {
                    onClick = new BannerActionSupplier(activity, state, index, 0);
                    composer2.updateRememberedValue(onClick);
                }
                Modifier2 baseMod = androidx.compose.foundation.a_2.e(modifier, false, null, (Callback0) onClick, 7).then(androidx.compose.foundation.layout.c_2.c);
                Object drawAction = composer2.rememberedValue();
                // The draw action is a shared static instance, so it is stored once and never
                // replaced.
                if (drawAction == ComposerCompanion.EMPTY) {
                    drawAction = LayoutDrawAction.disposeAction;
                    composer2.updateRememberedValue(drawAction);
                }
                // The image is drawn with crop scaling inside the clipped, clickable modifier
                // chain built above.
                ImageComposable.render(painter, null, androidx.compose.ui.draw.a_2.c(baseMod, (Function1) drawAction), null, ContentScaleCrop.CROP, 0.0F, composer2, 24624, 104);

                composer2.endGroup(false);
            }
        } else {
            composer2.startReplaceGroup(-703609104);
            composer2.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
