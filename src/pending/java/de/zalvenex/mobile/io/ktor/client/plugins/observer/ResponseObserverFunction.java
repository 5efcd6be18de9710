/*
 * Wraps a captured Function2 as a one-argument callback. Kind 0 forwards the handler and a
 * ResponseObserverConfig to a ResponseObserverKt helper. Kinds 1 and above treat the argument as a
 * CasinoSectionModel, call the handler with that model and null, and return Unit.VALUE.
 */
package de.zalvenex.mobile.io.ktor.client.plugins.observer;

import base.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sections.CasinoSectionModel;

public final class ResponseObserverFunction implements Function1 {

    // Selects which of the grouped lambda bodies this instance runs.
    public final int kind;
    public final Function2 handler;

    public ResponseObserverFunction(Function2 function2, int kind) {
        this.kind = kind;
        this.handler = function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                return ResponseObserverKt.b(handler, (ResponseObserverConfig) arg);
            case 1:
                {
                    CasinoSectionModel model = (CasinoSectionModel) arg;
                    // Kind 1 overwrites sectionType on the model it was given before the handler
                    // sees it, so the caller's object is changed.
                    model.sectionType = "RECENTLY_PLAYED";
                    handler.invoke(model, null);
                    return Unit.VALUE;
                }
            case 2:
                {
                    CasinoSectionModel model = (CasinoSectionModel) arg;
                    // Kind 2 and the default branch behave the same: the model is passed
                    // unchanged, with null as the second argument.
                    handler.invoke(model, null);
                    return Unit.VALUE;
                }
            default:
                {
                    CasinoSectionModel model = (CasinoSectionModel) arg;
                    handler.invoke(model, null);
                    return Unit.VALUE;
                }
        }
    }
}
