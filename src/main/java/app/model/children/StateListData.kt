/*
 * Gson model for a titled list with a background colour; the JSON "header" field fills title.
 */
package app.model.children

import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class StateListData(
    @SerializedName("header")
    val title: IndTextData? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("list")
    val list: List<StateListDataItem>? = null
)
