package com.sdk.getidlib.presentation.features.welcome

import com.sdk.getidlib.presentation.global.BaseContract

/**
 * The flow's welcome screen: it lists what the flow's steps will ask for and goes on to the first of them.
 */
interface WelcomeContract {
    interface View : BaseContract.View {
        /** The keys of the flow's screens, from which the screen makes its cards. */
        fun setItemsList(items: List<String>)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun next()
    }
}
