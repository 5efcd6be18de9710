/*
 * Models an application payload as nested immutable data classes: an outer wrapper holds one
 * ApplicationData, which groups flow metadata, a list of fields, captured documents and face
 * captures. Data classes give value-based equals, hashCode and copy. Most types carry @Keep, which
 * stops code shrinkers from removing or renaming them.
 */
package com.sdk.getidlib.internal

import androidx.annotation.Keep

@Keep
internal data class Application(
    val application: ApplicationData
) {
    @Keep
    internal data class ApplicationData(
        val metadata: Metadata,
        val fields: List<Field>,
        val documents: List<Document>,
        val faces: List<Face>
    ){
        // The string form keeps the name "Application".
        override fun toString(): String =
            "Application(metadata=$metadata, fields=$fields, documents=$documents, faces=$faces)"

        @Keep
        internal data class Metadata(
            val flowName: String,
            val labels: Map<String, String>?,
            val externalId: String?,
            val selectedLocale: String
        )
        @Keep
        internal sealed class Field{
            @Keep
            internal data class RegularField(
                val fieldType: FieldType,
                val content: String
            ): Field()
            @Keep
            internal data class CustomField(
                val category: String,
                val contentType: String,
                val content: String
            ): Field()
        }
        @Keep
        internal data class Document(
            val issuingCountry: String?,
            val images: Images,
            val fromGallery: Boolean
        ){
            internal data class Images(
                val front: String,
                val back: String?
            )
        }

        @Keep
        internal data class Face(
            val kind: Kind,
            val fileId: String,
            val signature: String?
        ){
            internal enum class Kind {
                /**
                 * The order of the constants fixes each one's ordinal, so reordering them changes
                 * ordinal-based comparisons or stored ordinals.
                 */
                SELFIE, VIDEO, LIVENESS_VIDEO, LIVENESS_FULL_FACE
            }
        }
    }
}
