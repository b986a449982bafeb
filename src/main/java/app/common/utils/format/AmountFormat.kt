package app.common.utils.format

import app.common.format.formatRupee

/** The amount as rupee text, e.g. "₹1,234.5" (formatRupee); "" for null. */
fun Double?.formatAmount(): String = formatRupee()
