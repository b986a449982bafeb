package app.help

/**
 * The "view more" row under the visible order details: its label and the label's colour. Tapping
 * it opens the hidden details.
 */
data class OrderViewMoreData(
    val fieldName: String?,
    val textColor: String?
)
