/*
 * Keeps the result and label of a suspended ViewStateCollector.emit call, and re-enters emit with
 * a null value and this object as the continuation.
 */
package app.sync2;

import kotlin.coroutines.Continuation;

import app.viewmodel.ViewStateCollector;

public final class EmitFromThirdSourceContinuation extends z00.c_2 {
   public Object result;
   public int label;
   /**
    * The ViewStateCollector whose emit this object resumes, set once and never reassigned.
    */
   public final ViewStateCollector outer;

   public EmitFromThirdSourceContinuation(ViewStateCollector outer, Continuation completion) {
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
