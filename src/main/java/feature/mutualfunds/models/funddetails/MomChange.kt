/*
 * Pairs a title with a nullable list of WhatChanges entries from JSON.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

data class MomChange(
    @SerializedName("title") val title: String? = null,
    @SerializedName("changes") val changes: List<WhatChanges>? = null,
)
