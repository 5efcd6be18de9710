package useraccount

import android.view.View
import be.evvaria.meridianbet.core.modelui.ChooseUserAccountUI

class ChooseAccountClickListener(
    val adapter: UserAccountAdapter,
    val account: ChooseUserAccountUI,
    val type: Int,
) : View.OnClickListener {
    // type 0 selects the account, any other type hands its username to the host
    override fun onClick(it: View) {
        // Type 0 marks the row as selected; any other type passes the username to host.
        when (type) {
            0 -> {
                adapter.selectedAccount = account
                // A full refresh is needed because both the previous and new selected rows change
                // their indicator.
                adapter.notifyDataSetChanged()
            }

            else -> {
                adapter.host(account.username)

            }
        }

    }
}
