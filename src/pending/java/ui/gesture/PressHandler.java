/*
 * Pointer-input handler that turns gestures into two callbacks: it builds a mode-0
 * DragCallbackLambda over pressAction and releaseAction, hands it to detectGestures inside a
 * PressBlock, and suspends until detection finishes. PromotionProgressBar remembers one per
 * onDecrement and onResetRequest pair.
 */
package ui.gesture;

import app.gesture.PressBlock;
import app.gesture.PressConstants;
import app.gesture.PressOrigin;
import app.gesture.PressPass;

import app.sample.PointerInputScope;

import com.google.android.gms.internal.measurement.ExclusionRequestAction;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function0;

public final class PressHandler implements PointerInputEventHandler {
    public final Function0 pressAction;
    public final Function0 releaseAction;

    public PressHandler(Function0 function0, Function0 function02) {
        this.pressAction = function0;
        this.releaseAction = function02;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        // In mode 0 a negative delta runs pressAction and a positive one releaseAction; zero runs
        // neither.
        DragCallbackLambda dragCallback = new DragCallbackLambda(this.pressAction, this.releaseAction, 0, (byte) 0);
        float threshold = PressConstants.threshold;
        Object i = ExclusionRequestAction.detectGestures(pointerInputScope, new PressBlock(PressPass.instance, dragCallback, PressOrigin.start, PressOrigin.end, null), continuation);
        // Passing COROUTINE_SUSPENDED back lets the caller suspend; any other value means
        // detection returned and Unit is the result.
        if (i == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return i;
        }
        return unit;
    }
}
