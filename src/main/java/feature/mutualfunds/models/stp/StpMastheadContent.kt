/*
 * Groups the optional "robo" and "normal" masthead widgets, mapped from JSON keys.
 */
package feature.mutualfunds.models.stp

import com.google.gson.annotations.SerializedName

data class StpMastheadContent(
    @SerializedName("robo")
    val roboContent: StpMastheadContentWidget? = null,
    @SerializedName("normal")
    val normalContent: StpMastheadContentWidget? = null,
)
