package app.payment3;

import be.evvaria.meridianbet.core.usecase.model.PostPaymentValue;

import z00.c_2;

/**
 * Holds the suspended state of buildLorvaNorParams, keeping the payment value across suspensions.
 */
public final class PostPaymentContinuation extends c_2 {
    public Object result;
    public int label;
    public final LorvaNorPaymentHandler service;
    public PostPaymentValue value;

    public PostPaymentContinuation(LorvaNorPaymentHandler lorvaNorPaymentHandler, c_2 continuation) {
        super(continuation);
        this.service = lorvaNorPaymentHandler;
    }

    @Override // z00.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit makes buildLorvaNorParams resume from the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.service.buildLorvaNorParams(null, this);
    }
}
