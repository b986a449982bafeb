/*
 * Groups an alternate label with a nullable list of sharable apps read from JSON.
 */
package feature.rewards.model

import com.google.gson.annotations.SerializedName

data class SecondaryShare(
    @SerializedName("alt_label")
    val altLabel: String?,
    @SerializedName("sharable_apps")
    val sharableApps: List<SharableApps>?
)
