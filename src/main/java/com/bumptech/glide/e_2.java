// Roles left out of this R8-merged class: SDK manager and cellular pipeline (b, A, B, a, b, d), CameraX callbacks (e), Kotlin-reflect
// descriptors (f), DataStore ByteString (j), routing/cookie HTTP helpers (o, u, v), JSON stream readers (w, x), Compose offset math (C, H, h, t, y),
// the reflective invoker (J) and kotlin.time duration text (l): their library classes exist nowhere or are internal.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Matrix;
import android.hardware.camera2.CameraDevice;
import android.os.UserManager;

import androidx.collection.FloatFloatPair;

import be.evvaria.meridianbet.core.modelui.MonriCardUI;
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI;




import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.Streams;







import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;
import java.util.regex.Matcher;


import kotlin.collections.AbstractMutableList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;



import app.network.util.ApiService;










import app.support.SharedHelper;




import unnamed.CollectionUtils;

public abstract class e_2
{
    public static Context a;
    public static final int c = 0;
    public static final int d = 0;
    public static final int e = 0;
    public static final int f = 0;
    public static String g = "";
    public static boolean h;
    public static Long i;
    public static Long j;
    public static boolean k;
    public static PaymentMethodUI l;
    public static String m;

    public static final List D(List list) {
        int i = list.size();
        // Empty input gives the shared empty list, one element a singleton, and more an
        // unmodifiable copy. Later changes to the caller's list do not reach the result.
        return i != 0 ? i != 1 ? Collections.unmodifiableList(new ArrayList(list)) : Collections.singletonList(CollectionsKt.first(list)) : CollectionsKt.emptyList();
    }

    public static final Map E(Map map) {
        int n = map.size();
        // Works like the list version. The LinkedHashMap copy keeps the caller's iteration order.
        return n != 0 ? n != 1 ? Collections.unmodifiableMap(new LinkedHashMap(map)) : Collections.singletonMap(((Map.Entry) CollectionsKt.first((Iterable) map.entrySet())).getKey(), ((Map.Entry) CollectionsKt.first((Iterable) map.entrySet())).getValue()) : MapsKt.emptyMap();
    }

    /**
     * Reads the whole information from the provided inputstream as a String.
     *
     * @param inputStream - a valid inputstream
     * @return - the String read from the inputstream.
     * @throws IOException any Exceptions that may occur are handled by the calling method it does not handle them.
     */
    public static String F(InputStream inputStream) throws IOException {
        // build a Stream Reader, it can read char by char
        StringWriter stringWriter = new StringWriter();
        // Decodes as UTF-8 whatever the platform default is. The stream is read to its end but not
        // closed; closing stays with the caller.
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream,"UTF-8");
        // We create a buffer of 4Kb
        char[] buffer = new char[4096];
        // Read all chars from the input stream and write them to the output Writer
        for (int numRead = 0; (numRead=inputStreamReader.read(buffer))!=-1; ) {
            stringWriter.write(buffer, 0, numRead);
        }
        // Return the chars from the output writer as a String.
        return stringWriter.toString();
    }

    public static final String G(float number) {
        if (Float.isNaN(number)) {
            return "NaN";
        } else if (Float.isInfinite(number)) {
            if (number < 0.0f) {
                return "-Infinity";
            }
            return "Infinity";
        } else {
            // digits is always 1, so the result has one decimal and the int branch below is never
            // taken. For example, 2.36f becomes 23.6, which is truncated to 23 and rounded up to
            // 24, giving "2.4".
            int digits = Math.max(1, 0);
            float f = (float) Math.pow(10, digits);
            float d = number * f;
            int i = (int) d;
            if (d - i >= 0.5f) {
                i = i + 1;
            }
            float rounded = i / f;
            if (digits > 0) {
                return String.valueOf(rounded);
            }
            return String.valueOf((int) rounded);
        }
    }

    public static final ArrayList I(List list) {
        ArrayList mutableList = new ArrayList();
        mutableList.addAll(list);
        // Appends a placeholder card whose text fields are all "new" to a copy; the input list is
        // left unchanged.
        mutableList.add(new MonriCardUI("new", "new", "new", "new", ""));
        return mutableList;
    }

    /**
     * toIndex is a count, not an end index: arr[fromIndex] through arr[fromIndex + toIndex - 1]
     * are printed, e.g. "[a, b]".
     */
    public static final String c(final Object[] arr, final int fromIndex, final int toIndex, final AbstractMutableList<?> abstractMutableList) {
        final StringBuilder sb2 = new StringBuilder(3 * toIndex + 2);
        sb2.append("[");
        for (int i = 0; i < toIndex; ++i) {
            if (i > 0) {
                sb2.append(", ");
            }
            final Object element = arr[fromIndex + i];
            // An element that is the list itself prints as a marker, so toString cannot recurse
            // without end.
            if (element == abstractMutableList) {
                sb2.append("(this Collection)");
            }
            else {
                sb2.append(element);
            }
        }
        sb2.append("]");
        return sb2.toString();
    }

    // Returns the first index holding a date character, or with invert the first one that is not.
    public static int g(final String str, final int startIndex, final int endIndex, final boolean invert) {
        for (int i = startIndex; i < endIndex; ++i) {
            final char ch = str.charAt(i);
            // Control characters other than tab, DEL and above, digits, letters and ':' count as
            // date characters; everything else is a delimiter.
            final boolean isControlOrDigit = (ch < ' ' && ch != '\t') || ch >= '\u007f' || ('0' <= ch && ch < ':');
            final boolean isLower = 'a' <= ch && ch < '{';
            final boolean isUpper = 'A' <= ch && ch < '[';
            if ((isControlOrDigit || isLower || isUpper || ch == ':') == !invert) {
                return i;
            }
        }
        // With no match the result is endIndex, which ends the caller's loop.
        return endIndex;
    }

    // Divides both halves of a packed offset by operand and packs them again: (3, 4) / 5 gives (0.6, 0.8).
    public static final long h(float operand, long offset) {
        return (((long) Float.floatToRawIntBits(p(offset) / operand)) << 32) | (Float.floatToRawIntBits(q(offset) / operand) & 4294967295L);
    }

    public static final float i(long first, long second) {
        // This is the dot product: (1, 2)·(3, 4) = 11.
        return (p(first) * p(second)) + (q(first) * q(second));
    }

    public static String k(final String s) {
        final int length = s.length();
        int n = 0;
        if (length > 0) {
            while (n < length && s.charAt(n) == '/') {
                ++n;
            }
        }
        // Any run of leading slashes collapses to one: "///a" and "a" both give "/a", and "" gives
        // "/".
        return "/" + s.substring(n);
    }

    public static String m() {
        String s = g;
        s = s.toUpperCase(Locale.ROOT);
        // The code is compared case-insensitively, but when it is not EUR it is returned
        // unchanged.
        if (s.equals("EUR")) {
            return "\u20ac";
        }
        return g;
    }

    public static final long n(long offset) {
        // For example, (3, 4) has length 5 and gives (0.6, 0.8).
        final float d = (float)Math.sqrt(p(offset) * p(offset) + q(offset) * q(offset));
        // A zero or NaN length fails this test and throws.
        if (d > 0.0f) {
            return h(d, offset);
        }
        throw new IllegalArgumentException("Can't get the direction of a 0-length vector");
    }

    // An offset packs x into the high 32 bits and y into the low 32 bits.
    public static final float p(long offset) {
        final int bits = (int)(offset >> 32);
        return Float.intBitsToFloat(bits);
    }

    public static final float q(long offset) {
        // The mask keeps only the low 32 bits, so the sign of x cannot leak into y.
        final int bits = (int)(offset & 4294967295L);
        return Float.intBitsToFloat(bits);
    }

    public static boolean r(final String s, final String s2) {
        if (s2 == null) {
            return false;
        }
        // A null s2 fails. s must match the card name exactly to require 4 characters after
        // trimming; any other s requires 3.
        if ("American Express".equals(s)) {
            return s2.trim().length() == 4;
        }
        return s2.trim().length() == 3;
    }

    public static boolean s(final Context context) {
        // Returns false until the user first unlocks after boot, while credential-protected
        // storage cannot be read.
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }

    public static final void z(final Object[] array, int fromIndex, final int toIndex) {
        // Nulls the slots from fromIndex up to, but not including, toIndex so their objects can be
        // collected. An empty range does nothing.
        for (; fromIndex < toIndex; fromIndex++) {
            array[fromIndex] = null;
        }
    }

}
