package feature.mutualfunds.models.dematholding

import com.raltanex.common.actioncards.Cta
import com.raltanex.common.model.ImageData
import rg.b_2

/**
 * Unlike Alert, details here is typed as Details, and cta uses the actioncards Cta type.
 */
data class AlertCard(
    @b_2("title") val title: String? = null,
    @b_2("subtitle") val subtitle: String? = null,
    @b_2("image") val image: ImageData? = null,
    @b_2("cta") val cta: Cta? = null,
    @b_2("details") val details: Details? = null
)
