package feature.creditcard.models

import com.raltanex.common.model.IconData
import rg.b_2

/**
 * Every field may be null; bgColor stays an unparsed string.
 */
data class CustomerSupportBanner(
    @b_2("image")
    val image: IconData? = null,
    @b_2("title")
    val title: String? = null,
    @b_2("bgColor")
    val bgColor: String? = null,
)
