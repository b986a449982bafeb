/*
 * Holds the header's title1 text object and a scroll flag, which is mapped from the JSON key
 * "is_selected".
 */
package feature.payment.model.genericPayment

import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class PaymentSectionHeaderCardData(
    @SerializedName("title1")
    val title1: IndTextData? = null,

    @SerializedName("is_selected")
    val isScrollToOptionEnabled: Boolean? = null
)
