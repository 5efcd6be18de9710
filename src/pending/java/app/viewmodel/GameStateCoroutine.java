/*
 * Suspend lambda that takes a game id and a CasinoGamesState and returns them paired. invoke
 * builds a fresh instance for each call, copies both arguments into its fields and runs
 * invokeSuspend on it at once, so the instance that is called keeps no per-call state. The branch
 * field picks a case, but both cases do the same work.
 */
package app.viewmodel;

import app.action.SuspendAction;

import be.evvaria.meridianbet.viewmodel.models.CasinoGamesState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GameStateCoroutine extends SuspendLambda implements SuspendAction {

    /**
     * Branch selector read by invoke and invokeSuspend; invoke maps 0 to 0 and every other value
     * to 1 for the instance it builds.
     */
    public final int switchingField;

    public String gameId;

    public CasinoGamesState state;

    /**
     * p is the arity handed to SuspendLambda; invoke always passes 3, for the id, the state and
     * the continuation.
     */
    public GameStateCoroutine(int p, int switchingField, @Nullable Continuation<Object> cont) {
        super(p, cont);

        this.switchingField = switchingField;
    }

    @Nullable
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Object value;

        switch (switchingField) {
            case 0:
                // The third argument is the caller's continuation and becomes the new instance's
                // completion; the first two must be a String and a CasinoGamesState, or the casts
                // throw.
                GameStateCoroutine coroutine1 = new GameStateCoroutine(3, 0, (Continuation<Object>) p3);
                coroutine1.gameId = (String) p1;
                coroutine1.state = (CasinoGamesState) p2;
                value = coroutine1.invokeSuspend(Unit.INSTANCE);
                break;
            default:
                GameStateCoroutine coroutine2 = new GameStateCoroutine(3, 1, (Continuation<Object>) p3);
                coroutine2.gameId = (String) p1;
                coroutine2.state = (CasinoGamesState) p2;
                value = coroutine2.invokeSuspend(Unit.INSTANCE);
                break;
        }

        return value;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        Pair value;

        switch (switchingField) {
            case 0:
                // Reads the fields invoke set just before; a null id or state goes into the Pair
                // as it is.
                String id = gameId;
                CasinoGamesState state = this.state;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

                gs.t1_2.G(result);

                value = new Pair<>(id, state);
                break;
            default:
                String id2 = gameId;
                CasinoGamesState state2 = this.state;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;

                gs.t1_2.G(result);

                value = new Pair<>(id2, state2);
                break;
        }

        return value;
    }
}
