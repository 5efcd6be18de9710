/*
 * Shows the header of one event preview: a sport background, teams, scores, serving and half-time
 * markers, and buttons for favorite, statistics, match tracker and stream. onFinishInflate builds
 * the views. Callers then attach the helpers and listeners and call bindEventPreview. That method
 * fills the views, picks one tracker source, loads it once into the tracker helper's web view, and
 * ends in updateControlVisibility, which sets which buttons show and may open one panel
 * automatically. The stream and tracker panels exclude each other: toggleStreamPanel hides the
 * tracker and toggleTrackerPanel clears the stream. Stream data arrives separately through
 * setArenaStream and setLordeNiaStream.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.semaphore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import android.content.Intent
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.ArenaLiveStreamUI
import be.evvaria.meridianbet.core.modelui.LordeNiaStreamUI
import be.evvaria.meridianbet.core.modelui.EventPreviewUI
import config.AppConfigHolder
import app.ui.binding.SemaphoreBinding
import app.betting.actions.EventHeaderAdapter
import app.session2.PreviewUrlCache
import app.pelladex.ui.AuthWebChromeClient
import app.pelladex.ui.StreamPreviewController
import app.pelladex.ui.WebViewState
import app.format.SportInfo
import web.WebViewLoader as TrackerWebViewLoader
import app.ui.util.JsEscapeUtil
import app.ui.util.getHexColorFromResource
import app.ui.util.hideSoftInput
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrGoneIfChanged
import app.ticket.jalvedor.ErrorLoggingWebViewClient
import app.semaphore.ExpandDropDownEvent
import app.semaphore.PellaDexCommand
import be.evvaria.meridianbet.shared.ui.view.match.stream.StreamActivity
import app.semaphore.SemaphoreClickListener

/**
 * All state is per widget instance, and both helpers are optional. When a helper is null, each
 * step that goes through it is skipped through a safe call rather than failing.
 */
class NewSemaphoreWidget : ConstraintLayout {

    // The stream or tracker panel is opened automatically only once.
    private var autoStreamPending = true
    /**
     * Both pending flags are cleared together whenever either panel opens automatically, so each
     * widget instance auto-opens at most one panel, at most once.
     */
    private var autoTrackerPending = true

    /**
     * Kept in a field so that bindEventPreview can attach or remove this same listener on the
     * stream button, depending on whether the event is live.
     */
    private val onStreamClick = SemaphoreClickListener(this, 4)
    /**
     * Open state of the header drop-down, flipped on each header click. It starts false, so the
     * first click reports ExpandDropDownEvent(true) and shows the up arrow.
     */
    private var arrowExpanded = false

    /**
     * This is the only constructor, so the widget can only be created with attributes, as a layout
     * inflater does. defStyleAttr is always 0.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)

    /**
     * Has the same effect as assigning event directly. In this file the only command sent through
     * it is ExpandDropDownEvent, from header clicks.
     */
    fun setListener(event: (PellaDexCommand) -> Unit) {
        this.event = event
    }

    /**
     * When this is null, header clicks still flip the arrow but report nothing.
     */
    var event: ((PellaDexCommand) -> Unit)? = null

    /**
     * Assigned in onFinishInflate. Calling bindEventPreview or either toggle before inflation
     * reaches binding uninitialized and throws.
     */
    private lateinit var binding: SemaphoreBinding

    // Whether any match tracker source is available for the current event
    private var trackerActive: Boolean = false

    /**
     * Called by toggleStreamPanel in place of updateStream when the panel opens for an event that
     * has a mainStreamId. On that path this widget does not call updateStream itself;
     * setArenaStream and setLordeNiaStream do.
     */
    var onCheckArenaStream: (() -> Unit)? = null

    /**
     * The last bound preview, changed only by bindEventPreview. While it is null, the live checks
     * in updateControlVisibility are false and toggleStreamPanel takes the updateStream path.
     */
    var eventPreview: EventPreviewUI? = null
        private set

    /**
     * Both tab flags are copied from the preview on each bind and read only by
     * updateControlVisibility.
     */
    private var showFavoriteTab = false
    private var showStreamTab = false

    /**
     * The JvmName on each setter avoids a clash of JVM signatures with the explicit
     * setMatchTrackerHelper and setStreamingHelper functions below, which would otherwise compile
     * to the same name and parameter type.
     */
    @set:JvmName("assignMatchTrackerHelper")
    var matchTrackerHelper: WebViewState? = null

    @set:JvmName("assignStreamingHelper")
    var streamingHelper: StreamPreviewController? = null

    /**
     * Has the same effect as assigning the property. Set both helpers before bindEventPreview,
     * since a bind without them skips tracker selection and the stream setup.
     */
    fun setMatchTrackerHelper(helper: WebViewState?) {
        matchTrackerHelper = helper
    }

    fun setStreamingHelper(helper: StreamPreviewController?) {
        streamingHelper = helper
    }

    // Whether the player may be shown; otherwise only the title is shown
    private var streamAllowed = true

    /**
     * The layout is inflated with attachToRoot false and then added, so its root becomes a child
     * of this ConstraintLayout, and the binding wraps that child.
     */
    override fun onFinishInflate() {
        val view = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.pe.R.layout.widget_new_semaphore, this, false)

        addView(view)

        binding = SemaphoreBinding.bind(view)

        // The listeners below refer to binding, so they are attached only after it is created.
        super.onFinishInflate()

        // onHeaderClick is a property declared further down. Property initializers run during
        // construction, before onFinishInflate, so it is already set here.
        binding.textViewLeagueName.setOnClickListener(onHeaderClick)
        // Each button gets its own listener with a distinct number. The stream button's listener,
        // number 4, is attached per bind in bindEventPreview instead.
        binding.imageViewFavorite.setOnClickListener(SemaphoreClickListener(this, 1))
        binding.imageViewMatchTracker.setOnClickListener(SemaphoreClickListener(this, 2))
        binding.imageViewStatistic.setOnClickListener(SemaphoreClickListener(this, 3))
        // Only a missing adapter is replaced, so inflating again keeps the adapter already set and
        // its list.
        if (binding.results.adapter == null) {
            binding.results.adapter = EventHeaderAdapter(EventHeaderAdapter.DIFF_CALLBACK)
        }
    }

    /**
     * The steps run in this order: store the preview, refresh the stream helper, submit the header
     * results, fill the views, choose the tracker, and update the controls.
     * updateControlVisibility runs only inside the matchTrackerHelper block, so without a tracker
     * helper a bind leaves the button visibility unchanged.
     */
    fun bindEventPreview(eventPreview: EventPreviewUI) {
        this.eventPreview = eventPreview

        streamingHelper?.apply {
            // Inside apply, this is the helper, so this line sets the helper's own eventPreview,
            // not the widget's.
            this.eventPreview = eventPreview
            // The icon listener is set again on every bind, so it always acts on the latest
            // preview.
            // The full-screen icon opens the stream screen, which plays the source this helper
            // stored in ActiveStreamHolder.
            iconView.setOnClickListener { v -> v.context.startActivity(Intent(v.context, StreamActivity::class.java)) }
        }

        (binding.results.adapter as? EventHeaderAdapter)?.run {
            // The safe cast skips the list update when the adapter is not an EventHeaderAdapter.
            submitList(eventPreview.headerResults)
        }
        with(binding) {
            val headerType = SportInfo.defaultIds

            // The background is chosen by sportId. Listed ids map to their own drawable; the
            // listed negative ids and any unlisted id map to match_header_default. For example, 80
            // gives match_header_80 and 5 gives the default.
            imageBg.setImageResource(
                when (eventPreview.sportId) {
                    80L -> R.drawable.match_header_80
                    120L -> R.drawable.match_header_120
                    90L -> R.drawable.match_header_90
                    118L -> R.drawable.match_header_118
                    63L -> R.drawable.match_header_63
                    55L -> R.drawable.match_header_55
                    99L -> R.drawable.match_header_99
                    76L -> R.drawable.match_header_76
                    66L -> R.drawable.match_header_66
                    72L -> R.drawable.match_header_72
                    86L -> R.drawable.match_header_86
                    58L -> R.drawable.match_header_58
                    67L -> R.drawable.match_header_67
                    93L -> R.drawable.match_header_93
                    85L -> R.drawable.match_header_85
                    60L -> R.drawable.match_header_60
                    96L -> R.drawable.match_header_96
                    59L -> R.drawable.match_header_59
                    87L -> R.drawable.match_header_87
                    68L -> R.drawable.match_header_68
                    117L -> R.drawable.match_header_117
                    73L -> R.drawable.match_header_73
                    65L -> R.drawable.match_header_65
                    95L -> R.drawable.match_header_95
                    69L -> R.drawable.match_header_69
                    89L -> R.drawable.match_header_89
                    56L -> R.drawable.match_header_56
                    70L -> R.drawable.match_header_70
                    71L -> R.drawable.match_header_71
                    54L -> R.drawable.match_header_54
                    62L -> R.drawable.match_header_62
                    128L -> R.drawable.match_header_128
                    130L -> R.drawable.match_header_130
                    134L -> R.drawable.match_header_134
                    82L -> R.drawable.match_header_82
                    178L -> R.drawable.match_header_178
                    213L -> R.drawable.match_header_213
                    246L -> R.drawable.match_header_246
                    265L -> R.drawable.match_header_265
                    267L -> R.drawable.match_header_267
                    -2000L -> R.drawable.match_header_default
                    -1999L -> R.drawable.match_header_default
                    -1998L -> R.drawable.match_header_default
                    -1L -> R.drawable.match_header_default
                    else -> R.drawable.match_header_default
                }
            )
            // The background is shown after every bind, whatever drawable was picked.
            imageBg.setVisibleOrGone(true)

            textViewEventCode.text = eventPreview.code

            textViewTime.text = eventPreview.timePreview

            textViewTeamName1.text = eventPreview.homeTeam

            textViewTeamName2.text = eventPreview.awayTeam

            textViewLeagueName.text = eventPreview.displayHeader

            // A servingIndex of 0 shows team 1's marker and 1 shows team 2's. With null or any
            // other value, both markers are hidden.
            textViewServingTeam1.setVisibleOrGoneIfChanged(eventPreview.result.servingIndex != null && eventPreview.result.servingIndex == 0)

            textViewServingTeam2.setVisibleOrGoneIfChanged(eventPreview.result.servingIndex != null && eventPreview.result.servingIndex == 1)

            // The first score entry goes to team 1 and the second to team 2. An empty list blanks
            // both scores; a single entry fills only team 1.
            textViewTeamScore1.text = if (eventPreview.result.score.isNotEmpty()) {
                eventPreview.result.score[0]
            } else ""

            textViewTeamScore2.text = if (eventPreview.result.score.size > 1) {
                eventPreview.result.score[1]
            } else ""

            // Both half-time views are hidden when halfTimeResult is null. Otherwise each side is
            // shown in brackets: with first 1 and second 0, the views read (1) and (0).
            textViewTeamHalfScore1.setVisibleOrGoneIfChanged(eventPreview.halfTimeResult != null)
            textViewTeamHalfScore2.setVisibleOrGoneIfChanged(eventPreview.halfTimeResult != null)

            textViewTeamHalfScore1.text = "(" + eventPreview.halfTimeResult?.first + ")"
            textViewTeamHalfScore2.text = "(" + eventPreview.halfTimeResult?.second + ")"

            textViewMiddleLine.setVisibleOrGoneIfChanged(true)
            textViewHorizontalLine.setVisibleOrGoneIfChanged(true)
            textViewLeagueName.setVisibleOrGoneIfChanged(true)

            // live event 无法查看统计数据
            imageViewStatistic.setVisibleOrGoneIfChanged(eventPreview.statisticsUrl != null && !eventPreview.isLive)
            // Only live events get the click listener. For other events the listener is removed,
            // even while showStreamTab keeps the button visible.
            imageViewStream.setOnClickListener(if (eventPreview.isLive) onStreamClick else null)

            // These flags are not applied here. updateControlVisibility applies them at the end of
            // the tracker block.
            showFavoriteTab = eventPreview.showFavoriteTab

            showStreamTab = eventPreview.showStreamTab

            imageViewFavorite.setImageResource(
                when (eventPreview.favorite) {
                    true -> R.drawable.ic_single_event_favorite_on

                    else -> R.drawable.ic_single_event_favorite_off
                }
            )

            // Pick the tracker source: LordeNia first, then LSports, then the Merbet tracker
            matchTrackerHelper?.apply {
                ready = true
                // Set only by the LordeNia branch, so it means that LordeNia is the chosen source.
                var matchTrackerAvailable = false
                val lordeNia = eventPreview.lordeNia
                // A LordeNia id of zero or below counts as no LordeNia tracker, and the LSports
                // and Merbet branches are tried instead.
                if (lordeNia != null && lordeNia.lordeNiaId > 0L) {
                    matchTrackerAvailable = true
                    // loaded belongs to the helper and is never reset here. Once any page has
                    // loaded, later binds skip loading, even for another event, and only the
                    // availability flags are recomputed.
                    if (loaded.not()) {
                        // This is the key for the LordeNia widget. It is read again when the page
                        // is built, where it is inserted as the last argument of the addWidget
                        // call.
                        val urlPath = PreviewUrlCache.getPreviewUrl(eventPreview)
                        // A preview URL that is empty or contains the text "null" is treated as
                        // missing. The LordeNia source is then dropped, and the LSports fallback
                        // below can still run.
                        if (urlPath.contains("null") || urlPath.isEmpty()) {
                            matchTrackerAvailable = false
                            ready = false
                        } else {
                            var language = LanguageUtil.selectedLanguage()
                            // LordeNia widget uses a 1:1.25 ratio
                            val root = webView.layoutParams as ConstraintLayout.LayoutParams
                            // Width and height are both set to 0 (match constraints) so that the
                            // ratio decides the size. The params are assigned back so that the
                            // change is applied.
                            root.dimensionRatio = "w,1:1.25"
                            root.width = 0
                            root.height = 0
                            webView.layoutParams = root
                            TrackerWebViewLoader(webView, null)

                            val context = webView.context
                            // A missing or unreadable theme asset leaves the first style block
                            // empty, and a failed color lookup gives the fixed 000000 value.
                            val css = try {
                                context.assets.open("lordenia/theme.css").bufferedReader().use { it.readText() }
                            } catch (_: Exception) { "" }
                            val bgColor = try {
                                getHexColorFromResource(R.color.single_event_bg, context)
                            } catch (_: Exception) { "000000" }
                            // The page is built from fixed text around the theme CSS, the
                            // background color and the preview key. The #locale# placeholder in it
                            // is filled below.
                            var html = "<!DOCTYPE HTML>\n                <html>\n                    <head>\n                        <meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\" />\n                <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n                        <title>Match Tracker</title>\n                        <style>" +
                                css +
                                "</style>\n                        <style>\n                html, body{\n                margin: 0;\n                padding: 0;\n                }\n                        </style>\n                    </head>\n                    <body style=\"background-color: #" +
                                bgColor +
                                ";\">\n                \n                <script>\n                    (function(a,b,c,d,e,f,g,h,i){a[e]||(i=a[e]=function(){(a[e].q=a[e].q||[]).push(arguments)},i.l=1*new Date,i.o=f,\n                    g=b.createElement(c),h=b.getElementsByTagName(c)[0],g.async=1,g.src=d,g.setAttribute(\"n\",e),h.parentNode.insertBefore(g,h)\n                    )})(window,document,\"script\",\"https://widgets.sir.sportradar.com/YOUR_SPORTRADAR_CLIENT_ID/widgetloader \",\"SIR\", {\n                        language: '#locale#',\n                theme: false\n                    });\n                    SIR('addWidget', '#sr-widget', 'match.lmtPlus', " +
                                PreviewUrlCache.getPreviewUrl(eventPreview) +
                                ");\n                </script>\n                <div id=\"sr-widget\"></div>\n                    </body>\n                </html>\n                "

                            // Maps the app language to the widget's locale: sr becomes srl, ca
                            // becomes br, and every other code is passed unchanged, so en stays
                            // en.
                            language = if (language == "sr") {
                                "srl"
                            } else if (language == "ca") {
                                "br"
                            } else {
                                language
                            }
                            html = html.replace("#locale#", language)
                            val loadData = html.replace("#matchId#", lordeNia.lordeNiaId.toString())

                            // The asset base URL lets relative references in the page resolve
                            // against the app's bundled assets.
                            webView.loadDataWithBaseURL(
                                "file:///android_asset/",
                                loadData,
                                "text/html",
                                "utf-8",
                                null
                            )
                            // loaded is set only after a load call. An empty preview URL, or one
                            // containing null, leaves it false, so a later bind tries again.
                            loaded = true
                        }
                    }
                } else {
                    ready = false
                }
                // Set only by the lSportId branch. It keeps the last branch from running once this
                // source is chosen.
                var isLsportTracker = false
                // LSports is used only when LordeNia was not chosen. A missing lSportId marks the
                // helper not ready here.
                if (matchTrackerAvailable.not()) {
                    // A non-null lSportId chooses this source even when loaded is already true. In
                    // that case no page is loaded again.
                    if (eventPreview.lSportId != null) {
                        isLsportTracker = true
                        if (loaded.not()) {
                            TrackerWebViewLoader(webView, null)

                            val eventId = eventPreview.lSportId.toString()
                            val lSportBid = LanguageUtil.selectedLanguage()
                            val context = webView.context
                            // eventId is placed unquoted and the language quoted. With an lSportId
                            // of 123 and language en, this gives {"eventId":123,"language":"en"}.
                            val dataStr = """{"eventId":${eventId},"language":"${lSportBid}"}"""
                            val payload = dataStr.let {
                                // A missing configuration gives empty strings. The group id and
                                // the token are both passed through JsEscapeUtil.escape before
                                // being placed in script strings.
                                val lGroupId =
                                    AppConfigHolder.initialConfiguration?.lSportGroupIdWebViewId ?: ""
                                val lSportToken =
                                    AppConfigHolder.initialConfiguration?.lSportMobileAppToken ?: ""
                                // This text is spliced into the options object literal of the page
                                // below, so it must remain valid object-member syntax, including
                                // its trailing comma.
                                val loaderConfig =
                                    "\"loader\": { \"enabled\": true }, \"mobileAppToken\": \"${JsEscapeUtil.escape(lSportToken)}\","
                                val bgColor = try {
                                    getHexColorFromResource(R.color.single_event_bg, context)
                                } catch (_: Exception) { "000000" }

                                // The first script adds the embedder module only once, guarded by
                                // its element id, and queues onLoad callbacks that also receive
                                // load errors. The second script builds the widget group on load
                                // and replaces the body with a message on a load or init error.
                                val html = """
            <!doctype html>
            <html>
            <head>
              <meta charset="utf-8" />
              <meta name="viewport" content="width=device-width, initial-scale=1, maximum-scale=1, viewport-fit=cover"/>
              <style>
                html, body { margin:0; padding:0; width:100%; height:100%; background:#${bgColor}; overflow:hidden; }
                #myWidget { width:100%; height:100%; }
              </style>
            </head>
            <body>
              <div id="myWidget"></div>

              <script>
              !function(){
                var d="STATSCOREWidgetsEmbederScript";
                if(!window.document.getElementById(d)){
                  window.STATSCOREWidgets={};
                  window.STATSCOREWidgets.onLoadCallbacks=[];
                  window.STATSCOREWidgets.onLoad=function(cb){ window.STATSCOREWidgets.onLoadCallbacks.push(cb); };
                  var n=window.document.createElement("script");
                  n.src="https://wgt-s3-cdn.statscore.com/bundle/EmbederESM.js";
                  n.type="module";
                  n.async=true;
                  n.id=d;
                  n.addEventListener("error", function(err){
                    for(var i=0;i<window.STATSCOREWidgets.onLoadCallbacks.length;i++){
                      window.STATSCOREWidgets.onLoadCallbacks[i](err);
                    }
                  });
                  window.document.body.appendChild(n);
                }
              }();
              </script>

              <script>
                const groupId = "${JsEscapeUtil.escape(lGroupId)}";
                const inputData = ${dataStr};

                STATSCOREWidgets.onLoad(err => {
                  if (err) {
                    document.body.innerHTML = "<div style='color:#fff;padding:16px'>Load error: " + (err.type || "Unknown") + "</div>";
                    return;
                  }

                  const el = document.getElementById("myWidget");

                  const options = {
                    $loaderConfig
                  };

                  try {
                    new window.STATSCOREWidgets.WidgetGroup(el, groupId, inputData, options);
                  } catch (e) {
                    document.body.innerHTML = "<div style='color:#fff;padding:16px'>Init error: " + e.message + "</div>";
                  }
                });
              </script>
            </body>
            </html>
        """.trimIndent()
                                html
                            }
                            // The settings are applied before the page loads, so its scripts and
                            // module loading run with JavaScript and DOM storage enabled.
                            webView.settings.also {
                                it.javaScriptEnabled = true
                                it.domStorageEnabled = true
                                it.mediaPlaybackRequiresUserGesture = false
                                it.allowFileAccess = true
                                it.allowContentAccess = true
                                it.javaScriptCanOpenWindowsAutomatically = true
                            }
                            webView.webChromeClient = AuthWebChromeClient(0)
                            webView.webViewClient = ErrorLoggingWebViewClient(2)
                            // A null base URL loads the page without an asset origin, unlike the
                            // LordeNia branch.
                            webView.loadDataWithBaseURL(
                                null,
                                payload,
                                "text/html",
                                "utf-8",
                                null
                            )
                            // Set after the load call, so later binds keep this page.
                            loaded = true
                        }
                    } else ready = false
                }
                // Set only by the last branch. It is one of the three inputs to the final ready
                // value.
                var isMerbetTracker = false
                // The Merbet tracker is the last fallback. It is used only when neither LordeNia
                // nor LSports was chosen and matchTrackerAvailable equals 1.
                if (isLsportTracker.not() && matchTrackerAvailable.not()) {
                    // Only the exact value 1 chooses this source; any other value, such as 0,
                    // marks the helper not ready.
                    if (eventPreview.matchTrackerAvailable == 1) {
                        // The Merbet tracker uses full width and wraps its height
                        isMerbetTracker = true
                        ready = true
                        if (loaded.not()) {
                            // This undoes the fixed ratio set by the LordeNia branch. The Merbet
                            // page sizes its own height.
                            val root = webView.layoutParams as ConstraintLayout.LayoutParams
                            root.dimensionRatio = null
                            root.width = ViewGroup.LayoutParams.MATCH_PARENT
                            root.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            webView.layoutParams = root

                            // This source loads the URL from getMerbetTrackerUrl directly, with no
                            // inline page.
                            TrackerWebViewLoader(webView, eventPreview.getMerbetTrackerUrl())
                            loaded = true
                        }
                    } else ready = false
                }

                // ready is true exactly when one of the three sources was chosen. For example, a
                // LordeNia id of 0, no lSportId and matchTrackerAvailable of 1 picks the last
                // source and sets ready to true.
                ready = matchTrackerAvailable || isMerbetTracker || isLsportTracker
                // The widget keeps its own copy, so updateControlVisibility requires both this
                // value and the helper's ready.
                this@NewSemaphoreWidget.trackerActive =
                    matchTrackerAvailable || isMerbetTracker || isLsportTracker
                // Runs only from inside this block, so button visibility and auto-opening follow
                // each bind that has a tracker helper.
                updateControlVisibility()
            }
        }
    }

    private fun updateControlVisibility() {
        // 页签总开关
        binding.imageViewStream.setVisibleOrGoneIfChanged(showStreamTab)
        // The tracker button needs both the widget's trackerActive and the helper's ready, so it
        // stays hidden when no source was chosen or there is no helper.
        binding.imageViewFavorite.setVisibleOrGoneIfChanged(showFavoriteTab)
        binding.imageViewMatchTracker.setVisibleOrGoneIfChanged(trackerActive && matchTrackerHelper?.ready == true)

        // Open the stream of a live event automatically
        if (showStreamTab && autoStreamPending && eventPreview?.isLive == true) {
            // For example, a live event with showStreamTab true opens the stream. Both flags are
            // cleared, so the tracker check below is skipped even when its button is visible.
            toggleStreamPanel()
            autoStreamPending = false
            autoTrackerPending = false
        }
        // Otherwise open the tracker automatically when it is shown
        if (binding.imageViewMatchTracker.visibility == View.VISIBLE && autoTrackerPending) {
            // For example, a non-live event with a visible tracker button opens the tracker on the
            // first such bind only.
            toggleTrackerPanel()
            autoStreamPending = false
            autoTrackerPending = false
        }
    }

    /**
     * Has the same effect as assigning onCheckArenaStream, which toggleStreamPanel calls for
     * events that have a mainStreamId.
     */
    fun setArenaStreamListener(event: () -> Unit) {
        this.onCheckArenaStream = event
    }

    /**
     * Both stream setters store the data on the helper and restart it through updateStream.
     * Without a helper, the data is dropped.
     */
    fun setLordeNiaStream(lordeNiaStreamUI: LordeNiaStreamUI) {
        streamingHelper?.lordeNiaStream = lordeNiaStreamUI
        streamingHelper?.updateStream()
    }

    fun setArenaStream(arenaStreamUI: ArenaLiveStreamUI) {
        streamingHelper?.arenaStream = arenaStreamUI
        streamingHelper?.updateStream()
    }

    /**
     * Hides the soft keyboard, flips the drop-down state, reports it through event, and swaps the
     * arrow drawable at the end of the league name.
     */
    val onHeaderClick = View.OnClickListener {
        hideSoftInput(it.context, it)
        arrowExpanded = !arrowExpanded
        event?.invoke(ExpandDropDownEvent(arrowExpanded))
        val drawable = when (arrowExpanded) {
            true -> context.getDrawable(R.drawable.ic_match_header_arrow_up)
            else -> context.getDrawable(R.drawable.ic_match_header_arrow_down)
        }
        // getDrawable may return null; the safe call then skips the bounds, and the league name
        // loses its arrow.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        binding.textViewLeagueName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    /**
     * Always closes the stream first, then flips the tracker's failed flag, which acts here as its
     * open state. Starting from false, the first call shows the tracker web view and the next one
     * hides it.
     */
    fun toggleTrackerPanel() {
        // Toggling the tracker closes the stream
        streamingHelper?.lordeNiaAvailable = false
        streamingHelper?.clearStream()
        // These three views are hidden, because lordeNiaAvailable was set to false just above.
        streamingHelper?.webView?.setVisibleOrGone(streamingHelper?.lordeNiaAvailable ?: false)
        streamingHelper?.iconView?.setVisibleOrGone(streamingHelper?.lordeNiaAvailable ?: false)
        streamingHelper?.titleView?.setVisibleOrGone(streamingHelper?.lordeNiaAvailable ?: false)
        matchTrackerHelper?.failed = matchTrackerHelper?.failed?.not() ?: false
        matchTrackerHelper?.webView?.setVisibleOrGone(matchTrackerHelper?.failed ?: false)
    }

    // Toggling the stream closes the tracker
    fun toggleStreamPanel() {
        // lordeNiaAvailable is the open state of the stream panel, flipped on every call.
        streamingHelper?.let { it.lordeNiaAvailable = !it.lordeNiaAvailable }
        // The helper plays only when streaming is allowed (its streamVisible), as the player's views below.
        streamingHelper?.streamVisible = this.streamAllowed
        // 取决于有没有 arena channel（mainStreamId）。
        if (streamingHelper?.lordeNiaAvailable == true) {
            // Events that have an arena channel let the host load it through onCheckArenaStream;
            // other events start the helper's own stream directly.
            if (eventPreview?.mainStreamId != null) {
                onCheckArenaStream?.invoke()
            } else {
                streamingHelper?.updateStream()
            }
        } else {
            // Closing the panel clears the stream whatever its source.
            streamingHelper?.clearStream()
        }
        // The player only when streaming is allowed, otherwise just the title
        val showPlayer = streamingHelper?.lordeNiaAvailable == true && this.streamAllowed
        streamingHelper?.webView?.setVisibleOrGone(showPlayer)
        streamingHelper?.iconView?.setVisibleOrGone(showPlayer)
        streamingHelper?.titleView?.setVisibleOrGone(streamingHelper?.lordeNiaAvailable == true && !this.streamAllowed)
        // Always resetting failed to false closes the tracker, so the next toggleTrackerPanel
        // flips it to true and opens the tracker again.
        matchTrackerHelper?.failed = false
        matchTrackerHelper?.webView?.setVisibleOrGone(matchTrackerHelper?.failed ?: false)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
