// Waits here: the cases of app.leftmenu.LeftMenuEventHandler that observe another version's left menu (its
// sportsViewModel.handleEvent, the binding's viberRow, navigationList, loggedOutButtons/loggedInButtons, chatLayout and
// sfChatLayout, DelayedLiveDataFetcher and app.util's view helpers exist nowhere in this version, and nothing sends
// these indexes). The rest of the class is joined in src/main/java.
import app.util.setVisibleOrGone
import app.util.setVisibleOrInvisible
import app.viewmodel.DelayedLiveDataFetcher
            0 -> handleEvent(value as LeftMenuEvent)
            2 -> onViberReceived(value as EnableViberValue?)
            4 -> onNavigationReceived(value as List<NavigationUI>?)
            5 -> onMyAccountReceived(value as MyAccountUI?)
            6 -> onChatReceived(value as LeftMenuChatUI?)

    private fun handleEvent(event: LeftMenuEvent) {
        // The sports view model is notified before the dismiss callback receives the event.
        fragment.sportsViewModel.handleEvent()
        fragment.onDismissCallback?.invoke(event)
    }

    private fun onViberReceived(viber: EnableViberValue?) {
        if (viber == null) {
            // A null value hides the row, the same as a disabled one.
            fragment.binding.viberRow.setVisibleOrGone(false)
            return
        }
        fragment.binding.viberRow.setVisibleOrGone(viber.enable)
    }

    private fun onNavigationReceived(navigationList: List<NavigationUI>?) {
        // Only items whose isFavoriteLeagues equals false are kept, and a null list stays null
        // when submitted.
        val value = navigationList?.filter {
            it.isFavoriteLeagues == false
        }
        (fragment.binding.navigationList.adapter as NavigationAdapter).submitList(value)
    }

    private fun onMyAccountReceived(myAccount: MyAccountUI?) {
        val isLoggedOut = myAccount == null
        // Exactly one of the two button groups is visible, and the other becomes invisible,
        // keeping its layout space.
        fragment.binding.loggedOutButtons.root.setVisibleOrInvisible(isLoggedOut)
        fragment.binding.loggedInButtons.root.setVisibleOrInvisible(!isLoggedOut)

        val toolbarButton = fragment.binding.loggedInButtons.buttonView
        // When logged out the balance text becomes an empty string; otherwise the hidden-balance
        // flag decides what is displayed.
        val balance = myAccount?.balances?.getDisplayBalance(myAccount.isBalanceHidden()) ?: ""
        toolbarButton.setBalance(balance)

        // Two fetchers run on the IO dispatcher, both built with 700L and differing only in their
        // last argument.
        fragment.sportsViewModel.let { viewModel ->
            viewModel.viewModelScope.launch(Dispatchers.IO, block = DelayedLiveDataFetcher(700L, viewModel, null, 1))
        }

        fragment.sportsViewModel.let { viewModel ->
            viewModel.viewModelScope.launch(Dispatchers.IO, block = DelayedLiveDataFetcher(700L, viewModel, null, 0))
        }

        // The account is stored last, for the chat dialog in click case 10 to read.
        fragment.userViewModel.myAccount = myAccount
    }

    private fun onChatReceived(chat: LeftMenuChatUI?) {
        when (chat) {
            // A null chat state leaves both layouts unchanged.
            null -> return
            is LeftMenuChatUI.NoChatUI -> {
                fragment.binding.chatLayout.visibility = View.GONE
                fragment.binding.sfChatLayout.visibility = View.GONE
                fragment.binding.sfChatLayout.tag = ""
                // Both layouts are hidden first, then the chat layout reappears only when the
                // tawkChatEnabled flag is on.
                fragment.binding.chatLayout.setVisibleOrGone(AppConfigHolder.initialConfiguration?.tawkChatEnabled ?: false)
            }
            is LeftMenuChatUI.OracleChatUI -> {
                // Setting isExpanded routes chat clicks in case 10 to the permission and
                // direct-start branch.
                fragment.isExpanded = true
                fragment.binding.chatLayout.setVisibleOrGone(true)
                fragment.binding.sfChatLayout.visibility = View.GONE
                fragment.binding.sfChatLayout.tag = ""
            }
            is LeftMenuChatUI.SFChatUI -> {
                fragment.binding.chatLayout.visibility = View.GONE
                fragment.binding.sfChatLayout.setVisibleOrGone(chat.url.isNotEmpty())
                // The URL travels in the view tag, and an empty URL also hides the layout, while
                // the other cases clear the tag to an empty string.
                fragment.binding.sfChatLayout.tag = chat.url
                fragment.binding.chatLayout.setVisibleOrGone(AppConfigHolder.initialConfiguration?.tawkChatEnabled ?: false)
            }
        }
    }
