// Left out of app/ui/casino/AccountFragment.kt (onViewCreated, before `isFavourite = initialFavourite`): it observes
// AccountViewModel.chatUserResultLiveData, which exists on no view model of this version, reads a pair's `first` from
// its result and calls a `logout()` that neither the sheet nor its bases have. Kept unchanged until its part joins.
        viewModel.chatUserResultLiveData .observe(
            this
        ) {
                    // A result with no first value leads to logout().
                    if(it?.data?.first == null) {
                        logout()
                    }
                }
