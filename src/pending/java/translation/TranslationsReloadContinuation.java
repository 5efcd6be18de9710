/*
 * Resume state that calls syncTranslations again with itself after saving the incoming result and
 * ORing Integer.MIN_VALUE into label.
 */
package translation;

import coroutines.Continuation2;

public final class TranslationsReloadContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final TranslationRepository outer;

   public TranslationsReloadContinuation(TranslationRepository outer, Continuation2 completion) {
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
