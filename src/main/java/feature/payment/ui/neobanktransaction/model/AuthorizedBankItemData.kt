/*
 * Carries two text lines and two images for an authorized-bank entry, parsed by Gson. A key
 * missing from the JSON leaves its field null.
 */
package feature.payment.ui.neobanktransaction.model

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class AuthorizedBankItemData(
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
    @SerializedName("image1")
    val image1: ImageUrl? = null,
    @SerializedName("image2")
    val image2: ImageUrl? = null

)
