package helpers

import app.common.format.formatIndianNumber

/** The amount in Indian notation (e.g. ₹1.2L, ₹2.5Cr); [abbreviate] also shortens thousands to K. */
fun Number?.indianNumberFormat(abbreviate: Boolean): String = this.formatIndianNumber(abbreviate)
