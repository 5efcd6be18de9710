/*
 * Returns the held LoginFragment itself for every caseId; the case value never changes the result.
 */
package app.login

class OwnerSelfProvider(val fragment: LoginFragment, val caseId: Int) : Function0<LoginFragment> {
    override fun invoke(): LoginFragment = when (caseId) {
        0 -> fragment
        1 -> fragment
        2 -> fragment
        3 -> fragment
        else -> fragment
    }
}
