package com.sdk.getidlib.internal

import com.sdk.getidlib.model.entity.countries.Country

//список принимаемых документов приходит с сервера, но можно переопределить
//возможные варианты конфигурации массива countries:
//* пустой массив или отсутствующий - считается, что идентификация возможна для любой страны и документов
//* действительный код страны - идентификация возможна только для этой страны
//* несколько действительных кодов стран - идентификация возможна только для этих стран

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

    /**
     * A null or empty client map returns the server map unchanged, null included.
     */
    fun filter(acceptableByServer: Map<String, Country>?, acceptableByClient: Map<String, List<String>>?): Map<String, Country>? {
        if (acceptableByClient.isNullOrEmpty()) {
            // nothing changed
            return acceptableByServer
        }
        val filteredAcceptable = HashMap<String, Country>()
        // что-то изменилось
        acceptableByServer?.forEach { (s, country) ->
            val serverDocs = country.documentTypes
            // A country missing from the client map falls back to the "default" entry, otherwise
            // it is dropped.
            val clientDocs = acceptableByClient[s] ?: acceptableByClient["default"] ?: emptyList()
            // Client types are kept in client order, but only those the server also accepts.
            val filtered = clientDocs.filter { serverDocs.contains(it) }
            if (filtered.isNotEmpty()) {
                // The country is rebuilt with the narrowed types while its side compositions stay
                // the same.
                val filteredCountry = Country(s, filtered, country.sideCompositions)
                filteredAcceptable[s] = filteredCountry
            }
        }
        // If the client filter leaves nothing, the server list is used in full so the user is
        // never left with zero options.
        if (filteredAcceptable.isEmpty()) {
            // NG, nothing changed
            return acceptableByServer
        }
        return filteredAcceptable
    }

}
