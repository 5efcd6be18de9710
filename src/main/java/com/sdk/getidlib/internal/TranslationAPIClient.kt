/*
 * Fetches the supported locales and one locale's translations, each needing a Token and possibly
 * failing.
 */
package com.sdk.getidlib.internal

import common.CharPair

internal interface TranslationAPIClient {
    suspend fun getLocales(token: Token): Result<List<SupportedLocale>, GetTranslationsError>
    suspend fun getTranslations(locale: String, token: Token): Result<CharPair, GetTranslationsError>
}
