package app.sync2;

/**
 * Suspended-call state for EventRepository.getEventsForSport. The fields result and label carry
 * progress across resumption.
 */
public final class InvokeWithZeroContinuation extends z00.c_2 {
   public Object result;
   public int label;
   public final EventRepository outer;

   public InvokeWithZeroContinuation(EventRepository outer, z00.c_2 completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Store the resumed value first; the 0L argument only re-enters the method.
      this.result = result;
      // the high bit tells the callee to resume with this continuation
      this.label |= Integer.MIN_VALUE;
      return this.outer.getEventsForSport(0L, this);
   }
}
