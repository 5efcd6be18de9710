/*
 * Holds one on/off flag behind FeatureFlag and derives it in several ways: from a boolean, from
 * camera quirk lookups, from the leading header bits of an encoded frame, or by starting the chat
 * SDK. isEnabled and canHandle both report that flag, and isAutoExposureActive uses it to gate a
 * scan of capture requests for flash exposure modes. startChat builds the chat configuration from
 * the registration and app configuration holders plus the user's data, and stores the user details
 * on the shared CellularSession singleton. It then passes ConfigHolder.start a ChatInitListener
 * that points back at this manager. startChatIfReady opens the chat on the main thread when
 * ConfigHolder is ready, and otherwise falls back to startChat with isFull set to true.
 */
package app.util

import android.app.Activity
import android.app.Application
import android.hardware.camera2.CaptureRequest
import android.os.Looper
import androidx.camera.camera2.internal.compat.quirk.Preview3AThreadCrashQuirk
import androidx.camera.camera2.internal.compat.quirk.StillCaptureFlashStopRepeatingQuirk
import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk
import androidx.camera.core.impl.Quirks
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks
import app.chat.ChatInitListener
import app.chat.client.ConfigHolder
import app.chat.config.AppConfigBuilder
import app.chat.config.ChatConfigException
import app.cellular.CellularSession
import config.AppConfigHolder
import app.layout.dimension.PixelSize
import app.media.EncodedFrame
import app.media.FrameFormatException
import app.media.FrameParser
import app.media.common.Checks
import app.media.common.MediaSessionManager
import app.media.util.BitReader
import app.os.MainHandlerHolder
import app.stream.StreamPlayerHelper
import be.evvaria.meridianbet.core.modelui.oracle.OracleChatUserDataUI
import be.evvaria.meridianbet.shared.ui.view.match.stream.StreamActivity

class OracleChatManager : FeatureFlag {
    /**
     * Set by every constructor and read only inside constructors to choose a branch; the frame
     * constructor always fixes it at 2.
     */
    private val variant: Int
    /**
     * Starts false, so constructors that don't assign it leave the flag off.
     */
    private var chatActive = false

    constructor(enabled: Boolean, variant: Int) {
        this.variant = variant
        this.chatActive = enabled
    }

    /**
     * Variant 8 checks for UseTorchAsFlashQuirk and any other variant checks for
     * Preview3AThreadCrashQuirk, so variant 1 with only UseTorchAsFlashQuirk present yields false.
     */
    constructor(quirks: Quirks, variant: Int) {
        this.variant = variant
        chatActive = when (variant) {
            8 -> quirks.contains(UseTorchAsFlashQuirk::class.java)
            else -> quirks.contains(Preview3AThreadCrashQuirk::class.java)
        }
    }

    /**
     * Only variant 7 consults the global DeviceQuirks; every other variant leaves the flag false.
     */
    constructor(variant: Int) {
        this.variant = variant
        when (variant) {
            7 -> chatActive =
                DeviceQuirks.get(StillCaptureFlashStopRepeatingQuirk::class.java) != null
            else -> {}
        }
    }

    /**
     * Both branches attach the session manager to the given looper with a null second argument and
     * differ only in the number passed to StreamPlayerHelper: 5 for variant 5, 4 otherwise. The
     * helper instance isn't kept, and the flag stays false.
     */
    constructor(activity: StreamActivity, looper: Looper, sessionManager: MediaSessionManager, variant: Int) {
        this.variant = variant
        when (variant) {
            5 -> {
                StreamPlayerHelper(activity.applicationContext, 5)
                sessionManager.attach(looper, null)
            }

            else -> {
                StreamPlayerHelper(activity.applicationContext, 4)
                sessionManager.attach(looper, null)
            }
        }
    }

    /**
     * Accepts only frames of type 6 or 3; any other type fails checkArgument before any bits are
     * read.
     */
    @Throws(FrameFormatException::class)
    constructor(parser: FrameParser, frame: EncodedFrame) {
        this.variant = 2
        val kind = frame.type
        val payload = frame.data
        Checks.checkArgument(kind == 6 || kind == 3)
        // Reads at most four bytes: a payload with 10 bytes remaining gives 4, and one with 2
        // remaining gives 2.
        val size = 4.coerceAtMost(payload.remaining())
        val dest = ByteArray(size)
        // Copying through a read-only duplicate gives it its own position, so the caller's payload
        // position is not advanced.
        payload.asReadOnlyBuffer().get(dest)
        val rInStream = BitReader(dest, size)
        // A set first bit turns the flag off without reading further.
        if (rInStream.readBit()) {
            chatActive = false
        } else {
            // Reads two bits and then a flag bit. Bits 0,10,0 turn the flag on, while 0,10,1 read
            // one extra bit and throw. Bits 0,11,1 throw without the extra read.
            val bits = rInStream.readBits(2)
            if (rInStream.readBit()) {
                if (bits != 3 && bits != 0) {
                    rInStream.readBit()
                }
                rInStream.byteAlign()
                throw FrameFormatException()
            }
            chatActive = true
        }
    }

    override fun isEnabled(): Boolean {
        return chatActive
    }

    /**
     * Ignores the size and reports the same flag as isEnabled.
     */
    override fun canHandle(size: PixelSize) = chatActive

    /**
     * Returns true only when the flag is on, isCapturing is true and some request uses auto-flash
     * or always-flash auto exposure; an empty list gives false.
     */
    fun isAutoExposureActive(requests: ArrayList<CaptureRequest>, isCapturing: Boolean): Boolean {
        if (chatActive && isCapturing) {
            for (request in requests) {
                val aeMode: Int = request.get(CaptureRequest.CONTROL_AE_MODE)!!
                if (aeMode == CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH ||
                    aeMode == CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH
                ) {
                    return true
                }
            }
        }
        return false
    }

    fun setChatActive(enabled: Boolean) {
        if (chatActive != enabled) {
            chatActive = enabled
        }
    }

    /**
     * Throws a RuntimeException when there is no registration config, and does nothing unless
     * enableChatOracle is true and a channel URL is configured.
     */
    fun startChat(activity: Activity?, application: Application, userData: OracleChatUserDataUI, isFull: Boolean) {
        val config = com.bumptech.glide.RegistrationConfigHolder.config ?: throw RuntimeException("Configuration fail!")
        if (config.enableChatOracle == true && AppConfigHolder.initialConfiguration?.odaChannelIdURL != null) {
            try {
                chatActive = true
                val configURL = AppConfigHolder.initialConfiguration?.odaChannelIdURL?.replace("https://", "") ?: ""
                val channelId = AppConfigHolder.initialConfiguration?.odaChannelIdAndroid ?: ""
                application.applicationContext
                val builder =
                    AppConfigBuilder(configURL).apply {
                        this.channelId = channelId
                        this.secure = true
                        userData.userId?.let {
                            this.userId = it
                        }
                    }
                // User details are copied into the CellularSession singleton before the builder is
                // given that session. The optional name and email fields are only overwritten when
                // non-null, so earlier values can remain.
                CellularSession.getInstance().holder = userData.data
                userData.givenName?.let { CellularSession.getInstance().tertiary = it }
                userData.surname?.let { CellularSession.getInstance().extra = it }
                userData.email?.let { CellularSession.getInstance().secondary = it }
                builder.chatSession = CellularSession.getInstance()
                val appConfig = builder.build()
                // The listener gets a back-reference to this manager plus the call's arguments for
                // use when initialisation completes.
                val listener = ChatInitListener()
                listener.manager = this
                listener.isFull = isFull
                listener.activity = activity
                listener.application = application
                listener.userData = userData
                ConfigHolder.start(application, appConfig, listener)
            } catch (e: ChatConfigException) {
                e.printStackTrace()
                chatActive = false
            } catch (e: Exception) {
                e.printStackTrace()
                chatActive = false
            }
            chatActive = false
        }
    }

    /**
     * Does nothing unless enableChatOracle is true and the flag is currently off.
     */
    fun startChatIfReady(activity: Activity, application: Application, userData: OracleChatUserDataUI, isFull: Boolean){
        val config = com.bumptech.glide.RegistrationConfigHolder.config ?: throw RuntimeException("Configuration fail!")
        if (config.enableChatOracle == true) {
            if (!chatActive) {
                if (ConfigHolder.isReady()) {
                    try {
                        // ConfigHolder.openChat runs straight away when the caller is already on
                        // the main handler's looper thread, and is otherwise posted to that
                        // handler.
                        val task = Runnable { ConfigHolder.openChat(activity) }
                        val th = Thread.currentThread()
                        when (th) {
                            MainHandlerHolder.handler.looper.thread -> {
                                task.run()
                            }

                            else -> {
                                MainHandlerHolder.handler.post(task)
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // When the SDK isn't ready, a call with isFull false starts the chat with
                    // isFull true; a call that already has isFull true does nothing.
                    if (!isFull)
                        startChat(activity, application, userData, true)
                }
            }
        }
    }
}
