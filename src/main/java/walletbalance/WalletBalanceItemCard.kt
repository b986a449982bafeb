/*
 * Holds one card of the wallet-balance widget as Gson reads it: a background colour string, two
 * text lines, two right-side images and a call-to-action, each optional.
 */
package walletbalance

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class WalletBalanceItemCard(
    @SerializedName("bgColor") val bgColor: String? = null,
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null,
    @SerializedName("imgRightTop") val imgRightTop: ImageUrl? = null,
    @SerializedName("imgRightBottom") val imgRightBottom: ImageUrl? = null,
    @SerializedName("cta") val cta: Cta? = null,
)
