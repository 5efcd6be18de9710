/*
 * Supplier returning the wrapped fragment; every kind value yields that same fragment.
 */
package app.solrolix

internal class OwnerFieldLambda(
    private val owner: SolroLixFragment,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> owner
            else -> owner
        }
    }
}
