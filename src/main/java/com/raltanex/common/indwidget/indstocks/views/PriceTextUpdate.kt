/*
 * Copies the given price string straight into the card's priceText view, with no formatting.
 */
package com.raltanex.common.indwidget.indstocks.views

class PriceTextUpdate (
    private val view: MyStocksItemCardWidgetView,
    private val price: String
) {
    suspend fun update() {
        view.binding.priceText.text = price
    }
}
