/*
 * Bundles thirteen coroutine bodies into one Function2 class; the integer kind chooses the body,
 * and every body runs against the single captured receiver. A caller invokes it with a value and a
 * continuation. invoke calls create to build a fresh instance with the same receiver and kind,
 * then runs invokeSuspend on it with the unit value w00.c0_2.a. invokeSuspend switches on kind,
 * casts the receiver to the type that kind expects, and runs one short body: calling a method,
 * logging, launching follow-up coroutines in a view model scope, or working on the qm.d_2 receiver
 * under its lock. No body returns COROUTINE_SUSPENDED, so each finishes in the same call that
 * starts it.
 */
package app.coroutines;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.work.Logger;

import app.common.dispatch.DispatchHolder;
import app.services.ServiceHolder;
import app.viewmodel.CasinoPagesViewModel;
import app.viewmodel.CasinoSearchViewModel;
import app.viewmodel.JackpotFeedLoader;
import app.viewmodel.LiveDataLoadCoroutine;
import app.viewmodel.LiveDataReloader;
import app.viewmodel.LiveSelectionViewModel;
import app.viewmodel.MissionsViewModel;
import app.viewmodel.SportsViewModel;
import app.viewmodel.SwitchingSuspendLambda;

import be.evvaria.distribution.android.data.room.APKDao;
import be.evvaria.distribution.android.data.room.APKModel;
import be.evvaria.distribution.android.data.service.DownloadAPKService;
import be.evvaria.meridianbet.casino.CasinoActivity;

import gs.t1_2;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import t30.s0_2;

// Several coroutine bodies in one class; kind selects the body, receiver is the captured object.
public final class SuspendLambdaDispatcher extends z00.i implements Function2 {
    /**
     * Chooses the body in create, invoke and invokeSuspend; 0 to 11 each have their own case, and
     * any other value falls to the default case, which treats the receiver as a MissionsViewModel.
     */
    public final int kind;

    /**
     * The one captured object every body works on; its runtime type must match the cast for kind,
     * or create and invokeSuspend throw ClassCastException, for example kind 7 with a receiver
     * that is not a DownloadAPKService.
     */
    public final Object receiver;

    /**
     * Kind and receiver are the only state kept here; the continuation and the constant 2 go to
     * the z00.i constructor.
     */
    public SuspendLambdaDispatcher(Object receiver, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
    }

    /**
     * Builds a new instance with the same receiver and kind for each run; the value argument is
     * ignored, so nothing passed to invoke reaches a body, and the cast in each case only checks
     * the receiver's type.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new SuspendLambdaDispatcher((m2.o_2) this.receiver, continuation, 0);
            case 1:
                return new SuspendLambdaDispatcher((ca.v_2) this.receiver, continuation, 1);
            case 2:
                return new SuspendLambdaDispatcher((CasinoPagesViewModel) this.receiver, continuation, 2);
            case 3:
                return new SuspendLambdaDispatcher((SportsViewModel) this.receiver, continuation, 3);
            case 4:
                return new SuspendLambdaDispatcher((kt.h_2) this.receiver, continuation, 4);
            case 5:
                return new SuspendLambdaDispatcher((LiveSelectionViewModel) this.receiver, continuation, 5);
            case 6:
                return new SuspendLambdaDispatcher((h3.f_2) this.receiver, continuation, 6);
            case 7:
                return new SuspendLambdaDispatcher((DownloadAPKService) this.receiver, continuation, 7);
            case 8:
                return new SuspendLambdaDispatcher((qm.d_2) this.receiver, continuation, 8);
            case 9:
                return new SuspendLambdaDispatcher((CasinoSearchViewModel) this.receiver, continuation, 9);
            case 10:
                return new SuspendLambdaDispatcher((CasinoActivity) this.receiver, continuation, 10);
            case 11:
                return new SuspendLambdaDispatcher((e10.a_2) this.receiver, continuation, 11);
            // Any kind outside 0 to 11 lands here and the copy gets kind 12, so a kind of 13 runs
            // as 12 afterwards; invokeSuspend sends both to its default body anyway.
            default:
                return new SuspendLambdaDispatcher((MissionsViewModel) this.receiver, continuation, 12);
        }
    }

    /**
     * Every case builds a fresh instance through create and runs its body once, with unit as the
     * resume value. Most cases drop the body's result and return unit; cases 4 and 8 return what
     * invokeSuspend gives, which is the receiver for kind 4 and unit on every path of kind 8.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        switch (this.kind) {
            case 0: {
                // The value is cast to the type this kind expects and then dropped by create, so a
                // value of another type throws ClassCastException here before any body runs.
                SuspendLambdaDispatcher lambda = (SuspendLambdaDispatcher) create((t30.d0_2) value, (Continuation) completion);
                w00.c0_2 unit = w00.c0_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                SuspendLambdaDispatcher lambda = (SuspendLambdaDispatcher) create((y9.c_2) value, (Continuation) completion);
                w00.c0_2 unit = w00.c0_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                SuspendLambdaDispatcher lambda = (SuspendLambdaDispatcher) create((t30.d0_2) value, (Continuation) completion);
                w00.c0_2 unit = w00.c0_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                SuspendLambdaDispatcher lambda = (SuspendLambdaDispatcher) create((t30.d0_2) value, (Continuation) completion);
                w00.c0_2 unit = w00.c0_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
            // Unlike most cases, the body's result is returned, so the caller gets the kt.h_2
            // receiver back rather than unit.
            case 4:
                return ((SuspendLambdaDispatcher) create((kt.h_2) value, (Continuation) completion)).invokeSuspend(w00.c0_2.a);
            case 5: {
                SuspendLambdaDispatcher lambda = (SuspendLambdaDispatcher) create((t30.d0_2) value, (Continuation) completion);
                w00.c0_2 unit = w00.c0_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                SuspendLambdaDispatcher lambda = (SuspendLambdaDispatcher) create((t30.d0_2) value, (Continuation) completion);
                w00.c0_2 unit = w00.c0_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                SuspendLambdaDispatcher lambda = (SuspendLambdaDispatcher) create((t30.d0_2) value, (Continuation) completion);
                w00.c0_2 unit = w00.c0_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 8:
                return ((SuspendLambdaDispatcher) create((t30.d0_2) value, (Continuation) completion)).invokeSuspend(w00.c0_2.a);
            case 9: {
                SuspendLambdaDispatcher lambda = (SuspendLambdaDispatcher) create((t30.d0_2) value, (Continuation) completion);
                w00.c0_2 unit = w00.c0_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 10: {
                SuspendLambdaDispatcher lambda = (SuspendLambdaDispatcher) create((t30.d0_2) value, (Continuation) completion);
                w00.c0_2 unit = w00.c0_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 11: {
                SuspendLambdaDispatcher lambda = (SuspendLambdaDispatcher) create((t30.d0_2) value, (Continuation) completion);
                w00.c0_2 unit = w00.c0_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                SuspendLambdaDispatcher lambda = (SuspendLambdaDispatcher) create((t30.d0_2) value, (Continuation) completion);
                w00.c0_2 unit = w00.c0_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Runs the body for kind once; every case first passes the resume value to t1_2.G and only
     * then works on the receiver.
     */
    @Override
    public final Object invokeSuspend(Object value) {
        switch (this.kind) {
            case 0: {
                y00.a_2 suspended = y00.a_2.COROUTINE_SUSPENDED;
                t1_2.G(value);
                m2.o_2 eventChannel = (m2.o_2) this.receiver;
                m2.o_2 companion = m2.o_2.b;
                eventChannel.getClass();
                // Passes a new m2.l_2 built from 1 and 3 to the receiver's a method; the getClass
                // call just before makes a null receiver fail with NullPointerException at that
                // point.
                eventChannel.a(new m2.l_2(1, 3));
                return w00.c0_2.a;
            }
            case 1: {
                y00.a_2 suspended = y00.a_2.COROUTINE_SUSPENDED;
                t1_2.G(value);
                String tag = fa.k_2.a;
                // Logs at debug level through the WorkManager Logger, using the tag from fa.k_2.a
                // and appending the receiver's string form to the message.
                Logger.get().debug(tag, "Constraints changed for " + ((ca.v_2) this.receiver));
                return w00.c0_2.a;
            }
            // Selects the page with the fixed id LIVE-DEALER on the receiver, then returns unit.
            case 2: {
                y00.a_2 suspended = y00.a_2.COROUTINE_SUSPENDED;
                t1_2.G(value);
                ((CasinoPagesViewModel) this.receiver).selectPage("LIVE-DEALER");
                return w00.c0_2.a;
            }
            case 3: {
                y00.a_2 suspended = y00.a_2.COROUTINE_SUSPENDED;
                t1_2.G(value);
                SportsViewModel sportsViewModel = (SportsViewModel) this.receiver;
                sportsViewModel.getClass();
                t30.d0_2 viewModelScope = ViewModelKt.getViewModelScope(sportsViewModel);
                a40.e_2 dispatcherHolder = s0_2.a;
                a40.d_2 ioDispatcher = a40.d_2.d;
                // Starts two JackpotFeedLoader coroutines in the view model's scope on the
                // dispatcher a40.d_2.d, first with flag 1 and then with flag 0; their results are
                // not kept or awaited here.
                t30.g0.u(viewModelScope, ioDispatcher, null, new JackpotFeedLoader(sportsViewModel, null, 1), 2);
                t30.g0.u(ViewModelKt.getViewModelScope(sportsViewModel), ioDispatcher, null, new JackpotFeedLoader(sportsViewModel, null, 0), 2);
                MutableLiveData selectedRegionLiveData = sportsViewModel.selectedRegionLiveData;
                w00.c0_2 unit = w00.c0_2.a;
                // Posts unit to selectedRegionLiveData so that observers see a change; postValue
                // hands the value to the main thread, so it can arrive after this body has
                // returned.
                selectedRegionLiveData.postValue(unit);
                return unit;
            }
            case 4: {
                y00.a_2 suspended = y00.a_2.COROUTINE_SUSPENDED;
                t1_2.G(value);
                // Does nothing but return the receiver, which invoke then hands back to its
                // caller.
                return (kt.h_2) this.receiver;
            }
            case 5: {
                y00.a_2 suspended = y00.a_2.COROUTINE_SUSPENDED;
                t1_2.G(value);
                ServiceHolder serviceHolder = ((LiveSelectionViewModel) this.receiver).serviceHolder;
                w00.c0_2 unit = w00.c0_2.a;
                serviceHolder.getClass();
                // Launches a SwitchingSuspendLambda with selector 25 on the serviceHolder, in the
                // scope t30.g1_2.d instead of a view model scope; the getClass call above makes a
                // null serviceHolder fail first.
                t30.g0.u(t30.g1_2.d, null, null, new SwitchingSuspendLambda(serviceHolder, null, 25), 3);
                return unit;
            }
            case 6: {
                y00.a_2 suspended = y00.a_2.COROUTINE_SUSPENDED;
                t1_2.G(value);
                // Has no work beyond the shared first call and returns unit without touching the
                // receiver.
                return w00.c0_2.a;
            }
            case 7: {
                y00.a_2 suspended = y00.a_2.COROUTINE_SUSPENDED;
                t1_2.G(value);
                DownloadAPKService downloadAPKService = (DownloadAPKService) this.receiver;
                // Reads the stored APK record through the service's scope DAO; the DispatchHolder
                // load starts only when the record, its url path and the application context are
                // all non-null, and any null ends the body quietly with unit.
                APKModel apkFile = ((APKDao) downloadAPKService.scope.daoAPK).getAPKFile();
                if (apkFile != null) {
                    String urlPath = apkFile.getUrlPath();
                    if (urlPath != null) {
                        Context applicationContext = downloadAPKService.getApplicationContext();
                        if (applicationContext != null) {
                            new DispatchHolder(applicationContext, urlPath).loadImage();
                        }
                    }
                }
                return w00.c0_2.a;
            }
            case 8: {
                y00.a_2 suspended = y00.a_2.COROUTINE_SUSPENDED;
                t1_2.G(value);
                qm.d_2 diskLruCache = (qm.d_2) this.receiver;
                // Holds the receiver's monitor for the whole body, so the flag checks and the two
                // calls below cannot interleave with other code that locks the same object.
                synchronized (diskLruCache) {
                    // The work runs only when field o is set and field p is not; in every other
                    // case the body returns unit and changes nothing.
                    if (diskLruCache.o) {
                        if (diskLruCache.p) {
                            return w00.c0_2.a;
                        }
                        try {
                            // lets the checked IOException be caught around a call that does not declare it
                            if (false) {
                                throw (IOException) null;
                            }
                            // A failure in B is recorded by setting q and does not stop the second
                            // step below.
                            diskLruCache.B();
                        } catch (IOException e) {
                            diskLruCache.q = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // G runs only once l reaches 2000: with l at 1999 it is skipped, and
                            // with l at 2000 it runs.
                            if (diskLruCache.l >= 2000) {
                                diskLruCache.G();
                            }
                        } catch (IOException e) {
                            // If G fails, r_3 is set and m is replaced by a new e50.f0_2 wrapping
                            // a new e50.d_2.
                            diskLruCache.r_3 = true;
                            diskLruCache.m = new e50.f0_2(new e50.d_2());
                        }
                        return w00.c0_2.a;
                    }
                    return w00.c0_2.a;
                }
            }
            case 9: {
                y00.a_2 suspended = y00.a_2.COROUTINE_SUSPENDED;
                t1_2.G(value);
                CasinoSearchViewModel casinoSearchViewModel = (CasinoSearchViewModel) this.receiver;
                // Reloading is conditional here, unlike kind 10: LiveDataReloader with flag 1 is
                // launched on a40.d_2.d only when shouldReload returns true.
                if (casinoSearchViewModel.shouldReload()) {
                    t30.d0_2 viewModelScope = ViewModelKt.getViewModelScope(casinoSearchViewModel);
                    a40.e_2 dispatcherHolder = s0_2.a;
                    a40.d_2 ioDispatcher = a40.d_2.d;
                    t30.g0.u(viewModelScope, ioDispatcher, null, new LiveDataReloader(casinoSearchViewModel, null, 1), 2);
                }
                return w00.c0_2.a;
            }
            case 10: {
                y00.a_2 suspended = y00.a_2.COROUTINE_SUSPENDED;
                t1_2.G(value);
                // Takes the view model from the activity's lobbyViewModelLazy, which creates it if
                // nothing has read it yet, and always launches LiveDataReloader with flag 0 in its
                // scope.
                CasinoSearchViewModel casinoSearchViewModel = (CasinoSearchViewModel) ((CasinoActivity) this.receiver).lobbyViewModelLazy.getValue();
                casinoSearchViewModel.getClass();
                t30.d0_2 viewModelScope = ViewModelKt.getViewModelScope(casinoSearchViewModel);
                a40.e_2 dispatcherHolder = s0_2.a;
                a40.d_2 ioDispatcher = a40.d_2.d;
                t30.g0.u(viewModelScope, ioDispatcher, null, new LiveDataReloader(casinoSearchViewModel, null, 0), 2);
                return w00.c0_2.a;
            }
            // Calls invoke on the e10.a_2 receiver and returns unit, whatever that call yields.
            case 11: {
                y00.a_2 suspended = y00.a_2.COROUTINE_SUSPENDED;
                t1_2.G(value);
                ((e10.a_2) this.receiver).invoke();
                return w00.c0_2.a;
            }
            default: {
                y00.a_2 suspended = y00.a_2.COROUTINE_SUSPENDED;
                t1_2.G(value);
                MissionsViewModel missionsViewModel = (MissionsViewModel) this.receiver;
                t30.d0_2 viewModelScope = ViewModelKt.getViewModelScope(missionsViewModel);
                a40.e_2 dispatcherHolder = s0_2.a;
                a40.d_2 ioDispatcher = a40.d_2.d;
                // Launches LiveDataLoadCoroutine with flag 1, then calls requestRefresh directly
                // in this body rather than from inside the launched coroutine.
                t30.g0.u(viewModelScope, ioDispatcher, null, new LiveDataLoadCoroutine(missionsViewModel, null, 1), 2);
                missionsViewModel.requestRefresh();
                return w00.c0_2.a;
            }
        }
    }
}
