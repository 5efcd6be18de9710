/*
 * Exposes whether the flow's last screen was reached; the flag can be read and written.
 */
package com.sdk.getidlib.model.data.repository.thank_you

interface ThankYouRepository {
    var isShown: Boolean
}
