package app.selvonex

import rg.b_2

/**
 * apiValue has no b_2 name, unlike list and apiKey, and stays mutable.
 */
data class CardSelectionWidgetData(
     @b_2("list") val radioCardList: List<RadioCardData>? = null,
     var apiValue: Any? = null,
     @b_2("apiKey") val apiKey: String? = null
)
