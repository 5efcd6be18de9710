/*
 * Decides from a document signer number and document type which extra fields (birth name,
 * nationality or both) must be supplied, and checks that a caller sent exactly those.
 * getDefectFields yields a RequiredFields value, which verifyCorrectAdditionalDataProvided then
 * checks against the supplied values, and convertRequiredFieldEnum turns it into the public
 * RequiredData type.
 */
package de.zalvenex.library.api.defectfields

import de.zalvenex.library.api.RequiredData
import de.zalvenex.library.api.WrongAdditionalDataProvidedException
import de.zalvenex.library.document.IdDocumentFieldContent

class DefectFields {

    companion object {

        /**
         * Inclusive upper limits: signer numbers at or below these values count as affected.
         */
        private const val BIGGEST_DOCUMENT_SIGNER_AFFECTED_BY_BIRTH_NAME_PROBLEM = 112
        private const val BIGGEST_DOCUMENT_SIGNER_AFFECTED_BY_NATIONALITY_PROBLEM = 122

        /**
         * In getDefectFields a null or blank document type matches both the residence permit check
         * and the eID card check.
         */
        internal val DOCUMENT_TYPES_RESIDENCE_PERMITS = listOf("AR", "AS", "AF", "TA")
        internal val DOCUMENT_TYPES_GERMAN_EID_CARD = listOf("ID", "TP")

        fun convertRequiredFieldEnum(internalEnum: RequiredFields) : RequiredData {
            return when(internalEnum) {
                RequiredFields.BIRTH_NAME -> RequiredData.BIRTH_NAME
                RequiredFields.NATIONALITY -> RequiredData.NATIONALITY
                RequiredFields.BIRTH_NAME_AND_NATIONALITY -> RequiredData.BIRTH_NAME_AND_NATIONALITY
                else -> {
                    RequiredData.BIRTH_NAME_AND_NATIONALITY
                }
            }
        }

        fun getDefectFields(documentSignerNumber: Int?, documentType: String?): RequiredFields {
            // Without a signer number no field is required.
            if(documentSignerNumber == null) { return RequiredFields.NONE }

            // Example: signer 115 with type "AR" fails here (115 > 112) but passes the nationality
            // check (115 <= 122, and "AR" is in the residence permit list), giving NATIONALITY;
            // signer 100 with a null type passes both checks.
            val documentSignerNumberBirthNameDefect = (documentSignerNumber <= BIGGEST_DOCUMENT_SIGNER_AFFECTED_BY_BIRTH_NAME_PROBLEM
                    && (DOCUMENT_TYPES_GERMAN_EID_CARD.contains(documentType) || documentType.isNullOrBlank()))

            val documentSignerNumberNationalityDefect = (documentSignerNumber <= BIGGEST_DOCUMENT_SIGNER_AFFECTED_BY_NATIONALITY_PROBLEM
                    && (DOCUMENT_TYPES_RESIDENCE_PERMITS.contains(documentType) || documentType.isNullOrBlank()))

            return if (documentSignerNumberBirthNameDefect && documentSignerNumberNationalityDefect) {
                RequiredFields.BIRTH_NAME_AND_NATIONALITY
            } else if (documentSignerNumberBirthNameDefect && !documentSignerNumberNationalityDefect) {
                RequiredFields.BIRTH_NAME
            } else if (!documentSignerNumberBirthNameDefect && documentSignerNumberNationalityDefect) {
                RequiredFields.NATIONALITY
            } else {
                RequiredFields.NONE
            }
        }

        @Throws(WrongAdditionalDataProvidedException::class)
        fun verifyCorrectAdditionalDataProvided(
            birthName: IdDocumentFieldContent?,
            nationality: IdDocumentFieldContent?,
            defectFieldsDetected: RequiredFields
        ) {
            when (defectFieldsDetected) {
                // Returns only when exactly the required fields are non-null; any other
                // combination falls through to a throw.
                RequiredFields.BIRTH_NAME -> if (birthName != null && nationality == null) return
                RequiredFields.NATIONALITY -> if (nationality != null && birthName == null) return
                RequiredFields.BIRTH_NAME_AND_NATIONALITY -> if (nationality != null && birthName != null) return
                RequiredFields.NONE -> {
                }
            }
            // NONE never returns above, so every call with NONE throws, whatever values were
            // passed.
            if (defectFieldsDetected == RequiredFields.NONE) {
                throw WrongAdditionalDataProvidedException("No additional data must be sent.")
            }
            throw WrongAdditionalDataProvidedException("Please provide exactly the additional data values that are required. Required: $defectFieldsDetected. Please provide unrequired fields as null values")
        }

        enum class RequiredFields {
            NONE,
            BIRTH_NAME,
            NATIONALITY,
            BIRTH_NAME_AND_NATIONALITY
        }

    }
}
