/*
 * One seekbar bound: a numeric value, a plain label and a styled label text.
 */
package feature.stocks.ui.usminiapp.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

data class SeekbarItemData(

    @SerializedName("value")
    val value: Double? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("labelText")
    val labelText: IndTextData? = null

)
