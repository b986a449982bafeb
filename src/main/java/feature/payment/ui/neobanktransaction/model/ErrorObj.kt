package feature.payment.ui.neobanktransaction.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * All fields default to null, so ErrorObj() with no arguments is valid.
 */
data class ErrorObj(
    @b_2("title1")
    val title1: IndTextData? = null,
    @b_2("title2")
    val title2: IndTextData? = null,
    @b_2("button1")
    val button1: CtaDetails? = null,
    @b_2("logo")
    val logo: ImageUrl? = null
)
