/*
 * Immutable holder for one bar's display strings and numeric value. isPlaceholder defaults to
 * false, but shouldShowPlaceholderLogo has no default and must be passed.
 */
package app.creditcard

data class CreditCardPortfolioMastheadVerticalBarViewItem(
    val logo: String,
    val title: String,
    val value: Double,
    val subtitle:String,
    val progressColor: String,
    val isPlaceholder: Boolean = false,
    val shouldShowPlaceholderLogo: Boolean?
)
