/*
 * One expiry option with an identifier and label; its selected and disabled flags can change in
 * place.
 */
package feature.stocks.ui.explore.detail.foreign.order.model

data class ExpireOptionViewItem(
    val identifier: String,
    val label: String,
    var isSelected: Boolean,
    var isDisabled: Boolean
)
