/*
 * Pairs a dialog title with its CtaDetails; Gson leaves either null when its key is absent.
 */
package feature.stocks.models.response

import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

data class CtaDialog(
    @SerializedName("cta") val cta: CtaDetails? = null,
    @SerializedName("title") val title: String? = null
)
