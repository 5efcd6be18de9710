package com.sdk.getidlib.model.entity.documents

import com.google.gson.annotations.SerializedName

/** An image's EXIF data as the server takes it. */
data class MetaData(
    @SerializedName("Make") var make: MataDataValue? = null,
    @SerializedName("Model") var make_model: MataDataValue? = null,
    @SerializedName("Software") var software: MataDataValue? = null,
    @SerializedName("DateTimeOriginal") var capture_date: MataDataValue? = null,
    @SerializedName("DateTime") var last_modified_date: MataDataValue? = null,
    @SerializedName("Orientation") var orientation: MataDataValue? = null
)
