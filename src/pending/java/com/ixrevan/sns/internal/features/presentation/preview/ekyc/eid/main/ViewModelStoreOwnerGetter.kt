/*
 * Wraps a function that returns a view model store owner and calls it afresh on each invocation,
 * with no caching.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerGetter(
    private val getter: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return getter()
    }
}
