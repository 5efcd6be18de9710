package com.google.android.gms.internal.measurement;

import android.util.Log;

// Logger of the push SDK: u(priority, parts) writes the parts, separated by spaces, to the Android
// log at the given priority (2 VERBOSE, 3 DEBUG, ...).
public final class n5_2 {
   public static void u(int priority, Object... parts) {
      StringBuilder message = new StringBuilder();
      for (Object part : parts) {
         if (message.length() > 0) {
            message.append(' ');
         }
         message.append(part);
      }
      Log.println(priority, "pushio", message.toString());
   }
}
