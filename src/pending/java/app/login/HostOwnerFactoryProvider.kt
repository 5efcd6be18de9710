package app.login

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * This supplies the ViewModel factory for a lazily resolved host owner.
 */
class HostOwnerFactoryProvider(val fragment: LoginFragment, val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
  // Uses the owner's default factory when it has one, otherwise the fragment's
  override fun invoke(): ViewModelProvider.Factory {
    val owner = ownerLazy.value
    val factoryProducer = owner as? HasDefaultViewModelProviderFactory
    // The fragment's default factory is the fallback when the owner cannot supply one.
    return factoryProducer?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
  }
}
