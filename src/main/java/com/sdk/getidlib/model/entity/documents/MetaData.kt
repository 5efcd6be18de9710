package com.sdk.getidlib.model.entity.documents

import com.google.gson.annotations.SerializedName as b_2

/** An image's EXIF data as the server takes it. */
data class MetaData(
    @b_2("Make") var make: MataDataValue? = null,
    @b_2("Model") var make_model: MataDataValue? = null,
    @b_2("Software") var software: MataDataValue? = null,
    @b_2("DateTimeOriginal") var capture_date: MataDataValue? = null,
    @b_2("DateTime") var last_modified_date: MataDataValue? = null,
    @b_2("Orientation") var orientation: MataDataValue? = null
)
