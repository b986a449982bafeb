/*
 * Gson model for the details block of a top banner: two optional titles, a logo, and a nullable
 * list of TopUpTransactionData rows read from the "list" key.
 */
package feature.rewards.valretra.model

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class TopBannerDetails(
    @SerializedName("title1")
    val title1: IndTextData? = null,

    @SerializedName("title2")
    val title2: IndTextData? = null,

    @SerializedName("logo1")
    val logo1: ImageUrl? = null,

    @SerializedName("list")
    val list: List<TopUpTransactionData>? = null
)
