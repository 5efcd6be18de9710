package app.ui.util

/**
 * Escapes text for use inside a double-quoted JavaScript string literal written into an inline
 * <script> of an HTML page (the match tracker pages build their config this way).
 */
object JsEscapeUtil {
    fun escape(value: String): String {
        val out = StringBuilder(value.length + 16)
        for (c in value) {
            when (c) {
                '\\' -> out.append("\\\\")
                '"' -> out.append("\\\"")
                '\'' -> out.append("\\'")
                '\n' -> out.append("\\n")
                '\r' -> out.append("\\r")
                '\t' -> out.append("\\t")
                // "</script>" inside the literal would end the script element early.
                '<' -> out.append("\\u003C")
                '>' -> out.append("\\u003E")
                '\u2028' -> out.append("\\u2028")
                '\u2029' -> out.append("\\u2029")
                else -> if (c < ' ') out.append(String.format("\\u%04X", c.code)) else out.append(c)
            }
        }
        return out.toString()
    }
}
