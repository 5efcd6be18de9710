// Member of com.sdk.getidlib.internal.AcceptableDocumentsFilter (src/main) that stays out of the build: it answers
// with the types of another version of the SDK's document model (internal.DocumentType, UploadedDocument), which waits in src/pending.
package com.sdk.getidlib.internal

import com.sdk.getidlib.model.entity.countries.Country

class AcceptableDocumentsFilter {

    /**
     * Checks in a fixed order: no list, then unknown input, then country, then document type.
     */
    fun checkCountryDoc(country: String?, docType: DocumentType?, documents: Map<String, Country>?): UploadedDocument.Conclusion {
        // если список документов получить не удалось или он был пустым, то проверка всегда пройдена
        if (documents.isNullOrEmpty())
            return UploadedDocument.Conclusion.OK
        // если тип или страна не определены - проверка не пройдена
        if (country == null || docType == null)
            return UploadedDocument.Conclusion.UNACCEPTABLE_DOCUMENT_TYPE
        // если страна отсутствует в списке - проверка не пройдена
        return when (val acceptableDocuments: List<String>? = documents[country]?.documentTypes) {
            null -> UploadedDocument.Conclusion.UNACCEPTABLE_COUNTRY
            // если страна присутствует в списке - сравниваем тип документа с типом документа в списке
            else -> when {
                // Compared with the raw string value, because the lists hold server type strings.
                acceptableDocuments.contains(docType.rawValue) ->
                    // совпало - проверка пройдена
                    UploadedDocument.Conclusion.OK
                else ->
                    // нет совпадения по типу документа - проверка не пройдена
                    UploadedDocument.Conclusion.UNACCEPTABLE_DOCUMENT_TYPE
            }
        }
    }
}
