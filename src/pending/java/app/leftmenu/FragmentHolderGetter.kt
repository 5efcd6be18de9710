/*
 * Hands back the same stored settings fragment for every selector value, whether listed or not.
 */
package app.leftmenu

class FragmentHolderGetter(private val fragment: LeftMenuSettingsFragment,private val selector: Int) : Function0<LeftMenuSettingsFragment> {

    override fun invoke(): LeftMenuSettingsFragment {
        return when (selector) {
            0 -> fragment
            1 -> fragment
            else -> fragment
        }
    }
}
