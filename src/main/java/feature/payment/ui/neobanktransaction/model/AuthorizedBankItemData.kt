package feature.payment.ui.neobanktransaction.model

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * All fields default to null, so any of them may be omitted.
 */
data class AuthorizedBankItemData(
    @b_2("title1")
    val title1: IndTextData? = null,
    @b_2("title2")
    val title2: IndTextData? = null,
    @b_2("image1")
    val image1: ImageUrl? = null,
    @b_2("image2")
    val image2: ImageUrl? = null

)
