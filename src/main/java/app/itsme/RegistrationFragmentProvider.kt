/*
 * Returns the fragment it was built with, as a zero-argument function; branches 0, 1, 2 and every
 * other value return that same fragment, so the branch number never changes the result.
 */
package app.itsme

import kotlin.jvm.internal.Lambda

class RegistrationFragmentProvider(fragment: RegistrationStepsDialog, branch : Int) : Lambda<RegistrationStepsDialog>(0), Function0<RegistrationStepsDialog> {
    val fragment = fragment
    val branch = branch

    override fun invoke(): RegistrationStepsDialog {
        when (branch) {
            0 -> {
                return fragment
            }

            1 -> {
                return fragment
            }
            2 -> {
                return fragment
            }
            else -> {
                return fragment
            }
        }
    }
}
