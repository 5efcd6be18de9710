package app.sync2;

/**
 * Suspended-call state for EventRepository.getEventsByDateRange. The fields result and label carry
 * progress across resumption.
 */
public final class InvokeTwoLongContinuation extends z00.c_2 {
   public Object result;
   public int label;
   public final EventRepository outer;

   public InvokeTwoLongContinuation(EventRepository outer, z00.c_2 completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Store the resumed value first; both 0L arguments only re-enter the method.
      this.result = result;
      // the high bit tells the callee to resume with this continuation
      this.label |= Integer.MIN_VALUE;
      return this.outer.getEventsByDateRange(0L, 0L, this);
   }
}
