/*
 * Packs four two-argument callbacks into one Function2; the constructor that runs sets dispatchId,
 * and the id arguments that some constructors take do not affect it. Each instance keeps a
 * receiver, a boolean flag and an action function, and invoke casts them back to the types its
 * branch needs. Branch 0 forwards a name and its value list to StringValuesKt.appendMatching; the
 * other branches take a Composer2 and an Integer and call a UI function with fixed changed-flag
 * arguments.
 */
package de.zalvenex.mobile.io.ktor.util;

import be.evvaria.meridianbet.core.modelui.CasinoGameUI;

import app.casino.ui2.CasinoGameComposables;
import app.casino.ui3.CasinoPagePreviewUI;
import app.ui2.GameEventDispatcher;
import casino.dialog.FavoriteIconComposables;

import modifiers.Modifier2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import functions.Function0;

import composer.Composer2;
import composer.ComposerUtils;

import common.FunctionBase;
import common.Unit;

// Holds several two-argument lambda bodies; the constructor used fixes dispatchId.
public final class MultiActionFunction implements Function2 {
    public final int dispatchId;
    public final Object receiver;
    public final boolean flag;
    /**
     * Typed as FunctionBase so one field can hold a Function0, Function1 or Function2; each branch
     * casts it back.
     */
    public final FunctionBase action;

    public MultiActionFunction(CasinoGameUI casinoGameUI, Function0 function0, boolean flag, int id) {
        this.dispatchId = 1;
        this.receiver = casinoGameUI;
        this.action = function0;
        this.flag = flag;
    }

    /**
     * Branch 0; the function2 argument must also be a FunctionBase, else the constructor throws
     * ClassCastException.
     */
    public MultiActionFunction(boolean flag, StringValuesBuilder stringValuesBuilder, Function2 function2) {
        this.dispatchId = 0;
        this.flag = flag;
        this.receiver = stringValuesBuilder;
        this.action = (FunctionBase) function2;
    }

    /**
     * Branch 2, with the same FunctionBase requirement for function1.
     */
    public MultiActionFunction(boolean flag, CasinoPagePreviewUI casinoPagePreviewUI, Function1 function1, int id) {
        this.dispatchId = 2;
        this.flag = flag;
        this.receiver = casinoPagePreviewUI;
        this.action = (FunctionBase) function1;
    }

    /**
     * Branch 3, reached through the default case of invoke.
     */
    public MultiActionFunction(int id, Function0 function0, Modifier2 modifier, boolean flag) {
        this.dispatchId = 3;
        this.receiver = modifier;
        this.flag = flag;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.dispatchId) {
            case 0: {
                StringValuesBuilder builder = (StringValuesBuilder) this.receiver;
                Function2 predicate = (Function2) this.action;
                return StringValuesKt.appendMatching(this.flag, builder, predicate, (String) obj, (List) obj2);
            }
            case 1: {
                CasinoGameUI game = (CasinoGameUI) this.receiver;
                Function0 onClick = (Function0) this.action;
                Composer2 composer = (Composer2) obj;
                ((Integer) obj2).intValue();
                CasinoGameComposables.CasinoGameDetails(game, onClick, this.flag, composer, ComposerUtils.changedFlags(385));

                return Unit.INSTANCE;
            }
            case 2: {
                CasinoPagePreviewUI preview = (CasinoPagePreviewUI) this.receiver;
                Function1 onEvent = (Function1) this.action;
                Composer2 composer = (Composer2) obj;
                ((Integer) obj2).intValue();
                GameEventDispatcher.dispatch(this.flag, preview, onEvent, composer, ComposerUtils.changedFlags(1));

                return Unit.INSTANCE;
            }
            default: {
                Modifier2 modifier = (Modifier2) this.receiver;
                Function0 onClick = (Function0) this.action;
                Composer2 composer = (Composer2) obj;
                ((Integer) obj2).intValue();
                // Argument order differs from branch 1: the changed flags come first and the
                // boolean flag last.
                FavoriteIconComposables.favoriteButton(ComposerUtils.changedFlags(7), onClick, modifier, composer, this.flag);

                return Unit.INSTANCE;
            }
        }
    }
}
