/*
 * Wraps an InvalidationTracker as a no-argument a_2 whose invoke returns the result of one of
 * three static InvalidationTracker methods, picked by the stored case.
 */
package androidx.room;

import e10.a_2;

/** Returns one of the tracker's values, chosen by {@code d}. */
public final class c_2 implements a_2 {

   public final int d;
   public final InvalidationTracker e;


   public c_2(InvalidationTracker tracker, int dispatchCase) {
      super();
      this.d = dispatchCase;
      this.e = tracker;
   }

   @Override
   public final Object invoke() {
      int dispatchCase = this.d;
      InvalidationTracker tracker = this.e;
      Object result;
      switch(dispatchCase) {
      case 0:
         result = InvalidationTracker.c(tracker);
         break;
      case 1:
         result = InvalidationTracker.a(tracker);
         break;
      // Any case besides 0 and 1, negatives included, falls here.
      default:
         result = InvalidationTracker.b(tracker);
      }

      return result;
   }
}
