/*
 * Gson wrapper whose "data" key carries the bottom sheet's content.
 */
package app.howitworks

import com.google.gson.annotations.SerializedName

data class HowItWorksAaResponse(
    @SerializedName("data")
    val data: HowItWorksBottomSheetData? = null
)
