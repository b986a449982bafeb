/*
 * Models the JSON reply for confirming an added bank. It carries a header, call-to-action fields,
 * progress info, the bank data, and the page event name and properties. Every field is nullable
 * and defaults to null, so a missing key leaves its property null.
 */
package feature.payment.model.addbank

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CommonTitleCtaModel
import com.raltanex.common.model.CommonTitleCtaModelParcelable
import com.raltanex.common.model.Cta
import feature.payment.model.genericPayment.PaymentsCta

data class ConfirmAddBankResponse(
  @SerializedName("header")
  val header: CommonTitleCtaModel? = null,
  @SerializedName("cta")
  val cta: Cta? = null,
  @SerializedName("paymentsCta")
  val paymentCta: PaymentsCta? = null,
  @SerializedName("progressInfo")
  val progressInfo: CommonTitleCtaModelParcelable? = null,
  @SerializedName("data")
  val confirmAddBankData: ConfirmAddBankData? = null,
  @SerializedName("page_event_name")
  val pageEventName: String? = null,
  @SerializedName("page_event_props")
  val pageEventProps: Map<String, Any>? = null
)
