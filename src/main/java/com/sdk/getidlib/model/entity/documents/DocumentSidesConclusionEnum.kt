package com.sdk.getidlib.model.entity.documents

import com.google.gson.annotations.SerializedName as b_2

/** The server's verdict on a document's sides. */
enum class DocumentSidesConclusionEnum {
    @b_2("ok") OK,
    @b_2("front-side-missing") FRONT_SIDE_MISSING,
    @b_2("back-side-missing") BACK_SIDE_MISSING,
    @b_2("different-documents") DIFFERENT_DOCUMENTS,
    @b_2("unknown-sides") UNKNOWN_SIDES,
    @b_2("missing-fields") MISSING_FIELDS,
    @b_2("photo-issues") PHOTO_ISSUES,
    @b_2("expired") EXPIRED,
    @b_2("too-old") TOO_OLD,
    @b_2("too-young") TOO_YOUNG,
    @b_2("unacceptable-country") UNACCEPTABLE_COUNTRY,
    @b_2("unacceptable-document-type") UNACCEPTABLE_DOCUMENT_TYPE
}
