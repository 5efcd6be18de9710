package app.sync2;

/**
 * Suspended-call state for CasinoRepository.refreshSections. The fields result and label carry
 * progress across resumption.
 */
public final class RefreshSectionsContinuation extends z00.c_2 {
   public Object result;
   public int label;
   public final CasinoRepository outer;

   public RefreshSectionsContinuation(CasinoRepository outer, z00.c_2 completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Store the resumed value before refreshSections is re-entered with this continuation.
      this.result = result;
      // the high bit tells the callee to resume with this continuation
      this.label |= Integer.MIN_VALUE;
      return this.outer.refreshSections(this);
   }
}
