/*
 * Lists ChooseUserAccountUI rows, each showing its username, a selection mark and a delete icon. A
 * row tap sets selectedAccount and rebinds all rows; a delete tap passes the row's username to
 * host. Selection is compared by username, so entries that share a username are all marked
 * together.
 */
package useraccount

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.donation.ui.UiItemDiffCallback
import app.ui.binding.RowChooseUserAccountBinding
import app.ui.util.setVisibleOrGone
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.ChooseUserAccountUI

class UserAccountAdapter(
    var selectedAccount: ChooseUserAccountUI,
    val host: (String) -> Unit,
) : ListAdapter<ChooseUserAccountUI, AccountViewHolder>(DIFF_CALLBACK as DiffUtil.ItemCallback<ChooseUserAccountUI>) {


    val showDeleteButton = true

    companion object {
        val DIFF_CALLBACK = UiItemDiffCallback(18)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowChooseUserAccountBinding.inflate(inflater, parent, false)
        return AccountViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val account = getItem(position)

        with(holder.adapter) {
            with(holder.binding) {

                root.setOnClickListener(
                    ChooseAccountClickListener(
                        holder.adapter,
                        account,
                        0
                    )
                )
                // The on drawable appears only where the usernames match, so it shows on at most
                // the rows that share the selected username.
                viewSelectCard.setImageResource(if (account.username == selectedAccount.username) R.drawable.select_card_on else R.drawable.select_card_off)
                textViewAccountName.text = account.username
                // showDeleteButton is constant true, so the delete icon always shows.
                imageCardDelete.setVisibleOrGone(showDeleteButton)
                imageCardDelete.setOnClickListener(
                    ChooseAccountClickListener(
                        holder.adapter,
                        account,
                        1
                    )
                )
            }
        }


    }

}
