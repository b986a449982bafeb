/*
 * Bundles rating event fields that Gson writes under keys matching the property names.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so each constructor call must pass all six values, though any may be
 * null.
 */
data class RatingPayLoad(
    @SerializedName("eventName")
    val eventName: String?,
    @SerializedName("feedback")
    val feedback: String?,
    @SerializedName("deviceType")
    val deviceType: String?,
    @SerializedName("deviceName")
    val deviceName: String?,
    @SerializedName("rating")
    val rating: Int?,
    @SerializedName("promptVersion")
    val promptVersion: String?
)
