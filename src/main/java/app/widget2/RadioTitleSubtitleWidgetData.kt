/*
 * Holds a radio list's options and selected values, and turns the selection into the string sent
 * under apiKey.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.core.BaseApplication

data class RadioTitleSubtitleWidgetData(
    @SerializedName("list")
    val radioTitleSubtitleList: List<RadioTitleSubtitleData>? = null,
    var apiValue: HashSet<String>? = null,
    @SerializedName(value = "apiKey", alternate = ["api_key"])
    val apiKey: String? = null,
    @SerializedName("allow_multi_select")
    val allowMultiSelect: Boolean? = null,
    @SerializedName("isOptional")
    val isOptional: Boolean? = null,
) {
    // Multi-select values are sent as JSON, a single selection as the plain value.
    fun getSelectedApiValue(): String? {
        // Only exactly true counts; a null allowMultiSelect acts as single select.
        return if (allowMultiSelect == true) {
            BaseApplication.getJsonParser().toJson(apiValue)
        } else {
            apiValue?.firstOrNull()
        }
    }

    fun addApiValue(apiValue: String?) {
        // Single select starts a fresh set on every call, so "b" after "a" leaves {b}, and a null
        // or empty value clears it; multi select keeps adding.
        if (this.apiValue == null || allowMultiSelect != true)
            this.apiValue = HashSet()
        if (!apiValue.isNullOrEmpty())
            this.apiValue?.add(apiValue)
    }
}
