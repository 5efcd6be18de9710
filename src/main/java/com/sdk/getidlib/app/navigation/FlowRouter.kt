package com.sdk.getidlib.app.navigation

import com.sdk.getidlib.app.common.objects.Screens

/**
 * Moves between the flow's screens. The commands go to the navigator the SDK's activity sets;
 * a command given while no navigator is set waits for the next one.
 */
class FlowRouter {

    /** What carries out the commands: the SDK's activity. */
    interface Navigator {
        fun navigateTo(screen: SupportAppScreen)
        fun replaceScreen(screen: SupportAppScreen)
        fun backTo(screen: SupportAppScreen?)
        fun exit()
        fun finishChain()
    }

    private var navigator: Navigator? = null
    private val pending = ArrayList<(Navigator) -> Unit>()

    fun setNavigator(navigator: Navigator?) {
        this.navigator = navigator
        if (navigator != null) {
            val commands = ArrayList(pending)
            pending.clear()
            commands.forEach { it(navigator) }
        }
    }

    private fun execute(command: (Navigator) -> Unit) {
        navigator?.let(command) ?: pending.add(command)
    }

    fun navigateTo(screen: SupportAppScreen) = execute { it.navigateTo(screen) }

    fun replaceScreen(screen: SupportAppScreen) = execute { it.replaceScreen(screen) }

    fun backTo(screen: SupportAppScreen?) = execute { it.backTo(screen) }

    fun exit() = execute { it.exit() }

    /** Closes the flow's screens: the flow is over. */
    fun finishChain() = execute { it.finishChain() }

    fun navigateToDataCheckScreen() = navigateTo(Screens.DataCheck)
}
