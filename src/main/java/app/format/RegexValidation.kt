package app.format

import app.core.model.ErrorBase
import java.util.regex.Pattern

/**
 * Checks a registration value against the field's regex: no regex (null or empty) means no check;
 * a value the regex does not match in full gives [error], a match gives null.
 */
fun validateRegexOrError(value: String, regex: String?, error: ErrorBase): ErrorBase? =
    if (regex.isNullOrEmpty() || Pattern.compile(regex).matcher(value).matches()) null else error
