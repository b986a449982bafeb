package app.widget2

import com.google.gson.annotations.SerializedName

/**
 * Holds the sheet payload under the JSON key "data", or null when the key is absent.
 */
data class SearchableBottomSheetConfig(
    @SerializedName("data") val searchableBottomSheetData: SearchableBottomSheetData? = null,
) {
    /** The payload, under its JSON key's name. */
    val data: SearchableBottomSheetData? get() = searchableBottomSheetData
}
