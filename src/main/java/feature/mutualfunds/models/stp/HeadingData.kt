/*
 * Carries a title, a subtitle and an optional prime label image, read by Gson from JSON.
 */
package feature.mutualfunds.models.stp

import com.raltanex.common.model.ImageData
import com.google.gson.annotations.SerializedName

data class HeadingData(
    val subtitle: String? = null,
    val title: String? = null,
    @SerializedName("prime_label")
    val primeLabel: ImageData? = null

)
