/*
 * String helpers for camel-casing identifiers and for reading a string resource through a context
 * built from the current configuration.
 */
package com.sdk.getidlib.utils

import android.content.Context
import android.content.res.Configuration
import kotlin.jvm.JvmName

/**
 * Drops every non-letter and uppercases the letter after it; the first letter and all other
 * letters keep their case, so "first-name_2x" becomes "firstNameX".
 */
inline fun String.toCamelCase(): String {
    val builder: StringBuilder = StringBuilder()
    var nextUpper = false

    for (i in this.indices) {
        if (!this[i].isLetter()) {
            nextUpper = true
        } else {
            var c: Char = this[i]
            if (nextUpper) {
                c = this[i].uppercaseChar()
                nextUpper = false
            }
            builder.append(c)
        }
    }

    return builder.toString()
}

@JvmName("getLocaleStringResource1")
fun getLocaleStringResource(context: Context, resourceId: Int): String {
    // The copied configuration is left unchanged, so the text resolves for the current locale;
    // toString drops any styling.
    val requestedLocale = Configuration(
            context.resources.configuration
    )

    val localizedContext = context.createConfigurationContext(requestedLocale)
    return localizedContext.getText(
            resourceId
    ).toString()
}
