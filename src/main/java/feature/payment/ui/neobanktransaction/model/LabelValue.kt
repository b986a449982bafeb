/*
 * Holds one label and value pair of text, read from the JSON keys title1 and title2.
 */
package feature.payment.ui.neobanktransaction.model

import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class LabelValue(
    @SerializedName("title1")
    val label: IndTextData? = null,
    @SerializedName("title2")
    val value: IndTextData? = null
)
