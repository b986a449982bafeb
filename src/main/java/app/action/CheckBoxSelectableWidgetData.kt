/*
 * Holds a check box list widget's title (key title1), its items (key list), its apiKey, a
 * validated flag that defaults to false, and an apiValue whose JSON key is its field name.
 */
package app.action

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

data class CheckBoxSelectableWidgetData(
    @SerializedName("title1")
    val title: IndTextData? = null,
    @SerializedName("isValidated")
    var validated: Boolean? = false,
    @SerializedName("list")
    val items: List<CheckBoxSelectableItems>? = null,
    @SerializedName("apiKey")
    val apiKey: String? = null,
    var apiValue: List<Any?>? = null
)
