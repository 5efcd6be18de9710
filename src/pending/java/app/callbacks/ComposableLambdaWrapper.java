/*
 * Adapts several composable calls to one two-argument function that takes a composer and an
 * Integer, and picks the target by the kind code. Each instance holds two untyped operands and a
 * changed mask. invoke casts the operands to the types its branch expects and passes the mask
 * through ComposerUtils.updateChangedFlags. Kinds 0 and 3 have their own constructors that fix the
 * kind, while the four-argument constructor takes the kind explicitly.
 */
package app.callbacks;

import be.evvaria.meridianbet.casino.CasinoActivity;
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI;
import app.casino.ui3.CasinoSectionPreviewUI;
import casino.ui.CasinoSectionComposablesKt;
import com.google.android.gms.internal.measurement.n5_2;
import composables.ComposableLambda2;
import core.Unit;
import functions.Function0;
import app.ui.compose.JackpotScreenKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposerImpl;
import runtime.ComposerUtils;
import runtime.CompositionLocalValue;
import app.casino.tournament.TournamentComposablesKtKt;
import app.viewmodel.SportsViewModel;

public final class ComposableLambdaWrapper implements Function2 {

    public final Object first;
    public final int changedFlags;
    public final int kind;
    public final Object second;

    /**
     * The argument order is first, second, changed mask, kind; the kind must match the operand
     * types, or the casts in invoke throw ClassCastException.
     */
    public ComposableLambdaWrapper(Object object, Object object2, int n3, int n4) {
        this.kind = n4;
        this.first = object;
        this.second = object2;
        this.changedFlags = n3;
    }

    public ComposableLambdaWrapper(String first, Function1 second, int changedFlags) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    /**
     * The preview comes first here but is stored as second, so invoke passes it before the string
     * to SectionHeader.
     */
    public ComposableLambdaWrapper(CasinoSectionPreviewUI second, String first, int changedFlags) {
        this.kind = 3;
        this.second = second;
        this.first = first;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            // Any kind not listed, such as 7, treats first as an array of locals and second as the
            // content to run inside them; kind 6 does the same with a single local.
            default: {
                CompositionLocalValue[] compositionLocalValueArray = (CompositionLocalValue[])this.first;
                Function2 function2 = (Function2)this.second;
                ComposerImpl composer = (ComposerImpl)object;
                ((Integer)object2).intValue();
                ComposerUtils.provideLocals(compositionLocalValueArray, function2, composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                CompositionLocalValue compositionLocalValue = (CompositionLocalValue)this.first;
                Function2 function2 = (Function2)this.second;
                ComposerImpl composer = (ComposerImpl)object;
                ((Integer)object2).intValue();
                ComposerUtils.provideLocal(compositionLocalValue, function2, composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                String text = (String)this.first;
                ComposableLambda2 content = (ComposableLambda2)this.second;
                ComposerImpl composer = (ComposerImpl)object;
                ((Integer)object2).getClass();
                n5_2.d(text, content, composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                CasinoActivity activity = (CasinoActivity)this.first;
                SportsViewModel viewModel = (SportsViewModel)this.second;
                ComposerImpl composer = (ComposerImpl)object;
                ((Integer)object2).getClass();
                JackpotScreenKt.showJackpotScreen(activity, viewModel, composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1), 0);
                return Unit.INSTANCE;
            }
            case 3: {
                CasinoSectionComposablesKt.SectionHeader((CasinoSectionPreviewUI)this.second, (String)this.first, (ComposerImpl)object, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ComposableLambda2 lambda = (ComposableLambda2)this.first;
                ComposerImpl composer = (ComposerImpl)object;
                ((Integer)object2).intValue();
                // Here bit 0 is OR'd in after updateChangedFlags rather than before, and second is
                // passed as the lambda's first argument.
                int flags = ComposerUtils.updateChangedFlags(this.changedFlags) | 1;
                lambda.invoke(this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                TournamentComposablesKtKt.drawCountdown((CasinoTournamentsUI)this.first, (Function0)this.second, (ComposerImpl)object, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Kind 0 has no body inside the switch and falls through to the showTabLabel call
            // after it.
            case 0: 
        }
        CasinoTopBarComposablesKt.showTabLabel((String)this.first, (Function1)this.second, (ComposerImpl)object, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
