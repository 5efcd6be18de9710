/*
 * One composable wrapper class that serves three screens, chosen by the constructor that built it:
 * mode 0 renders a section preview, mode 1 a providers games grid and mode 2 the casino bonus
 * dialog. Each constructor fixes the mode and stores its arguments in shared, loosely typed
 * fields, and invoke casts them back to the types that mode expects. The fields are final and each
 * constructor sets its own mode, so the casts in invoke match what that constructor stored.
 */
package casino.ui;

import app.functions.LayoutHolder;

import app.casino.ui3.CasinoSectionPreviewUI;
import app.casino.ui4.CasinoProvidersSection;

import app.viewmodel.CasinoGamesViewModel;
import app.viewmodel.CasinoGamesViewModel2;

import base.AnyFunction;

import callbacks.Callback0;

import casino.dialog.BonusDialogKt;

import modifier.Modifier2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer2;
import runtime.ComposerUtils;

import base.Unit;

import tables.TableInfoReader;

public final class CasinoListLambda implements Function2 {
    public final int mode;
    /**
     * Holds the preview UI, the layout holder or the modifier, depending on mode.
     */
    public final Object source;
    /**
     * Holds the close callback in mode 0, the item list in mode 1 and the second games view model
     * in mode 2.
     */
    public final Object items;
    /**
     * Holds the item list in mode 0, the content lambda in mode 1 and the games view model in mode
     * 2.
     */
    public final Object callback;
    public final boolean expanded;
    public final boolean enabled;
    public final Function1 onClick;
    /**
     * Typed loosely so it can hold a Function1 in modes 0 and 1 and a Callback0 in mode 2.
     */
    public final AnyFunction onChange;
    public final int flags;

    public CasinoListLambda(LayoutHolder layoutHolder, ArrayList list, Function2 content, boolean expanded, boolean enabled, Function1 onClick, Function1 onChange, int flags) {
        this.mode = 1;
        this.source = layoutHolder;
        this.items = list;
        this.callback = content;
        this.expanded = expanded;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                CasinoSectionPreviewUI source = (CasinoSectionPreviewUI) this.source;
                Function1 onClick = this.onClick;
                List items = (List) this.callback;
                Function1 onChange = (Function1) this.onChange;
                Function1 onClos = (Function1) this.items;
                Composer2 composer2 = (Composer2) composer;
                ((Integer) changed).getClass();
                // Setting the lowest bit turns stored flags 4 into 5 before updateChangedFlags,
                // and every mode repeats this step.
                int decoded = this.flags | 1;
                // In mode 0 the list goes third and the close callback last, following the preview
                // call's parameter order rather than the field names.
                TableInfoReader.previewSection(source, onClick, items, expanded, enabled, onChange, onClos, composer2, ComposerUtils.updateChangedFlags(decoded));
                break;
            case 1:
                LayoutHolder source2 = (LayoutHolder) this.source;
                ArrayList items2 = (ArrayList) this.items;
                Function2 items3 = (Function2) this.callback;
                Function1 onChange2 = (Function1) this.onChange;

                Composer2 composer3 = (Composer2) composer;
                ((Integer) changed).getClass();
                int decoded2 = this.flags | 1;
                int dirty = ComposerUtils.updateChangedFlags(decoded2);

                CasinoProvidersSection.GamesGrid(source2, items2, items3, expanded, enabled, this.onClick, onChange2, composer3, dirty);
                break;
            default:
                Modifier2 source3 = (Modifier2) this.source;
                Callback0 onChange3 = (Callback0) this.onChange;
                CasinoGamesViewModel2 items4 = (CasinoGamesViewModel2) this.items;
                CasinoGamesViewModel callback = (CasinoGamesViewModel) this.callback;

                Composer2 composer4 = (Composer2) composer;
                ((Integer) changed).getClass();
                int decoded3 = this.flags | 1;
                int dirty2 = ComposerUtils.updateChangedFlags(decoded3);

                BonusDialogKt.CasinoBonusDialog(source3, expanded, enabled, this.onClick, onChange3, items4, callback, composer4, dirty2);
                break;
        }
        return Unit.INSTANCE;
    }

    public CasinoListLambda(Modifier2 modifier, boolean expanded, boolean enabled, Function1 onClick, Callback0 onChange, CasinoGamesViewModel2 casinoGamesViewModel2, CasinoGamesViewModel casinoGamesViewModel, int flags) {
        this.mode = 2;
        this.source = modifier;
        this.expanded = expanded;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onChange = onChange;
        this.items = casinoGamesViewModel2;
        this.callback = casinoGamesViewModel;
        this.flags = flags;
    }

    public CasinoListLambda(CasinoSectionPreviewUI casinoSectionPreviewUI, Function1 onClick, List list, boolean expanded, boolean enabled, Function1 onChange, Function1 onClose, int flags) {
        this.mode = 0;
        this.source = casinoSectionPreviewUI;
        this.onClick = onClick;
        this.callback = list;
        this.expanded = expanded;
        this.enabled = enabled;
        this.onChange = onChange;
        this.items = onClose;
        this.flags = flags;
    }
}
