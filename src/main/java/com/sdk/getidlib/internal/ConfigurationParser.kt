/*
 * Turns a JSON configuration string into a Configuration, or null when it cannot be used. Gson
 * first reads the text into a RawConfiguration. The private parse then maps each raw flow entry,
 * by its component string, to a typed FlowItem, drops earlier copies of every non-form step, and
 * fills in settings defaults. makeFlowStyles, makeTheme and makeBorderRadius build the light and
 * dark themes by laying the given style values over defaultTheme. A missing name or flow, a bad
 * video, liveness or form entry, or a flow that ends up empty makes the whole result null.
 */
package com.sdk.getidlib.internal

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

object ConfigurationParser {
    /**
     * A single Gson instance shared by every call to parse(json).
     */
    private val gson = Gson()

    /**
     * Fallback theme: makeTheme returns it as-is when no theme map is given, and takes from it,
     * key by key, any value the map lacks.
     */
    private val defaultTheme: FlowTheme =
        FlowTheme(
            primaryBackgroundColor = RGBAColor.makeColor(0xFFFFFF),
            primaryTextColor = RGBAColor.makeColor(0x1B3361),
            secondaryTextColor = RGBAColor.makeColor(0x999999),
            accentColor = RGBAColor.makeColor(0x166BC8),
            contrastingToAccentColor = RGBAColor.makeColor(0xFFFFFF),
            primaryButtonBackgroundColor = RGBAColor.makeColor(0x166BC8),
            primaryButtonTextColor = RGBAColor.makeColor(0xFFFFFF),
            secondaryButtonBackgroundColor = RGBAColor.makeColor(0xE5E8F2),
            secondaryButtonTextColor = RGBAColor.makeColor(0x0F154E),
            successColor = RGBAColor.makeColor(0x47DAAE),
            warningColor = RGBAColor.makeColor(0xFFDB7E),
            errorColor = RGBAColor.makeColor(0xFF0000),
            inputBackgroundColor = RGBAColor.makeColor(0xFFFFFF),
            inputBorderColor = RGBAColor.makeColor(0xE1E1E1),
            inputActiveBorderColor = RGBAColor.makeColor(0x9C77E0),
            inputPlaceholderColor = RGBAColor.makeColor(0x878AA6),
            inputTextColor = RGBAColor.makeColor(0x0F154E),
            cameraBackgroundColor = RGBAColor.makeColor(0x0A092D),
            cameraButtonColor = RGBAColor.makeColor(0xFFFFFF),
            cameraOverlayBackgroundColor = RGBAColor.makeColor(0x050929, 0xB2),
            cameraOverlayTextColor = RGBAColor.makeColor(0xFFFFFF),
            containerBorderRadius = 20,
            buttonBorderRadius = 28,
            inputBorderRadius = 8,
        )

    /**
     * Requires both name and flow; if either is null there is nothing to build, so the result is
     * null.
     */
    private fun parse(configuration: RawConfiguration): Configuration? {
        if (configuration.name == null || configuration.flow == null) {
            return null
        }

        val items = configuration.flow.mapNotNull {
            when (it.component) {
                "welcome" -> {
                    val item = Configuration.Welcome()
                    FlowItem.Welcome(item)
                }

                "consent" -> {
                    val item = Configuration.Consent()
                    FlowItem.Consent(item)
                }

                "document" -> {
                    // When the raw entry leaves these out, the guide is shown and document choice
                    // and gallery upload are off; defaultFrameShape is passed through unchanged,
                    // null included.
                    val item = Configuration.Document(
                        showGuide = it.showGuide ?: true,
                        showDocumentChoice = it.showDocumentChoice ?: false,
                        allowFromGallery = it.allowFromGallery ?: false,
                        defaultFrameShape = it.defaultFrameShape,
                    )
                    FlowItem.Document(item)
                }

                "selfie" -> {
                    val item = Configuration.Selfie(
                        it.showGuide ?: true,
                    )
                    FlowItem.Selfie(item)
                }

                "video" -> {
                    // The return is non-local because mapNotNull is inline, so it exits parse
                    // itself. One video entry with no phrases, an empty phrase list or no
                    // maxVideoDuration discards the whole configuration, not just that step.
                    if (it.phrases == null || it.phrases.isEmpty() || it.maxVideoDuration == null) {
                        return null
                    }
                    val item = Configuration.Video(
                        maxVideoDuration = it.maxVideoDuration,
                        phrases = it.phrases,
                    )
                    FlowItem.Video(item)
                }

                "liveness" -> {
                    // Same non-local return: a liveness entry without servers, with an empty
                    // server list or without jwt makes parse return null.
                    if (it.servers == null || it.servers.isEmpty() || it.jwt == null) {
                        return null
                    }
                    val item = Configuration.Liveness(
                        servers = it.servers,
                        jwt = it.jwt,
                    )
                    FlowItem.Liveness(item)
                }

                "form" -> {
                    if (it.fields == null) {
                        return null
                    }
                    // A field whose fieldType is null, or for which getFieldType gives null, is
                    // dropped silently. A field that is kept but has no required flag counts as
                    // required.
                    val fields = it.fields.mapNotNull { field ->
                        val fieldType = field.fieldType?.let { FieldType.getFieldType(it) }
                        if (fieldType != null) {
                            FieldToFill(fieldType, field.required ?: true)
                        } else {
                            null
                        }
                    }
                    // If every field was dropped, the form is unusable, and the whole parse fails
                    // rather than just skipping this step.
                    if (fields.isEmpty()) {
                        return null
                    }
                    val item = Configuration.Form(fields)
                    FlowItem.Form(item)
                }

                "thanks" -> {
                    val item = Configuration.Thanks()
                    FlowItem.Thanks(item)
                }

                else -> {
                    // An unknown or missing component string only skips that entry; it does not
                    // fail the parse.
                    null
                }
            }
        }

        val flow = mutableListOf<FlowItem>()

        // Forms may repeat; every other step is kept only at its last occurrence.
        for ((index, item) in items.withIndex()) {
            when (item) {
                is FlowItem.Form ->
                    flow.add(item)

                else -> {
                    val itemClass = item::class.java

                    // Steps are matched by runtime class, so two Document entries count as
                    // duplicates even when their settings differ. For example, [Welcome, Form,
                    // Welcome, Thanks] gives [Form, Welcome, Thanks]: the first Welcome is skipped
                    // because a later one exists. The search runs once per item, so the cost grows
                    // with the square of the flow length.
                    val last = items.indexOfLast { it::class.java == itemClass }

                    // last can never be below index, since the item matches itself, so this only
                    // holds when the item is its class's last occurrence.
                    if (last <= index) {
                        flow.add(item)
                    }
                }
            }
        }

        // Defaults: the dictionary is "default", showLanguageChoice is true, and the log level is
        // INFO both when logLevel is absent and when getLogLevel gives null for it.
        val settings = FlowSettings(
            dictionary = configuration.settings?.dictionary ?: "default",
            logLevel = configuration.settings?.logLevel?.let { LogLevel.getLogLevel(it) }
                ?: LogLevel.INFO,
            showLanguageChoice = configuration.settings?.showLanguageChoice ?: true,
        )

        val styles = makeFlowStyles(configuration.styles)

        // A flow left empty after filtering, for example when every component is unknown, yields
        // null.
        return Configuration(configuration.name, flow, settings, styles)
            .takeIf { it.flow.isNotEmpty() }
    }

    /**
     * Removes every "px" and parses what is left as an integer: "28px" gives 28, while "1.5px" or
     * "28 px" give null, so the caller falls back to the default radius.
     */
    private fun makeBorderRadius(borderRadius: String): Int? =
        borderRadius.replace("px", "").toIntOrNull()

    private fun makeFlowStyles(styles: RawStyles?): FlowStyles {
        // The dedicated lightTheme and darkTheme maps take priority over the shared theme map. If
        // only theme is given, both variants are built from it; if none is given, makeTheme gets
        // null and both are defaultTheme.
        val lightTheme = styles?.lightTheme ?: styles?.theme
        val darkTheme = styles?.darkTheme ?: styles?.theme

        return FlowStyles(makeTheme(lightTheme), makeTheme(darkTheme))
    }

    private fun makeTheme(theme: Map<String, String>?): FlowTheme {
        if (theme == null) {
            return defaultTheme
        }

        // Each key is read on its own, so a partial map overrides only the colors it names and
        // keeps the rest from defaultTheme.
        val primaryBackgroundColor = theme["primary-background-color"]
            ?.let { RGBAColor.makeColor(it) }
            ?: defaultTheme.primaryBackgroundColor
        val primaryTextColor = theme["primary-text-color"]?.let {
            RGBAColor.makeColor(it)
        }
            ?: defaultTheme.primaryTextColor
        val secondaryTextColor = theme["secondary-text-color"]?.let {
            RGBAColor.makeColor(it)
        }
            ?: defaultTheme.secondaryTextColor
        val accentColor = theme["accent-color"]?.let {
            RGBAColor.makeColor(it)
        }
            ?: defaultTheme.accentColor
        val contrastingToAccentColor = theme["contrasting-to-accent-color"]?.let {
            RGBAColor.makeColor(it)
        }
            ?: defaultTheme.contrastingToAccentColor
        val primaryButtonBackgroundColor = theme["primary-button-background-color"]?.let {
            RGBAColor.makeColor(it)
        }
            ?: defaultTheme.primaryButtonBackgroundColor
        val primaryButtonTextColor = theme["primary-button-text-color"]?.let {
            RGBAColor.makeColor(it)
        }
            ?: defaultTheme.primaryButtonTextColor
        val secondaryButtonBackgroundColor = theme["secondary-button-background-color"]?.let {
            RGBAColor.makeColor(it)
        }
            ?: defaultTheme.secondaryButtonBackgroundColor
        val secondaryButtonTextColor = theme["secondary-button-text-color"]?.let {
            RGBAColor.makeColor(it)
        }
            ?: defaultTheme.secondaryButtonTextColor
        val successColor = theme["success-color"]?.let {
            RGBAColor.makeColor(it)
        }
            ?: defaultTheme.successColor
        val warningColor = theme["warning-color"]?.let {
            RGBAColor.makeColor(it)
        }
            ?: defaultTheme.warningColor
        val errorColor = theme["error-color"]?.let {
            RGBAColor.makeColor(it)
        }
            ?: defaultTheme.errorColor
        val inputBackgroundColor = theme["input-background-color"]?.let {
            RGBAColor.makeColor(it)
        }
            ?: defaultTheme.inputBackgroundColor
        val inputBorderColor = theme["input-border-color"]?.let {
            RGBAColor.makeColor(it)
        }
            ?: defaultTheme.inputBorderColor
        val inputActiveBorderColor = theme["input-active-border-color"]?.let {
            RGBAColor.makeColor(it)
        }
            ?: defaultTheme.inputActiveBorderColor
        val inputPlaceholderColor = theme["input-placeholder-color"]?.let {
            RGBAColor.makeColor(it)
        }
            ?: defaultTheme.inputPlaceholderColor
        val inputTextColor = theme["input-text-color"]?.let {
            RGBAColor.makeColor(it)
        }
            ?: defaultTheme.inputTextColor

        // The camera background and camera button keys carry a "mobile-" prefix, unlike the camera
        // overlay keys below; a map must use these exact spellings for its values to be picked up.
        val cameraBackgroundColor = theme["mobile-camera-background-color"]?.let {
            RGBAColor.makeColor(it)
        }
            ?: defaultTheme.cameraBackgroundColor

        val cameraButtonColor = theme["mobile-camera-button-color"]?.let {
            RGBAColor.makeColor(it)
        }
            ?: defaultTheme.cameraButtonColor

        val cameraOverlayBackgroundColor = theme["camera-overlay-background-color"]?.let {
            RGBAColor.makeColor(it)
        }
            ?: defaultTheme.cameraOverlayBackgroundColor
        val cameraOverlayTextColor = theme["camera-overlay-text-color"]?.let {
            RGBAColor.makeColor(it)
        }
            ?: defaultTheme.cameraOverlayTextColor
        // Radius strings go through makeBorderRadius, so a value that does not parse falls back to
        // the default instead of failing the theme.
        val containerBorderRadius = theme["container-border-radius"]?.let {
            makeBorderRadius(it)
        }
            ?: defaultTheme.containerBorderRadius
        val buttonBorderRadius = theme["button-border-radius"]?.let {
            makeBorderRadius(it)
        }
            ?: defaultTheme.buttonBorderRadius
        val inputBorderRadius = theme["input-border-radius"]?.let {
            makeBorderRadius(it)
        }
            ?: defaultTheme.inputBorderRadius

        return FlowTheme(
            primaryBackgroundColor = primaryBackgroundColor,
            primaryTextColor = primaryTextColor,
            secondaryTextColor = secondaryTextColor,
            accentColor = accentColor,
            contrastingToAccentColor = contrastingToAccentColor,
            primaryButtonBackgroundColor = primaryButtonBackgroundColor,
            primaryButtonTextColor = primaryButtonTextColor,
            secondaryButtonBackgroundColor = secondaryButtonBackgroundColor,
            secondaryButtonTextColor = secondaryButtonTextColor,
            successColor = successColor,
            warningColor = warningColor,
            errorColor = errorColor,
            inputBackgroundColor = inputBackgroundColor,
            inputBorderColor = inputBorderColor,
            inputActiveBorderColor = inputActiveBorderColor,
            inputPlaceholderColor = inputPlaceholderColor,
            inputTextColor = inputTextColor,
            cameraBackgroundColor = cameraBackgroundColor,
            cameraButtonColor = cameraButtonColor,
            cameraOverlayBackgroundColor = cameraOverlayBackgroundColor,
            cameraOverlayTextColor = cameraOverlayTextColor,
            containerBorderRadius = containerBorderRadius,
            buttonBorderRadius = buttonBorderRadius,
            inputBorderRadius = inputBorderRadius,
        )
    }

    /**
     * Entry point. When the JSON call throws JsonSyntaxException, the result is null and no parsing is attempted.
     */
    internal fun parse(json: String): Configuration? =
        try {
            // Gson returns null when the document is the JSON literal null, and the ?.let below
            // then turns that into a null result as well.
            gson.fromJson(json, RawConfiguration::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }?.let { parse(it) }
}
