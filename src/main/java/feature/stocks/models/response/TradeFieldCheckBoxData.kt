/*
 * Models a checkbox field that Gson reads from JSON: its action, selection type and state,
 * separate icons for the selected and unselected states, and an unselected alpha number.
 */
package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl

import com.google.gson.annotations.SerializedName

data class TradeFieldCheckBoxData(
    @SerializedName("cta")
    val cta: Cta? = null,
    @SerializedName("selectType")
    val selectType: String? = null,
    @SerializedName("isSelected")
    val isSelected: Boolean? = null,
    @SerializedName("unselectedIc")
    val unselectedIc: ImageUrl? = null,
    @SerializedName("selectedIc")
    val selectedIc: ImageUrl? = null,
    @SerializedName("unselectedAlpha")
    val unselectedAlpha: Number? = null
)
