/*
 * Holds an identifier for a fragment that is read back from a saved Bundle, or freshly generated
 * when there is none.
 */
package com.ixrevan.sns.core.presentation.util

import android.os.Bundle
import java.util.UUID

internal class FragmentIdHolder {

    private var uniqueId: String? = null

    /**
     * Returns null until restoreFromBundle has run.
     */
    fun getUniqueId(): String? = uniqueId?.let { it }

    fun saveToBundle(bundle: Bundle) {
        bundle.putString(KEY_FRAGMENT_ID, uniqueId?.let { it })
    }

    fun restoreFromBundle(bundle: Bundle?) {
        // A saved bundle that lacks the key yields an empty string, not a new UUID.
        uniqueId = if (bundle != null) bundle.getString(KEY_FRAGMENT_ID, "") else UUID.randomUUID().toString()
    }

    private companion object {
        const val KEY_FRAGMENT_ID = "fragment_unique_id"
    }
}
