/*
 * Groups six required, non-null strings for a dialog; no field has a default.
 */
package feature.stocks.ui.explore.detail.foreign.order.model

data class SellScreenGfvDialogData(
    val title: String,
    val message: String,
    val spanString: String,
    val link: String,
    val cta1: String,
    val cta2: String
)
