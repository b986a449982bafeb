/*
 * Reads two shared Ref holders when update runs, not when the object is built, so the values
 * stored in them by then are the ones shown. The gl price Triple, if present, is wrapped in its
 * style's prefix and suffix, written to glPriceText and coloured. The change Triple fills
 * changeText the same way, except that "0" leaves it untouched and an infinity value blanks it.
 */
package com.raltanex.common.indwidget.indstocks.views

import androidx.core.content.ContextCompat
import com.raltanex.common.indwidget.ralvitia.model.TrendAttributeData
import kotlin.jvm.internal.Ref
import app.common.format.parseColorOrDefault

class TrendTextUpdate (
    private val view: MyStocksItemCardWidgetView,
    private val changeRef: Ref.ObjectRef<Triple<String, TrendAttributeData?, Int>?>,
    private val glPriceRef: Ref.ObjectRef<Triple<String, TrendAttributeData?, Int>?>
) {
    suspend fun update() {
        // Either holder may be null, and each half is skipped on its own.
        val mvp = changeRef.element
        val rc = glPriceRef.element
        val binding = view.binding
        if (rc != null) {
            val absoluteChange = rc.first
            val traceStyle = rc.second
            // With prefix "+", value "12.3" and no suffix, the text is "+12.3". A missing style
            // gives the bare value.
            binding.glPriceText.text = "${traceStyle?.prefix ?: ""}$absoluteChange${traceStyle?.suffix ?: ""}"

            if (traceStyle?.color != null) {
                val colour = traceStyle.color
                binding.glPriceText.setTextColor(
                    parseColorOrDefault(ContextCompat.getColor(view.context, android.R.color.white), colour)
                )
            }
        }
        if (mvp != null) {
            val relativeChange = mvp.first
            val traceStyle = mvp.second
            if (relativeChange != "0") {
                if (!relativeChange.contains("infinity", ignoreCase = true)) {
                    binding.changeText.text = "${traceStyle?.prefix ?: ""}$relativeChange${traceStyle?.suffix ?: ""}"
                } else {
                    binding.changeText.text = ""
                }

                // The colour is applied even when the text was blanked for infinity.
                if (traceStyle?.color != null) {
                    val colour = traceStyle.color
                    binding.changeText.setTextColor(
                        parseColorOrDefault(ContextCompat.getColor(view.context, android.R.color.white), colour)
                    )
                }
            }
        }
    }
}
