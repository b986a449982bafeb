/*
 * Gson-mapped image, text and call-to-action; each field stays null when its JSON key is absent.
 */
package feature.mutualfunds.models.mfsearch

import com.raltanex.common.actioncards.Cta
import com.google.gson.annotations.SerializedName

data class EmptyResponse(
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("cta")
    val cta: Cta? = null,
)
