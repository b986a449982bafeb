/*
 * Describes one selectable slider step: its value, a Cta, and separate titles for its selected and
 * unselected states, with isSelected read from the selected key.
 */
package strategies

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class StrategiesSliderValueItem(
    @SerializedName("cta")
    var cta: Cta?,
    @SerializedName("selected")
    var isSelected: Boolean?, // selected/unselected value
    @SerializedName("value")
    val value: String?,
    @SerializedName("selectedTitle")
    val selectedTitle: IndTextData?,
    @SerializedName("unSelectedTitle")
    var unSelectedTitle: IndTextData?,
)
