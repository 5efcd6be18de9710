/*
 * Returns its fragment for every caseId, because the when has only an else branch.
 */
package app.limits.ui

class FragmentProvider2(val fragment: TransactionLimitsFragment, val caseId: Int) : () -> Any {
    override fun invoke(): Any {
        return when (caseId) {
            else -> fragment
        }
    }
}
