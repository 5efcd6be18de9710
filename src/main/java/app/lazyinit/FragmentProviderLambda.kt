/*
 * Supplies the wrapped fragment when invoked; every index value returns that same fragment.
 */
package app.lazyinit

import androidx.fragment.app.Fragment

internal class FragmentProviderLambda(
    private val fragment: Fragment,
    private val index: Int
) : Function0<Any?> {
    override fun invoke(): Any = when (index) {
        0 -> fragment
        else -> fragment
    }
}
