/*
 * Describes a drop-down input parsed from JSON: title, icon, prefilled value, placeholder,
 * editable and optional flags, an API key, and bottom sheet data.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

/**
 * apiValue has no SerializedName, so Gson fills it only from a JSON key named "apiValue". It is a
 * var and can be set after parsing.
 */
data class InputDropDownWidgetData(
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("logo1") val logo1: ImageUrl? = null,
    @SerializedName("isEditable") val isEditable: Boolean? =  null,
    @SerializedName("prefilledValue") val prefilledValue: IndTextData? = null,
    @SerializedName("placeholder") val placeHolder: IndTextData? = null,
    @SerializedName("apiKey") val apiKey: String? = null,
    @SerializedName("data") val searchableBottomSheetData: SearchableBottomSheetData? = null,
    @SerializedName("isOptional") val isOptional: Boolean? = null,
    var apiValue: String? = null
)
