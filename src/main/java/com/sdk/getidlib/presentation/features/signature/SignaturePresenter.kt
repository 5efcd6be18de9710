/*
 * Turns the drawn strokes into a submitted signature. onSignatureCreated stores the strokes and
 * marks the state complete once one stroke is long enough. handleSignatureSubmit then needs that
 * complete state, scores the stored strokes against repository criteria, starts the image upload
 * and records strokes, image, timezone and start and end times in the repository. onStart copies
 * profile first and last names into documentTypeRepository, which getFullName reads. A successful
 * upload that returns a file id stores the id and moves on through onClickAgree.
 */
package com.sdk.getidlib.presentation.features.signature

import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.app.form.CategoryType
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.form.FormRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.data.repository.signature.SignatureRepository
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.view.customViews.SignaturePad
import com.sdk.getidlib.utils.FormFieldCreator
import com.sdk.getidlib.utils.signature.ScoreUtils
import com.sdk.getidlib.utils.signature.SignaturePoint
import com.sdk.getidlib.utils.signature.SignatureValidationConfig
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class SignaturePresenter(
    private val repository: SignatureRepository,
    private val documentTypeRepository: DocumentTypeRepository,
    private val formRepository: FormRepository,
    private val setupRepository: SetupRepository
) : BasePresenterImpl<SignatureContract.View>(), SignatureContract.Presenter {
    override var formTitleScreen: String? = null
    override lateinit var view: SignatureContract.View
    override var flowScreen: String = Screens.Signature.screenKey
    /**
     * Holds one list of points per stroke. onSignatureCreated replaces it, and a passing submit
     * replaces it again with the pad's own data.
     */
    private var signatureData: List<List<SignaturePoint>> = mutableListOf()

    override var eventScreenName = "signature"

    /**
     * A null profileData sets nothing. Fields whose category is neither first nor last name are
     * skipped.
     */
    private fun loadFirstAndLastName() {
        formRepository.profileData?.let { list ->
            for (fields in list) {
                val field = FormFieldCreator.createFormField(fields)
                when (field.category) {
                    CategoryType.FIRST_NAME -> {
                        documentTypeRepository.setNameField(
                            field.value,
                            fieldName = "profile-first-name"
                        )
                    }

                    CategoryType.LAST_NAME -> {
                        documentTypeRepository.setNameField(
                            field.value,
                            fieldName = "profile-last-name"
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * A 2xx response with a non-empty fileId stores the id and continues the flow. A 2xx response
     * without an id only sets SignComplete, so the user stays on the screen. Any other code, or a
     * null response or code, shows the error screen.
     */
    private fun uploadImage() {
        doRequest(
            showProgress = false,
            apiCall = { repository.uploadSignatureImage() },
            onSuccess = {
                view.showLoading()
                if (it?.responseCode in 200..299) {
                    if (it?.fileId?.isNotEmpty() == true) {
                        repository.setFieldId(it?.fileId)

                        onClickAgree(setupRepository)
                    } else {
                        view.signatureState = SignatureUIState.SignComplete
                    }

                } else {
                    view.showErrorScreen(
                        title = Localization.translation(TranslationKey.ERRORS_SHARED_SOMETHINGWENTWRONG),
                        subtitle = Localization.translation(TranslationKey.ERRORS_SHARED_CONTACTSERVICEPROVIDER),
                        positiveButtonText = getStringRes(R.string.okay),
                        negativeButtonText = Localization.translation(TranslationKey.POPUP__CLOSE)
                    )
                }
                view.hideLoading()
            },
            null
        )
    }

    override fun getFullName(): String {
        return documentTypeRepository.fullName
    }


    /**
     * Submitting before any stroke has reached SignComplete only switches the view to
     * EmptyWarning, and nothing is scored or uploaded.
     */
    override fun handleSignatureSubmit(signaturePad: SignaturePad) {

        if (view.signatureState != SignatureUIState.SignComplete) {
            view.signatureState = SignatureUIState.EmptyWarning
            return
        }
        // Scoring uses the strokes stored by onSignatureCreated, checked against the repository's
        // criteria and required match count. A failing score shows the bottom sheet error instead.
        if (ScoreUtils.isSignatureChecksValid(
                signatureData,
                SignatureValidationConfig(
                    repository.getCriteria(),
                    repository.getRequiredMatches()
                )
            )
        ) {

            // The image is read from the pad before the upload call is made.
            val image = signaturePad.getSignatureImage()

            uploadImage()

            // After validation, the stored strokes are replaced with the pad's data, so the
            // repository and the times below use the pad's copy.
            signatureData = signaturePad.getSignatureData()
            repository.apply {
                setSignatureData(
                    signatureData
                )
                setPhotoStateImage(image)
                setTimezone()
                // The start time comes from the first point of the first stroke, and the end time
                // from the last point of the last stroke.
                val startPoint = signatureData.first().first()
                val endPoint = signatureData.last().last()
                // Times are formatted in UTC as ISO strings with milliseconds, for example
                // "2024-01-05T10:20:30.123Z", always with US digits whatever the device locale.
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
                setStartDate(format.format(startPoint.time))
                setEndDate(format.format(endPoint.time))
            }

        } else {
            view.showBottomSheetError()
        }
    }

    /**
     * Example: strokes of 3 and 7 points give a longest stroke of 7, so the state becomes
     * SignComplete. Strokes of 5 and 6 points leave the state as it was. An empty list is stored
     * but returns before any state change.
     */
    override fun onSignatureCreated(signatureData: List<List<SignaturePoint>>) {
        this.signatureData = signatureData.toMutableList()
        if (signatureData.isEmpty()) return
        val maxSize = signatureData.maxBy { it.size }

        // A stroke with more than six points counts as a finished signature
        if (maxSize.size > 6) {
            view.signatureState = SignatureUIState.SignComplete
        }
    }

    /**
     * The names are loaded on each start so that getFullName has repository values to return.
     */
    override fun onStart() {
        super.onStart()
        loadFirstAndLastName()
    }
}
