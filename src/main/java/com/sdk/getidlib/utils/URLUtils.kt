/*
 * Reports whether a URL ends with a slash; empty input throws IllegalArgumentException from
 * require.
 */
package com.sdk.getidlib.utils

fun containTrailingSlash(inputUrl: String): Boolean {
    require(inputUrl.isNotEmpty())
    return inputUrl.last() == '/';
}
