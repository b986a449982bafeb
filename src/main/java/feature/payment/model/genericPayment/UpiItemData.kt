package feature.payment.model.genericPayment

/**
 * One entry of the UPI recurring card's app list ("list" in UpiRecurringCardData). selected is
 * set on the client when the card pre-selects its first app.
 */
data class UpiItemData(
  var selected: Boolean = false
)
