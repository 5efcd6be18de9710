package extensions

/**
 * camelCase to UPPER_SNAKE_CASE: "firstName" gives "FIRST_NAME"; an underscore goes before each
 * upper-case letter that follows another character.
 */
fun String.toUpperSnakeCase(): String =
    replace(Regex("(?<=.)(?=\\p{Lu})"), "_").uppercase()
