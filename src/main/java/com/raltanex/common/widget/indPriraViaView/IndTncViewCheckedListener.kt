package com.raltanex.common.widget.indPriraViaView

/** Told each time the terms checkbox of an IndPriraViaView is checked or unchecked. */
interface IndTncViewCheckedListener {
    fun onToggled(isChecked: Boolean)
}
