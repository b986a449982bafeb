package feature.payment.model.genericPayment

import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * A null isScrollToOptionEnabled is treated as false by the header config.
 */
data class PaymentSectionHeaderCardData(
    @b_2("title1")
    val title1: IndTextData? = null,

    @b_2("is_selected")
    val isScrollToOptionEnabled: Boolean? = null
)
