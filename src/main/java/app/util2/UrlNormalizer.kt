package app.util2

/**
 * An external provider's page address as the web dialog loads it: surrounding blanks removed,
 * HTML- or JSON-escaped ampersands turned back into "&", and https:// added when the address
 * has no scheme.
 */
fun String.normalizeUrl(): String {
    val url = trim().replace("&amp;", "&").replace("\\u0026", "&")
    return if (url.isEmpty() || url.contains("://")) url else "https://$url"
}
