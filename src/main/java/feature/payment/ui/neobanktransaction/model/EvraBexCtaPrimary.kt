/*
 * Describes a primary call-to-action read from JSON: type, image, title and label for display,
 * plus a request and withdraw bottom-sheet data.
 */
package feature.payment.ui.neobanktransaction.model

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.Request
import com.google.gson.annotations.SerializedName

/**
 * imgUrl, data and request have no default values, so Kotlin callers must pass them; data is
 * declared non-null.
 */
data class EvraBexCtaPrimary(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("imgUrl")
    val imgUrl: ImageUrl?,
    @SerializedName("data")
    val data: EvraBexWithdrawBottomSheetData,
    @SerializedName("request")
    val request: Request?,
    @SerializedName("title")
    val title: IndTextData?  = null,
    @SerializedName("label")
    val label: String? = null
)
