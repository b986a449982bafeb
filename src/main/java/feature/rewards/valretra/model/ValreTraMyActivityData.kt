/*
 * Outer envelope whose "data" key holds the activity response, or null when that key is absent.
 */
package feature.rewards.valretra.model

import com.google.gson.annotations.SerializedName

data class ValreTraMyActivityData(
    @SerializedName("data")
    val data: ValreTraMyActivityResponse? = null
)
