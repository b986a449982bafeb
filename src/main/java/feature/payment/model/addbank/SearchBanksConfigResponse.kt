/*
 * Gson model of the search-banks configuration: two step headers, selection info, bank cards and
 * page event fields.
 */
package feature.payment.model.addbank

import feature.payment.model.genericPayment.NetBankingHeader

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an absent key leaves it null; banks passes through
 * SearchBankTypeDeserializer and keeps only typed cards.
 */
data class SearchBanksConfigResponse(
  @SerializedName("step1Header") val step1Header: NetBankingHeader? = null,
  @SerializedName("step2Header") val step2Header: NetBankingHeader? = null,
  @SerializedName("selectionInfo") val selectionInfo: SearchBanksSelectionInfo? = null,
  @SerializedName("banksData")
  @JsonAdapter(SearchBankTypeDeserializer::class) val banks: List<SearchBank>? = null,
  @SerializedName("page_event_name") val pageEventName: String? = null,
  @SerializedName("page_event_props") val pageEventProps: Map<String, Any>? = null
)
