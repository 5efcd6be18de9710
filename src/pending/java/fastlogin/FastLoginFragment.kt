package fastlogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.ChooseUserAccountUI
import app.login.CheckInFlowHandler
import app.format.NameResolver
import app.ui.binding.BottomChooseBankAccountBinding
import util.setVisibleOrGone
import app.viewmodel.MainViewModel
import accountlist.ChooseUserAccountAdapter

class FastLoginFragment : ContinuationFlow() {
    var listener: CheckInFlowHandler? = null
    lateinit var binding: BottomChooseBankAccountBinding

    var selectedAccount: String? = null

    val viewModel: MainViewModel by viewModels()

    // A non-null account switches the sheet to the delete confirmation.
    fun updateSelectedAccount(username: String?) {
        val translator = NameResolver.translator(requireContext())
        // Shows "(null)?" when username is null, but the delete layout is hidden then.
        binding.descText.text = "($username)?"
        this.selectedAccount = username

        binding.addButton.text =
            translator(if (username == null) R.string.fast_login_choose else R.string.fast_login_delete)

        setVisibleOrGone(binding.contentDeleteLayout, username != null)
        setVisibleOrGone(binding.listLayout, username == null)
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

        binding.deleteCardDescText.text =
            (translator(R.string.fast_login_title))

        binding.deleteDescText.text =
            (translator(R.string.fast_login_sub_title))

        binding.titleDescText.text = (translator(R.string.fast_login_desc))
        binding.addButton.text = (translator(R.string.fast_login_choose))
        binding.cancelButton.text = (translator(R.string.fast_login_cancel))
        binding.titleText.text = (translator(R.string.fast_login_delete_account))
        binding.deleteCardText.text = (translator(R.string.fast_login_are_you_sure))
        binding.cancelButton.setOnClickListener {
            requireDialog().cancel()
        }
        // One button serves both modes: with no selection it closes the dialog, with a selection
        // it deletes that account.
        binding.addButton.setOnClickListener {
            val account = selectedAccount
            if (account == null) {
                requireDialog().cancel()
            } else {
                viewModel.deleteUser(account)
            }
        }

        val users = viewModel.chatStatus.getUserAccounts()
        // The adapter is built once per view; a recreated view with a surviving adapter only gets
        // a fresh list below.
        if (binding.bankRecyclerView.adapter == null) {
            // No item animator, so list updates show without change animations.
            binding.bankRecyclerView.itemAnimator = null
            binding.bankRecyclerView.adapter = ChooseUserAccountAdapter(
                if (users.isNotEmpty()) users[0] else ChooseUserAccountUI("", ""),
                {
                    updateSelectedAccount(it)
                }
            )
        }
        (binding.bankRecyclerView.adapter as ChooseUserAccountAdapter?)?.submitList(users)
    }

}
