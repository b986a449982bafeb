/*
 * Holds the parsed properties of a UPI recurring payment card, including its app list and the
 * flags for selection, pre-selection and scrolling.
 */
package feature.payment.model.genericPayment

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import json.FieldName

/**
 * The JSON key "is_selected" fills the scroll flag, and fields without a FieldName annotation keep
 * their defaults unless set in code.
 */
data class UpiRecurringCardData(
  @FieldName("logo")
  val logo: ImageUrl? = null,
  @FieldName("title")
  val title: IndTextData? = null,
  @FieldName("list")
  val list: List<UpiItemData>? = null,
  var apiValidationResponse: ApiValidationResponse? = null,
  var paymentsCta: PaymentsCta? = null,
  @FieldName("is_selected")
  var isScrollToOptionEnabled: Boolean? = false,
  var disableSelectionOfUpiApps: Boolean = false,
  @FieldName("is_app_preselected")
  val isOptionPreSelectionEnabled: Boolean = false
)
