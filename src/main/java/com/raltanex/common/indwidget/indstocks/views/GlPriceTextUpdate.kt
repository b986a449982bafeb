/*
 * Puts the Triple's string into glPriceText. If the style carries a colour, it tints the text with
 * that parsed colour, passing indcolors_ind_black as the default.
 */
package com.raltanex.common.indwidget.indstocks.views

import com.raltanex.common.indwidget.ralvitia.model.TrendAttributeData
import `in`.raltanex.R
import app.common.format.parseColorOrDefault

class GlPriceTextUpdate (
    private val view: MyStocksItemCardWidgetView,
    private val glPrice: Triple<String, TrendAttributeData?, Int>
) {
    suspend fun update() {
        val str = glPrice.first
        val traceStyle = glPrice.second
        val color = traceStyle?.color

        val binding = view.binding
        binding.glPriceText.text = str
        // The Triple's Int is never read, and a null style leaves the colour as it was.
        if (color != null) {
            val colour = parseColorOrDefault(binding.glPriceText.context.getColor(R.color.indcolors_ind_black), color)
            binding.glPriceText.setTextColor(colour)
        }
    }
}
