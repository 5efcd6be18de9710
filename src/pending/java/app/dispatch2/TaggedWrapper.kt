/*
 * Acts as a multipurpose adapter: the `kind` tag picks the role an instance plays, and `target`
 * holds the one object that role works on. Constructors fix both fields at creation. The interface
 * and helper methods then cast `target` to the type their role expects, so calling a method on an
 * instance built for another role fails with a ClassCastException. The roles cover timestamping
 * and pair mapping, bitmap caching, decay-based scroll approach, run-token bookkeeping by
 * generational id, measurement logging and saved-URI expiry, chat menu actions, pager
 * accessibility and type tests. Instances share no state beyond the objects passed into them.
 */
package app.dispatch2

import accessibility.CommandArguments
import accessibility.ViewCommand
import android.app.AlertDialog
import android.graphics.Bitmap
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TableLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.view.menu.h_2
import androidx.appcompat.widget.k3_2
import androidx.viewpager2.widget.ViewPager2
import animation.AnimationStates
import animation.CurveSet
import animation.DecayCurve
import animation.FloatCurve
import animation.SpringFloatCurve
import audio.AudioEventTask
import audio.CodecAudioRenderer
import callbacks.CallbackRegistry
import cameraaccess.CameraTraits
import chatcore.ChatSdk
import chatui.ChatFragment
import chatui.DialogConfirmListener
import chatui.DialogDismissListener
import chatview.ChatView
import checks.StateChecks
import co.codemind.meridianbet.pe.R
import com.bumptech.glide.d_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import config.StringConstants
import diagnostics.StackTraces
import dynamicrange.DynamicRangeDefaults
import dynamicrange.ProfilesAdapter
import gestures.ScrollContext
import imageload.ImageReplacement
import imageload.ImageRequest
import imageload.ImageResultListener
import imagestore.ImageCache
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import listeners.ResultListener
import logging.PlayerLog
import measurement.AnalyticsService
import measurement.ConsentCodes
import measurement.ConsentStatus
import measurement.EventLogger
import measurement.Flags
import measurement.LogBridge
import measurement.MeasurementHub
import measurement.VersionedStrategy
import pager.PageAccessibilityHelper
import reactive.Action
import reactive.Condition
import reactive.Mapper
import reactive.PairMapper
import reactive.Receiver
import scheduling.CompletionSignal
import scheduling.TaskScheduler
import settings.CallbackAdapter
import settings.ChatSettings
import snapping.Approach
import snapping.ApproachAnimator
import snapping.ApproachContinuation
import snapping.ApproachResult
import timing.TimedValue
import workrun.RunToken
import workspec.GenerationalId

class TaggedWrapper : ValueListener, EventSink, CurveSet, ViewCommand, Condition, Mapper, Action, k3_2, ApproachAnimator, ImageResultListener {
    /**
     * Role tag. Only apply (16 versus any other value) and logEvent (13 versus any other value)
     * branch on it. Every other method relies on the cast of target alone.
     */
    @JvmField
    val kind : Int
    /**
     * The role's working object, cast on each use. It stays null for constructor(Int) with any
     * value other than 21 or 24, so role methods called on such an instance fail.
     */
    @JvmField
    var target : Any? = null
    /**
     * Stores i as the kind and builds a target only for 21 and 24. For 21 the VersionedStrategy
     * argument depends on whether SDK_INT is at least 28. For 24 it is the insertion-ordered map
     * that takeByName, remove and getOrDefault expect.
     */
    constructor(i: Int) {
        kind = i
        when (i) {
            21 -> {
                val strategy =
                    if (Build.VERSION.SDK_INT >= 28) {
                        VersionedStrategy(26)
                    } else {
                        VersionedStrategy(27)
                    }
                target = strategy
            }
            24->{
                target = LinkedHashMap<Any?,Any?>()
            }
        }
    }
    /**
     * Role 9 keeps the flag in an AtomicBoolean, so it can be read and changed from several
     * threads without extra locking.
     */
    constructor(value: Boolean) {
        kind = 9
        target = AtomicBoolean(value)
    }
    /**
     * General form: stores any object under a caller-chosen kind. The companion functions use it
     * for roles 5 and 11.
     */
    constructor(value: Any?,i: Int) {
        kind = i
        this.target = value
    }
    /**
     * Role 19 keeps only the unit; proto is not stored. apply's default branch later reads the
     * time through TaskScheduler.computeNow with this unit.
     */
    constructor(unit: TimeUnit, proto: TaskScheduler) {
        kind =19
        this.target = unit
    }
    /**
     * Role 25 registers a CallbackAdapter that wraps this instance while the constructor is still
     * running. The registry can therefore reach this wrapper before construction returns, though
     * target is already set by then.
     */
    constructor(registry: CallbackRegistry, listener: ResultListener) {
        kind =25
        this.target = listener
        registry.register(CallbackAdapter(this, 1))
    }
    /**
     * Role 28 stores the iterable as given, without copying it.
     */
    constructor(scopes: Iterable<Any?>) {
        kind =28
        this.target = scopes
        val value = StringConstants.VALUE
        ConcurrentHashMap<Any?, Any?>(3, 1f, 2)

    }

    /**
     * Role 3 builds a spring curve over min..max with a step of 0.01. get returns this same curve
     * for every index.
     */
    constructor(min: Float, max: Float) {
        kind =3
        val stepIncrement = 0.01f
        this.target = SpringFloatCurve(min, max, stepIncrement)
    }
    companion object{
        /**
         * Wraps the camera's dynamic range profiles on API 33 or higher. Below 33, or when the
         * characteristic is absent, it returns DynamicRangeDefaults.FALLBACK instead of a new
         * wrapper.
         */
        @JvmStatic
        fun fromDynamicRangeProfiles(characteristics: CameraTraits): TaggedWrapper{
            val sdk = Build.VERSION.SDK_INT
            var compat: TaggedWrapper? = null
            if (sdk >= 33) {
                val profiles = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) as DynamicRangeProfiles?
                if (profiles != null) {
                    // This check repeats the sdk test already passed on the enclosing branch, so
                    // it cannot fail here.
                    StateChecks.check("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", sdk >= 33)
                    compat = TaggedWrapper(
                        ProfilesAdapter(profiles),5)
                }
            }
            return compat ?: DynamicRangeDefaults.FALLBACK
        }
        @JvmStatic
        fun fromChar(schemeStr :String?): TaggedWrapper{
            val scheme = if (TextUtils.isEmpty(schemeStr) || schemeStr!!.length > 1) ConsentStatus.UNINITIALIZED
            else ConsentCodes.fromCode(schemeStr!![0])
            return TaggedWrapper(scheme,11)
        }
    }

    /**
     * Intentionally ignores every value.
     */
    override fun onValue(value: Int) {}

    /**
     * Kind 16 expects an array of exactly two elements: [a, b] becomes PairMapper.apply(a, b), and
     * an array of size 3 throws IllegalArgumentException. Any other kind assumes target is a
     * TimeUnit, so the kinds must line up with the constructor used.
     */
    override fun apply(o: Any?): Any? {
        when (kind) {
            16 -> {
                val args = o as Array<*>
                if (args.size != 2) {
                    throw IllegalArgumentException("Array of size 2 expected but got " + args.size)
                }
                return (target as PairMapper).apply(args[0], args[1])
            }
            else -> {
                // Stamps the value with the scheduler's current time in the stored unit
                val unit = target as TimeUnit
                return TimedValue(o, TaskScheduler.computeNow(unit), unit)
            }
        }
    }

    /**
     * Never replaces a request; every call returns null.
     */
    override fun transform(request: ImageRequest): ImageReplacement? {
        return null
    }

    /**
     * Hands the request, the bitmap, the extra map and the result of d_2.p(bitmap) to the cache
     * held in target.
     */
    override fun onBitmapLoaded(request: ImageRequest, bitmap: Bitmap, map: Map<*, *>) {
        (target as ImageCache).store(request, bitmap, map, d_2.p(bitmap))
    }

    /**
     * Starts the decay animation with initial value 0 and the given velocity. COROUTINE_SUSPENDED
     * is returned unchanged so the suspending caller resumes later through the continuation. Any
     * other result must be an ApproachResult, or the cast throws.
     */
    override fun approach(scope: ScrollContext, offset: Float, velocity: Float, onUpdate: Function1<*, *>, continuation: ApproachContinuation): Any? {
        val result = Approach.animate(scope, offset, AnimationStates.create(0.0f, velocity, 28), target as DecayCurve, onUpdate, continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return result as ApproachResult
    }

    /**
     * Logs an audio sink error and forwards it on the event dispatcher's handler.
     *
     * @param error The occurred error.
     */
    fun onAudioSinkError(error: Exception?) {
        PlayerLog.error("MediaCodecAudioRenderer", "Audio sink error", error)
        // Reads the dispatcher from the renderer held in target, so this method works only for
        // instances whose target is a CodecAudioRenderer.
        val eventDispatcher = (target as CodecAudioRenderer).eventDispatcher
        val handler = eventDispatcher.handler as Handler?
        if (handler != null) {
            handler.post(AudioEventTask(5, error, eventDispatcher))
        }
    }
    /**
     * Removes and returns every value whose key's workSpecId equals mid, in the map's insertion
     * order. For example, keys (A,0), (B,0), (A,1) with mid "A" return both A values and leave
     * only B. A null mid matches only keys with a null workSpecId. No match gives an empty list
     * and leaves the map unchanged.
     */
    fun takeByName(mid:String?): List<Any?> {
        val map = target as LinkedHashMap<GenerationalId,Any?>
        // 1. Filter the map to find all entries with the matching name
        // Note: The matches are copied into a new map first so the original
        // map is not modified while iterating over it.
        val entriesToRemove = map.entries.associateBy(
            { it.key },
            { it.value }).filter { it.key.workSpecId == mid }
        // 2. Remove those keys from the original map
        for (key in entriesToRemove.keys) {
            map.remove(key)
        }
        return entriesToRemove.values.toList()
    }

    /**
     * Ignores the index and always returns the single spring curve built by the (Float, Float)
     * constructor.
     */
    override fun get(index: Int): FloatCurve {
        return target as SpringFloatCurve
    }

    /**
     * Returns null when no token is stored for the id.
     */
    fun remove(midt: GenerationalId): RunToken? {
        return (target as LinkedHashMap<GenerationalId,RunToken>).remove(midt)
    }
    /**
     * Inserts a new RunToken when the id is absent, rather than returning a transient default.
     * Repeated calls with an equal id therefore return the same token until remove or takeByName
     * drops it.
     */
    fun getOrDefault ( mid: GenerationalId): RunToken {
        val managerMap = target as LinkedHashMap<GenerationalId,RunToken>
        // Use getOrPut to retrieve existing or create new
        return managerMap.getOrPut(mid) { RunToken(mid) }
    }
    /**
     * Picks a printer by type: 1 debug, 2 the error family, 4 verbose, 5 the warning family, any
     * other value info. In 2 and 5, fromService takes precedence; otherwise a non-external call
     * gets the internal printer and an external call the public one. Each branch checks the log
     * component before using it.
     */
    fun dispatchLog(type: Int, message : String?, value:List<Any?>,  fromService:Boolean, external : Boolean) {
        val bridge = target as LogBridge
        val printer = when (type) {
            1 -> {
                val log = (bridge.host as MeasurementHub).log
                MeasurementHub.checkComponent(log)
                log.debug
            }
            2 -> {
                if (fromService) {
                    val log = (bridge.host as MeasurementHub).log
                    MeasurementHub.checkComponent(log)
                    log.serviceError
                } else if (!external) {
                    val log = (bridge.host as MeasurementHub).log
                    MeasurementHub.checkComponent(log)
                    log.internalError
                } else {
                    val log = (bridge.host as MeasurementHub).log
                    MeasurementHub.checkComponent(log)
                    log.error
                }
            }
            4 -> {
                val log = (bridge.host as MeasurementHub).log
                MeasurementHub.checkComponent(log)
                log.verbose
            }
            5 -> {
                if (fromService) {
                    val log = (bridge.host as MeasurementHub).log
                    MeasurementHub.checkComponent(log)
                    log.serviceWarning
                } else if (!external) {
                    val log = (bridge.host as MeasurementHub).log
                    MeasurementHub.checkComponent(log)
                    log.internalWarning
                } else {
                    val log = (bridge.host as MeasurementHub).log
                    MeasurementHub.checkComponent(log)
                    log.warning
                }
            }
            else -> {
                val log = (bridge.host as MeasurementHub).log
                MeasurementHub.checkComponent(log)
                log.info
            }
        }
        // The number of values picks the overload, and the first value comes before the message.
        // For example, type 5, fromService false, external true, values [x, y] gives
        // log.warning.logWithTwoArgs(x, message, y). Zero values, or more than three, log only the
        // message and drop the values.
        when(value.size){
            1 -> printer.logWithArg(value.getOrNull(0), message)
            2 -> printer.logWithTwoArgs(value.getOrNull(0), message,value.getOrNull(1))
            3 -> printer.logWithThreeArgs(value.getOrNull(0), message, value.getOrNull(1), value.getOrNull(2))
            else -> printer.logMessage(message)
        }
    }
    /**
     * Kind 13 accepts only an empty or null name and records an "_err" event from "auto" with the
     * current time; a non-empty name throws IllegalStateException. Any other kind logs an error
     * with the parameters when the name is empty and a hub exists. Otherwise it queues an h_2 task
     * on the service worker.
     */
    fun logEvent (name :String?, parameters  :String?, extras: Bundle?) {
        when (kind) {
            13-> {
                val eventLogger = target as EventLogger
                if (!TextUtils.isEmpty(name)) {
                    throw IllegalStateException("Unexpected call on client side")
                }

                eventLogger.recordEvent(
                    "auto",
                    "_err",
                    extras,
                    true,
                    true,
                    System.currentTimeMillis()
                )
            }
            else-> {
                val service = target as AnalyticsService
                if (TextUtils.isEmpty(name)) {
                    service.hub?.let {
                        val log = it.log
                        MeasurementHub.checkComponent(log)
                        log.error.logWithArg(
                            parameters,
                            "AppId not known when logging event"
                        )
                    }
                } else {
                    service.worker().execute(h_2(this,name,parameters,extras,11))
                }
            }
        }

    }
    /**
     * Must be called on the hub's worker thread, which checkOnThread enforces, and does nothing
     * while the hub is restricted. It builds a relative URI whose path is the source (or "auto"
     * when the source is empty) and whose query holds each bundle entry. For example, source ""
     * and {a:"1"} give "auto?a=1". An empty bundle saves nothing and keeps the previous URI and
     * time.
     */
    fun recordUri(uris: Bundle, source: String) {
        val hub = target as MeasurementHub
        val worker = hub.worker
        val prefs = hub.prefs
        MeasurementHub.checkComponent(worker)
        worker.checkOnThread()
        if (hub.isRestricted()) {
            return
        }
        var str: String? = null
        if (!uris.isEmpty) {
            val authority =
                if (source.isEmpty()) "auto" else source
            val builder = Uri.Builder()
            builder.path(authority)
            for (key in uris.keySet()) {
                builder.appendQueryParameter(key, uris.getString(key))
            }
            str = builder.build().toString()
        }
        if (!TextUtils.isEmpty(str)) {
            MeasurementHub.checkStorage(prefs)
            prefs.savedUri.set(str)

            // Save the last timestamp whenever we set a new URI.
            prefs.savedUriTime.set(
                System.currentTimeMillis()
            )
        }
    }

    /**
     * Checks whether the stored URI timestamp is older than the configured lifetime.
     */
    fun isTimedOut(): Boolean {
            var open = false
            // Only proceed when a timestamp has been stored
            if (hasStoredValue()) {
                val hub = target as MeasurementHub
                val currentTime = System.currentTimeMillis()
                val prefs = hub.prefs
                MeasurementHub.checkStorage(prefs)
                val lastTimestamp = prefs.savedUriTime.get()
                // Compare the gap between now and the last save against the timeout config
                val lifetimeMillis = hub.config.getLong(null, Flags.URI_LIFETIME)
                if (currentTime - lastTimestamp > lifetimeMillis) {
                    open = true
                }
            }
        return open
    }

    /**
     * Only a positive saved time counts, so a stored 0 reads as never saved.
     */
    fun hasStoredValue(): Boolean {
        val prefs = (target as MeasurementHub).prefs
        MeasurementHub.checkStorage(prefs)
        return prefs.savedUriTime.get() > 0L
    }

    /**
     * Handles the chat toolbar items and returns true on every path, so each click is consumed
     * even when nothing happens. The clear and close-session items open a confirmation dialog
     * whose listeners get mode 0 or 1. The notification and audio items flip a stored preference
     * and swap the item's icon and title to match.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = target as ChatFragment
        val itemId = item.itemId
        if (itemId == R.id.odaas_menu_clear) {
            val presenter = fragment.presenter
            // Without an attached view (presenter.d), no action is taken.
            if (presenter.d as ChatView? != null) {
                if (presenter.e != null) {
                    // The empty-history toast is checked only when presenter.e is set. Otherwise
                    // the confirmation dialog opens even with no messages.
                    if (ChatSdk.messages().size == 0) {
                        Toast.makeText((presenter.d as ChatFragment).requireContext(), R.string.odaas_no_messages_to_clear,
                            Toast.LENGTH_SHORT).show()
                        return true
                    }
                }
                val chatFragment = presenter.d as ChatFragment
                val builder = AlertDialog.Builder(chatFragment.requireContext(), R.style.CustomAlertDialog)
                val dialogView = LayoutInflater.from(chatFragment.context).inflate(R.layout.custom_alert_dialog_box, null, false)
                try {
                    val button = dialogView.findViewById<Button>(R.id.positiveButton)
                    val button1 = dialogView.findViewById<Button>(R.id.negativeButton)
                    dialogView.findViewById<TextView>(R.id.dialog_message_title)
                        .setText(R.string.odaas_dialog_text_clear_messages)
                    button.setText(R.string.odaas_clear_messages_dialog_button_yes)
                    button1.setText(R.string.odaas_clear_messages_dialog_button_no)
                    builder.setView(dialogView)
                    val dialog = builder.create()
                    button.setOnClickListener(DialogConfirmListener(chatFragment, dialog, 0))
                    button1.setOnClickListener(DialogDismissListener(dialog, 0))
                    dialog.show()
                } catch (e: Exception) {
                    if (Log.isLoggable("a", Log.ERROR)) {
                        Log.e("a", "Error in creating clear messages confirmation dialog box")
                    }
                }
            }
        } else if (itemId == R.id.odaas_menu_notification) {
            val presenter = fragment.presenter
            if (presenter.d as ChatView? != null) {
                if (presenter.e != null) {
                    // The stored value defaults to true, so the first tap on a fresh install turns
                    // sound off. Each later tap flips the stored value and updates the icon and
                    // title only if the options menu exists.
                    if (ChatSettings.preferences.getBoolean("odaas_notification_sound", true)) {
                        val menu = (presenter.d as ChatFragment).optionsMenu
                        if (menu != null) {
                            val soundItem = menu.findItem(R.id.odaas_menu_notification)
                            soundItem.setIcon(R.drawable.odaas_notification_sound_off)
                            soundItem.setTitle(R.string.odaas_content_desc_button_notification_sound_off)
                        }
                        ChatSettings.preferences.edit().putBoolean("odaas_notification_sound", false).apply()
                        return true
                    }
                    val menu = (presenter.d as ChatFragment).optionsMenu
                    if (menu != null) {
                        val soundItem = menu.findItem(R.id.odaas_menu_notification)
                        soundItem.setIcon(R.drawable.odaas_notification_sound_on)
                        soundItem.setTitle(R.string.odaas_content_desc_button_notification_sound_on)
                    }
                    ChatSettings.preferences.edit().putBoolean("odaas_notification_sound", true).apply()
                    return true
                }
            }
        } else if (itemId == R.id.odaas_menu_bot_audio_response) {
            val presenter = fragment.presenter
            if (presenter.d as ChatView? != null) {
                if (presenter.e != null) {
                    val chatConfig = presenter.chatConfig
                    if (chatConfig != null) {
                        // The default comes from the config: audio counts as enabled unless the
                        // config disables it. When a config is present, the handler flips the
                        // stored preference.
                        val enabledByDefault = !chatConfig.audioResponseDisabled
                        if (ChatSettings.preferences.getBoolean("odaas_bot_audio_response", enabledByDefault)) {
                            val menu = (presenter.d as ChatFragment).optionsMenu
                            if (menu != null) {
                                val audioItem = menu.findItem(R.id.odaas_menu_bot_audio_response)
                                audioItem.setIcon(R.drawable.odaas_bot_audio_response_off)
                                audioItem.setTitle(R.string.odaas_content_desc_button_audio_response_off)
                            }
                            ChatSettings.preferences.edit().putBoolean("odaas_bot_audio_response", false).apply()
                            // Turning the response off notifies the SDK only when its feature flag
                            // is on, and it passes the method name from the first frame of the
                            // current stack trace. Turning it on only stores the preference.
                            if (ChatSdk.isAudioResponseFlagOff()) {
                                if (Log.isLoggable("Bots", Log.ERROR)) {
                                    Log.e("Bots", "Bot Audio response feature flag is not enabled!")
                                }
                            } else {
                                ChatSdk.disableAudioResponse(StackTraces.current()[0].methodName)
                            }
                            return true
                        }
                        val menu = (presenter.d as ChatFragment).optionsMenu
                        if (menu != null) {
                            val audioItem = menu.findItem(R.id.odaas_menu_bot_audio_response)
                            audioItem.setIcon(R.drawable.odaas_bot_audio_response_on)
                            audioItem.setTitle(R.string.odaas_content_desc_button_audio_response_on)
                        }
                        ChatSettings.preferences.edit().putBoolean("odaas_bot_audio_response", true).apply()
                        return true
                    }
                }
            }
        } else {
            if (itemId == R.id.odaas_menu_multi_lang_chat) {
                // Throws if the fragment has no context. The sheet is kept on the fragment before
                // it is shown.
                val sheet = BottomSheetDialog(fragment.context!!)
                fragment.languageSheet = sheet
                sheet.setContentView(R.layout.language_bottom_sheet)
                val group: ViewGroup? = sheet.findViewById<TableLayout>(R.id.odaas_multi_lang_table_layout)
                val chatConfig = ChatSdk.config()
                // Throws if the inflated sheet lacks the table. The table is emptied on every
                // open, so rows are not duplicated across clicks.
                group!!.removeAllViews()
                if (chatConfig != null) {
                    ChatSettings.preferences.getString("odaas_multi_lang_chat_label", "")
                }
                sheet.show()
                return true
            }
            if (itemId == R.id.odaas_menu_close_session) {
                // Unlike the other items, this branch does not require presenter.e.
                val chatView = fragment.presenter.d as ChatView?
                if (chatView != null) {
                    val chatFragment = chatView as ChatFragment
                    val builder = AlertDialog.Builder(chatFragment.requireContext(),
                        R.style.CustomAlertDialog)
                    val dialogView = LayoutInflater.from(chatFragment.context)
                        .inflate(R.layout.custom_alert_dialog_box, null, false)
                    try {
                        val button = dialogView.findViewById<Button>(R.id.positiveButton)
                        val button1 = dialogView.findViewById<Button>(R.id.negativeButton)
                        val titleView = dialogView.findViewById<TextView>(R.id.dialog_message_title)
                        val contentView = dialogView.findViewById<TextView>(R.id.dialog_message_content)
                        titleView.setText(R.string.odaas_end_conversation_alert_title)
                        contentView.setText(R.string.odaas_end_conversation_alert_message)
                        button.setText(R.string.odaas_end_conversation_action_yes)
                        button1.setText(R.string.odaas_end_conversation_action_no)
                        builder.setView(dialogView)
                        val dialog = builder.create()
                        button.setOnClickListener(DialogConfirmListener(chatFragment, dialog, 1))
                        button1.setOnClickListener(DialogDismissListener(dialog, 1))
                        dialog.show()
                    } catch (e: Exception) {
                        if (Log.isLoggable("a", Log.ERROR)) {
                            Log.e("a", "Error in creating end session confirmation dialog box ")
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Computes the previous index from the pager passed in, but acts on the helper's pager: it
     * calls c with that index and true, and only when that pager's u is set. At page 0 the index
     * is -1, passed through unchanged, and the method always returns true.
     */
    override fun perform(view: View, arguments: CommandArguments?): Boolean {
        val pager = view as ViewPager2
        val helper = target as PageAccessibilityHelper
        val previousItem = pager.currentItem - 1
        val hostPager = helper.viewPager as ViewPager2
        if (hostPager.u) {
            hostPager.c(previousItem, true)
        }
        return true
    }

    /**
     * Signals completion by passing DONE to the receiver held in target.
     */
    override fun run() {
        (target as Receiver).accept(CompletionSignal.DONE)
    }

    /**
     * True when o is an instance of the stored class, including subclasses; a null o always gives
     * false.
     */
    override fun test(o: Any?): Boolean {
        return (target as Class<*>).isInstance(o)
    }
}
