package app.payments.ui

// Left out of src/main/java/app/payments/ui/ChooseBankSheet.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because the
// view model that the sheet uses (VerificationDocumentViewModel) has no selectedAccount or accountsState flow; the built
// sheet is handed its account by its opener and answers deleteBankAccountState and createBankAccountState instead.
// They come back into the class when their part joins.

// first commit, lines 84-89
        // Null emissions are ignored, so the current view stays as it is.
        observeFlow(viewModel.selectedAccount) { it ->
            it?.let {
                bindAccount(it)
            }
        }

// first commit, lines 98-117
        // Every emission clears the selection and records the state as the initial account, which
        // the enable and create checks compare against.
        observeFlow(viewModel.accountsState, { state ->
            selectedAccount = null
            initialAccount = state
            with(binding) {
                if (state != null) {
                    (bankRecyclerView.adapter as BankAccountAdapter?)?.apply {
                        // Finds the adapter row with the same account number and marks it
                        // selected, as if it had been clicked.
                        val index = getItemIndex(state.bankAccountNumber)
                        selectPosition(index)
                        listItemClicked(index)
                    }
                    setLoading(false)
                }
            }
        }, {
            setLoading(false)
        })
