/*
 * Resume state that re-enters syncTranslations: invokeSuspend stores the result, sets label's top
 * bit while keeping the lower bits, and passes itself as the continuation.
 */
package translation;

import coroutines.Continuation2;

public final class TranslationsRefreshContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final TranslationRepository outer;

   public TranslationsRefreshContinuation(TranslationRepository outer, Continuation2 completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.outer.syncTranslations(this);
   }
}
