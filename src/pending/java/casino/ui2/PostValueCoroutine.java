/*
 * Two-argument coroutine body that posts Unit to one of two fields on the home view model, chosen
 * by mode: 0 uses tournamentsLiveData and anything else uses favouritesLiveData. invoke builds a
 * fresh instance bound to the given continuation and runs its body at once. The body never
 * suspends, so it finishes within that single call.
 */
package casino.ui2;

import app.viewmodel.CasinoHomeViewModel;

import coroutines.SuspendLambda;

import intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import lang.Unit;

import results.ResultKt;

import scopes.CoroutineScope;

public final class PostValueCoroutine extends SuspendLambda implements Function2 {

    public final int mode;
    public final CasinoHomeViewModel viewModel;

    public PostValueCoroutine(CasinoHomeViewModel casinoHomeViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.viewModel = casinoHomeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (mode) {
            case 0:
                return new PostValueCoroutine(this.viewModel, continuation, 0);
            default:
                return new PostValueCoroutine(this.viewModel, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                // The returned value is always Unit, which matches what invokeSuspend itself
                // returns on both paths.
                PostValueCoroutine postValueCoroutine = (PostValueCoroutine) create(coroutineScope, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                postValueCoroutine.invokeSuspend(unit);
                return unit;
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                PostValueCoroutine postValueCoroutine2 = (PostValueCoroutine) create(coroutineScope2, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                postValueCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit;
        switch (mode) {
            case 0:
                unit = Unit.INSTANCE;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The incoming result goes through throwOnFailure before anything is posted, so
                // the post happens only when that check returns normally.
                ResultKt.throwOnFailure(obj);
                this.viewModel.tournamentsLiveData.postValue(unit);
                return unit;
            default:
                unit = Unit.INSTANCE;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.viewModel.favouritesLiveData.postValue(unit);
                return unit;
        }
    }
}
