/*
 * Holds three text entries and two images parsed by Gson from title1 to title3, logo1 and logo2;
 * every field stays null when its key is missing.
 */
package feature.rewards.valretra.model

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class TransactionData(
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null,
    @SerializedName("title3") val title3: IndTextData? = null,
    @SerializedName("logo1") val logo1: ImageUrl? = null,
    @SerializedName("logo2") val logo2: ImageUrl? = null
)
