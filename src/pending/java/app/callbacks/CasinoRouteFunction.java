/*
 * Holds the arguments for one of three composable calls and replays them when the composer invokes
 * it with its change flags. Each constructor fixes the kind and stores its arguments in shared
 * Object fields. Invoke casts those fields back to the types that kind stored, so the meaning of a
 * field depends on the kind. Every branch unboxes the incoming flags only to check their type,
 * then calls the target with the stored flags marked by updateFlags.
 */
package app.callbacks;

import be.evvaria.meridianbet.casino.CasinoActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CasinoRouteFunction implements Function2 {
    public final int kind;
    /**
     * subject, detail, payload, owner and callback hold different types per kind; the casts in
     * invoke must stay in step with the constructor that set the kind, or they throw
     * ClassCastException.
     */
    public final Object subject;
    public final Object detail;
    public final Object payload;
    public final boolean flag;
    /**
     * In kinds 0 and 1 this carries the change flags that are marked before the call; in kind 2 it
     * is passed through as an ordinary argument.
     */
    public final int firstNumber;
    public final Object owner;
    public final Object callback;
    /**
     * The reverse of firstNumber: it passes through unchanged in kinds 0 and 1, and is marked as
     * the change flags in kind 2.
     */
    public final int secondNumber;

    public CasinoRouteFunction(app.screens.ScreensData screensData, app.casino.ui3.CasinoSectionPreviewUI casinoSectionPreviewUI, List list, boolean flag, int firstNumber, CasinoActivity casinoActivity, Function1 function1, int secondNumber) {
        this.kind = 2;
        this.subject = screensData;
        this.detail = casinoSectionPreviewUI;
        this.payload = list;
        this.flag = flag;
        this.firstNumber = firstNumber;
        this.owner = casinoActivity;
        this.callback = function1;
        this.secondNumber = secondNumber;
    }

    /**
     * Sets kind 0; here payload holds the builders companion and callback holds the games view
     * model.
     */
    public CasinoRouteFunction(app.screens.ScreensData screensData, boolean flag, Integer num, CasinoActivity casinoActivity, builders.BuildersCompanionK buildersCompanionK, app.viewmodel.CasinoGamesViewModel casinoGamesViewModel, int firstNumber, int secondNumber) {
        this.kind = 0;
        this.subject = screensData;
        this.flag = flag;
        this.detail = num;
        this.owner = casinoActivity;
        this.payload = buildersCompanionK;
        this.callback = casinoGamesViewModel;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }

    /**
     * Sets kind 1; payload and callback hold the two Function1 arguments, in that order.
     */
    public CasinoRouteFunction(modifier.Modifier2 modifier2, String str, boolean flag, events.EventChannel eventChannel, Function1 function1, Function1 function12, int firstNumber, int secondNumber) {
        this.kind = 1;
        this.subject = modifier2;
        this.detail = str;
        this.flag = flag;
        this.owner = eventChannel;
        this.payload = function1;
        this.callback = function12;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                app.screens.ScreensData screensData = (app.screens.ScreensData) this.subject;
                Integer num = (Integer) this.detail;
                CasinoActivity casinoActivity = (CasinoActivity) this.owner;
                builders.BuildersCompanionK buildersCompanionK = (builders.BuildersCompanionK) this.payload;
                app.viewmodel.CasinoGamesViewModel casinoGamesViewModel = (app.viewmodel.CasinoGamesViewModel) this.callback;
                runtime.Composer2 composer2 = (runtime.Composer2) first;
                ((Integer) second).intValue();
                // firstNumber | 1 sets the lowest bit before updateFlags, while secondNumber goes
                // through untouched.
                CasinoScreenKt.CasinoScreen(screensData, this.flag, num, casinoActivity, buildersCompanionK, casinoGamesViewModel, composer2, runtime.ComposerUtils.updateFlags(this.firstNumber | 1), this.secondNumber);
                return base.Unit.INSTANCE;
            case 1:
                modifier.Modifier2 modifier2 = (modifier.Modifier2) this.subject;
                String str = (String) this.detail;
                events.EventChannel eventChannel = (events.EventChannel) this.owner;
                Function1 function1 = (Function1) this.payload;
                Function1 function12 = (Function1) this.callback;
                runtime.Composer2 composer22 = (runtime.Composer2) first;
                ((Integer) second).intValue();
                app.coroutines.CasinoTournamentContentKt.SelectableTextField(modifier2, str, this.flag, eventChannel, function1, function12, composer22, runtime.ComposerUtils.updateFlags(this.firstNumber | 1), this.secondNumber);
                return base.Unit.INSTANCE;
            // Reached only for kind 2, the one remaining value the constructors set.
            default:
                app.screens.ScreensData screensData2 = (app.screens.ScreensData) this.subject;
                app.casino.ui3.CasinoSectionPreviewUI casinoSectionPreviewUI = (app.casino.ui3.CasinoSectionPreviewUI) this.detail;
                List list = (List) this.payload;
                CasinoActivity casinoActivity2 = (CasinoActivity) this.owner;
                Function1 function13 = (Function1) this.callback;
                runtime.Composer2 composer23 = (runtime.Composer2) first;
                ((Integer) second).intValue();
                // Here secondNumber is the value marked with bit 1, and firstNumber is passed to
                // the target as a plain argument before the activity.
                int u = runtime.ComposerUtils.updateFlags(this.secondNumber | 1);
                casino.ui.CasinoSectionContent.CasinoSectionContent(screensData2, casinoSectionPreviewUI, list, this.flag, this.firstNumber, casinoActivity2, function13, composer23, u);
                return base.Unit.INSTANCE;
        }
    }
}
