package app.coroutines

import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.common.util.openLinkInBrowser
import be.evvaria.meridianbet.shared.ui.view.user.unico.UnicoActivity
import unico.GetUnicoJwtTokenUseCaseKT

/**
 * A callback handed to a view as a plain function; [kind] 15 takes the Unico web flow's JavaScript
 * events (method name and argument, on the main thread, from UnicoJsBridge) for UnicoActivity;
 * [kind] 11 takes the home footer page's events (WebPlayerLauncher) for its list row.
 */
class JackpotCardLambdaFactory(private val target: Any, private val kind: Int) : (String, String) -> Unit {

    override fun invoke(method: String, argument: String) {
        if (kind == 11) {
            // A link tapped in the footer page opens in the browser.
            if (method == "openLink") (target as RecyclerView.ViewHolder).itemView.context.openLinkInBrowser(argument)
            return
        }
        val activity = target as UnicoActivity
        when (method) {
            // A token from the web flow replaces the one the token request stored.
            "onJwt", "onNewUnicoToken" -> GetUnicoJwtTokenUseCaseKT.unicoJwt = argument
            "onNewProcess" -> activity.unicoProcessId = argument
            // The flow's status is saved on the account with its process id (PUT v2/account/unico);
            // the answer arrives on navigationState, whose observer closes the screen.
            "onNewStatus" -> activity.viewModel.updateUnico(argument, activity.unicoProcessId)
        }
    }
}
