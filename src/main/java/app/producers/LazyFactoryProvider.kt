package app.producers

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The view-model owner's producers of DonationsFragment: kind 11 yields its target (the fragment
 * itself), kind 12 invokes its target (the kind 11 producer) and yields what that produces.
 */
class LazyFactoryProvider(private val target: Any, private val kind: Int) : () -> ViewModelStoreOwner {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ViewModelStoreOwner = when (kind) {
        12 -> (target as () -> Any).invoke()
        else -> target
    } as ViewModelStoreOwner
}
