/*
 * Supplies creation extras for building a view model, reading the lazily held owner only when no
 * explicit extras getter was given or that getter returned null.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasGetter(
    private val extrasGetter: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {

    // Explicit extras first, then the owner's default extras, then empty extras.
    override fun invoke(): CreationExtras {
        // Owners without a default factory fall through to empty extras.
        return extrasGetter?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
