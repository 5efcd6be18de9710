/*
 * Groups six two-argument callbacks behind one Function2, each built from a captured object, a
 * boolean and the two call-time arguments. Kind 0 passes a retry-delay function, a delay context
 * and an attempt number to an HttpRequestRetryConfig helper. Kinds 1 to 5 are composable bodies:
 * each takes a Composer and an Integer, calls a UI function and returns Unit.VALUE. The captured
 * object has a different type per kind and is cast only inside the matching branch, so no
 * constructor checks it.
 */
package de.zalvenex.mobile.io.ktor.client.plugins;

import base.SuspendCallback;
import base.Unit;

import be.evvaria.meridianbet.core.modelui.CasinoGameUI;

import com.google.android.gms.internal.measurement.d4_2;

import composition.Composer;
import composition.ComposerUtils;
import composition.MutableState;
import composition.State;

import content.ComposableContent;

import app.casino.ui2.CasinoGameComposables;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

import lambdas.Function0;

import theme.ThemeProvider;

import app.casino.ui5.CasinoGamesComposablesKt;

public final class ComposeLambdaFunction implements Function2 {

    // Selects which of the grouped lambda bodies this instance runs.
    public final int kind;
    /**
     * Holds a Function2 for kind 0, a Function0 for 1, a CasinoGameUI for 2, a MutableState for 3,
     * a String for 4 and a ComposableContent for any other kind.
     */
    public final Object compositionData;
    public final boolean enabled;

    public ComposeLambdaFunction(Serializable serializable, boolean enabled, int changed, int kind) {
        this.kind = kind;
        this.compositionData = serializable;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg, Object arg2) {
        switch (kind) {
            case 0:
                {
                    Function2 retryDelay = (Function2) this.compositionData;
                    HttpRetryDelayContext context = (HttpRetryDelayContext) arg;
                    int intValue = (Integer) arg2;
                    return HttpRequestRetryConfig.h(enabled, retryDelay, context, intValue);
                }
            case 1:
                {
                    Function0 lambda = (Function0) this.compositionData;
                    Composer composer = (Composer) arg;
                    ((Integer) arg2).getClass();
                    int flags = ComposerUtils.updateFlags(1);
                    d4_2.a(enabled, lambda, composer, flags);
                    return Unit.VALUE;
                }
            case 2:
                {
                    CasinoGameUI game = (CasinoGameUI) this.compositionData;
                    Composer composer = (Composer) arg;
                    ((Integer) arg2).getClass();
                    int flags = ComposerUtils.updateFlags(1);
                    CasinoGameComposables.GameItem(game, enabled, composer, flags);
                    return Unit.VALUE;
                }
            case 3:
                {
                    State buttonState = (MutableState) this.compositionData;
                    Composer composer = (Composer) arg;
                    int intValue = (Integer) arg2;
                    // Bit 0 and the low two bits of the Integer go to shouldCompose. With 2, (2 &
                    // 1) is 0 and (2 & 3) == 2, so the second argument is false; with 3 it gets 1
                    // and true. When shouldCompose answers false, the group is skipped and
                    // SectionTitle is not called.
                    if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                        // The title is read from the state at call time, so each composition sees
                        // the current value. Flags are passed as 0 here, not computed.
                        CasinoGamesComposablesKt.SectionTitle((String) buttonState.getValue(), enabled, composer, 0);
                    } else {
                        composer.skipGroup();
                    }
                    return Unit.VALUE;
                }
            case 4:
                {
                    String title = (String) this.compositionData;
                    Composer composer = (Composer) arg;
                    ((Integer) arg2).getClass();
                    int flags = ComposerUtils.updateFlags(1);
                    CasinoGamesComposablesKt.SectionTitle(title, enabled, composer, flags);
                    return Unit.VALUE;
                }
            default:
                {
                    ComposableContent content = (ComposableContent) this.compositionData;
                    Composer composer = (Composer) arg;
                    ((Integer) arg2).getClass();
                    // Unlike the other composable branches, this one derives its flags from 49
                    // rather than 1.
                    int flags = ComposerUtils.updateFlags(49);
                    ThemeProvider.ProvideTheme(enabled, content, composer, flags);
                    return Unit.VALUE;
                }
        }
    }

    /**
     * Sets kind from the argument without checking it, so obj must match the type the chosen
     * branch casts to.
     */
    public ComposeLambdaFunction(Object obj, int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.compositionData = obj;
    }

    /**
     * Stores a SuspendCallback as the captured object; the branch for the given kind must be able
     * to cast it to its expected type.
     */
    public ComposeLambdaFunction(boolean enabled, SuspendCallback suspendCallback, int changed, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.compositionData = suspendCallback;
    }
}
