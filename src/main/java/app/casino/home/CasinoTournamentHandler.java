/*
 * A Function1 whose behaviour is picked by the classId integer given at construction. Branch 0
 * takes a tournament item and sends onResult either a reload request or an open-tournament
 * request. Any other value takes a sheet action and passes on only open-tournament actions,
 * restamped with the casino page id from sections. Results go out only through onResult, which may
 * be null, and invoke returns Unit in both branches.
 */
package app.casino.home;

import app.ui.casino.OpenTournamentAction;
import app.ui.casino.ReloadAction;
import app.ui.casino.SheetAction;

import be.evvaria.meridianbet.core.modelui.HomeBelnoNixUI;
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CasinoTournamentHandler implements Function1 {
    public final int $r8$classId;
    public final Function1 onResult;
    public final HomeBelnoNixUI sections;

    public CasinoTournamentHandler(Function1 onResult, HomeBelnoNixUI homeBelnoNixUI, int classId) {
        this.$r8$classId = classId;
        this.onResult = onResult;
        this.sections = homeBelnoNixUI;
    }

    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                CasinoTournamentsUI casinoTournamentsUI = (CasinoTournamentsUI) obj;
                // Opening is requested only while e_2.j is non-null; otherwise the caller is asked
                // to reload.
                if (com.bumptech.glide.e_2.j == null) {
                    Function1 callback = this.onResult;
                    if (callback != null) {
                        callback.invoke(ReloadAction.INSTANCE);
                    }
                } else {
                    Function1 callback = this.onResult;
                    if (callback != null) {
                        // A direct open passes the header flag as false.
                        callback.invoke(new OpenTournamentAction(casinoTournamentsUI, this.sections.getTournamentCasinoPageId(), Boolean.FALSE));
                    }
                }
                return Unit.INSTANCE;
            default:
                SheetAction sheetAction = (SheetAction) obj;
                // Any other SheetAction type is dropped without calling back.
                if (sheetAction instanceof OpenTournamentAction) {
                    Function1 callback = this.onResult;
                    if (callback != null) {
                        // Keeps the incoming tournament and showHeader but swaps in the page id
                        // from sections.
                        callback.invoke(new OpenTournamentAction(((OpenTournamentAction) sheetAction).tournament, this.sections.getTournamentCasinoPageId(), ((OpenTournamentAction) sheetAction).showHeader));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
