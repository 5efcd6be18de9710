/*
 * Yields the default ViewModelProvider.Factory of a lazily resolved owner, or the fragment's
 * default factory when that owner does not implement HasDefaultViewModelProviderFactory.
 */
package app.cashout

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerFactoryProviderB(private val fragment: EvtaVioFragment, private val ownerProvider: Lazy<*>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    // Reading value resolves the lazy owner; the cast throws ClassCastException if it is not a
    // ViewModelStoreOwner.
    val owner = ownerProvider.value as ViewModelStoreOwner
    val factory = owner as? HasDefaultViewModelProviderFactory
    return factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
  }
}
