/*
 * setData, setExternalId and the other setters copy the host app's session into SetupRepository,
 * DocumentTypeRepository and AppPreferences before onStart, which launches
 * GetIdPresenterOnStartConfigurationClosure1x1 on the base class's main-thread scope.
 * getConfiguration must run first. It secures a JWT, applies the configuration to the repositories
 * and builds the flow's screen list. Only once it succeeds does configurationLoaded let getLocales
 * and getTranslations run. getTranslations builds the form, colours the activity and replaces the
 * container with the flow's first screen. Every failure goes through fail, which reports the error
 * and finishes the view.
 */
package com.sdk.getidlib.presentation.activity

import android.content.Context

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.model.app.auth.AcceptableDocuments
import com.sdk.getidlib.model.app.auth.Label
import com.sdk.getidlib.model.app.auth.ProfileData
import com.sdk.getidlib.model.app.navigation.ScreenFlowItem
import com.sdk.getidlib.model.data.cache.local.AppPreferences
import com.sdk.getidlib.model.data.repository.consent.ConsentRepository
import com.sdk.getidlib.model.data.repository.data_check.DataCheckRepository
import com.sdk.getidlib.model.data.repository.document_action.DocumentActionRepository
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.flow.FlowRepository
import com.sdk.getidlib.model.data.repository.form.FormRepository
import com.sdk.getidlib.model.data.repository.liveness.LivenessRepository
import com.sdk.getidlib.model.data.repository.photo.PhotoRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.data.repository.signature.SignatureRepository
import com.sdk.getidlib.model.data.repository.video_recording.VideoRecordingRepository
import com.sdk.getidlib.model.entity.configuration.ConfigurationResponse
import com.sdk.getidlib.model.entity.configuration.Fields
import com.sdk.getidlib.model.entity.configuration.Flow
import com.sdk.getidlib.model.entity.countries.Country
import com.sdk.getidlib.model.entity.events.GetIDError
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.presentation.global.BasePresenterImplRouterClosure2
import com.sdk.getidlib.ui.common.ActionBarMode
import com.sdk.getidlib.utils.FormFieldCreator

import java.util.Locale

import kotlinx.coroutines.launch

/**
 * The SDK activity's presenter: it takes the host app's session (token or key, server, flow
 * name), loads the flow's configuration, locales and translations from the GetID server, and
 * opens the flow's first screen. A configuration the server refuses ends the flow with
 * FAILED_TO_RECEIVE_CONFIGURATION; leaving the first screen cancels it.
 */
class GetIdPresenter(
    private val consentRepository: ConsentRepository,
    private val setupRepository: SetupRepository,
    private val flowRepositoryOfFlow: FlowRepository,
    private val livenessRepository: LivenessRepository,
    private val videoRecordingRepository: VideoRecordingRepository,
    private val formRepository: FormRepository,
    private val documentTypeRepository: DocumentTypeRepository,
    private val dataCheckRepository: DataCheckRepository,
    private val signatureRepository: SignatureRepository,
    private val documentActionRepository: DocumentActionRepository,
    private val photoRepository: PhotoRepository,
    private val appPreferences: AppPreferences
) : BasePresenterImpl<GetIdContract.View>(), GetIdContract.Presenter {

    override lateinit var view: GetIdContract.View
    override var flowScreen: String = ""
    override var formTitleScreen: String? = null
    override var eventScreenName: String = "start"

    private var token: String = ""
    /**
     * Sent with the key exchange in ensureJwt when no JWT is stored.
     */
    private var customerId: String = ""
    /**
     * The dictionary passed to getTranslations: the app's when it gave one, otherwise the
     * configuration's, which applyConfiguration fills in.
     */
    private var dictionary: String? = null
    /**
     * Set only as applyConfiguration's last step. Until then getLocales and getTranslations return
     * at once; once it is set, onStart does nothing, so the start event and the loading happen
     * once per presenter.
     */
    private var configurationLoaded = false
    /** The fields the flow's form asks for; they become the form's fields once the translations (their titles) are in. */
    private var formFields: List<Fields> = emptyList()
    /**
     * Made with the same lazy initializer as the base class's router, which is private there.
     */
    private val flowRouter by lazy(BasePresenterImplRouterClosure2)

    override fun init(context: Context) {
        // Each activity start resets the setup's isThankYouScreen flag to false.
        setupRepository.isThankYouScreen = false
    }

    override fun setData(
        token: String,
        apiKey: String,
        customerId: String,
        url: String,
        flowName: String,
        locales: String,
        dictionary: String
    ) {
        this.token = token
        this.customerId = customerId
        // An empty dictionary becomes null so that applyConfiguration may fill in the
        // configuration's.
        this.dictionary = dictionary.ifEmpty { null }
        // The base URL always ends in a slash: a url ending in "/sdk" becomes "/sdk/", and one
        // already ending in "/" is kept.
        setupRepository.baseUrl = if (url.endsWith("/")) url else "$url/"
        setupRepository.apiKey = apiKey
        setupRepository.addConfigurationName(flowName)
        // An empty locale becomes null, which lets getLocales pick one from the server's list.
        setupRepository.selectedLocale = locales.ifEmpty { null }
        // A token from the app is stored as the JWT, so ensureJwt skips the key exchange. With an
        // empty token the stored value is left as it is.
        if (token.isNotEmpty()) appPreferences.jwt = token
    }

    override fun setExternalId(externalId: String) {
        setupRepository.externalId = externalId
    }

    override fun setProfileData(profileData: ProfileData) {
        // Profile data is merged into the extensions already held. On a duplicate key the
        // profile's value wins, since Map plus keeps the right-hand entry.
        setupRepository.addExtensions(setupRepository.getExtensions() + (profileData.data ?: emptyMap()))
    }

    override fun addMetadata(version: String, locale: Locale, deviceId: String) {
        setupRepository.addMetadata(version, locale, deviceId)
    }

    override fun setAcceptableDocumentsByClient(acceptableDocuments: AcceptableDocuments) {
        // Each country's document types are passed as lowercased names, so PASSPORT becomes
        // passport; null data passes null.
        documentTypeRepository.setAcceptableDocumentsFromClient(
            acceptableDocuments.data?.mapValues { entry -> entry.value.map { it.name.lowercase() } }
        )
    }

    override fun setMetadataLabel(metadata: Label) {
        setupRepository.addExtensions(metadata.metadata ?: emptyMap())
    }

    override fun onStart() {
        // Once the configuration is loaded, a second start neither reloads it nor sends the start
        // event again. After a failed load it does both again.
        if (configurationLoaded) return
        eventsRepository.verificationFlowStart()
        val block = GetIdPresenterOnStartConfigurationClosure1x1(this)
        // The loading runs on the base class's scope, which onStop cancels.
        scope.launch { block(this) }
    }

    /** Takes a session token with the SDK key when the host app gave a key, not a token. */
    private suspend fun ensureJwt(): Boolean {
        // A JWT already stored, from setData or an earlier exchange, is used as it is.
        if (!appPreferences.jwt.isNullOrEmpty()) return true
        // A thrown exception becomes a null response, which the next check treats as a refusal.
        val response = runCatching { setupRepository.getJwt(customerId) }.getOrNull()
        val jwt = response?.body()?.token
        // A failed status and a success without a non-empty token both end the flow with
        // INVALID_KEY.
        if (response?.isSuccessful != true || jwt.isNullOrEmpty()) {
            fail(GetIDError.INVALID_KEY)
            return false
        }
        // Stored so that later requests, and a later ensureJwt, reuse it.
        appPreferences.jwt = jwt
        return true
    }

    suspend fun getConfiguration() {
        // Without a JWT, fail has already reported INVALID_KEY and finished the view, so nothing
        // more is done.
        if (!ensureJwt()) return
        // A missing configuration name is requested as an empty string; an exception leaves
        // response null.
        val response = runCatching { setupRepository.getConfiguration(setupRepository.getConfigurationName().orEmpty()) }
            .getOrNull()
        val configuration = response?.body()
        // The cases are checked in order. 401 and 404 get their own errors; any other non-success,
        // a null response or an empty body gets FAILED_TO_RECEIVE_CONFIGURATION. For example, a
        // 500, or a 200 with no body, takes the third branch.
        when {
            response?.code() == 401 -> fail(GetIDError.INVALID_TOKEN)
            response?.code() == 404 -> fail(GetIDError.FLOW_NOT_FOUND)
            response?.isSuccessful != true || configuration == null -> fail(GetIDError.FAILED_TO_RECEIVE_CONFIGURATION)
            else -> applyConfiguration(configuration)
        }
    }

    private fun applyConfiguration(configuration: ConfigurationResponse) {
        // The theme is replaced only when the configuration has styles with a theme; otherwise
        // ThemeInstance keeps its current theme.
        configuration.styles?.theme?.let { ThemeInstance.theme = it }
        setupRepository.customLogo = configuration.settings?.logo
        // The app's dictionary wins; the configuration's is used only when setData got none.
        if (dictionary == null) dictionary = configuration.dictionary
        // Only the first document component configures the document step, and likewise only the
        // first signature and the first selfie component below.
        configuration.flow.firstOrNull { it.component == "document" }?.let { setDocumentStep(it) }
        // A component that flowScreenKeys does not know adds no screens.
        val screens = configuration.flow.flatMap { flowScreenKeys(it) }
        // The fields of every form component are joined into one list, for the single form that
        // getTranslations builds.
        formFields = configuration.flow.filter { it.component == "form" }.flatMap { it.fields }
        configuration.flow.firstOrNull { it.component == "signature" }?.let { signatureRepository.setValidation(it.criteria, it.requiredMatches) }
        configuration.flow.firstOrNull { it.component == "selfie" }?.let {
            photoRepository.setUseSelfieAutoCapture(it.useAutoCapture)
            photoRepository.setNumberOrValidationRetries(it.allowSkippingValidation)
        }
        // The application goes to the server after the flow's steps, before its thank-you screen; a
        // flow without one ends on the application's checks, which hand its id to the app.
        val thanks = screens.indexOf(Screens.ThankYou.screenKey)
        // For example, [Welcome, Form, ThankYou] becomes [Welcome, Form, Loading, ThankYou], and
        // [Welcome, Form] becomes [Welcome, Form, Loading, DataCheck].
        val flow = screens.toMutableList().apply {
            if (thanks == -1) addAll(listOf(Screens.Loading.screenKey, Screens.DataCheck.screenKey))
            else add(thanks, Screens.Loading.screenKey)
        }
        // Every screen is listed with true as the second argument, and only form screens get a
        // form title, the form's own key.
        flowRepositoryOfFlow.updateFlowsList(flow.map {
            ScreenFlowItem(it, true, formTitle = if (it == Screens.Form.screenKey) Screens.Form.screenKey else null)
        })
        // Set last, so a configuration that throws while being applied leaves the flag false.
        configurationLoaded = true
    }

    /** The screens that a configuration's component opens; none for a component this build does not show. */
    private fun flowScreenKeys(step: Flow): List<String> = when (step.component) {
        "welcome" -> listOf(Screens.Welcome.screenKey)
        "consent" -> listOf(Screens.Consent.screenKey)
        "thanks" -> listOf(Screens.ThankYou.screenKey)
        "form" -> listOf(Screens.Form.screenKey)
        "signature" -> listOf(Screens.Signature.screenKey)
        // The selfie: its guide first, where the step asks for it.
        "selfie" -> listOfNotNull(Screens.SelfieGuideline.screenKey.takeIf { step.showGuide }, Screens.Selfie.screenKey)
        // The document: its country and type are chosen (where the step asks for the choice), then its front is
        // photographed (the back follows when the document has one). Its guide comes first where the step asks for
        // it without the choice (after a choice, the chooser opens the guide of the chosen document).
        "document" -> listOfNotNull(
            Screens.ChooseDocumentType.screenKey.takeIf { step.showDocumentChoice },
            Screens.FrontGuideline.screenKey.takeIf { step.showGuide && !step.showDocumentChoice },
            Screens.FrontPhotoDocument.screenKey
        )
        else -> emptyList()
    }

    /** The document step's settings: the documents it accepts per country, and how the photos are taken. */
    private fun setDocumentStep(step: Flow) {
        // The map is keyed by country. When two entries name the same country the later one wins,
        // and a null list gives an empty map.
        documentTypeRepository.setAcceptableDocumentsFromServer(
            step.countriesDocumentTypes.orEmpty().associate {
                it.country to Country(it.country, it.documentTypes, it.sideCompositions)
            }
        )
        // The step's gallery, guide, auto-capture, frame-shape and required-field settings are
        // stored as the step gives them, with a null requiredFields stored as empty.
        documentTypeRepository.saveAllowDocumentPhotosFromGallery(step.allowFromGallery)
        documentTypeRepository.isShowGuideline = step.showGuide
        documentTypeRepository.useDocumentAutoCapture = step.useAutoCapture
        documentTypeRepository.defaultFrameShape = step.defaultFrameShape
        documentTypeRepository.requiredFields = step.requiredFields.orEmpty()
        documentTypeRepository.setNumberOrValidationRetries(step.allowSkippingValidation)
    }

    suspend fun getLocales() {
        // Does nothing until getConfiguration has succeeded.
        if (!configurationLoaded) return
        // A failed or throwing request leaves locales null.
        val locales = runCatching { setupRepository.getLocales() }.getOrNull()?.body()?.locales
        // A locale is picked only when the app named none: the one flagged default, else the first
        // listed, else null. For example, [en, de (default)] picks de, and [en, de] picks en.
        if (setupRepository.selectedLocale == null) {
            setupRepository.selectedLocale = locales?.firstOrNull { it.default == true }?.locale ?: locales?.firstOrNull()?.locale
        }
    }

    suspend fun getTranslations() {
        if (!configurationLoaded) return
        // A failed request leaves the translations already in Localization in place; the form is
        // still built and the flow still opens.
        val translations = runCatching { setupRepository.getTranslations(setupRepository.selectedLocale, dictionary) }
            .getOrNull()?.body()
        translations?.translations?.let { Localization.translations = it }
        // The form screen's title is set to its own key.
        Screens.Form.setTitle(Screens.Form.screenKey)
        // The form's fields are created only now, after Localization holds the new translations,
        // and are stored under the form screen's key.
        formRepository.addFormFields(mapOf(Screens.Form.screenKey to ArrayList(FormFieldCreator.createFormFieldsList(formFields))))
        // The activity takes its colours from ThemeInstance, which applyConfiguration may have
        // just replaced.
        view.setBaseColors(
            ThemeInstance.theme.primaryBackgroundColor,
            ThemeInstance.theme.primaryTextColor,
            ThemeInstance.theme.accentColor,
            ThemeInstance.theme.primaryButtonBackgroundColor
        )
        setFirstActionBarMode()
        // The current screen is cleared before the first one is opened. With no active screen, the
        // flow ends with FAILED_TO_RECEIVE_CONFIGURATION.
        val first = flowRepositoryOfFlow.activeFlows.firstOrNull()?.name
        flowRepositoryOfFlow.updateCurrentFlowScreen(null)
        if (first == null) fail(GetIDError.FAILED_TO_RECEIVE_CONFIGURATION)
        else navigateToNextFlowScreenFrom(first)
    }

    private fun navigateToNextFlowScreenFrom(first: String) {
        // The first screen replaces the container without a back stack entry, which is why back on
        // it reaches backPressed with a count of 1 and cancels the flow. The key must name a
        // Screens object, or the !! throws.
        flowRepositoryOfFlow.updateCurrentFlowScreen(first)
        flowRouter.replaceScreen(screenByKey(first)!!)
    }

    private fun fail(error: GetIDError) {
        // The error is reported before the view finishes, so view must already be attached.
        eventsRepository.verificationFlowFail(error)
        view.finish()
    }

    override fun changeToolbarMode(toolbarMode: ActionBarMode) {
        when (toolbarMode) {
            ActionBarMode.HIDE -> view.hideToolbarMode()
            ActionBarMode.BACK -> view.backToolbarMode()
            // PLUS maps to plusToolbarMode, which GetIdActivity shows the same as BACK.
            ActionBarMode.PLUS -> view.plusToolbarMode()
            ActionBarMode.DONE -> view.doneToolbarMode()
            ActionBarMode.GONE -> view.goneToolbarMode()
        }
    }

    override fun setFirstActionBarMode() {
        // Every flow starts with the toolbar's back button shown.
        changeToolbarMode(ActionBarMode.BACK)
    }

    /** Back on the flow's first screen (or before it) cancels the flow; elsewhere it goes one screen back. */
    override fun backPressed(countOfFragments: Int) {
        // The activity passes its back stack count plus one. On the first screen, 0 entries give
        // 1, which cancels; 2 or more means there is a screen to return to, which the router's
        // exit pops.
        if (countOfFragments <= 1) {
            eventsRepository.verificationFlowCancel()
            view.finish()
        } else {
            flowRouter.exit()
        }
    }

    override fun onClickActionMenu() {
        // Delegates to the view, whose handler in GetIdActivity does nothing.
        view.onClickActionMenu()
    }
}
