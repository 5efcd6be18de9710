/*
 * Returns the wrapped dialog for every selector value.
 */
package app.login

class FragmentGetterLambda(
    private val fragment: FingerprintLoginDialog,
    private val selector: Int
) : Function0<Any> {
    override fun invoke(): Any = when (selector) {
        0 -> fragment
        else -> fragment
    }
}
