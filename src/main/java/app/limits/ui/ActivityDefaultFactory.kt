/*
 * Supplies a ViewModelProvider.Factory on demand. It resolves the lazy store owner and uses that
 * owner's default factory, or the activity fragment's own default factory when the owner offers
 * none.
 */
package app.limits.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class ActivityDefaultFactory(
    val activity: AvailabilityPeriodFragment,
    val lazyOwner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val store = lazyOwner.value

        return (store as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: activity.defaultViewModelProviderFactory
    }
}
