package be.evvaria.meridianbet.core.service.push.firebase

import app.notification.NotificationHelper
import app.push.InjectedMessagingService
import be.evvaria.meridianbet.core.modelui.NotificationMessage
import be.evvaria.meridianbet.core.usecase.model.ServiceType
import be.evvaria.meridianbet.core.usecase.model.UpdateTokenUseCaseValue
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The app's messaging service (declared in the manifest for MESSAGING_EVENT). Its push handler is
 * injected by the base before onCreate; a message's data goes to the handler, which shows the
 * notification its type asks for, and a new token is sent to the account (a guest's is not).
 */
class FirebaseServiceImpl : InjectedMessagingService() {

    lateinit var pushHandler: NotificationHelper

    override fun onMessageReceived(message: RemoteMessage) {
        pushHandler.handleMessage(NotificationMessage(message.data))
    }

    override fun onNewToken(token: String) {
        GlobalScope.launch(Dispatchers.IO) {
            pushHandler.session.updateToken(UpdateTokenUseCaseValue(token, ServiceType.FIREBASE))
        }
    }
}
