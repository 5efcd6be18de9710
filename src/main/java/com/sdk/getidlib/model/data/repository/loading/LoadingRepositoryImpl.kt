/*
 * Assembles the flow's application from the other repositories and posts it to the verify endpoint
 * in one request. Each part is read at send time: the form fields with values, at most one
 * document (only when a front or back image id exists), the face uploads that have ids, and the
 * signature when its image has an id. Metadata comes from the setup repository. Unless the call
 * throws, the answer comes back as a VerifyDataResponse carrying the HTTP status, and it is an
 * empty one when the body is absent.
 */
package com.sdk.getidlib.model.data.repository.loading

import com.sdk.getidlib.app.common.objects.Const
import com.sdk.getidlib.app.di.network.NetworkComponent
import com.sdk.getidlib.model.data.repository.data_check.DataCheckRepository
import com.sdk.getidlib.model.data.repository.document_action.DocumentActionRepository
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.form.FormRepository
import com.sdk.getidlib.model.data.repository.liveness.LivenessRepository
import com.sdk.getidlib.model.data.repository.photo.PhotoRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.data.repository.signature.SignatureRepository
import com.sdk.getidlib.model.data.repository.video_recording.VideoRecordingRepository
import com.sdk.getidlib.model.entity.documents.FileIds
import com.sdk.getidlib.model.entity.ea.Document
import com.sdk.getidlib.model.entity.ea.EnvelopedAppRequest
import com.sdk.getidlib.model.entity.ea.EnvelopedApplication
import com.sdk.getidlib.model.entity.ea.Face
import com.sdk.getidlib.model.entity.ea.Field
import com.sdk.getidlib.model.entity.ea.MetadataRequest
import com.sdk.getidlib.model.entity.ea.Signature
import com.sdk.getidlib.model.entity.ea.VerifyDataResponse
import com.sdk.getidlib.model.entity.files.UploadedImage

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class LoadingRepositoryImpl(
    private val setupRepository: SetupRepository,
    private val documentTypeRepository: DocumentTypeRepository,
    private val formRepository: FormRepository,
    private val photoRepository: PhotoRepository,
    private val livenessRepository: LivenessRepository,
    private val videoRecordingRepository: VideoRecordingRepository,
    private val dataCheckRepository: DataCheckRepository,
    private val signatureRepository: SignatureRepository,
    private val documentActionRepository: DocumentActionRepository,
    private val networkComponent: NetworkComponent
) : LoadingRepository {

    /**
     * Flattens the form's field groups, skipping null groups and fields with empty values. The
     * category's name is sent in lowercase; for example, a category named PERSONAL is sent as
     * personal.
     */
    private fun fields(): List<Field> =
        formRepository.formFields.values.filterNotNull().flatten()
            .filter { it.value.isNotEmpty() }
            .map { Field(fieldType = it.fieldType, category = it.category.name.lowercase(), content = it.value) }

    private fun documents(): List<Document> {
        // With neither image id there is no document to send. One id alone is enough, and the
        // missing side goes as null in FileIds.
        if (documentTypeRepository.frontId == null && documentTypeRepository.backId == null) return emptyList()
        return listOf(
            Document(
                issuingCountry = documentTypeRepository.country.country,
                documentType = documentTypeRepository.document.name,
                images = FileIds(front = documentTypeRepository.frontId, back = documentTypeRepository.backId),
                imagesMetaData = documentTypeRepository.imagesMetaData,
                fromGallery = documentTypeRepository.fromGallery
            )
        )
    }

    /**
     * Faces are listed in this order: selfie, liveness full face, liveness video, video recording.
     * A kind with no uploaded id is left out, so the list may be empty.
     */
    private fun faces(): List<Face> = listOfNotNull(
        photoRepository.getFileId()?.let { Face(kind = "selfie", fileId = it) },
        livenessRepository.fullFaceId?.let { Face(kind = Const.LIVENESS_FULL_FACE, fileId = it, signature = livenessRepository.livenessFullFaceSignature) },
        livenessRepository.livenessVideoId?.let { Face(kind = Const.LIVENESS_VIDEO, fileId = it, signature = livenessRepository.livenessVideoSignature) },
        videoRecordingRepository.getVideoRecordingId()?.let { Face(kind = "video-recording", fileId = it) }
    )

    override suspend fun sendEnvelopedApp(): VerifyDataResponse? {
        // The signature is sent only when its image has a file id. Its pattern carries the strokes
        // and times the signature step recorded.
        val application = EnvelopedApplication(
            metadata = MetadataRequest(
                clientTimestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date()),
                locale = setupRepository.getLocale(),
                selectedLocale = setupRepository.selectedLocale,
                deviceId = setupRepository.getDeviceId(),
                flowName = setupRepository.getConfigurationName(),
                externalId = setupRepository.externalId,
                labels = setupRepository.getExtensions()
            ),
            fields = fields(),
            documents = documents(),
            faces = faces(),
            signature = signatureRepository.getFieldId()?.let { Signature(image = UploadedImage(kind = Const.DIGITAL_SIGNATURE, fileId = it), pattern = signatureRepository.pattern) }
        )
        // A failure of the request itself throws out of this suspend function; only HTTP answers
        // reach the lines below.
        val response = networkComponent.appService().verify(EnvelopedAppRequest(application))
        // The status is written onto the body so callers can read it from the result alone. For
        // example, an answer with no parsed body gives VerifyDataResponse(null) with responseCode
        // set to that answer's code.
        return response.body()?.also { it.responseCode = response.code() }
            ?: VerifyDataResponse(null).also { it.responseCode = response.code() }
    }
}
