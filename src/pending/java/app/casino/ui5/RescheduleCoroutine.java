/*
 * A suspend lambda with two behaviours chosen by its constructor. Variant 0 holds an EventChannel
 * and sends one NodeKind event on it when enabled is true. Variant 1 holds a Context and uses
 * PackageManagerHelper to enable or disable the RescheduleReceiver component according to the
 * Boolean it is invoked with. Each invoke makes a fresh copy through create and runs invokeSuspend
 * on it with Unit, so the instance that calls it only supplies the target and, for variant 0, the
 * flag.
 */
package app.casino.ui5;

import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import base.Unit;

import coroutines.SuspendLambda;

import events.EventChannel;
import events.NodeKind;

import intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import result.ResultKt;

import scope.CoroutineScope;

import workutils.PackageManagerHelper;

public final class RescheduleCoroutine extends SuspendLambda implements Function2 {
    public final int variant;
    public final Object target;
    /**
     * Not final, because variant 1's create sets it after construction from the invoked value.
     */
    public boolean enabled;

    public RescheduleCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.target = context;
    }

    public RescheduleCoroutine(boolean enabled, EventChannel eventChannel, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.enabled = enabled;
        this.target = eventChannel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new RescheduleCoroutine(this.enabled, (EventChannel) this.target, continuation);
            default:
                RescheduleCoroutine rescheduleCoroutine = new RescheduleCoroutine((Context) this.target, continuation);
                rescheduleCoroutine.enabled = ((Boolean) value).booleanValue();
                return rescheduleCoroutine;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuationArg) {
        int variant = this.variant;
        Continuation continuation = (Continuation) continuationArg;
        switch (variant) {
            case 0:
                // Here value is cast to CoroutineScope only to match the expected type; create
                // does not use it.
                RescheduleCoroutine rescheduleCoroutine = (RescheduleCoroutine) create((CoroutineScope) value, continuation);
                Unit unit = Unit.INSTANCE;
                // Neither branch of invokeSuspend returns the suspended marker, so invoke always
                // returns Unit after the work is done.
                rescheduleCoroutine.invokeSuspend(unit);
                return unit;
            default:
                boolean enabledValue = ((Boolean) value).booleanValue();
                RescheduleCoroutine rescheduleCoroutine2 = (RescheduleCoroutine) create(Boolean.valueOf(enabledValue), continuation);
                Unit unit2 = Unit.INSTANCE;
                rescheduleCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        int variant = this.variant;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (variant) {
            case 0:
                // A failed result is rethrown before any event is sent.
                ResultKt.throwOnFailure(result);
                // When enabled is false, nothing is sent on the channel.
                if (this.enabled) {
                    EventChannel eventChannel = (EventChannel) target;
                    EventChannel defaultChannel = EventChannel.DEFAULT;
                    eventChannel.getClass();
                    eventChannel.send(new NodeKind(1, 3));
                }
                return unit;
            default:
                // A failed result is rethrown before the component state is touched.
                ResultKt.throwOnFailure(result);
                boolean enabled = this.enabled;
                // true turns the receiver component on and false turns it off.
                PackageManagerHelper.setComponentEnabled((Context) target, RescheduleReceiver.class, enabled);
                return unit;
        }
    }
}
