package transaction

/** Sends the analytics event [event] of a transactions screen, with no properties. */
fun transaction2.TransactionViewModel.sendFeatureEvent(event: String) = trackEvent(event)
