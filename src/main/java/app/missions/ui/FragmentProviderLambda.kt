/*
 * Returns the fragment it was built with on every call, whatever the kind value.
 */
package app.missions.ui

class FragmentProviderLambda(val fragment: MissionsMainFragment, val kind: Int) : () -> MissionsMainFragment {
    override fun invoke(): MissionsMainFragment = when (kind) {
        0 -> fragment
        1 -> fragment
        else -> fragment
    }
}
