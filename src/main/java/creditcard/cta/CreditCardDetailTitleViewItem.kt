/*
 * Row data for a title with optional margins and call-to-action text, each defaulting to zero or
 * empty.
 */
package creditcard.cta

data class CreditCardDetailTitleViewItem(
    val title: String,
    val topMargin: Int = 0,
    val leftMargin: Int = 0,
    val ctaTitle: String = ""
)
