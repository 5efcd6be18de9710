package app.ui

// Left out of src/main/java/app/ui/MakeDonationFragment.kt: the first commit's block that ticks "anonymous" for a
// player whose profile is hidden, moved here unchanged. It waits because the account's `contact.isHiddenProfile`
// exists nowhere in the tree (src/pending included), and the view model's `accountResultLiveData` now carries the
// default payin's outcome. It comes back when the account model holds that flag.

// first commit, lines 435-443 (in onViewCreated, after the observers)
        observeEvent(
            this,
            donatorsViewModel.accountResultLiveData,
            { account ->
                if (isAdded) {
                    binding.checkboxAnonymous.isChecked = (account?.contact?.isHiddenProfile ?: false)
                }
            }
        )
