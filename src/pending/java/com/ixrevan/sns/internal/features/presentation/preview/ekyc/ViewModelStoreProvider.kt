/*
 * Resolves the Lazy owner on first call and returns its viewModelStore; non-owner values fail the
 * cast.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val owner: Lazy<*>) : Function0<ViewModelStore> {
    override fun invoke() = (owner.value as ViewModelStoreOwner).viewModelStore
}
