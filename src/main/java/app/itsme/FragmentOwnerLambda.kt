package app.itsme

import androidx.fragment.app.Fragment

/**
 * Owner producer of RegistrationStepsDialog's view model lazies: returns the dialog itself, the
 * owner of the view models. [kind] names which of the four lazies it serves.
 */
class FragmentOwnerLambda(val fragment: Fragment, val kind: Int) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
