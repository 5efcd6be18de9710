/*
 * Click action that either opens a web dialog for a banner's event link or reports a jackpot
 * selection to a callback, depending on mode. The owner, state and index fields change type with
 * the mode. In mode 0 they are the activity, the banner-list state and the banner position. In any
 * other mode they are a callback, a jackpot and an int compared with the jackpot's template id.
 */
package casino.ui;

import androidx.fragment.app.FragmentActivity;

import app.result.StateHandler;
import app.result.SuccessState;
import app.ui.hilt2.WebDialog;

import be.evvaria.meridianbet.casino.CasinoActivity;
import be.evvaria.meridianbet.core.modelui.CasinoBannerUI;
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI;

import callbacks.Callback0;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

import runtime.ActionCallback;
import runtime.MutableState;

import base.Unit;

public final class BannerActionSupplier implements Callback0 {
    public final int mode;
    public final Object owner;
    public final Object state;
    public final int index;

    public BannerActionSupplier(Object owner, Object state, int index, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                FragmentActivity activity = (CasinoActivity) this.owner;
                StateHandler value = (StateHandler) ((MutableState) this.state).getValue();
                // The banner list is the data of the success state held in the mutable state, and
                // the index must lie within that list or get throws.
                List banners = (List) ((SuccessState) (value != null ? value.state : null)).data;
                CasinoBannerUI banner;
                String eventLink;
                if (banners != null && (banner = (CasinoBannerUI) banners.get(index)) != null) {
                    eventLink = banner.getEventLink();
                } else {
                    eventLink = null;
                }
                HashMap map = new HashMap();
                WebDialog dialog = new WebDialog();
                dialog.url = eventLink;
                dialog.htmlData = null;
                dialog.acceptCookies = false;
                dialog.customChromeClient = false;
                dialog.thirdPartyCookies = false;
                dialog.onPageError = null;
                dialog.title = null;
                dialog.extraHeaders = map;
                dialog.onPageFinished = new ActionCallback(activity, 9);
                // The dialog is shown on the activity's support fragment manager under a fixed
                // tag, with an empty header map, cookies off and a completion callback built from
                // the activity.
                dialog.show(activity.getSupportFragmentManager(), "ShowHtmlUrlDialog");

                return Unit.INSTANCE;
            default:
                Function1 callback = (Function1) this.owner;
                ExpanseJackpotUI jackpot = (ExpanseJackpotUI) this.state;
                // Works as a toggle: with index 4 and template id 4 the callback gets -1, and with
                // template id 7 it gets 7.
                callback.invoke(jackpot.getTemplateId() == index ? -1 : jackpot.getTemplateId());

                return Unit.INSTANCE;
        }
    }
}
