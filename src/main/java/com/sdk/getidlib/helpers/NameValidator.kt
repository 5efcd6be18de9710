/*
 * Accepts a string as a name when it is empty or passes every character, repetition and length
 * rule below.
 */
package com.sdk.getidlib.helpers

import kotlin.text.Regex

/**
 * A negated character class repeated over the whole string, so digits, line breaks and every
 * listed character are forbidden.
 */
private const val INVALID_CHARACTERS = "[^\u00f7:@#\$%&_+*=~^`\u201c\u2018,;!?|/\\\\(){}\\[\\]<>\\.\u20ac\u00a5\u00a2\u00a3\u20bd\u20a8\u20a9\u0e3f\u20ba\u20ae\u20b1\u20ad\u20b4\u20b9\ufdfc\u0bf9\u0af1\u09f3\u09f2\u20a6\u20b2\u20aa\u20a1\u20ab\u17db\u20b5\u20a2\u20b0\u20a3\u20a0\u20a5\u20b3\u20a4\u20b8\u20a7\u20af\u20b6\u00ae\u00a9\u2117\u2122\u2120\u2116\u00aa\u2103\u2109\u2100\u2101\u2105\u2106\u00a7\\d\\r\\n]*"
/**
 * The lookahead rejects two spaces in a row, two dashes in a row, or any Unicode Symbol-Other
 * character.
 */
private const val DOUBLE_SPACES_DASHES_AND_EMOJIS = """^(?!.*  |.*--|.*[\p{So}]).*${"$"}"""

internal object NameValidator {
    fun isValidName(name: String): Boolean {
        val nameTrim = name.trim()
        // Length and emptiness use the untrimmed input, while the patterns and edge checks use the
        // trimmed input.
        val length = name.length

        val isEmpty = name.isEmpty()
        // Matches only when no forbidden character is present
        val containsVoiceRegex = Regex(INVALID_CHARACTERS).matches(nameTrim)

        val regex = Regex(DOUBLE_SPACES_DASHES_AND_EMOJIS)
        val areDoubleSpacesDashesAndEmojis = regex.matches(nameTrim)

        val apostropheIsBeginning = nameTrim.startsWith("'")

        val stroke = "-"
        val strokeStartOrEnd = nameTrim.startsWith(stroke) || nameTrim.endsWith(stroke)

        // && binds tighter than ||, so an empty name returns true. Otherwise "Anna-Marie" passes,
        // while "-Ann" and "Jo--e" fail.
        return isEmpty || length in 2..32 && containsVoiceRegex && areDoubleSpacesDashesAndEmojis && !apostropheIsBeginning && !strokeStartOrEnd
    }
}
