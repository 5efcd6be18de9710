package app.sync2;

/**
 * Suspended-call state for PromoHeaderRepository.loadConfiguration. The fields result and label
 * carry progress across resumption.
 */
public final class LoadConfigurationContinuation extends z00.c_2 {
   public Object result;
   public int label;
   public final PromoHeaderRepository outer;

   public LoadConfigurationContinuation(PromoHeaderRepository outer, z00.c_2 completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Store the resumed value before loadConfiguration is re-entered with this continuation.
      this.result = result;
      // the high bit tells the callee to resume with this continuation
      this.label |= Integer.MIN_VALUE;
      return this.outer.loadConfiguration(this);
   }
}
