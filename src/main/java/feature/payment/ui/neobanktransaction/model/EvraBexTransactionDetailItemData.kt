package feature.payment.ui.neobanktransaction.model

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * All three fields default to null, so an empty instance is valid.
 */
data class EvraBexTransactionDetailItemData(
    @b_2("image1") val image1: ImageUrl? = null,
    @b_2("title1") val title1: IndTextData? = null,
    @b_2("title2") val title2: IndTextData? = null
)
