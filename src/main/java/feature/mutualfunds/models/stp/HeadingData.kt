package feature.mutualfunds.models.stp

import com.raltanex.common.model.ImageData
import rg.b_2

/**
 * Every field is nullable with a default, so any of them may be missing.
 */
data class HeadingData(
    val subtitle: String? = null,
    val title: String? = null,
    @b_2("prime_label")
    val primeLabel: ImageData? = null

)
