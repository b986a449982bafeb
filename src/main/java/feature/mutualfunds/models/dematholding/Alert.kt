package feature.mutualfunds.models.dematholding

import com.raltanex.common.model.ImageData
import rg.b_2

/**
 * details is typed Any?, so callers must check its runtime type before using it.
 */
data class Alert(
    @b_2("image")
    val image: ImageData? = null,
    @b_2("title")
    val title: String? = null,
    @b_2("subtitle")
    val subtitle: String? = null,
    @b_2("footerText")
    val footerText: String? = null,
    @b_2("details")
    val details: Any? = null
)
