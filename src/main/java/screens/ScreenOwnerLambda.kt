package screens

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Owner producer of a screen's view model lazy: returns the screen that owns the view models;
 * app.itsme.ProviderLambda resolves it lazily.
 */
class ScreenOwnerLambda(val owner: ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = owner
}
