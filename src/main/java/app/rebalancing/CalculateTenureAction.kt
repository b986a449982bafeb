package app.rebalancing

/** Told the commission the switch saves, once the SIP screen (SipRebalanceFragment) knows it. */
interface CommissionUpdateListener {
    fun onCommissionUpdated(commission: String)
}

/** The commission listener under the name SipRebalanceFragment keeps it by. */
typealias CalculateTenureAction = CommissionUpdateListener

/** Hands a known commission to the listener; a null one is not passed on. */
fun CommissionUpdateListener.showCommission(commission: String?) {
    commission?.let { onCommissionUpdated(it) }
}
