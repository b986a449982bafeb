/*
 * Carries the state of a selectable list: the selected value, a validation flag, the items and an
 * API key. It also holds apiValue, which has no @SerializedName, so Gson reads and writes it under
 * its own property name. Equality reaches into each listed item through
 * SelectableFnoWidgetItem.equals, in list order.
 */
package strategies

import com.google.gson.annotations.SerializedName

class SelectableWidgetFnoWidgetData(
    @SerializedName("selected") var selected: String? = null,
    @SerializedName("isValidated") var isValidated: Boolean? = false,
    @SerializedName("list") val list: List<SelectableFnoWidgetItem>? = null,
    @SerializedName("apiKey") val apiKey: String? = null,
    var apiValue: HashMap<String, Any>? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectableWidgetFnoWidgetData) return false

        if (selected != other.selected) return false
        if (isValidated != other.isValidated) return false
        if (list != other.list) return false
        if (apiKey != other.apiKey) return false
        if (apiValue != other.apiValue) return false

        return true
    }

    /**
     * Uses the same multiply-by-31 scheme. A default instance has only isValidated set, to false,
     * whose hash 1237 is multiplied by 31 three more times, giving 36,851,467.
     */
    override fun hashCode(): Int {
        var result = selected?.hashCode() ?: 0
        result = 31 * result + (isValidated?.hashCode() ?: 0)
        result = 31 * result + (list?.hashCode() ?: 0)
        result = 31 * result + (apiKey?.hashCode() ?: 0)
        result = 31 * result + (apiValue?.hashCode() ?: 0)
        return result
    }
    
    override fun toString(): String {
        return "SelectableWidgetFnoWidgetData(selected=$selected, isValidated=$isValidated, list=$list, apiKey=$apiKey, apiValue=$apiValue)"
    }

}
