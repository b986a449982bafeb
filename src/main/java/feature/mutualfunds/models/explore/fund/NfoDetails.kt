/*
 * Holds NFO details that Gson reads from JSON, each field mapped from its serialized key and left
 * null when the key is absent.
 */
package feature.mutualfunds.models.explore.fund

import com.google.gson.annotations.SerializedName

/**
 * Dates and NAV stay as raw strings and are not parsed here.
 */
data class NfoDetails(
    @SerializedName("is_NFO")
    val isNfo: Boolean? = null,
    @SerializedName("launch_date")
    val launchDate: String? = null,
    @SerializedName("end_date")
    val endDate: String? = null,
    @SerializedName("allotment_date")
    val allotmentDate: String? = null,
    @SerializedName("NAV")
    val nav: String? = null
)
