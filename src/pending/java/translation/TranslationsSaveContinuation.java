/*
 * Resume state for saveTranslations: it keeps the result, sets label's sign bit, and re-enters
 * saveTranslations with this object.
 */
package translation;

import coroutines.Continuation2;

public final class TranslationsSaveContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final TranslationRepository outer;

   public TranslationsSaveContinuation(TranslationRepository outer, Continuation2 completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.outer.saveTranslations(this);
   }
}
