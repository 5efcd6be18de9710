/*
 * Supplies, on demand, either the ViewModelStore or the default CreationExtras of a lazily
 * resolved ViewModelStoreOwner, chosen by a fixed index; each call reads the lazy value, which
 * resolves the owner on first use.
 */
package app.cashout

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(private val ownerProvider: Lazy<*>, private val index: Int) : Lambda<Any>(0), Function0<Any> {
  // Even indices supply the owner's store, all others its default creation extras.
  override fun invoke(): Any = when (index) {
    // Only even values from 0 to 28 match, so an even index such as 30 falls to the else branch
    // and gets creation extras.
    0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> (ownerProvider.value as ViewModelStoreOwner).viewModelStore
    else -> {
      val owner = ownerProvider.value as ViewModelStoreOwner
      val factory = owner as? HasDefaultViewModelProviderFactory
      // Owners without a default factory yield CreationExtras.Empty rather than null.
      factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
  }
}
