package app.cards

/**
 * Omitted margins default to topMargin, so DecorationMargin(8) means 8 on every side.
 */
data class DecorationMargin(
    val topMargin: Int,
    val bottomMargin: Int = topMargin,
    val leftMargin: Int = topMargin,
    val rightMargin: Int = topMargin
)
