/*
 * Resumes RequestHandler.validateUniqueFields. Its fields hold a PostRegistrationRequest, an
 * ArrayList and an Iterator across suspensions.
 */
package app.registration;

import be.evvaria.meridianbet.core.api.dto.request.PostRegistrationRequest;

import java.util.ArrayList;
import java.util.Iterator;

import app.express.RequestHandler;

public final class PostRegistrationContinuation extends z00.c_2 {
    public PostRegistrationRequest L$0;
    public ArrayList L$1;
    public Iterator L$2;
    public Object result;
    public int label;
    public final RequestHandler this$0;

    public PostRegistrationContinuation(RequestHandler handler, z00.c_2 continuation) {
        super(continuation);
        this.this$0 = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resumed value is saved in result first. The sign bit is then ORed into label, so 1
        // becomes -2147483647, and the call is re-entered with null.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.validateUniqueFields(null, this);
    }
}
