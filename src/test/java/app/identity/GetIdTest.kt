package app.identity

import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import app.account.RunningApp
import app.withdraw.WithdrawDetailsFragment
import app.withdraw.WithdrawFragment
import be.evvaria.meridianbet.ui.visibleTexts
import co.codemind.meridianbet.pe.R
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.ui.activity.GetIdActivity
import com.sdk.getidlib.databinding.RecyclerFormFieldItemBinding
import com.sdk.getidlib.ui.common.recycler.CommonVH
import com.sdk.getidlib.ui.features.consent.ConsentFragment
import com.sdk.getidlib.ui.features.document_type.ChoosingDocumentTypeFragment
import com.sdk.getidlib.ui.features.welcome.WelcomeFragment
import com.sdk.getidlib.ui.features.guideline.SelfieGuidelineFragment
import com.sdk.getidlib.ui.features.guideline.FrontGuidelineFragment
import com.sdk.getidlib.ui.features.guideline.PassportGuidelineFragment
import com.sdk.getidlib.ui.features.form.FormFieldsFragment
import com.sdk.getidlib.ui.features.photo_document.FrontPhotoDocumentFragment
import com.sdk.getidlib.ui.features.photo_document.BackPhotoDocumentFragment
import com.sdk.getidlib.ui.features.document_action.BackDocumentActionFragment
import com.sdk.getidlib.ui.features.selfie.SelfieFragment
import com.sdk.getidlib.ui.features.signature.SignatureFragment
import com.sdk.getidlib.ui.features.thank_you.ThankYouFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.RuntimeEnvironment
import android.Manifest
import app.format.NameResolver
import be.evvaria.meridianbet.auth.AuthenticationManager
import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** The GetID check-in asked for by a withdrawal, from the withdraw form through the SDK's flow to the app's answer. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CameraStandIn::class], instrumentedPackages = ["com.otaliastudios.cameraview"])
class GetIdTest {

    // The backend offers the check-in, which the app learns at its start
    private val app = RunningApp { it.identity().providers.add("CHECKIN") }

    @After
    fun stop() {
        GetIDSDK.close()
        app.close()
    }

    /** A player of a brand whose backend offers the check-in (CHECKIN) asks to withdraw; the SDK's activity starts. */
    private fun startCheckIn(amount: String? = null): GetIdActivity {
        // The phone lets the app use its camera (the document step's photo)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        assertTrue(app.logIn("ana.quispe", "Apuesta2024!"))
        // A withdrawal that is to go through, once checked in, goes to the player's bank account
        if (amount != null) assertEquals(200, addBankAccount())
        app.navigator.showWithdraw()
        val list = app.dialog<WithdrawFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view_deposit_list)!!
        app.waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Transferencia bancaria" in visibleTexts(it) } }
            .performClick()
        val form = app.waitFor { app.shown<WithdrawDetailsFragment>()?.takeIf { amount == null || it.binding.widgetMainBankTransfer.bankAccount != null } }
        if (amount != null) app.type(form, R.id.withdraw_amount_row, amount)
        form.binding.buttonWithdraw.performClick()
        val intent = app.waitFor { shadowOf(app.activity).peekNextStartedActivity() }
        assertEquals(GetIdActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(GetIdActivity::class.java, intent).also { controller = it }.setup().get()
    }

    private lateinit var controller: ActivityController<GetIdActivity>

    private inline fun <reified T> GetIdActivity.screen(): T =
        app.waitFor { supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull() }

    /** The player, on the document step, photographs what is in front of the camera and uses the photo. */
    private fun photographDocument(activity: GetIdActivity, picture: String) {
        CameraStandIn.lens = picture
        val photo = activity.screen<FrontPhotoDocumentFragment>()
        app.waitUntil { photo.binding.btnTakePhoto.hasOnClickListeners() }
        photo.binding.btnTakePhoto.performClick()
        val preview = photo.binding.photoPreview
        assertTrue(app.waitUntil { preview.ivPreview.drawable != null })
        preview.tvUsePhoto.performClick()
    }

    @Test
    fun aCheckInWhoseDocumentPhotoShowsNoDocumentEndsWithTheAppsCheckInError() {
        val activity = startCheckIn()

        // The flow's first screen: the consent the server's configuration names, in its translation
        val consent = activity.screen<ConsentFragment>()
        assertEquals("Data-processing consent", consent.binding.tvScreen.text.toString())
        consent.binding.ivConsent.performClick()
        assertTrue(consent.binding.btnAgree.isEnabled)
        consent.binding.btnAgree.performClick()

        // The document step: the camera shows a blank surface, whose photo is uploaded
        photographDocument(activity, "/getid/blank.png")

        // The application is sent and checked; the flow's last screen hands its id back to the app
        val thanks = activity.screen<ThankYouFragment>()
        thanks.binding.buttonContinue.performClick()
        val session = app.backend.getId().sessions().single()
        assertTrue(session.applicationId != null)
        assertTrue(app.waitUntil { activity.isFinishing })

        // The app reads the application: the server declined its document check
        assertEquals(NameResolver.resolveAlias("check_in_error_overall_declined"), app.toast())
    }

    @Test
    fun aCheckInWhoseDocumentIsPickedFromTheGalleryIsApprovedAndTheWithdrawalGoesThrough() {
        app.backend.getId().documentGallery = true
        // The phone lets the app read its pictures, where a picture of the passport's data page is kept
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "passport.png")
        picture.writeBytes(javaClass.getResourceAsStream("/getid/passport.png")!!.use { it.readBytes() })
        val activity = startCheckIn(amount = "50")
        agreeToConsent(activity)

        // The document step offers the gallery; the player picks the picture there and uses it
        val photo = activity.screen<FrontPhotoDocumentFragment>()
        val gallery = app.waitFor { photo.binding.openGalleryView.takeIf { it.root.visibility == View.VISIBLE } }
        gallery.photoGalleryLayout.performClick()
        // The screen asks the phone for a picture (the check-in's own start, asked for before, is passed over)
        val pick = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_PICK }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The picture is loaded and shown for review (the preview opens empty before)
        assertTrue(app.waitUntil { (photo.binding.photoPreview.ivPreview.drawable as? BitmapDrawable)?.bitmap != null })
        photo.binding.photoPreview.tvUsePhoto.performClick()

        // Its front is uploaded and named by the application; the server approves its document check
        continueToTheWithdrawal(activity)
    }

    @Test
    fun aCheckInWhoseDocumentIsPhotographedIsApprovedAndTheWithdrawalGoesThrough() {
        app.backend.getId().documentGuide = true
        val activity = startCheckIn(amount = "50")
        agreeToConsent(activity)

        // The document's guide: the front's header and the rules, then on to the camera
        val guide = activity.screen<FrontGuidelineFragment>()
        assertEquals(Localization.translation(TranslationKey.DOCUMENT_SHARED_FRONTHEADER_MOBILE), guide.binding.tvGuidelineTitle.text.toString())
        guide.binding.btnChooseDocument.performClick()

        // The document step: the card in front of the camera is photographed, and its front is uploaded
        photographDocument(activity, "/getid/document.png")

        // The application names the uploaded front; the server approves its document check
        continueToTheWithdrawal(activity)
    }

    @Test
    fun aDocumentWhoseBackTheServerMissesIsAskedForOnTheBackActionScreenAndApproved() {
        app.backend.getId().documentGuide = true
        app.backend.getId().documentBack = true
        val activity = startCheckIn(amount = "50")
        agreeToConsent(activity)
        activity.screen<FrontGuidelineFragment>().binding.btnChooseDocument.performClick()
        photographDocument(activity, "/getid/document.png")

        // The server misses the document's back: the back's screen offers to photograph it
        val action = activity.screen<BackDocumentActionFragment>()
        assertEquals(Localization.translation(TranslationKey.DOCUMENT_SHARED_BACKHEADER_MOBILE), action.binding.tvTitle.text.toString())
        action.binding.btnTakePicture.performClick()
        val back = activity.screen<BackPhotoDocumentFragment>()
        app.waitUntil { back.binding.btnTakePhoto.hasOnClickListeners() }
        back.binding.btnTakePhoto.performClick()
        assertTrue(app.waitUntil { back.binding.photoPreview.ivPreview.drawable != null })
        back.binding.photoPreview.tvUsePhoto.performClick()

        // With its back, the document is approved
        continueToTheWithdrawal(activity)
    }

    @Test
    fun aCheckInWithADocumentAndASelfieIsApprovedAndTheWithdrawalGoesThrough() {
        app.backend.getId().flows["examplebrand-br-self"] = listOf("consent", "document", "selfie", "thanks")
        app.backend.getId().selfieGuide = true
        // As on a phone, a picture file that is not there decodes to nothing (the selfie screen looks for a kept one)
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        val activity = startCheckIn(amount = "50")
        agreeToConsent(activity)
        photographDocument(activity, "/getid/document.png")

        // The selfie's guide: its rules, then on to the camera
        val guide = activity.screen<SelfieGuidelineFragment>()
        val rules = app.waitFor { guide.binding.rulesList.takeIf { it.childCount == 4 } }
        assertEquals(listOf(Localization.translation(TranslationKey.SELFIE_RULES_AVOIDCOUNTERLIGHT)), visibleTexts(rules.getChildAt(0)))
        guide.binding.btnChooseDocument.performClick()

        // The selfie step: the player's face is in front of the front camera; the capture button takes it
        takeSelfie(activity, "/getid/selfie.png")

        // The selfie goes with the application; the server approves its document and face checks
        continueToTheWithdrawal(activity)
    }

    @Test
    fun aSelfieThatShowsNoFaceIsRefusedAndAskedAgain() {
        app.backend.getId().flows["examplebrand-br-self"] = listOf("consent", "selfie", "thanks")
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        val activity = startCheckIn()
        agreeToConsent(activity)

        // The front camera sees a blank wall; the photo is used
        val selfie = takeSelfie(activity, "/getid/blank.png")

        // The server finds no face in it: the screen tells so and the player is to take it again; nothing is sent
        val sheet = selfie.binding.fragmentSelfieNoFaceBottomSheet
        assertTrue(app.waitUntil { sheet.tvTitle.text.toString() == Localization.translation(TranslationKey.SELFIE_INTERACTIVE_NOFACE) })
        sheet.tvStatusDialogAccept.performClick()
        assertEquals(View.GONE, selfie.binding.photoPreview.root.visibility)
        assertEquals(null, app.backend.getId().sessions().single().applicationId)
    }

    @Test
    fun aSelfieRefusedOnTheLastTryLetsTheFlowGoOnAndTheFaceCheckDeclinesTheCheckIn() {
        app.backend.getId().flows["examplebrand-br-self"] = listOf("selfie", "thanks")
        app.backend.getId().selfieTries = 1
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        val activity = startCheckIn()

        // The flow starts with the selfie; its only try shows a blank wall: the server finds no face, and the flow goes on without a selfie
        takeSelfie(activity, "/getid/blank.png")

        // The application names no selfie; the server declines its face check and the app shows its check-in error
        activity.screen<ThankYouFragment>().binding.buttonContinue.performClick()
        assertTrue(app.waitUntil { activity.isFinishing })
        assertEquals(NameResolver.resolveAlias("check_in_error_overall_declined"), app.toast())
    }

    @Test
    fun aSelfieRefusedOnEveryTryEndsWithTheErrorWhoseDismissalClosesTheScreen() {
        app.backend.getId().flows["examplebrand-br-self"] = listOf("consent", "selfie", "thanks")
        // No tries configured: the SDK allows five and then shows its error
        app.backend.getId().selfieTries = 0
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        val activity = startCheckIn()
        agreeToConsent(activity)

        CameraStandIn.lens = "/getid/blank.png"
        val selfie = activity.screen<SelfieFragment>()
        val sheet = selfie.binding.fragmentSelfieNoFaceBottomSheet
        val noFace = Localization.translation(TranslationKey.SELFIE_INTERACTIVE_NOFACE)
        for (attempt in 1..5) {
            app.waitUntil { selfie.binding.btnCapture.hasOnClickListeners() && selfie.binding.btnCapture.isEnabled }
            selfie.binding.btnCapture.performClick()
            assertTrue(app.waitUntil { selfie.binding.photoPreview.root.visibility == View.VISIBLE })
            selfie.binding.photoPreview.tvUsePhoto.performClick()
            if (attempt < 5) {
                assertTrue(app.waitUntil { sheet.tvTitle.text.toString() == noFace && sheet.root.visibility == View.VISIBLE })
                sheet.tvStatusDialogAccept.performClick()
            }
        }

        // The fifth refusal: the SDK's error; dismissing it closes the selfie screen
        val error = app.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
        assertEquals(Localization.translation(TranslationKey.ERRORS_SHARED_SOMETHINGWENTWRONG), shadowOf(error).title.toString())
        error.dismiss()
        assertTrue(app.waitUntil { activity.isFinishing })
    }

    @Test
    fun backPressedWhileTheSelfieIsBeingSentLeavesItsPreviewAndTheFlowGoesOn() {
        app.backend.getId().flows["examplebrand-br-self"] = listOf("consent", "selfie", "thanks")
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        val activity = startCheckIn()
        agreeToConsent(activity)

        // The player uses the selfie and presses back while it is being sent: the photo stays, it is not retaken
        val selfie = takeSelfie(activity, "/getid/selfie.png")
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(View.VISIBLE, selfie.binding.photoPreview.root.visibility)
        activity.screen<ThankYouFragment>()
    }

    @Test
    fun theSelfieScreenLeftAndResumedKeepsOneFrameProcessorOnItsCamera() {
        app.backend.getId().flows["examplebrand-br-self"] = listOf("consent", "selfie", "thanks")
        val activity = startCheckIn()
        agreeToConsent(activity)
        val camera = activity.screen<SelfieFragment>().binding.camera
        val processors = { ReflectionHelpers.getField<List<*>>(camera, "mFrameProcessors").size }
        assertTrue(app.waitUntil { processors() == 1 })

        // The player leaves the app twice and comes back: each frame still goes through one processor
        repeat(2) { controller.pause().resume() }
        app.idle()
        assertEquals(1, processors())
    }

    @Test
    fun aCheckInWhoseFormIsFilledIsApprovedAndTheWithdrawalGoesThrough() {
        app.backend.getId().flows["examplebrand-br-self"] = listOf("consent", "form", "thanks")
        val activity = startCheckIn(amount = "50")
        agreeToConsent(activity)

        // The form the flow names: the player types the fields it asks for, each under its translated title
        val form = activity.screen<FormFieldsFragment>()
        val rows = form.binding.recyclerView
        val fields = app.waitFor { (0 until 2).map { rows.findViewHolderForAdapterPosition(it) as CommonVH? }.takeIf { null !in it } }
            .map { it!!.binding as RecyclerFormFieldItemBinding }
        assertEquals(listOf("First name", "Last name"), fields.map { it.textInputLayout.hint.toString() })
        fields[0].editTextField.setText("Ana")
        fields[1].editTextField.setText("Quispe")
        form.binding.btnAccept.performClick()

        // The application goes with the form's fields; the server approves its profile check
        activity.screen<ThankYouFragment>().binding.buttonContinue.performClick()
        assertTrue(app.waitUntil { activity.isFinishing })

        // The app reads the approved application and the withdrawal goes on
        assertTrue(app.waitUntil { app.backend.auth().accounts().byUsername("ana.quispe")!!.standardBalance == 200.00 })
        assertEquals(NameResolver.resolveAlias("SUCCESS"), app.toast())
    }

    @Test
    fun aCheckInSignedOnThePadIsApprovedAndTheWithdrawalGoesThrough() {
        app.backend.getId().flows["examplebrand-br-self"] = listOf("consent", "signature", "thanks")
        val activity = startCheckIn(amount = "50")
        agreeToConsent(activity)

        // The signature step the flow names: the player draws a stroke on the pad and confirms it
        val signature = activity.screen<SignatureFragment>()
        val pad = app.waitFor { signature.binding.signaturePad.takeIf { it.width > 0 } }
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, i: Int) = pad.dispatchTouchEvent(
            MotionEvent.obtain(start, start + i * 20L, action, 20f + i * 15, 60f + (i % 3) * 12, 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        for (i in 1..8) touch(MotionEvent.ACTION_MOVE, i)
        touch(MotionEvent.ACTION_UP, 9)
        signature.binding.btnLooksGood.performClick()

        // Its image is uploaded and goes with the application; the server approves its signature check
        continueToTheWithdrawal(activity)
    }

    @Test
    fun aCheckInThroughTheWelcomeAndTheDocumentChoiceIsApprovedAndTheWithdrawalGoesThrough() {
        app.backend.getId().flows["examplebrand-br-self"] = listOf("welcome", "document", "thanks")
        app.backend.getId().documentChoice["bra"] = listOf("id-card", "passport")
        app.backend.getId().documentGuide = true
        val activity = startCheckIn(amount = "50")

        // The welcome screen lists what the flow will ask for: a document, no selfie or signature
        val welcome = activity.screen<WelcomeFragment>()
        val cards = app.waitFor { welcome.binding.welcomeCardContainer.takeIf { it.childCount > 0 } }
        assertEquals(listOf(listOf(Localization.translation(TranslationKey.WELCOME_SCAN_DOCUMENT_TITLE),
            Localization.translation(TranslationKey.WELCOME_SCAN_DOCUMENT_SUBTITLE))), (0 until cards.childCount).map { visibleTexts(cards.getChildAt(it)) })
        welcome.binding.buttonGetStarted.performClick()

        // The chooser: the player picks the country and the passport among its documents
        choosePassport(activity)

        // The passport's guide, then its data page is photographed; the server reads a Brazilian passport from the
        // picture, as chosen
        val guide = activity.screen<PassportGuidelineFragment>()
        assertEquals(Localization.translation(TranslationKey.DOCUMENT_SHARED_SINGLEHEADER_MOBILE), guide.binding.tvGuidelineTitle.text.toString())
        guide.binding.btnChooseDocument.performClick()
        photographDocument(activity, "/getid/passport.png")
        continueToTheWithdrawal(activity)
    }

    @Test
    fun aDocumentFromACountryTheFlowDoesNotAcceptIsRefusedOnTheSpot() {
        app.backend.getId().flows["examplebrand-br-self"] = listOf("consent", "document", "thanks")
        app.backend.getId().documentChoice["prt"] = listOf("passport")
        val activity = startCheckIn()
        agreeToConsent(activity)
        choosePassport(activity)

        // A Brazilian passport is photographed where the flow takes Portuguese ones only: the screen says so
        photographDocument(activity, "/getid/passport.png")
        val photo = activity.screen<FrontPhotoDocumentFragment>()
        val sheet = photo.binding.documentGeneralErrorBottomSheet
        assertTrue(app.waitUntil { sheet.root.visibility == View.VISIBLE })
        assertEquals(Localization.translation(TranslationKey.DOCUMENT_ERRORS_UNACCEPTABLECOUNTRY), sheet.documentGeneralErrorTitle.text.toString())
        assertEquals(null, app.backend.getId().sessions().single().applicationId)
    }

    @Test
    fun aDocumentChosenWhereTheGalleryIsOfferedIsPhotographedAndApproved() {
        app.backend.getId().flows["examplebrand-br-self"] = listOf("consent", "document", "thanks")
        app.backend.getId().documentChoice["bra"] = listOf("passport")
        app.backend.getId().documentGallery = true
        val activity = startCheckIn(amount = "50")
        agreeToConsent(activity)
        choosePassport(activity)

        // After the choice, the document step opens (it offers the gallery too); the player photographs the passport
        photographDocument(activity, "/getid/passport.png")
        continueToTheWithdrawal(activity)
    }

    /** On the chooser, the player picks the (only) country and its passport, and goes on. */
    private fun choosePassport(activity: GetIdActivity) {
        val chooser = activity.screen<ChoosingDocumentTypeFragment>()
        val column = app.waitFor { chooser.binding.root.getChildAt(0) as ViewGroup? }
        val country = column.getChildAt(0) as Spinner
        country.onItemSelectedListener!!.onItemSelected(country, null, 0, 0)
        val passport = app.waitFor { descendants(column).filterIsInstance<RadioButton>().firstOrNull { it.text == Localization.translation(TranslationKey.DOCUMENT_TYPES_PASSPORT) } }
        passport.performClick()
        val next = descendants(column).filterIsInstance<Button>().single { it !is RadioButton }
        assertTrue(next.isEnabled)
        next.performClick()
    }

    private fun descendants(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { descendants(group.getChildAt(it)) } } ?: emptyList())

    /** Ticks the data-processing consent and agrees to it. */
    private fun agreeToConsent(activity: GetIdActivity) {
        val consent = activity.screen<ConsentFragment>()
        consent.binding.ivConsent.performClick()
        consent.binding.btnAgree.performClick()
    }

    /** On the selfie step, the front camera sees [lens]; the capture button takes it and the photo is used. */
    private fun takeSelfie(activity: GetIdActivity, lens: String): SelfieFragment {
        CameraStandIn.lens = lens
        val selfie = activity.screen<SelfieFragment>()
        app.waitUntil { selfie.binding.btnCapture.hasOnClickListeners() }
        selfie.binding.btnCapture.performClick()
        assertTrue(app.waitUntil { selfie.binding.photoPreview.ivPreview.drawable != null })
        selfie.binding.photoPreview.tvUsePhoto.performClick()
        return selfie
    }

    /** The thank-you screen's continue sends the application; once approved, the withdrawal of 50 is paid. */
    private fun continueToTheWithdrawal(activity: GetIdActivity) {
        activity.screen<ThankYouFragment>().binding.buttonContinue.performClick()
        assertTrue(app.waitUntil { activity.isFinishing })
        assertTrue(app.waitUntil { app.backend.auth().accounts().byUsername("ana.quispe")!!.standardBalance == 200.00 })
        assertEquals(NameResolver.resolveAlias("SUCCESS"), app.toast())
    }

    private fun addBankAccount(): Int {
        val connection = URL(app.backend.url() + "/v1/account/bank-account").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.setRequestProperty("Authorization", "Bearer " + AuthenticationManager.getAccessToken(app.activity))
        connection.setRequestProperty("Content-Type", "application/json")
        connection.doOutput = true
        connection.outputStream.use { it.write("""{"bankId": 1, "bankAccountNumber": "19112345678901"}""".toByteArray()) }
        return connection.responseCode
    }

    @Test
    fun leavingTheFlowsFirstScreenCancelsTheCheckIn() {
        val activity = startCheckIn()
        activity.screen<ConsentFragment>()

        activity.onBackPressedDispatcher.onBackPressed()

        assertTrue(app.waitUntil { activity.isFinishing })
        assertEquals(NameResolver.resolveAlias("check_in_canceled"), app.toast())
    }

    @Test
    fun aFlowTheServerDoesNotKnowEndsWithTheAppsCheckInError() {
        app.backend.getId().flows.clear()
        val activity = startCheckIn()

        assertTrue(app.waitUntil { activity.isFinishing })
        assertEquals(NameResolver.resolveAlias("FLOW_NOT_FOUND"), app.toast())
    }
}
