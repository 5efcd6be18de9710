package com.sdk.getidlib.model.entity.configuration

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields are nullable, so a payload missing either key still yields a Styles instance.
 */
data class Styles(
    @b_2("name") val name: String?,
    @b_2("theme") val theme: Theme?
)
