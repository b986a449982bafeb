/*
 * Holds two titles, an image and a list of AuthorizedBankItemData read from the "list" key; every
 * field is nullable and defaults to null.
 */
package feature.payment.ui.neobanktransaction.model

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class EvraBexWithdrawMoneyBottomSheetData(
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("list")
    val lis: List<AuthorizedBankItemData>? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
    @SerializedName("image1")
    val image1: ImageUrl? = null
)
