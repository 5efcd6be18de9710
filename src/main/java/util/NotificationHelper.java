package util;

import android.app.NotificationChannel;
import android.app.NotificationManager;

// Channel of the APK download notification (id "CHANNEL_ID", which the download service's
// notification names). Channels exist only from API 26; callers check the level first.
public final class NotificationHelper {
   // Nothing needs setting up before the channel is built; kept as the first step callers run.
   public static void prepareChannel() {
   }

   public static NotificationChannel createChannel() {
      return new NotificationChannel("CHANNEL_ID", "APK download", NotificationManager.IMPORTANCE_DEFAULT);
   }
}
