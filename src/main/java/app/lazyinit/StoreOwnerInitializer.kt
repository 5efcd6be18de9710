package app.lazyinit

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Lazy initializer of a view-model owner: asks provider for the owner (the fragment itself for
 * PersonalLimitsDialog's limits view model). Only kind 0 is used.
 */
class StoreOwnerInitializer(
    private val provider: () -> Any?,
    private val kind: Int,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider.invoke() as ViewModelStoreOwner
}
