/*
 * Returns the MyAccountDialog it holds, whatever value which has.
 */
package app.account.ui

class OwnerReturnLambda(val owner: MyAccountDialog, val which: Int) : () -> Any {
    override fun invoke() = when (which) {
        0 -> owner
        else -> owner
    }
}
