package com.sdk.getidlib.model.entity.documents

import com.google.gson.annotations.SerializedName as b_2

/** The server's verdict on a document's sides. */
enum class DocumentSidesConclusionEnum(val value: String) {
    @b_2("ok") OK("ok"),
    @b_2("front-side-missing") FRONT_SIDE_MISSING("front-side-missing"),
    @b_2("back-side-missing") BACK_SIDE_MISSING("back-side-missing"),
    @b_2("different-documents") DIFFERENT_DOCUMENTS("different-documents"),
    @b_2("unknown-sides") UNKNOWN_SIDES("unknown-sides"),
    @b_2("missing-fields") MISSING_FIELDS("missing-fields"),
    @b_2("photo-issues") PHOTO_ISSUES("photo-issues"),
    @b_2("expired") EXPIRED("expired"),
    @b_2("too-old") TOO_OLD("too-old"),
    @b_2("too-young") TOO_YOUNG("too-young"),
    @b_2("unacceptable-country") UNACCEPTABLE_COUNTRY("unacceptable-country"),
    @b_2("unacceptable-document-type") UNACCEPTABLE_DOCUMENT_TYPE("unacceptable-document-type")
}
