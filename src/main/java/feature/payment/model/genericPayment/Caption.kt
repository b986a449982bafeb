package feature.payment.model.genericPayment

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field may be null; alignment is a free string checked nowhere here.
 */
data class Caption(
    @b_2("logo")
    val logo: ImageUrl? = null,
    @b_2("title")
    val title: IndTextData? = null,
    @b_2("alignment")
    val alignment: String? = null,
)
