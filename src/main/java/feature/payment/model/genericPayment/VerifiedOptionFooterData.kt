/*
 * Holds the optional payment CTA parsed from the "cta" key.
 */
package feature.payment.model.genericPayment

import json.FieldName

data class VerifiedOptionFooterData(
  @FieldName("cta")
  val cta: PaymentsCta? = null
)
