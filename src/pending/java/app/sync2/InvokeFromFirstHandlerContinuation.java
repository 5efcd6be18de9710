package app.sync2;

/**
 * Suspended-call state for handlers.Handler.invoke. The fields result and label carry progress
 * across resumption.
 */
public final class InvokeFromFirstHandlerContinuation extends z00.c_2 {
   public Object result;
   public int label;
   public final handlers.Handler outer;

   public InvokeFromFirstHandlerContinuation(handlers.Handler outer, z00.c_2 completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Store the resumed value before re-entering invoke so it is in place when invoke resumes.
      this.result = result;
      // the high bit tells the callee to resume with this continuation
      this.label |= Integer.MIN_VALUE;
      return this.outer.invoke(null, this);
   }
}
