/*
 * Shows a portfolio value in a title view with its changed digits highlighted, then drops the
 * highlight a second later. update builds a spanned string, and buildCharSequence colours only the
 * part that differs from the text already shown. When the result differs from the shown text, a
 * PortfolioValueResetCoroutine is launched in the given scope to display it and later replace it
 * with the plain string.
 */
package app.explore.widgets

import android.text.SpannedString
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import com.raltanex.common.indwidget.ralvitia.model.TrendAttributeData
import com.raltanex.common.indwidget.ralvitia.viewholders.exploreviewholder.MiniAppPortfolioExploreGridViewHolder
import app.ui.binding.ExploreItemBinding
import app.common.format.parseColorOrDefault
import app.common.format.parseDoubleOrZero
import `in`.raltanex.R
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Only formatter.second is read here, for its colour, with white passed as the default to
 * parseColorOrDefault.
 */
class PortfolioValuesUpdateCoroutine(
    private val scope: CoroutineScope,
    private val holder: MiniAppPortfolioExploreGridViewHolder,
    private val binding: ExploreItemBinding,
    private val value: String?,
    private val formatter: Triple<String, TrendAttributeData?, Int>
) {

    fun update() {
        val oldText = binding.titleText.text
        val buildString =
            if (oldText == null || oldText.isBlank()) {
                buildSpannedString {
                    color(
                        ContextCompat.getColor(holder.itemView.context, android.R.color.white)
                            .parseColorOrDefault(formatter.second?.color)
                    ) {
                        append(value)
                    }
                }
            } else {
                buildCharSequence(oldText, value)
            }
        // When the shown text equals the new plain string, no coroutine is launched.
        if (binding.titleText.text == buildString.toString()) {
            return
        }
        // The reset coroutine writes to the view, so it runs on Dispatchers.Main within the
        // caller's scope; cancelling that scope also cancels a pending one-second reset.
        scope.launch(Dispatchers.Main) {
            PortfolioValueResetCoroutine(binding, buildString).run()
        }
    }

    class PortfolioValueResetCoroutine(
        private val binding: ExploreItemBinding,
        private val string: SpannedString
    ) {
        /**
         * Must run on the main thread because it sets the view text; the delay suspends rather
         * than blocks.
         */
        suspend fun run() {
            binding.titleText.text = string
            delay(1000L)
            // Setting the plain String drops the colour spans; skipped when a newer value is shown.
            if (binding.titleText.text.toString() == string.toString()) {
                binding.titleText.text = string.toString()
            }
        }
    }

    // Colours the leading characters shared with the shown text black and the changed rest with the trend colour.
    private fun buildCharSequence(
        oldText: CharSequence,
        newText: String?
    ): SpannedString {
        // oldValue holds the parsed new number with the rupee sign removed, which is then
        // reformatted with exactly two decimals, e.g. "1234.75" becomes "₹1,234.75".
        val oldValue = (newText?.replace("₹", "", false)).parseDoubleOrZero()
        val newValue = DecimalFormat("₹##,##,##,###.##").apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }.format(oldValue)
        val oldValueLength = oldText.length
        val newValueLength = newValue.length
        // Scans for the first index where the shown text and the formatted value differ, e.g.
        // "₹1,234.50" against "₹1,234.75" stops at index 7.
        val compareLength = minOf(oldValueLength, newValueLength)
        var index = 0
        while (index < compareLength) {
            if (oldText[index] != newValue[index]) {
                break
            } else {
                index++
            }
        }

        val oldPrefix: String
        val newSuffix: String
        // When no difference appears within the shorter length, as with an identical value or one
        // being a prefix of the other, the whole formatted value takes the trend colour; otherwise
        // "₹1,234." is black and "75" takes the trend colour.
        if (index >= compareLength) {
            oldPrefix = ""
            newSuffix = newValue
        } else {
            oldPrefix = newValue.substring(0, index)
            newSuffix = newValue.substring(index, newValue.length)
        }

        return buildSpannedString {
            color(ContextCompat.getColor(holder.itemView.context, R.color.indcolors_ind_black)) {
                append(oldPrefix)
            }
            color(
                ContextCompat.getColor(holder.itemView.context, android.R.color.white)
                    .parseColorOrDefault(formatter.second?.color)
            ) {
                append(newSuffix)
            }
        }
    }
}
