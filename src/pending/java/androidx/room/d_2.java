/*
 * Adapts one a_2 into several Function1 callbacks; the stored case number decides whether the
 * argument is treated as a connection, a throwable or anything else, and which helper receives the
 * wrapped a_2.
 */
package androidx.room;

import androidx.sqlite.SQLiteConnection;

import app.casino.ui.CallbackRemover;

import de.zalvenex.mobile.io.ktor.util.collections.ConcurrentMap;
import de.zalvenex.mobile.io.ktor.utils.io.ByteWriteChannelOperationsKt;

import e10.a_2;

import kotlin.jvm.functions.Function1;

import w00.c0_2;

/** Shared function object; {@code d} selects which body runs. */
public final class d_2 implements Function1 {

   public final int d;

   public final a_2 e;

   public d_2(a_2 source, int dispatchCase) {
      super();
      this.d = dispatchCase;
      this.e = source;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.d) {
      case 0:
         return RoomDatabase.a(this.e, (SQLiteConnection)arg);
      case 1:
         return ByteWriteChannelOperationsKt.a(this.e, (Throwable)arg);
      case 2:
         return new CallbackRemover(this.e, 11);
      case 3:
         // Runs the wrapped a_2 and discards its result, returning c0_2.a instead.
         this.e.invoke();
         return c0_2.a;
      default:
         return ConcurrentMap.a(this.e, arg);
      }
   }
}
