/*
 * Supplies the given fragment as a Fragment producer; every callCallback value returns that same
 * fragment.
 */
package app.limits.ui

import androidx.fragment.app.Fragment

class FragmentProviderLambda(
    private val fragment: PersonalLimitPauseFragment,
    private val callCallback: Int
) : (() -> Fragment) {

    override fun invoke(): Fragment {
        return when (callCallback) {
            0 -> fragment
            else -> fragment
        }
    }
}
