/*
 * Gson-mapped payload with a background color string, left and right titles, one left button and a
 * list of right buttons, all optional and null by default.
 */
package cyririo

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData

data class CyriRioData (
    @SerializedName("bgColor") val bgColor: String? = null,
    @SerializedName("leftTitle") val leftTitle: IndTextData? = null,
    @SerializedName("rightTitle") val rightTitle: IndTextData? = null,
    @SerializedName("leftButton") val leftButton: Cta? = null,
    @SerializedName("rightButtons") val rightButtons: List<Cta>? = null
)
