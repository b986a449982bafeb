package feature.stocks.models.response

import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName name "bottomSheet" differs from brokerNotLinkedData, so renaming the property must keep
 * that string.
 */
data class ConnectAction(

    @SerializedName("bottomSheet") val brokerNotLinkedData: BrokerNotLinkedData? = null,
    @SerializedName("cta") val cta: CtaDetails? = null,
    @SerializedName("scrollState") val scrollState: ScrollState? = null,
    @SerializedName("source") val source: String? = null,
    @SerializedName("brokerConnectTokenErrorMsg") val brokerConnectTokenErrorMsg: String? = null,
    @SerializedName("postParam") val postParam: PostParam? = null
)
