package utils

import app.common.format.formatRupee
import java.math.BigDecimal

/** The amount as rupee text (formatRupee), e.g. 1234.5 gives "₹1,234.5". */
fun BigDecimal.toCurrencyString(): String = formatRupee()
