package app.priravia

/** Told when the terms checkbox of an IndPriraViaView changes. */
interface TncCheckListener {
    fun onCheckChanged()
}
