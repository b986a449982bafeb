package feature.stocks.models.response

import com.raltanex.common.model.CtaDetails
import rg.b_2

/**
 * The b_2 name "bottomSheet" differs from brokerNotLinkedData, so renaming the property must keep
 * that string.
 */
data class ConnectAction(

    @b_2("bottomSheet") val brokerNotLinkedData: BrokerNotLinkedData? = null,
    @b_2("cta") val cta: CtaDetails? = null,
    @b_2("scrollState") val scrollState: ScrollState? = null,
    @b_2("source") val source: String? = null,
    @b_2("brokerConnectTokenErrorMsg") val brokerConnectTokenErrorMsg: String? = null,
    @b_2("postParam") val postParam: PostParam? = null
)
