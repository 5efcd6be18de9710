/*
 * Wraps one Function1 so it can be passed where a different callback shape is expected. Each case
 * either hands the wrapped function to a helper together with the cast argument, or casts the
 * argument, calls the wrapped function and returns c0_2.a. Case 8 also records, in a shared
 * registry, the key of the entry the wrapped function builds.
 */
package androidx.room;

import androidx.sqlite.SQLiteStatement;

import app.casino.ui.CallbackRemover;

import be.evvaria.meridianbet.core.room.model.CasinoSectionProviderModel;

import app.ui.casino.CasinoSectionProviderWrapper;

import de.zalvenex.kotlinx.io.Buffer;
import de.zalvenex.mobile.io.ktor.client.plugins.api.MonitoringEvent;
import de.zalvenex.mobile.io.ktor.client.plugins.sse.BuildersKt;
import de.zalvenex.mobile.io.ktor.client.plugins.sse.SSEConfig;
import de.zalvenex.mobile.io.ktor.client.plugins.websocket.WebSockets;
import de.zalvenex.mobile.io.ktor.client.request.HttpRequestBuilder;
import de.zalvenex.mobile.io.ktor.http.CodecsKt;

import app.observer.ObserverEntry;
import app.observer.ActivityLifecycleEvent;
import app.observer.ObserverRegistry;

import kotlin.jvm.functions.Function1;

import app.casino.section.CasinoSectionModel;
import app.casino.ui3.CasinoSectionModel2;

import w00.c0_2;

import app.eventselection.GameEvent;

/** Shared function object; {@code d} selects which body runs. */
public final class e_2 implements Function1 {

   public final Function1 e;

   /**
    * Selects the branch in invoke; values without a case of their own, negatives included, reach
    * the default branch.
    */
   public final int d;

   public e_2(Function1 callback, int dispatchCase) {
      super();
      this.d = dispatchCase;
      this.e = callback;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.d) {
      case 0:
         return RoomRawQuery.b(this.e, (SQLiteStatement)arg);
      case 1:
         this.e.invoke((String)arg);
         return c0_2.a;
      case 2:
         return new CallbackRemover(this.e, 3);
      case 3:
         return MonitoringEvent.a(arg, this.e);
      case 4:
         return BuildersKt.k(this.e, (SSEConfig)arg);
      case 5:
         return de.zalvenex.mobile.io.ktor.client.plugins.websocket.BuildersKt.d(this.e, (WebSockets.Config)arg);
      case 6:
         return de.zalvenex.mobile.io.ktor.client.plugins.websocket.BuildersKt.m(this.e, (HttpRequestBuilder)arg);
      case 7:
         return CodecsKt.c(this.e, (Buffer)arg);
      case 8: {
         ObserverEntry entry = (ObserverEntry)this.e.invoke((ActivityLifecycleEvent)arg);
         // registeredKeys is read, extended with the new key and written back as one step under
         // ObserverRegistry.lock, so two concurrent registrations cannot overwrite each other's
         // key.
         synchronized(ObserverRegistry.lock) {
            ObserverRegistry.registeredKeys = ObserverRegistry.registeredKeys.plus(entry.getKey());
         }

         return entry;
      }
      case 9:
         this.e.invoke((CasinoSectionProviderModel)arg);
         return c0_2.a;
      case 10: {
         Function1 callback = this.e;
         CasinoSectionProviderModel model = (CasinoSectionProviderModel)arg;
         // Only this branch tolerates a null callback; it wraps the model in
         // CasinoSectionProviderWrapper before calling it.
         if(callback != null) {
            callback.invoke(new CasinoSectionProviderWrapper(model));
         }

         return c0_2.a;
      }
      // Cases 11 to 13, cases 14 and 15, and cases 16 to 18 run identical bodies and differ only
      // in the case number the caller picks.
      case 11: {
         Function1 callback = this.e;
         Integer index = (Integer)arg;
         callback.invoke(index);
         return c0_2.a;
      }
      case 12: {
         Function1 callback = this.e;
         Integer index = (Integer)arg;
         callback.invoke(index);
         return c0_2.a;
      }
      case 13: {
         Function1 callback = this.e;
         Integer index = (Integer)arg;
         callback.invoke(index);
         return c0_2.a;
      }
      case 14:
         this.e.invoke((String)arg);
         return c0_2.a;
      case 15:
         this.e.invoke((String)arg);
         return c0_2.a;
      case 16:
         this.e.invoke((CasinoSectionModel)arg);
         return c0_2.a;
      case 17:
         this.e.invoke((CasinoSectionModel)arg);
         return c0_2.a;
      case 18:
         this.e.invoke((CasinoSectionModel)arg);
         return c0_2.a;
      case 19:
         this.e.invoke((CasinoSectionModel2)arg);
         return c0_2.a;
      // The cast throws ClassCastException when the argument is not a GameEvent, before the
      // callback runs.
      default:
         this.e.invoke((GameEvent)arg);
         return c0_2.a;
      }
   }
}
