/*
 * Gson maps each wire string to its constant through SerializedName, and value repeats the same
 * string for code that compares with or sends the raw text. Under Gson's enum handling, a string
 * that matches none of the twelve reads as null. The too-old and too-young verdicts come with
 * DocumentData's ageRestrictions.
 */
package com.sdk.getidlib.model.entity.documents

import com.google.gson.annotations.SerializedName

/** The server's verdict on a document's sides. */
enum class DocumentSidesConclusionEnum(val value: String) {
    /**
     * The only verdict that reports no problem with the sides.
     */
    @SerializedName("ok") OK("ok"),
    @SerializedName("front-side-missing") FRONT_SIDE_MISSING("front-side-missing"),
    @SerializedName("back-side-missing") BACK_SIDE_MISSING("back-side-missing"),
    @SerializedName("different-documents") DIFFERENT_DOCUMENTS("different-documents"),
    @SerializedName("unknown-sides") UNKNOWN_SIDES("unknown-sides"),
    @SerializedName("missing-fields") MISSING_FIELDS("missing-fields"),
    @SerializedName("photo-issues") PHOTO_ISSUES("photo-issues"),
    @SerializedName("expired") EXPIRED("expired"),
    @SerializedName("too-old") TOO_OLD("too-old"),
    @SerializedName("too-young") TOO_YOUNG("too-young"),
    @SerializedName("unacceptable-country") UNACCEPTABLE_COUNTRY("unacceptable-country"),
    @SerializedName("unacceptable-document-type") UNACCEPTABLE_DOCUMENT_TYPE("unacceptable-document-type")
}
