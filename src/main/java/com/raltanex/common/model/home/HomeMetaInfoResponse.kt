/*
 * Gson wrapper carrying the home meta info under the JSON "data" key.
 */
package com.raltanex.common.model.home

import com.google.gson.annotations.SerializedName

data class HomeMetaInfoResponse(
    @SerializedName("data") val data: HomeMetaInfoData? = null
)
