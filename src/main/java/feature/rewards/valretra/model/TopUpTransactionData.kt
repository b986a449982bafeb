/*
 * Holds two text entries parsed by Gson from the keys title1 and title2, each null when its key is
 * absent.
 */
package feature.rewards.valretra.model

import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class TopUpTransactionData(
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null,
)
