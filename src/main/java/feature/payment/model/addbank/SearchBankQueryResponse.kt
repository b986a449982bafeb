/*
 * Holds a bank search reply with a list of SearchBank items plus the page event name and
 * properties.
 */
package feature.payment.model.addbank

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class SearchBankQueryResponse(
  @SerializedName("data")
  @JsonAdapter(SearchBankTypeDeserializer::class)
  val banksList: List<SearchBank>? = null,
  @SerializedName("page_event_name")
  val pageEventName: String? = null,
  @SerializedName("page_event_props")
  val pageEventProps: Map<String, Any>? = null
)
