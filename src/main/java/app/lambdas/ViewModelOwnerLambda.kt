package app.lambdas

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Owner producer for a lazily created view model: asks the wrapped producer for the fragment and
 * hands it on as the view-model store owner.
 */
class ViewModelOwnerLambda(
    private val producer: () -> Any?,
    private val kind: Int,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
