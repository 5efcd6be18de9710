/*
 * Returns the provider given at construction on every call, whatever the selector.
 */
package app.sport

class ProviderHolderLambda(
    private val provider: ActivityFactoryProvider,
    private val selector: Int,
) : Function0<Any> {
    override fun invoke(): Any =
        when (selector) {
            // Both branches return the same provider.
            0, 1, 2, 3, 4 -> provider
            else -> provider
        }
}
