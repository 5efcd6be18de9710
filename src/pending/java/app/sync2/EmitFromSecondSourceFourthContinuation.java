/*
 * State holder that resumes MappingCollector.emit by recording the result and flagged label before
 * emit runs again with this object.
 */
package app.sync2;

import kotlin.coroutines.Continuation;

public final class EmitFromSecondSourceFourthContinuation extends z00.c_2 {
   public Object result;
   public int label;
   public final MappingCollector outer;

   public EmitFromSecondSourceFourthContinuation(MappingCollector outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the high bit tells the callee to resume with this continuation
      this.label |= Integer.MIN_VALUE;
      // Null fills the value argument, and emit resumes from this object's stored fields.
      return this.outer.emit((Object)null, this);
   }
}
