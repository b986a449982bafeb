/*
 * Writes the overall change string, a price label, the trend image and the change text colour into
 * the card. If the change string is exactly "0", no view is touched, so earlier values stay on
 * screen.
 */
package com.raltanex.common.indwidget.indstocks.views

import androidx.core.content.ContextCompat
import com.raltanex.common.indwidget.ralvitia.model.TrendAttributeData
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault

class OverallChangeUpdate (
    private val view: MyStocksItemCardWidgetView,
    private val overallChange: Triple<String, TrendAttributeData?, Int>,
    private val price: String
) {
    suspend fun update() {
        val str = overallChange.first
        val traceStyle = overallChange.second
        // Unlike the gl change update, a string containing "Infinity" is written unchanged.
        if (str != "0") {
            val binding = view.binding
            // For a price of "120.5", the label reads "Price: 120.5".
            binding.priceLabel.text = "Price: $price"
            binding.overallChangeText.text = str
            binding.trend.loadImageUrl(traceStyle?.imgUrl?.png)
            if (traceStyle?.color != null) {
                val colour = traceStyle.color
                binding.overallChangeText.setTextColor(
                    parseColorOrDefault(ContextCompat.getColor(view.context, android.R.color.white), colour)
                )
            }
        }
    }
}
