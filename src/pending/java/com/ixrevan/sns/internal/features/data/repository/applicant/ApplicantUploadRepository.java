/*
 * Declares upload-side applicant operations in the suspend form, each with a trailing Continuation
 * and an Object result. DefaultImpls lets callers of the two document upload methods omit
 * arguments by passing a bit mask. It also rejects calls that carry a non-null marker.
 */
package com.ixrevan.sns.internal.features.data.repository.applicant;

import com.ixrevan.sns.internal.features.data.model.common.DocumentType;
import com.ixrevan.sns.internal.features.data.model.common.IdentitySide;
import com.ixrevan.sns.internal.features.data.model.common.MRTDError;
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteCheckRequest;
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteReviewRequest;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

public interface ApplicantUploadRepository {
    Object clearUploads(Continuation continuation);

    Object deleteUpload(String id, Continuation continuation);

    Object fetchUploadInfo(String id, Continuation continuation);

    Object getUploadDetails(String id, Continuation continuation);

    Object getUploadHistory(String id, Continuation continuation);

    Object getUploadResult(String id, Continuation continuation);

    Object getUploadStatus(String id, Continuation continuation);

    Object loadUploads(Continuation continuation);

    Object submitDocumentData(String first, String second, RemoteCheckRequest remoteCheckRequest, Continuation continuation);

    Object submitFormAnswers(String first, String second, String third, List list, List otherList, Continuation continuation);

    /**
     * map and list are raw types, unchecked at compile time.
     */
    Object submitFormFields(String id, Map map, List list, Continuation continuation);

    Object submitMrtdData(String first, String second, String third, String fourth, Continuation continuation);

    /**
     * Takes an MRTDError alongside three strings, unlike submitMrtdData, which takes four strings.
     */
    Object submitMrtdError(String first, String second, String third, MRTDError mrtdError, Continuation continuation);

    Object submitPhotos(String first, String second, String third, List list, Continuation continuation);

    Object submitStep(String id, int number, Continuation continuation);

    Object submitVerificationData(String first, String second, RemoteReviewRequest remoteReviewRequest, Continuation continuation);

    /**
     * Has no UploadOptions parameter, unlike ApplicantRepository.uploadDocumentFile.
     */
    Object uploadDocumentFile(String first, String second, File file, String third, IdentitySide identitySide, Map map, DocumentType documentType, Continuation continuation);

    Object uploadDocumentStream(String first, String second, InputStream inputStream, String third, IdentitySide identitySide, Map map, DocumentType documentType, Continuation continuation);

    Object uploadImageBytes(String id, byte[] bytes, Continuation continuation);

    abstract class DefaultImpls {
        // Bits of mask mark the arguments that take their default value.
        public static Object uploadDocumentFile$default(ApplicantUploadRepository applicantUploadRepository, String first, String second, File file, String third, IdentitySide identitySide, Map map, DocumentType documentType, Continuation continuation, int mask, Object marker) {
            // A non-null marker is rejected before any argument is read.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: uploadFile");
            }
            // Bit order starts with first as 1, so identitySide is 16, map 32 and documentType 64.
            // Example: mask 96 keeps the given identitySide, replaces map with an empty map and
            // sends a null documentType.
            return applicantUploadRepository.uploadDocumentFile(first, second, file, third, (mask & 16) != 0 ? null : identitySide, (mask & 32) != 0 ? MapsKt.emptyMap() : map, (mask & 64) != 0 ? null : documentType, continuation);
        }

        public static Object uploadDocumentStream$default(ApplicantUploadRepository applicantUploadRepository, String first, String second, InputStream inputStream, String third, IdentitySide identitySide, Map map, DocumentType documentType, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: uploadFile");
            }
            // Only bit 32 is read here: map becomes empty when it is set, while identitySide and
            // documentType pass through as given whatever the mask holds. Example: mask 112 still
            // forwards the caller's identitySide and documentType.
            return applicantUploadRepository.uploadDocumentStream(first, second, inputStream, third, identitySide, (mask & 32) != 0 ? MapsKt.emptyMap() : map, documentType, continuation);
        }
    }
}
