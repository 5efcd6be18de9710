package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.core.room.model.RegistrationRowModel
import extensions.toUpperSnakeCase

// Collects the visible identity document fields into a single CHOOSE_DOCUMENT row and removes them from the map
fun HashMap<String, Field>.detectCYDocumentField(treatDocumentsEqually: Boolean): RegistrationRowModel? {
    // When documents are not treated equally, no combined row is built and the three document
    // fields stay in the map as ordinary rows.
    if(!treatDocumentsEqually) return null

    val registrationRowsFromResponse = arrayListOf<RegistrationRowModel>()
    val hashMap = fillHashMap()

    this["passportNumber"]?.let { field ->
        if(field.visible == true){
            registrationRowsFromResponse.add(mapItem("passportNumber", field, null, null))
        }
    }
    this["personalId"]?.let { field ->
        if(field.visible == true){
            registrationRowsFromResponse.add(mapItem("personalId", field, null, null))
        }
    }
    this["alienRegistrationCardNumber"]?.let { field ->
        if(field.visible == true){
            registrationRowsFromResponse.add(mapItem("alienRegistrationCardNumber", field, null, null))
        }
    }

    // Removal happens even for hidden fields, so a hidden document field never reappears as its
    // own row later.
    this.remove("passportNumber")
    this.remove("personalId")
    this.remove("alienRegistrationCardNumber")

    // The combined row is always returned, but it is only visible when at least one document field
    // was visible. It takes its order and page from the first child, else order 8 and page 1.
    return RegistrationRowModel(
        isVisible = registrationRowsFromResponse.isNotEmpty(),
        title = "CHOOSE_DOCUMENT",
        isRequired = true,
        isUnique = true,
        canBeUsedForLogin = false,
        displayOrder = if(registrationRowsFromResponse.isNotEmpty()) registrationRowsFromResponse[0].displayOrder else hashMap["CHOOSE_DOCUMENT"] ?: 100,
        page = if(registrationRowsFromResponse.isNotEmpty()) registrationRowsFromResponse[0].page else 1,
        children = registrationRowsFromResponse
    )
}

/**
 * Built anew on every call. Gives the fallback display order per upper snake case title. Keys
 * missing here fall back to 100 in the callers.
 */
fun fillHashMap(): HashMap<String, Int> {
    val hashMap = hashMapOf<String, Int>()

    hashMap["FIRST_NAME"] = 0
    hashMap["LAST_NAME"] = 1
    hashMap["EMAIL"] = 2
    hashMap["PASSWORD"] = 3
    hashMap["REPEAT_PASSWORD"] = 4
    hashMap["COUNTRY"] = 5
    // For the "ke" flavor, PHONE shares order 0 with FIRST_NAME.
    hashMap["PHONE"] = if (BuildConfigUtil.FLAVOR != "ke") 6 else 0
    hashMap["PERSONAL_ID"] = 7
    hashMap["CHOOSE_DOCUMENT"] = 8
    hashMap["BIRTH_DAY"] = 9
    hashMap["GENDER"] = 10
    hashMap["CITY"] = 11
    hashMap["STREET"] = 12
    hashMap["PROMO_CODE"] = 13

    return hashMap
}

fun List<HashMap<String, HashMap<String, Field>>>?.mapConfigToUI(
    treatDocumentsEqually: Boolean,
    fields: HashMap<String, Field>?
): HashMap<String, List<RegistrationRowModel>> {
    val resultMap = HashMap<String, List<RegistrationRowModel>>()

    // Several maps may name the same form. Their visible fields are appended in list order, not
    // replaced.
    this?.filterNotNull()?.forEach { map ->
        map.forEach { (form, formFields) ->

            val validFields = formFields?.entries
                ?.filter { (_, field) -> field.visible == true }
                ?: emptyList()

            // Forms with no visible field get no entry in the result at all.
            if (validFields.isNotEmpty()) {
                val mappedFields = validFields.map { (key, field) ->
                    val conf = fields?.get(key)
                    mapItem(
                        key = key,
                        field = field,
                        defaultFieldPositionIndex = conf?.positionIndex,
                        defaultPage = conf?.page,
                        defaultField = conf
                    )
                }

                resultMap[form] =
                    resultMap[form]
                        ?.plus(mappedFields)
                        ?: mappedFields
            }
        }
    }

    return resultMap
}

// The unique flag comes from the configured default field, not from the form field
fun mapItem(key: String, field: Field,
            defaultFieldPositionIndex: Int? = null,
            defaultPage: Int? = null,
            defaultField: Field? = null): RegistrationRowModel {
    val hashMap = fillHashMap()
    return RegistrationRowModel(
        title = key.toUpperSnakeCase(),
        isVisible = field.visible ?: false,
        isRequired = field.required ?: false,
        isUnique = defaultField?.unique ?: false,
        canBeUsedForLogin = field.canBeUsedForLogin ?: false,
        displayOrder = field.positionIndex ?: defaultFieldPositionIndex ?: hashMap[key.toUpperSnakeCase()]?: 100,
        page = field.page?: defaultPage ?: 1,
        regex = field.regex ?: "",
        rule = field.rule ?: ""
    )
}

fun HashMap<String, Field>.mapToRegistrationRows(treatDocumentsEqually: Boolean): List<RegistrationRowModel> {
    val registrationRowsFromResponse = arrayListOf<RegistrationRowModel>()
    val hashMap = fillHashMap()

    // This must run before the loop, because it removes the document keys from the map the loop
    // walks.
    detectCYDocumentField(treatDocumentsEqually)?.let { registrationRowsFromResponse.add(it) }

    forEach { (key, value) ->
        registrationRowsFromResponse.add(mapItem(key, value, null, null))
    }

    return registrationRowsFromResponse
}

fun mapItem(key: String, field: Field,
            defaultFieldPositionIndex: Int? = null,
            defaultPage: Int? = null): RegistrationRowModel {
    val hashMap = fillHashMap()
    return RegistrationRowModel(
        title = key.toUpperSnakeCase(),
        isVisible = field.visible ?: false,
        isRequired = field.required ?: false,
        isUnique = field.unique ?: false,
        canBeUsedForLogin = field.canBeUsedForLogin ?: false,
        displayOrder = field.positionIndex ?: defaultFieldPositionIndex ?: hashMap[key.toUpperSnakeCase()]?: 100,
        page = field.page?: defaultPage ?: 1,
        regex = field.regex ?: "",
        rule = field.rule ?: ""
    )
}
