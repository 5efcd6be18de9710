/*
 * Maps the side-composition strings and document type keys from country data to DocumentState
 * values and to inactive, localized Document entries for the type list. Only eight type keys and
 * four composition strings are recognised.
 */
package com.sdk.getidlib.presentation.features.document_type

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.entity.countries.Country
import com.sdk.getidlib.model.entity.countries.Document
import com.sdk.getidlib.presentation.features.photo_document.DocumentState

object DocumentConverter {
    /**
     * Builds an inactive Document whose title is the translation and whose name keeps the raw key.
     */
    private fun getField(title: String, name: String): Document {
        return Document(
            title,
            isActive = false,
            name = name
        )
    }

    fun getDocumentComposition(country: Country, document: String): DocumentState {
        // Uses the first composition listed for the document. With no map or no entry it defaults
        // to "front-back", and an unknown string also gives FRONT_BACK. For example, ["booklet",
        // "single"] gives BOOKLET. An empty list makes first() throw.
        return when (country.sideCompositions?.get(document)?.first() ?: "front-back") {
            "front-back" -> DocumentState.FRONT_BACK
            "top-bottom" -> DocumentState.TOP_BOTTOM
            "booklet" -> DocumentState.BOOKLET
            "single" -> DocumentState.SINGLE
            else -> DocumentState.FRONT_BACK
        }
    }

    fun getDocumentCompositionByName(compositionName: String?): DocumentState? {
        // Takes the same strings as getDocumentComposition but has no default: null or an unknown
        // name gives null.
        return when (compositionName) {
            "front-back" -> DocumentState.FRONT_BACK
            "top-bottom" -> DocumentState.TOP_BOTTOM
            "booklet" -> DocumentState.BOOKLET
            "single" -> DocumentState.SINGLE
            else -> null
        }
    }

    fun getDocumentField(document: String): Document? {
        // Unknown keys give null, which initDocumentList drops from the list.
        return when (document) {
            "voter-card" -> getField(
                Localization.translation(TranslationKey.DOCUMENT_TYPES_VOTERCARD),
                document
            )
            "tax-card" -> getField(
                Localization.translation(TranslationKey.DOCUMENT_TYPES_TAXCARD),
                document
            )
            "driving-licence" -> getField(
                Localization.translation(
                    TranslationKey.DOCUMENT_TYPES_DRIVINGLICENCE
                ), document
            )
            "address-card" -> getField(
                Localization.translation(
                    TranslationKey.DOCUMENT_TYPES_ADDRESSCARD
                ), document
            )
            "domestic-passport" -> getField(
                Localization.translation(
                    TranslationKey.DOCUMENT_TYPES_DOMESTICPASSPORT
                ), document
            )
            "passport" -> getField(
                Localization.translation(TranslationKey.DOCUMENT_TYPES_PASSPORT),
                document
            )
            "residence-permit" -> getField(
                Localization.translation(
                    TranslationKey.DOCUMENT_TYPES_RESIDENCEPERMIT
                ), document
            )
            "id-card" -> getField(
                Localization.translation(TranslationKey.DOCUMENT_TYPES_IDCARD),
                document
            )
            else -> null
        }
    }
}
