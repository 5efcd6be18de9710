package com.sdk.getidlib.model.data.cache.runtime

/** The applicant's name as the document's or the form's fields give it (first name, last name), for the signature screen. */
class UserDataState {

    private val nameFields = LinkedHashMap<String, String>()

    fun setNameField(name: String, fieldName: String?) {
        nameFields[fieldName ?: "name"] = name
    }

    val fullFormatedName: String
        get() = listOfNotNull(
            nameFields["first-name"] ?: nameFields["profile-first-name"],
            nameFields["last-name"] ?: nameFields["profile-last-name"],
            nameFields["name"]
        )
            .filter { it.isNotBlank() }.joinToString(" ")

    fun clean() {
        nameFields.clear()
    }
}
