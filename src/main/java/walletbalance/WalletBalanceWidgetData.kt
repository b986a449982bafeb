/*
 * Holds the wallet-balance widget's payload as Gson reads it: a background colour, an initLottie
 * image with its radius, two item cards and a right button, all optional and null when absent.
 */
package walletbalance

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

data class WalletBalanceWidgetData(
    @SerializedName("bgColor") val bgColor: String? = null,
    @SerializedName("initLottieRadius") val initLottieRadius: Float? = null,
    @SerializedName("initLottie") val initLottie: ImageUrl? = null,
    @SerializedName("card1") val card1: WalletBalanceItemCard? = null,
    @SerializedName("rightButton") val rightButton: Cta? = null,
    @SerializedName("card2") val card2: WalletBalanceItemCard? = null,
)
