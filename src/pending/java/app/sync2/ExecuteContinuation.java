package app.sync2;

/**
 * Suspended-call state for AppModule.execute. The fields result and label carry progress across
 * resumption.
 */
public final class ExecuteContinuation extends z00.c_2 {
   public Object result;
   public int label;
   public final AppModule outer;

   public ExecuteContinuation(AppModule outer, z00.c_2 completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Store the resumed value before re-entering execute so it is in place.
      this.result = result;
      // the high bit tells the callee to resume with this continuation
      this.label |= Integer.MIN_VALUE;
      return this.outer.execute(null, this);
   }
}
