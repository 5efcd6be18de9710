/*
 * Returns the lazily resolved owner's default ViewModel factory when the owner offers one, and
 * otherwise the fragment's own default factory.
 */
package app.ticket.jalvedor

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

public class DefaultViewModelFactoryProvider(
    private final val fragment: JalveDorFragment,
    private final val owner: Lazy<ViewModelStoreOwner>
) : () -> Any {
    override fun invoke(): Any {
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
