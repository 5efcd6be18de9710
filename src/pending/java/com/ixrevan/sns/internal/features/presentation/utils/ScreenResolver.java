/*
 * Maps a fragment to the analytics screen it represents by testing its type against a fixed
 * sequence of fragment classes. The first matching check decides the result, and anything
 * unmatched is reported as Screen.Other. Several fragment types share a screen: three preview
 * fragments map to PreviewScreen, and the selfie and document camera fragments both map to
 * CameraScreen.
 */
package com.ixrevan.sns.internal.features.presentation.utils;

import androidx.fragment.app.Fragment;

import com.ixrevan.sns.internal.core.analytics.Screen;
import com.ixrevan.sns.internal.features.presentation.camera.photo.document.DocumentCameraFragment;
import com.ixrevan.sns.internal.features.presentation.camera.video.VideoCameraController;
import com.ixrevan.sns.internal.features.presentation.country.picker.CountryPickerDialog;
import com.ixrevan.sns.internal.features.presentation.intro.IntroFragment;
import com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd.MrtdReadFragment;
import com.ixrevan.sns.internal.features.presentation.prooface.SNSDefaultLiveness3dFaceFragment;
import com.ixrevan.sns.internal.features.presentation.prooface.SNSLiveness3dFaceFragment;
import com.ixrevan.sns.internal.features.presentation.questionnaire.SNSQuestionnaireFragment;
import com.ixrevan.sns.internal.features.presentation.restrictions.RestrictionsFragment;
import com.ixrevan.sns.internal.features.presentation.status.StatusController;

public abstract class ScreenResolver {
    /**
     * Checks run top to bottom and return on the first match. If one listed class extends another,
     * moving their checks changes which screen is reported. A null fragment fails every instanceof
     * test and yields Screen.Other.
     */
    public static final Screen toScreen(Fragment fragment) {
        if (fragment instanceof IntroFragment) {
            return Screen.InstructionsScreen;
        }
        if (fragment instanceof StatusController) {
            return Screen.StatusScreen;
        }
        if (fragment instanceof com.ixrevan.sns.internal.features.presentation.dialogs.bottomsheet.AgreementBottomSheet) {
            return Screen.AgreementScreen;
        }
        if (fragment instanceof CountryPickerDialog) {
            return Screen.CountriesScreen;
        }
        // Identity, selfie and common preview fragments are tested separately but give the same
        // screen. Only the last one can precede the others without changing results, and only if
        // they do not extend it.
        if (fragment instanceof com.ixrevan.sns.internal.features.presentation.preview.photo.identity.IdentityPreviewFragment) {
            return Screen.PreviewScreen;
        }
        if (fragment instanceof MrtdReadFragment) {
            return Screen.MrtdScreen;
        }
        if (fragment instanceof com.ixrevan.sns.internal.features.presentation.preview.selfie.SelfiePreviewFragment) {
            return Screen.PreviewScreen;
        }
        if (fragment instanceof com.ixrevan.sns.internal.features.presentation.preview.applicantdata.ApplicantDataFragment) {
            return Screen.ApplicantDataScreen;
        }
        if (fragment instanceof com.ixrevan.sns.internal.features.presentation.preview.photo.common.CommonPreviewFragment) {
            return Screen.PreviewScreen;
        }
        // Both liveness fragment types count as the same screen.
        if ((fragment instanceof SNSDefaultLiveness3dFaceFragment) || (fragment instanceof SNSLiveness3dFaceFragment)) {
            return Screen.LivenessScreen;
        }
        if (fragment instanceof com.ixrevan.sns.internal.features.presentation.verification.ConfirmationContactFragment) {
            return Screen.ConfirmationContactScreen;
        }
        if (fragment instanceof SNSQuestionnaireFragment) {
            return Screen.QuestionnaireScreen;
        }
        if (fragment instanceof com.ixrevan.sns.internal.features.presentation.exitsurvey.ExitSurveyFragment) {
            return Screen.ExitSurveyScreen;
        }
        if (fragment instanceof com.ixrevan.sns.internal.features.presentation.support.SupportFragment) {
            return Screen.SupportScreen;
        }
        // The photo camera fragment is tested before the selfie and document camera fragments and
        // reports the document-type selector rather than the camera screen.
        if (fragment instanceof com.ixrevan.sns.internal.features.presentation.camera.photo.PhotoCameraFragment) {
            return Screen.DocTypeSelectorScreen;
        }
        if (fragment instanceof com.ixrevan.sns.internal.features.presentation.camera.photo.selfie.SelfieCameraFragment) {
            return Screen.CameraScreen;
        }
        if (fragment instanceof DocumentCameraFragment) {
            return Screen.CameraScreen;
        }
        if (fragment instanceof VideoCameraController) {
            return Screen.VideoScreen;
        }
        if (fragment instanceof com.ixrevan.sns.internal.features.presentation.consent.ConsentFragment) {
            return Screen.AgreementSelectorScreen;
        }
        // Restrictions is the final specific check; any other fragment type falls through to
        // Screen.Other.
        return fragment instanceof RestrictionsFragment ? Screen.RestrictionsScreen : Screen.Other;
    }
}
