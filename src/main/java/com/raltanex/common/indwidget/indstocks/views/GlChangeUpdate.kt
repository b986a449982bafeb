/*
 * Writes one change value and its style into the card's gl views: the price text, the change text,
 * the trend image and the change text colour. Only the Triple's first two elements are read; its
 * Int is ignored. Nothing is written when the string is exactly "0".
 */
package com.raltanex.common.indwidget.indstocks.views

import androidx.core.content.ContextCompat
import com.raltanex.common.indwidget.ralvitia.model.TrendAttributeData
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault

class GlChangeUpdate (
    private val view: MyStocksItemCardWidgetView,
    private val glChange: Triple<String, TrendAttributeData?, Int>,
    private val glPrice: String
) {
    suspend fun update() {
        val str = glChange.first
        val traceStyle = glChange.second
        // Only the exact string "0" skips the update, so "0.00" would still be written.
        if (str != "0") {
            val binding = view.binding
            binding.glPriceText.text = glPrice

            // The match ignores case, so a value such as "-Infinity%" is shown as empty text.
            if (!str.contains("infinity", ignoreCase = true)) {
                binding.glChangeText.text = str
            } else {
                binding.glChangeText.text = ""
            }

            if (traceStyle?.color != null) {
                val colour = traceStyle.color
                binding.glChangeText.setTextColor(
                    parseColorOrDefault(ContextCompat.getColor(view.context, android.R.color.white), colour)
                )
            }

            // When there is no style, null is passed to loadImageUrl.
            binding.glTrend.loadImageUrl(traceStyle?.imgUrl?.png)

            if (traceStyle?.color != null) {
                val colour = traceStyle.color
                binding.glChangeText.setTextColor(
                    parseColorOrDefault(ContextCompat.getColor(view.context, android.R.color.white), colour)
                )
            }
        }
    }
}
