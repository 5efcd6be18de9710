/*
 * Declares applicant operations in the suspend-function form, where each method takes a
 * Continuation last and returns Object. DefaultImpls fills in uploadFile's omitted arguments from
 * a bit mask before calling the implementation.
 */
package com.ixrevan.sns.internal.features.data.repository.applicant;

import com.ixrevan.sns.core.data.model.SNSException;
import com.ixrevan.sns.internal.features.data.model.common.ApplicantDetails;
import com.ixrevan.sns.internal.features.data.model.common.DocumentType;
import com.ixrevan.sns.internal.features.data.model.common.IdentitySide;
import com.ixrevan.sns.internal.features.data.model.common.remote.ApplicantRequest;
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteDocumentMetadata;
import com.ixrevan.sns.internal.features.data.model.esign.ESignAcceptRequest;
import com.ixrevan.sns.internal.features.data.model.esign.ESignRequest;
import com.ixrevan.sns.internal.features.data.utils.UploadUtils;

import java.io.File;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

public interface ApplicantDataSource {

    /**
     * Declares SNSException.Unknown, so Java callers must handle it; submitAnswers does the same.
     */
    Object confirmCode(String first, String second, Continuation $completion) throws SNSException.Unknown;

    Object fetchApplicant(String id, Continuation continuation);

    Object fetchStep(int number, Continuation $completion);

    Object loadStep(int number, Continuation continuation);

    Object getReviewResult(Continuation continuation);

    Object getStatus(Continuation continuation);

    Object loadApplicant(Continuation continuation);

    Object refresh(Continuation continuation);

    Object signDocument(ESignRequest eSignRequest, Continuation continuation);

    Object submitAnswers(ApplicantRequest applicantRequest, Continuation $completion) throws SNSException.Unknown;

    Object submitDocument(RemoteDocumentMetadata remoteDocumentMetadata, Continuation continuation);

    Object submitSignature(ESignAcceptRequest eSignAcceptRequest, Continuation continuation);

    Object updateApplicantInfo(ApplicantDetails applicantDetails, Continuation continuation);

    /**
     * identitySide, map and type can be left out through DefaultImpls; the other arguments have no
     * default.
     */
    Object uploadFile(String first, File file, String second, IdentitySide identitySide, Map map, DocumentType type, UploadUtils.UploadOptions uploadOptions, Continuation continuation);

    abstract class DefaultImpls {
        // Bits of mask mark the arguments that take their default value.
        public static Object uploadFile$default(ApplicantDataSource applicantDataSource, String first, File file, String second, IdentitySide identitySide, Map map, DocumentType documentType, UploadUtils.UploadOptions uploadOptions, Continuation continuation, int mask, Object marker) {
            // A non-null marker is rejected with UnsupportedOperationException before any argument
            // is read.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: uploadFile");
            }
            // Bits follow parameter order starting with first as 1, so identitySide is 8, map 16
            // and type 32. Example: mask 24 sends a null identitySide and an empty map while
            // keeping the given type; uploadOptions is passed through for every mask.
            return applicantDataSource.uploadFile(first, file, second, (mask & 8) != 0 ? null : identitySide, (mask & 16) != 0 ? MapsKt.emptyMap() : map, (mask & 32) != 0 ? null : documentType, uploadOptions, continuation);
        }
    }
}
