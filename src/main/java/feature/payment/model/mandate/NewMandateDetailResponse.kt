package feature.payment.model.mandate

import androidx.annotation.Keep
import rg.SerializedName

@Keep
data class NewMandateDetailResponse(
    @SerializedName("data") val mandateDetailData: MandateDetailResponse? = null
)
