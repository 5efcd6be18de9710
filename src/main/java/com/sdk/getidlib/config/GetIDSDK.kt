package com.sdk.getidlib.config

import android.content.Context
import android.content.Intent
import com.sdk.getidlib.app.common.receivers.BroadcastReceiverListener
import com.sdk.getidlib.app.common.receivers.BroadcastReceiverManager
import com.sdk.getidlib.app.di.DI
import com.sdk.getidlib.model.app.auth.AcceptableDocuments
import com.sdk.getidlib.model.app.auth.AuthInterface
import com.sdk.getidlib.model.app.auth.Key
import com.sdk.getidlib.model.app.auth.Label
import com.sdk.getidlib.model.app.auth.ProfileData
import com.sdk.getidlib.model.app.auth.Token
import com.sdk.getidlib.model.app.document.DocumentEnum
import com.sdk.getidlib.model.app.metadata.Metadata
import com.sdk.getidlib.model.entity.events.GetIDApplication
import com.sdk.getidlib.model.entity.events.GetIDError
import com.sdk.getidlib.ui.activity.GetIdActivity

class GetIDSDK {
    companion object {
        /**
         * Guards against a second flow starting while one is active. close() resets it.
         */
        private var isCreated: Boolean = false
        private var broadCastManager: BroadcastReceiverManager? = null
        var di: DI? = null

        /**
         * Tears down all shared state so the next startVerificationFlow call begins fresh.
         */
        fun close() {
            isCreated = false
            broadCastManager?.stop()
            broadCastManager = null
            di?.clean()
            di = null
        }

    }

    /**
     * Wraps the caller's listener so that cancel, complete and fail first forward the event and
     * then close the SDK. Start only forwards, because the flow is still running.
     */
    private fun initListeners(context: Context, eventListener: BroadcastReceiverListener?) {
        val localEventReceiver = object : BroadcastReceiverListener {
            override fun verificationFlowCancel() {
                eventListener?.verificationFlowCancel()
                close()
            }

            override fun verificationFlowComplete(application: GetIDApplication) {
                eventListener?.verificationFlowComplete(application)
                close()
            }

            override fun verificationFlowFail(error: GetIDError) {
                eventListener?.verificationFlowFail(error)
                close()
            }

            override fun verificationFlowStart() {
                eventListener?.verificationFlowStart()
            }
        }
        broadCastManager = BroadcastReceiverManager(context, localEventReceiver)
    }

    /**
     * Does nothing unless isCreated is set, so only startVerificationFlow can launch the activity.
     */
    private fun startActivityWithToken(
        context: Context,
        token: String? = null,
        apiKey: Key? = null,
        url: String,
        flowName: String,
        metadata: Metadata?,
        locale: String?,
        dictionary: String?,
        acceptableDocuments: Map<String, List<DocumentEnum>>?,
        profileData: Map<String, String>?,
    ) {
        if (isCreated) {
            val intent = Intent(context, GetIdActivity::class.java)
            // NEW_TASK is needed because the context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.putExtra("url", url)
            intent.putExtra("flow_name", flowName)
            // Null options add no extra, so the activity sees them as absent, not as empty.
            profileData?.let { intent.putExtra("profile_data", ProfileData(it)) }
            acceptableDocuments?.let { intent.putExtra("acceptable_documents", AcceptableDocuments(it)) }
            metadata?.labels?.let { intent.putExtra("metadata", Label(it)) }
            metadata?.externalId?.let { intent.putExtra("externalId", it) }
            // Only one of "token" or "api_key" is set, depending on the auth type.
            token?.let { intent.putExtra("token", token) }
            apiKey?.let { intent.putExtra("api_key", it.sdkKey) }
            apiKey?.customerId?.let { intent.putExtra("customer_id", apiKey.customerId) }
            locale?.let { intent.putExtra("locale", locale) }
            dictionary?.let { intent.putExtra("dictionary", dictionary) }
            context.startActivity(intent)
        }
    }

    /**
     * @param context Context used to start the flow
     * @param apiUrl api url for the sdk, you can find it at the dashboard
     * @param locale language locale for app
     * @param flowName Name for the flow session
     * @param metadata Labels and external id for the session
     * @param eventListener Broadcast receiver listener which receives events from the app flow
     * ([GetIDApplication], [GetIDError])
     */
    fun startVerificationFlow(
        context: Context,
        apiUrl: String,
        auth: AuthInterface,
        flowName: String,
        metadata: Metadata? = null,
        locale: String? = null,
        profileData: Map<String, String>? = null,
        eventListener: BroadcastReceiverListener? = null
    ) {
        // Passes null for acceptableDocuments and forwards to the overload that takes them.
        startVerificationFlow(
            context,
            apiUrl,
            auth,
            flowName,
            metadata,
            locale,
            profileData,
            null,
            eventListener
        )
    }

    /**
     * @param context Context used to start the flow
     * @param apiUrl api url for the sdk, you can find it at the dashboard
     * @param auth Auth data classes for the apiKey or jwt token from the portal
     * @param flowName Name for the flow session
     * @param metadata Labels and external id for the session
     * @param locale language locale for app
     * @param acceptableDocuments acceptable documents array
     * @param profileData for flow config data you can pass here your values for document flow
     * @param eventListener Broadcast receiver listener which receives events from the app flow
     * ([GetIDApplication], [GetIDError])
     */
    fun startVerificationFlow(
        context: Context,
        apiUrl: String,
        auth: AuthInterface,
        flowName: String,
        metadata: Metadata? = null,
        locale: String? = null,
        profileData: Map<String, String>? = null,
        acceptableDocuments: Map<String, List<DocumentEnum>>? = null,
        eventListener: BroadcastReceiverListener? = null
    ) {
        // Passes null for dictionary and forwards to the full overload.
        startVerificationFlow(
            context,
            apiUrl,
            auth,
            flowName,
            metadata,
            locale,
            null,
            profileData,
            acceptableDocuments,
            eventListener
        )
    }

    /**
     * @param context Context used to start the flow
     * @param apiUrl api url for the sdk, you can find it at the dashboard
     * @param auth Auth data classes for the apiKey or jwt token from the portal
     * @param flowName Name for the flow session
     * @param metadata Labels and external id for the session
     * @param locale language locale for app
     * @param dictionary provide data which will correct labels at SDK
     * Each label should provide by key format,
     * example: translation dictionary and key of text "[{\"key\":\"translationValue\"}]"
     * @param acceptableDocuments acceptable documents array
     * @param profileData for flow config data you can pass here your values for document flow
     * @param eventListener Broadcast receiver listener which receives events from the app flow
     * ([GetIDApplication], [GetIDError])
     */
    fun startVerificationFlow(
        context: Context,
        apiUrl: String,
        auth: AuthInterface,
        flowName: String,
        metadata: Metadata? = null,
        locale: String? = null,
        dictionary: String? = null,
        profileData: Map<String, String>? = null,
        acceptableDocuments: Map<String, List<DocumentEnum>>? = null,
        eventListener: BroadcastReceiverListener? = null
    ) {
        // Any later call is ignored until close() runs after cancel, complete or fail.
        if (!isCreated) {
            isCreated = true
            // DI is created before the activity starts, and close() clears it.
            di = DI(context)
            // If auth is neither Key nor Token, no activity starts, but isCreated stays true and
            // the listeners are still registered.
            when (auth) {
                is Key -> {
                    startActivityWithToken(
                        context = context,
                        apiKey = auth,
                        url = apiUrl,
                        flowName = flowName,
                        locale = locale,
                        dictionary = dictionary,
                        metadata = metadata,
                        acceptableDocuments = acceptableDocuments,
                        profileData = profileData
                    )
                }

                is Token -> {
                    startActivityWithToken(
                        context = context,
                        token = auth.jwt,
                        url = apiUrl,
                        flowName = flowName,
                        locale = locale,
                        dictionary = dictionary,
                        metadata = metadata,
                        acceptableDocuments = acceptableDocuments,
                        profileData = profileData
                    )
                }
            }
            // Listeners are registered after the activity launch, within the same call.
            initListeners(context, eventListener)
        }
    }
}
