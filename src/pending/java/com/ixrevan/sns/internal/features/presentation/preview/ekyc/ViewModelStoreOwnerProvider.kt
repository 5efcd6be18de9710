/*
 * Casts the wrapped function's result to ViewModelStoreOwner on every call; other results throw
 * ClassCastException.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(private val provider: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke() = provider.invoke() as ViewModelStoreOwner
}
