/*
 * Turns document check results into bottom sheet errors. Each show...Error default builds a
 * localized title and message and passes them to showError. showError wraps them in a general
 * error model and hands it to showBottomSheetError, the only method an implementing view must
 * supply. The allowSkip flag changes only the description, which then gains the skip hint; the
 * title and the kind of sheet stay the same.
 */
package com.sdk.getidlib.ui.features.photo_document

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.helpers.empty
import com.sdk.getidlib.presentation.global.BaseContract
import com.sdk.getidlib.ui.features.ErrorUiModel
import com.sdk.getidlib.ui.features.photo_document.model.PhotoDocumentErrorUiModel

interface PhotoDocumentShowErrorHelper {
    interface View : BaseContract.View {

        /** Shows the error in the screen's bottom sheet for its kind. */
        fun showBottomSheetError(dialogError: ErrorUiModel)

        /**
         * Sets only a title; the description is empty, or is just the skip hint when allowSkip is
         * true.
         */
        fun showUnacceptableDocumentsError(allowSkip: Boolean) =
            showError(
                title = Localization.translation(TranslationKey.DOCUMENT_ERRORS_UNACCEPTABLEDOCUMENTTYPE),
                message = String.empty,
                allowSkip
            )

        /**
         * Same shape as the unacceptable-document error, with the country text as the title.
         */
        fun showAcceptableCountryError(allowSkip: Boolean) =
            showError(
                title = Localization.translation(TranslationKey.DOCUMENT_ERRORS_UNACCEPTABLECOUNTRY),
                message = String.empty,
                allowSkip
            )

        // Falls back to 99 when no maximum age is given.
        fun showTooOldError(maxAge: Int?, allowSkip: Boolean) =
            showError(
                title = Localization.translation(TranslationKey.GLOBAL_SHARED_ERROR),
                message = String.format(
                    Localization.translation(TranslationKey.DOCUMENT_ERRORS_TOOOLD), maxAge ?: 99
                ),
                allowSkip
            )

        // Falls back to 18 when no minimum age is given.
        fun showTooYoungError(minAge: Int?, allowSkip: Boolean) =
            showError(
                title = Localization.translation(TranslationKey.GLOBAL_SHARED_ERROR),
                message = String.format(
                    Localization.translation(TranslationKey.DOCUMENT_ERRORS_TOOYOUNG), minAge ?: 18
                ),
                allowSkip
            )

        /**
         * Uses the same title and message as showUnknownSidesError, so the two sheets look the
         * same.
         */
        fun showBadPhotoError(allowSkip: Boolean) =
            showError(
                title = Localization.translation(TranslationKey.DOCUMENT_BADPHOTO_NODOCUMENT),
                message = Localization.translation(TranslationKey.GLOBAL_SHARED_PLEASERETAKE),
                allowSkip
            )

        fun showUnknownSidesError(allowSkip: Boolean) =
            showError(
                title = Localization.translation(TranslationKey.DOCUMENT_BADPHOTO_NODOCUMENT),
                message = Localization.translation(TranslationKey.GLOBAL_SHARED_PLEASERETAKE),
                allowSkip
            )

        /**
         * Puts the expiry text in the description under the generic error title, unlike the type
         * and country errors, which put their text in the title.
         */
        fun showExpiredError(allowSkip: Boolean) =
            showError(
                title = Localization.translation(TranslationKey.GLOBAL_SHARED_ERROR),
                message = Localization.translation(TranslationKey.DOCUMENT_ERRORS_EXPIRED),
                allowSkip
            )

        /**
         * Passes the model through unchanged, so allowSkip and the skip hint do not apply here.
         */
        fun showDocumentError(dialogError: PhotoDocumentErrorUiModel) =
            showBottomSheetError(dialogError)

        // When skipping is allowed, the "can skip validation" hint is added on its own line.
        fun showError(title: String?, message: String, allowSkip: Boolean) =
            when {
                // Without skipping, the description is the message as given and may be empty; a
                // null title becomes an empty one through orEmpty.
                !allowSkip -> showBottomSheetError(
                    PhotoDocumentErrorUiModel.GeneralError(
                        title = title.orEmpty(),
                        description = message
                    )
                )
                else -> showBottomSheetError(
                    PhotoDocumentErrorUiModel.GeneralError(
                        title = title.orEmpty(), description = when {
                            // An empty message gives the hint alone, with no leading blank line.
                            // For example, message "A" becomes "A", a newline, and then the hint.
                            message.isEmpty() -> Localization.translation(TranslationKey.DOCUMENT_SHARED_CANSKIPVALIDATION)
                            else -> "$message\n${Localization.translation(TranslationKey.DOCUMENT_SHARED_CANSKIPVALIDATION)}"
                        }
                    )
                )
            }
    }
}
