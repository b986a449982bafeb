/*
 * A transaction-detail row from JSON: one image and two titles.
 */
package feature.payment.ui.neobanktransaction.model

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Each part defaults to null and may be absent.
 */
data class EvraBexTransactionDetailItemData(
    @SerializedName("image1") val image1: ImageUrl? = null,
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null
)
