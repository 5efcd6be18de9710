/*
 * Resumes RequestHandler.validateRegisterField, keeping an ArrayList across the suspension.
 * invokeSuspend saves the resumed value, sets the sign bit of label, and calls back in with three
 * nulls and this object.
 */
package app.registration;

import java.util.ArrayList;

import app.express.RequestHandler;

public final class ListCallContinuation extends z00.c_2 {
    public ArrayList L$0;
    public Object result;
    public int label;
    public final RequestHandler this$0;

    public ListCallContinuation(RequestHandler handler, z00.c_2 continuation) {
        super(continuation);
        this.this$0 = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.validateRegisterField(null, null, null, this);
    }
}
