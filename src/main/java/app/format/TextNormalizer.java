/*
 * Converts text to Latin script and title case. cyrillicToLatin replaces each Cyrillic letter
 * found in its table with a Latin equivalent, and digraph letters become two characters.
 * normalizeWords then lowercases the text, trims it and capitalizes the first character of each
 * space-separated word. toLatinSlug chains the two in that order, so the case changes act on the
 * already transliterated text.
 */
package app.format;

import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

public abstract class TextNormalizer {

    /**
     * Matches runs of one or more combining diacritical marks.
     */
    public static final Regex COMBINING_MARKS = new Regex("\\p{InCombiningDiacriticalMarks}+");

    /**
     * Lowercases with the ROOT locale, trims, splits on single spaces and rejoins with single
     * spaces. Repeated inner spaces therefore survive as empty pieces: "  hELLO  wORLD " becomes
     * "Hello  World". The limit of -1 means the "..." truncation marker is never used.
     */
    public static final String normalizeWords(String text) {
        // Empty pieces from doubled spaces are returned unchanged; otherwise only the first char
        // is uppercased.
        Function1<String, CharSequence> capitalize = word -> word.isEmpty() ? word : Character.toUpperCase(word.charAt(0)) + word.substring(1);
        return CollectionsKt.joinToString(StringsKt.split(StringsKt.trim((CharSequence) text.toLowerCase(Locale.ROOT)).toString(),
                new String[]{" "}, false, 0), " ", "", "", -1, "...", capitalize);
    }

    public static final String cyrillicToLatin(String text) {
        // Rebuilt on each call. It holds 60 pairs covering 30 letters in upper and lower case, so
        // "Њива" becomes "Njiva".
        Map mapMapOf = MapsKt.mapOf(
                new kotlin.Pair('\u0410', "A"), new kotlin.Pair('\u0430', "a"), new kotlin.Pair('\u0411', "B"), new kotlin.Pair('\u0431', "b"), new kotlin.Pair('\u0412', "V"), new kotlin.Pair('\u0432', "v"), new kotlin.Pair('\u0413', "G"), new kotlin.Pair('\u0433', "g"), new kotlin.Pair('\u0414', "D"), new kotlin.Pair('\u0434', "d"), new kotlin.Pair('\u0402', "\u0110"), new kotlin.Pair('\u0452', "\u0111"), new kotlin.Pair('\u0415', "E"), new kotlin.Pair('\u0435', "e"), new kotlin.Pair('\u0416', "\u017d"), new kotlin.Pair('\u0436', "\u017e"), new kotlin.Pair('\u0417', "Z"), new kotlin.Pair('\u0437', "z"), new kotlin.Pair('\u0418', "I"), new kotlin.Pair('\u0438', "i"), new kotlin.Pair('\u0408', "J"), new kotlin.Pair('\u0458', "j"), new kotlin.Pair('\u041a', "K"), new kotlin.Pair('\u043a', "k"), new kotlin.Pair('\u041b', "L"), new kotlin.Pair('\u043b', "l"), new kotlin.Pair('\u0409', "Lj"), new kotlin.Pair('\u0459', "lj"), new kotlin.Pair('\u041c', "M"), new kotlin.Pair('\u043c', "m"), new kotlin.Pair('\u041d', "N"), new kotlin.Pair('\u043d', "n"), new kotlin.Pair('\u040a', "Nj"), new kotlin.Pair('\u045a', "nj"), new kotlin.Pair('\u041e', "O"), new kotlin.Pair('\u043e', "o"), new kotlin.Pair('\u041f', "P"), new kotlin.Pair('\u043f', "p"), new kotlin.Pair('\u0420', "R"), new kotlin.Pair('\u0440', "r"), new kotlin.Pair('\u0421', "S"), new kotlin.Pair('\u0441', "s"), new kotlin.Pair('\u0422', "T"), new kotlin.Pair('\u0442', "t"), new kotlin.Pair('\u040b', "\u0106"), new kotlin.Pair('\u045b', "\u0107"), new kotlin.Pair('\u0423', "U"), new kotlin.Pair('\u0443', "u"), new kotlin.Pair('\u0424', "F"), new kotlin.Pair('\u0444', "f"), new kotlin.Pair('\u0425', "H"), new kotlin.Pair('\u0445', "h"), new kotlin.Pair('\u0426', "C"), new kotlin.Pair('\u0446', "c"), new kotlin.Pair('\u0427', "\u010c"), new kotlin.Pair('\u0447', "\u010d"), new kotlin.Pair('\u040f', "D\u017e"), new kotlin.Pair('\u045f', "d\u017e"), new kotlin.Pair('\u0428', "\u0160"), new kotlin.Pair('\u0448', "\u0161"));
        StringBuilder sb = new StringBuilder();
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char ch = text.charAt(i);
            // Characters outside the table, such as Latin letters, digits, spaces and other
            // Cyrillic letters, are appended unchanged.
            Object replacement = (String) mapMapOf.get(Character.valueOf(ch));
            if (replacement == null) {
                replacement = Character.valueOf(ch);
            }
            sb.append(replacement);
        }
        return sb.toString();
    }

    public static final String toLatinSlug(String text) {
        // Example: "ЉУБАВ" becomes "LjUBAV", then lowercases to "ljubav" and finishes as "Ljubav".
        return normalizeWords(cyrillicToLatin(text));
    }
}
