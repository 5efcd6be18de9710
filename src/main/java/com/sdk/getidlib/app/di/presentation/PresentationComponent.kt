/*
 * Declares one factory method per screen, each giving that screen's presenter. Code that depends
 * on this interface does not need to know which class builds the presenters. Most methods return a
 * contract's Presenter interface. Some contract types are shared by several methods, so the method
 * called, not the returned type, tells which screen a presenter serves.
 */
package com.sdk.getidlib.app.di.presentation

import com.sdk.getidlib.presentation.activity.GetIdContract
import com.sdk.getidlib.presentation.features.consent.ConsentContract
import com.sdk.getidlib.presentation.features.data_check.DataCheckContract
import com.sdk.getidlib.presentation.features.document_type.ChoosingDocumentTypeContract
import com.sdk.getidlib.presentation.features.photo_document.BackPhotoDocumentPresenter
import com.sdk.getidlib.presentation.features.photo_document.FrontPhotoDocumentPresenter
import com.sdk.getidlib.presentation.features.form.FormFieldsContract
import com.sdk.getidlib.presentation.features.loading.LoadingContract
import com.sdk.getidlib.presentation.features.selfie.SelfieContract
import com.sdk.getidlib.presentation.features.signature.SignatureContract
import com.sdk.getidlib.presentation.features.thank_you.ThankYouContract
import com.sdk.getidlib.presentation.features.liveness.LivenessContract
import com.sdk.getidlib.presentation.features.welcome.WelcomeContract
import com.sdk.getidlib.presentation.features.guidelines.BaseGuidelineContract
import com.sdk.getidlib.presentation.features.document_action.DocumentActionContract
import com.sdk.getidlib.presentation.features.document_type.PickDocumentImageContract
import com.sdk.getidlib.presentation.features.photo_document.LibraryPhotoDocumentContract
import com.sdk.getidlib.presentation.features.video_recording.VideoRecordingPreviewContract

interface PresentationComponent {

    fun activity(): GetIdContract.Presenter
    fun loading(): LoadingContract.Presenter
    /**
     * Despite the method name contract(), this returns the consent screen's presenter type.
     */
    fun contract(): ConsentContract.Presenter
    fun dataCheck(): DataCheckContract.Presenter
    fun thankYou(): ThankYouContract.Presenter
    fun formFields(): FormFieldsContract.Presenter
    fun signature(): SignatureContract.Presenter
    fun choosingDocumentType(): ChoosingDocumentTypeContract.Presenter
    /**
     * The front and back photo document methods return concrete presenter classes rather than a
     * contract interface. An implementation must return that class or a subclass of it.
     */
    fun frontPhotoDocument(): FrontPhotoDocumentPresenter
    fun backPhotoDocument(): BackPhotoDocumentPresenter
    fun selfie(): SelfieContract.Presenter
    fun welcome(): WelcomeContract.Presenter
    fun livenessCheck(): LivenessContract.Presenter
    /**
     * The three guideline methods all return BaseGuidelineContract.Presenter, so the type alone
     * cannot tell a selfie, front photo or passport guideline apart.
     */
    fun selfieGuideline(): BaseGuidelineContract.Presenter
    fun frontPhotoGuideline(): BaseGuidelineContract.Presenter
    fun passportGuideline(): BaseGuidelineContract.Presenter
    fun libraryPhotoDocument(): LibraryPhotoDocumentContract.Presenter
    fun pickDocumentImage(): PickDocumentImageContract.Presenter
    fun videoRecordingPreview(): VideoRecordingPreviewContract.Presenter
    /**
     * The front and back document action methods likewise share one contract type and are told
     * apart only by which method is called.
     */
    fun frontDocumentAction(): DocumentActionContract.Presenter
    fun backDocumentAction(): DocumentActionContract.Presenter
}
