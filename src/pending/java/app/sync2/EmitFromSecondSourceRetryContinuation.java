/*
 * Continuation for MappingCollector.emit that keeps the resumed result, marks the label with its
 * sign bit, and hands control back to emit.
 */
package app.sync2;

import kotlin.coroutines.Continuation;

public final class EmitFromSecondSourceRetryContinuation extends z00.c_2 {
   public Object result;
   public int label;
   /**
    * The collector stays fixed for the object's lifetime and receives every re-entry.
    */
   public final MappingCollector outer;

   public EmitFromSecondSourceRetryContinuation(MappingCollector outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the high bit tells the callee to resume with this continuation
      this.label |= Integer.MIN_VALUE;
      return this.outer.emit((Object)null, this);
   }
}
