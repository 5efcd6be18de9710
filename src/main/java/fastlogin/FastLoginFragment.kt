/*
 * Runs a dialog that lists saved login credentials and either hands back the highlighted one or
 * deletes one. onViewCreated sets the translated texts, builds the list adapter and feeds it the
 * credentials from the view model. The adapter's callback goes to updateSelectedAccount, which
 * sets selectedAccount. That field decides whether the shared button chooses or deletes, so the
 * binding must be inflated before either runs.
 */
package fastlogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.ChooseUserAccountUI
import be.evvaria.meridianbet.core.room.model.OAuthModel
import app.format.NameResolver
import app.ui.binding.BottomChooseBankAccountBinding
import app.ui.util.setVisibleOrGone
import app.viewmodel.AccountViewModel
import useraccount.UserAccountAdapter
import app.viewmodel.AccountViewModel as MainViewModel

class FastLoginFragment : ContinuationFlow() {
    /** LoginFragment's check-in flow callback (CheckInFlowHandler, a (Any?) -> Unit, belongs to another version and stays in pending). */
    var listener: ((Any?) -> Unit)? = null
    /** Gets the account highlighted in the list when the choose button is pressed (its username and password). */
    var onAccountSelected: ((OAuthModel) -> Unit)? = null
    lateinit var binding: BottomChooseBankAccountBinding

    /**
     * Null means choose mode. Only updateSelectedAccount writes it, and the shared button's click
     * handler reads it to pick between choosing and deleting.
     */
    var selectedAccount: String? = null

    /**
     * Scoped to this fragment through viewModels(); it supplies the stored credentials and
     * performs the deletion.
     */
    val viewModel: MainViewModel by viewModels()

    // A non-null account switches the sheet to the delete confirmation.
    fun updateSelectedAccount(username: String?) {
        val translator = NameResolver.translator(requireContext())
        (binding.textViewDeleteDesc as TextView).text = "($username)?"
        this.selectedAccount = username

        (binding.buttonAddBankAccount as Button).text =
            translator(if (username == null) R.string.fast_login_choose else R.string.fast_login_delete)

        // The two visibility calls use opposite conditions, so exactly one of the delete
        // confirmation and the account list is shown.
        binding.layoutContentDelete.setVisibleOrGone(username != null)
        (binding.layoutList as View).setVisibleOrGone(username == null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomChooseBankAccountBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val translator = NameResolver.translator(requireContext())

        (binding.textViewHeader as TextView).text =
            (translator(R.string.fast_login_title))

        (binding.textViewTitle as TextView).text =
            (translator(R.string.fast_login_sub_title))

        (binding.textViewTitleDesc as TextView).text = (translator(R.string.fast_login_desc))
        (binding.buttonAddBankAccount as Button).text = (translator(R.string.fast_login_choose))
        (binding.buttonCancelAddBankAccount as Button).text = (translator(R.string.fast_login_cancel))
        binding.textViewDeleteCard.text = (translator(R.string.fast_login_delete_account))
        binding.textViewDeleteCardDesc.text = (translator(R.string.fast_login_are_you_sure))
        binding.buttonCancelAddBankAccount.setOnClickListener {
            // Cancel only closes the dialog and invokes neither callback.
            requireDialog().cancel()
        }
        // One button serves both modes: with no selection it hands the highlighted account to
        // onAccountSelected and closes the dialog, with a selection it deletes that account.
        binding.buttonAddBankAccount.setOnClickListener {
            val account = selectedAccount
            // A selection with an empty username is skipped, which filters out the blank
            // placeholder the adapter gets when there are no credentials. Only username and
            // password reach the OAuthModel; its other three fields stay null.
            if (account == null) {
                ((binding.recyclerViewBanks as RecyclerView).adapter as UserAccountAdapter?)?.selectedAccount?.takeIf { it.username.isNotEmpty() }
                    ?.let { onAccountSelected?.invoke(OAuthModel(null, null, null, it.username, it.password)) }
                // The dialog closes even when no account was passed on.
                requireDialog().cancel()
            } else {
                // Deletion leaves selectedAccount set and the dialog open, so the sheet stays in
                // delete mode until updateSelectedAccount is called again.
                viewModel.deleteUser(account)
            }
        }

        // Credentials are read again every time the view is created.
        val users = viewModel.chatStatus.loadCredentials()
        // An adapter is built only when the list has none yet. Its initial selection is the first
        // credential, or a blank placeholder when the list is empty, and item animations are
        // turned off.
        if ((binding.recyclerViewBanks as RecyclerView).adapter == null) {
            (binding.recyclerViewBanks as RecyclerView).itemAnimator = null
            (binding.recyclerViewBanks as RecyclerView).adapter = UserAccountAdapter(
                if (users.isNotEmpty()) users[0] else ChooseUserAccountUI("", ""),
                {
                    // Each selection change reported by the adapter switches the sheet between
                    // list and delete mode.
                    updateSelectedAccount(it)
                }
            )
        }
        ((binding.recyclerViewBanks as RecyclerView).adapter as UserAccountAdapter?)?.submitList(users)
    }

}
