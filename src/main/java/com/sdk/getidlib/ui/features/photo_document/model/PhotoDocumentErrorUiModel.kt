package com.sdk.getidlib.ui.features.photo_document.model

import com.sdk.getidlib.ui.features.ErrorUiModel

/**
 * The sealed class containing all possible Photo Document errors.
 *
 * @see [ErrorUiModel]
 */
sealed class PhotoDocumentErrorUiModel : ErrorUiModel {

  /**
   * The error which say about any undefined problem.
   */
  data class GeneralError(val title: String, val description: String) : PhotoDocumentErrorUiModel()

  /**
   * The error which say if some fields of document are not recognised.
   */
  data class FieldsNotRecognised(val title: String, val fields: List<String>) : PhotoDocumentErrorUiModel()

  /**
   * The error which say if the back or front side of the document is not recognisable.
   */
  data class BackOrFrontSideNotRecognisable(val title: String) : PhotoDocumentErrorUiModel()

  /**
   * The error which say that document can't be identified.
   */
  object DocumentNotIdentifiable : PhotoDocumentErrorUiModel()

  /**
   * The error which say if borders of the document are too close.
   */
  data class DocumentBordersTooClose(val title: String) : PhotoDocumentErrorUiModel()

  /**
   * The error which say if the signature of the document is missing.
   */
  object SignatureMissing : PhotoDocumentErrorUiModel()
}
