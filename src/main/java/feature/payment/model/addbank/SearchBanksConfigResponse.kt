package feature.payment.model.addbank

import feature.payment.model.genericPayment.NetBankingHeader

import rg.a_2
import rg.b_2

/**
 * Every field may be absent. "banksData" becomes a list of cards chosen by each element's "type".
 */
data class SearchBanksConfigResponse(
  @b_2("step1Header") val step1Header: NetBankingHeader? = null,
  @b_2("step2Header") val step2Header: NetBankingHeader? = null,
  @b_2("selectionInfo") val selectionInfo: SearchBanksSelectionInfo? = null,
  @b_2("banksData")
  @a_2(SearchBankTypeDeserializer::class) val banks: List<SearchBank>? = null,
  @b_2("page_event_name") val pageEventName: String? = null,
  @b_2("page_event_props") val pageEventProps: Map<String, Any>? = null
)
