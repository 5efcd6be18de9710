/*
 * Every method except observeApplicant takes a trailing Continuation and returns Object, Kotlin's
 * form for suspend functions. observeApplicant instead returns a j_2 at once from DomainParams,
 * with no Continuation. Two request types share the name ApplicantRequest, so the remote one is
 * written with its full package.
 */
package com.ixrevan.sns.internal.features.data.repository.applicant;

import com.ixrevan.sns.internal.core.domain.DomainParams;
import com.ixrevan.sns.internal.features.data.model.common.ApplicantDetails;
import com.ixrevan.sns.internal.features.data.model.common.ApplicantRequest;
import com.ixrevan.sns.internal.features.data.model.common.DocumentType;
import com.ixrevan.sns.internal.features.data.model.common.IdentitySide;
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteCheckRequest;
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteDocumentMetadata;
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteReviewRequest;
import com.ixrevan.sns.internal.features.data.utils.UploadUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import w30.j_2;

public interface ApplicantRepository {
    Object cancelVerificationCode(String first, String second, String third, Continuation continuation);

    Object cancelVerificationStep(String id, int number, Continuation continuation);

    Object deleteApplicant(String id, Continuation continuation);

    Object deleteDocumentMetadata(String id, RemoteDocumentMetadata remoteDocumentMetadata, Continuation continuation);

    /**
     * This is the only method here that declares IOException, so Java callers must catch or
     * rethrow it.
     */
    Object downloadDocument(String id, int number, Continuation continuation) throws IOException;

    /**
     * Takes the common ApplicantRequest, unlike resetAnswers and submitAnswers, which take the
     * remote one.
     */
    Object fetchApplicant(ApplicantRequest applicantRequest, Continuation continuation);

    Object fetchApplicantConfig(Continuation continuation);

    Object fetchDocumentList(String id, Continuation continuation);

    j_2 observeApplicant(DomainParams domainParams);

    Object getApplicantFlags(String id, Continuation continuation);

    Object getApplicantLevel(String id, Continuation continuation);

    Object getApplicantMetadata(String id, Continuation continuation);

    Object getApplicantReviews(String id, Continuation continuation);

    Object getApplicantStatus(String id, Continuation continuation);

    Object getApplicantTags(String id, Continuation continuation);

    /**
     * Shares its parameter list with uploadDocumentFile, UploadOptions included.
     */
    Object replaceDocumentFile(String first, String second, File file, String third, IdentitySide identitySide, Map map, DocumentType documentType, UploadUtils.UploadOptions uploadOptions, Continuation continuation);

    Object resetAnswers(String id, com.ixrevan.sns.internal.features.data.model.common.remote.ApplicantRequest applicantRequest, Continuation continuation);

    Object resetApplicant(Continuation continuation);

    Object sendVerificationCode(String first, String second, String third, Continuation continuation);

    Object setApplicantField(String first, String second, Continuation continuation);

    Object submitAnswers(String id, com.ixrevan.sns.internal.features.data.model.common.remote.ApplicantRequest applicantRequest, Continuation continuation);

    Object submitCheck(String first, String second, RemoteCheckRequest remoteCheckRequest, Continuation continuation);

    Object submitDocumentMetadata(String id, RemoteDocumentMetadata remoteDocumentMetadata, Continuation continuation);

    /**
     * map and list are raw types, so the compiler checks neither keys nor element types here.
     */
    Object submitFormData(String id, Map map, List list, Continuation continuation);

    /**
     * Takes two separate lists and four strings; argument order matters because all the strings
     * share one type.
     */
    Object submitQuestionnaireAnswers(String first, String second, String third, List list, String fourth, List otherList, Continuation continuation);

    Object submitReview(String first, String second, RemoteReviewRequest remoteReviewRequest, Continuation continuation);

    Object submitSurveyAnswers(String first, String second, String third, List list, List otherList, Continuation continuation);

    Object updateApplicant(ApplicantDetails applicantDetails, Continuation continuation);

    Object updateVerificationStep(String id, int number, Continuation continuation);

    Object uploadDocumentFile(String first, String second, File file, String third, IdentitySide identitySide, Map map, DocumentType documentType, UploadUtils.UploadOptions uploadOptions, Continuation continuation);

    /**
     * Unlike the file variant, this method takes an InputStream and no UploadOptions.
     */
    Object uploadDocumentStream(String first, String second, InputStream inputStream, String third, IdentitySide identitySide, Map map, DocumentType documentType, Continuation continuation);

    /**
     * The raw bytes go up with only an id, with no document type or side given.
     */
    Object uploadImageBytes(String id, byte[] bytes, Continuation continuation);
}
