/*
 * Gathers small static helpers that share no state: string builders that join prefixes, flags,
 * numbers and suffixes in fixed orders, and lookups that turn int codes into display names. It
 * also holds a linear float formula, a date formatter, a window background setter and a releaser
 * that closes or shuts down several kinds of resource. No helper calls another, so they can be
 * used in any order.
 */
package app.util.common;

import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.Window;

import com.google.android.gms.internal.measurement.n5_2;

import d3.a_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

/**
 * Declared abstract so it cannot be instantiated; every member is static.
 */
public abstract class CommonUtils {
   /**
    * The char is appended as a character, not as its numeric code, so ("a", '-', "b") gives "a-b";
    * a null String becomes the text "null".
    */
   public static String concatChar(String a, char b, String c) {
      return a + b + c;
   }

   /**
    * Maps 1 to "all", 2 to "postback" and 3 to "none".
    */
   public static String actionName(int action) {
      String name;
      switch (action) {
         case 1:
            name = "all";
            break;
         case 2:
            name = "postback";
            break;
         case 3:
            name = "none";
            break;
         default:
            // Throwing null raises a NullPointerException, so any code outside 1 to 3 fails
            // instead of returning a name.
            throw null;
      }

      return name;
   }

   public static long currentTimeMillis() {
      // Gives the same epoch milliseconds as System.currentTimeMillis, at the cost of one Date
      // allocation.
      return (new Date()).getTime();
   }

   /**
    * Appends to the caller's builder, changing it, then returns its full text; a null message is
    * appended as "null".
    */
   public static String appendErrorMessage(IllegalArgumentException iae, StringBuilder formatBuilder) {
      formatBuilder.append(iae.getMessage());
      return formatBuilder.toString();
   }

   /**
    * The flag goes between the strings: ("a=", ";", true) gives "a=true;".
    */
   public static String concatWithFlag(String prefix, String suffix, boolean flag) {
      return (new StringBuilder(prefix)).append(flag).append(suffix).toString();
   }

   // Releases the resource in the way its type requires.
   public static void closeResource(Object autoCloseable) throws Exception {
      // Checks run in this order, so an object that is AutoCloseable is closed here even if it
      // also matches a later type; a null argument matches no branch and ends in the
      // IllegalArgumentException below.
      if (autoCloseable instanceof AutoCloseable) {
         ((AutoCloseable)autoCloseable).close();
      } else if (autoCloseable instanceof ExecutorService) {
         ExecutorService executorService = (ExecutorService)autoCloseable;
         // The shared common pool is skipped, and an executor that has already terminated is left
         // as it is.
         if (executorService != ForkJoinPool.commonPool()) {
            boolean terminated = executorService.isTerminated();
            if (!terminated) {
               // shutdown lets queued tasks finish while refusing new ones.
               executorService.shutdown();
               boolean interrupted = false;

               // Waits in one-day slices until termination, so the method blocks for as long as
               // the remaining tasks take.
               while(!terminated) {
                  try {
                     terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                  } catch (InterruptedException e) {
                     // The first interrupt escalates to shutdownNow; later interrupts are
                     // swallowed and the wait goes on.
                     if (!interrupted) {
                        executorService.shutdownNow();
                        interrupted = true;
                     }
                  }
               }

               // Restores the interrupt flag that catching InterruptedException cleared.
               if (interrupted) {
                  Thread.currentThread().interrupt();
               }
            }

            return;
         }
      } else if (autoCloseable instanceof TypedArray) {
         ((TypedArray)autoCloseable).recycle();
      } else if (autoCloseable instanceof MediaMetadataRetriever) {
         ((MediaMetadataRetriever)autoCloseable).release();
      } else {
         // Any type not matched above, other than MediaDrm, is rejected with
         // IllegalArgumentException.
         if (!(autoCloseable instanceof MediaDrm)) {
            throw new IllegalArgumentException();
         }

         ((MediaDrm)autoCloseable).release();
      }

   }

   /**
    * index and format go only to n5_2.u; the returned builder holds just the args string.
    */
   public static StringBuilder newFormattedBuilder(int index, String args, Object[] format) {
      n5_2.u(index, format);
      return new StringBuilder(args);
   }

   public static String stateName(int playerState) {
      // 1 gives "OPEN", 2 gives "CLOSED", and any other value gives the text "null", not a null
      // reference.
      return playerState != 1 ? (playerState != 2 ? "null" : "CLOSED") : "OPEN";
   }

   /**
    * inputHigh serves as a multiplier: (5, 2, 3, 1) gives (5 - 2) * 3 + 1 = 10.
    */
   public static float mapRange(float value, float inputLow, float inputHigh, float outputLow) {
      return (value - inputLow) * inputHigh + outputLow;
   }

   public static void setWindowBackgroundColor(int color, Window window) {
      // color is a packed ARGB int, so 0xFF000000 gives opaque black and an alpha byte of 0 gives
      // a transparent background.
      ColorDrawable colorDrawable = new ColorDrawable(color);
      window.setBackgroundDrawable(colorDrawable);
   }

   public static String formatDate(String pattern, Date date) {
      // A new formatter per call uses the default locale and time zone and avoids sharing a
      // SimpleDateFormat, which is not thread-safe; a bad pattern throws IllegalArgumentException.
      return (new SimpleDateFormat(pattern)).format(date);
   }

   /**
    * 1, 2 and 3 give "RED", "GREEN" and "BLUE"; 0 and every other value give the text "null".
    */
   public static String colorName(int baseHash) {
      String hash;
      switch (baseHash) {
         case 0:
         default:
            hash = "null";
            break;
         case 1:
            hash = "RED";
            break;
         case 2:
            hash = "GREEN";
            break;
         case 3:
            hash = "BLUE";
      }

      return hash;
   }

   /**
    * Codes 1 to 9 map to names from "CONFIGURED" to "RELEASED"; -1, 0 and any other code give the
    * text "null".
    */
   public static String playerStateName(int playerState) {
      switch (playerState) {
         case -1:
         case 0:
         default:
            return "null";
         case 1:
            return "CONFIGURED";
         case 2:
            return "STARTED";
         case 3:
            return "PAUSED";
         case 4:
            return "STOPPING";
         case 5:
            return "PENDING_START";
         case 6:
            return "PENDING_START_PAUSED";
         case 7:
            return "PENDING_RELEASE";
         case 8:
            return "ERROR";
         case 9:
            return "RELEASED";
      }
   }

   public static StringBuilder concatWithLong(long index, String prefix, String separator, String suffix) {
      // Returns the builder rather than a String, so callers can keep appending: (7, "p", "-",
      // "s") holds "p7-s".
      return (new StringBuilder(prefix)).append(index).append(separator).append(suffix);
   }

   public static StringBuilder concat3(String baseHash, String s, String key) {
      return (new StringBuilder(baseHash)).append(s).append(key);
   }

   public static int hashSalt(int hashKeyItemTypeNull, int hashKeyItemType, String a) {
      // int overflow wraps silently and a null string throws NullPointerException; for "a" (hash
      // 97) with 1 and 31 the result is (97 + 1) * 31 = 3038.
      return (a.hashCode() + hashKeyItemTypeNull) * hashKeyItemType;
   }

   public static StringBuilder concat5(String suffixBanner, String s, String key, String hashKeyItemType, String clzInExposurePerPage) {
      // Appends the five strings in argument order; null ones appear as "null".
      return (new StringBuilder()).append(suffixBanner).append(s).append(key).append(hashKeyItemType).append(clzInExposurePerPage);
   }

   public static String dropSuffix(int a, int b, String c) {
      // Drops b characters from the front and a from the end: "abcdef" with b = 1 and a = 2 gives
      // "bcd"; if a + b exceeds the length, substring throws StringIndexOutOfBoundsException.
      return c.substring(b, c.length() - a);
   }

   public static NoWhenBranchMatchedException newSafeFragment(String className) {
      // The class name is passed only to a_2.c. The returned exception is the same whatever
      // the name.
      a_2.c(className);
      // The exception is returned, not thrown, so the caller has to throw it.
      return new NoWhenBranchMatchedException();
   }

   public static String appendFlag(String baseUrl, boolean isNative) {
      // Adds "true" or "false" directly after the base text, with no separator.
      return (new StringBuilder(baseUrl)).append(isNative).toString();
   }

   public static String joinParts(int hashKeyHandle, int assetHash, String hashKeyItemTypeNull, String isOnline) {
      // Output order differs from parameter order: (1, 2, "a", "b") gives "a1b2".
      return (new StringBuilder(hashKeyItemTypeNull)).append(hashKeyHandle).append(isOnline).append(assetHash).toString();
   }

   /**
    * Appends version, clazzNameKey, baseHash, clazzIndex in that order, so ("k", "i", sb, true,
    * false) adds "truekfalsei" to sb.
    */
   public static void appendFlags(String clazzNameKey, String clazzIndex, StringBuilder key, boolean version, boolean baseHash) {
      key.append(version);
      key.append(clazzNameKey);
      key.append(baseHash);
      key.append(clazzIndex);
   }

   /**
    * Changes a in place; nothing is returned.
    */
   public static void appendAll(StringBuilder a, String b, String c, String d) {
      a.append(b);
      a.append(c);
      a.append(d);
   }

   /**
    * Codes 1 to 22 map to "TYPE_" names; 0 and any other code give the text "null".
    */
   public static String eventTypeName(int eventType) {
      switch (eventType) {
         case 1:
            return "TYPE_REGISTER";
         case 2:
            return "TYPE_UNREGISTER";
         case 3:
            return "TYPE_ENGAGEMENT";
         case 4:
            return "TYPE_MESSAGE_CENTER";
         case 5:
            return "TYPE_BATCH";
         case 6:
            return "TYPE_EMAIL_CONVERSION";
         case 7:
            return "TYPE_CONVERSION";
         case 8:
            return "TYPE_CRASH_REPORT";
         case 9:
            return "TYPE_INAPP_MSG";
         case 10:
            return "TYPE_GEOFENCE_BEACON";
         case 11:
            return "TYPE_MSG_CENTER_BADGE";
         case 12:
            return "TYPE_MC_RICH_CONTENT";
         case 13:
            return "TYPE_CONFIG";
         case 14:
            return "TYPE_MC_OPEN_EVENT";
         case 15:
            return "TYPE_MC_DISPLAY_EVENT";
         case 16:
            return "TYPE_PUSH_CONVERSION";
         case 17:
            return "TYPE_DEVICE_TOKEN";
         case 18:
            return "TYPE_CONFIRM_DELIVERY";
         case 19:
            return "TYPE_PROFILE_RIID";
         case 20:
            return "TYPE_MC_MESSAGE_FETCH_READ_STATUS";
         case 21:
            return "TYPE_MC_MESSAGE_UPDATE_READ_STATUS";
         case 22:
            return "TYPE_CAROUSEL";
         default:
            return "null";
      }
   }
}
