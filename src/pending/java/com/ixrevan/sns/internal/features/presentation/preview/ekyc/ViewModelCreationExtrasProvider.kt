/*
 * Supplies CreationExtras, preferring the provider's result, then the owner's default extras, then
 * CreationExtras.Empty.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProvider(
    private val provider: Function0<CreationExtras?>?,
    private val owner: Lazy<*>
) : Function0<CreationExtras> {
    /**
     * Reading owner.value initializes the Lazy. A value that is not a ViewModelStoreOwner throws
     * ClassCastException.
     */
    override fun invoke() =
        (provider?.invoke()
            ?: ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras)
        ?: CreationExtras.Empty
}
