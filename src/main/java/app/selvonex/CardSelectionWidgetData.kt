package app.selvonex

import com.google.gson.annotations.SerializedName

/**
 * apiValue has no SerializedName name, unlike list and apiKey, and stays mutable.
 */
data class CardSelectionWidgetData(
     @SerializedName("list") val radioCardList: List<RadioCardData>? = null,
     var apiValue: Any? = null,
     @SerializedName("apiKey") val apiKey: String? = null
)
