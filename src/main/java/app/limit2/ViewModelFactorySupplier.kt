package app.limit2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the owner's default ViewModelProvider.Factory, or the dialog's own default factory
 * when the owner does not provide one.
 */
class ViewModelFactorySupplier(
    private val owner: SetLimitIntroDialog,
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * Consulted when ViewModelLazy first resolves its value, so the lazy owner is only forced on
     * first access to viewModel.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Falling back to the dialog's own factory keeps a factory available even if the resolved
        // owner lacks a default one.
        return (lazyOwner.value as ViewModelStoreOwner).let {
            (it as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory
                ?: owner.defaultViewModelProviderFactory
        }
    }
}
