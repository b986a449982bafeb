/*
 * Caption model filled by Gson, with an optional logo, title and alignment string; absent keys
 * stay null.
 */
package feature.payment.model.genericPayment

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class Caption(
    @SerializedName("logo")
    val logo: ImageUrl? = null,
    @SerializedName("title")
    val title: IndTextData? = null,
    @SerializedName("alignment")
    val alignment: String? = null,
)
