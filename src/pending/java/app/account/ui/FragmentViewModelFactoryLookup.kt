/*
 * A zero-argument function object returning a ViewModelProvider.Factory, so it can be passed
 * wherever a () -> Factory producer is expected.
 */
package app.account.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Uses the lazily resolved owner's default factory, falling back to BankAccountsFragment's own.
class FragmentViewModelFactoryLookup(
    val fragment: BankAccountsFragment,
    val lazyOwner: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved only when a factory is first requested.
        val resolved = lazyOwner.value
        // An owner that isn't a HasDefaultViewModelProviderFactory skips straight to
        // BankAccountsFragment's factory.
        if (resolved is HasDefaultViewModelProviderFactory) {
            resolved.defaultViewModelProviderFactory?.let { return it }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
