/*
 * Holds the optional texts, image, tint and colours of a card's lower panel.
 */
package dashboard.card

data class BottomPanel(
    val title: String?,
    val subTitle: String?,
    val backgroundTint: Int? = null,
    val image: Int? = null,
    val imageUrl: String?,
    val titleTextColor: Int? = null,
    val subTitleTextColor: Int? = null,
)
