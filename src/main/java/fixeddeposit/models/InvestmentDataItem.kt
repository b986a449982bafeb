/*
 * Maps one label and value pair with optional info text; infoText is read from the key info_text.
 */
package fixeddeposit.models

import com.google.gson.annotations.SerializedName

data class InvestmentDataItem(
    @SerializedName("label")
    val label: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("info_text")
    val infoText: String?,
)
