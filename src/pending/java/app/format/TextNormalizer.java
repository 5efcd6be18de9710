package app.format;

import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import w00.CharPair;

public abstract class TextNormalizer {

    /**
     * Matches one or more consecutive combining diacritical marks.
     */
    public static final Regex COMBINING_MARKS = new Regex("\\p{InCombiningDiacriticalMarks}+");

    public static final String normalizeWords(String str) {
        // Lowercases with Locale.ROOT so the result does not change with the device language. The
        // text is trimmed and split on single spaces, then each piece is passed through the
        // transform and the pieces are joined with one space.
        return CollectionsKt.o((Iterable) StringsKt.f0(StringsKt.trim(str.toLowerCase(Locale.ROOT)).toString(),
                new String[]{" "}, 0, 6), " ", null, null, new kotlin.time.a_2(15), 30);
    }

    public static final String cyrillicToLatin(String str) {
        // This map is rebuilt on every call. Some letters map to two Latin characters (Lj, Nj,
        // Dž), so the output can be longer than the input.
        Map mapMapOf = MapsKt.mapOf(
                new CharPair('\u0410', "A"), new CharPair('\u0430', "a"), new CharPair('\u0411', "B"), new CharPair('\u0431', "b"), new CharPair('\u0412', "V"), new CharPair('\u0432', "v"), new CharPair('\u0413', "G"), new CharPair('\u0433', "g"), new CharPair('\u0414', "D"), new CharPair('\u0434', "d"), new CharPair('\u0402', "\u0110"), new CharPair('\u0452', "\u0111"), new CharPair('\u0415', "E"), new CharPair('\u0435', "e"), new CharPair('\u0416', "\u017d"), new CharPair('\u0436', "\u017e"), new CharPair('\u0417', "Z"), new CharPair('\u0437', "z"), new CharPair('\u0418', "I"), new CharPair('\u0438', "i"), new CharPair('\u0408', "J"), new CharPair('\u0458', "j"), new CharPair('\u041a', "K"), new CharPair('\u043a', "k"), new CharPair('\u041b', "L"), new CharPair('\u043b', "l"), new CharPair('\u0409', "Lj"), new CharPair('\u0459', "lj"), new CharPair('\u041c', "M"), new CharPair('\u043c', "m"), new CharPair('\u041d', "N"), new CharPair('\u043d', "n"), new CharPair('\u040a', "Nj"), new CharPair('\u045a', "nj"), new CharPair('\u041e', "O"), new CharPair('\u043e', "o"), new CharPair('\u041f', "P"), new CharPair('\u043f', "p"), new CharPair('\u0420', "R"), new CharPair('\u0440', "r"), new CharPair('\u0421', "S"), new CharPair('\u0441', "s"), new CharPair('\u0422', "T"), new CharPair('\u0442', "t"), new CharPair('\u040b', "\u0106"), new CharPair('\u045b', "\u0107"), new CharPair('\u0423', "U"), new CharPair('\u0443', "u"), new CharPair('\u0424', "F"), new CharPair('\u0444', "f"), new CharPair('\u0425', "H"), new CharPair('\u0445', "h"), new CharPair('\u0426', "C"), new CharPair('\u0446', "c"), new CharPair('\u0427', "\u010c"), new CharPair('\u0447', "\u010d"), new CharPair('\u040f', "D\u017e"), new CharPair('\u045f', "d\u017e"), new CharPair('\u0428', "\u0160"), new CharPair('\u0448', "\u0161"));
        StringBuilder sb = new StringBuilder();
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char cCharAt = str.charAt(i);
            // Characters not in the map, including Latin letters, digits and spaces, are copied
            // through unchanged.
            Object obj = (String) mapMapOf.get(Character.valueOf(cCharAt));
            if (obj == null) {
                obj = Character.valueOf(cCharAt);
            }
            sb.append(obj);
        }
        return sb.toString();
    }

    public static final String toLatinSlug(String str) {
        // Transliterates before lowercasing, so a two-letter result such as "Lj" is lowercased to
        // "lj" as a whole.
        return normalizeWords(cyrillicToLatin(str));
    }
}
