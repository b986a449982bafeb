package app.ui

/**
 * The amount formats under the holder object the masthead widgets call them through: the compact
 * form (lakh / crore abbreviations) and the full Indian digit grouping.
 */
object AmountFormatUtils {

    fun formatCompactAmount(amount: Double): String = amount.formatCompactAmount()

    fun formatIndianNumber(amount: Double): String = amount.formatIndianNumber()
}
