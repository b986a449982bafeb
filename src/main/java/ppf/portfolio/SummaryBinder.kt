/*
 * Fills the summary header from HeaderData with the current value, a coloured gain line, the left
 * and right labels, the last-updated text and the title. Each call rewrites the texts, so it can
 * run again whenever new data arrives.
 */
package ppf.portfolio

import androidx.core.view.isVisible
import app.binding3.PpfPortfolioBinding
import app.common.format.arrowPrefix
import app.common.format.formatChangeWithArrow
import app.common.format.formatIndianNumber
import `in`.raltanex.R
import feature.aif.ui.other.ppf.PpfPortfolioActivity
import kotlin.math.abs
import androidx.core.content.ContextCompat

internal class SummaryBinder(
    private val binding: PpfPortfolioBinding,
    private val activity: PpfPortfolioActivity,
) : (HeaderData) -> Unit {
    override fun invoke(summaryData: HeaderData) {
        // Current value
        binding.tvCurrentValue.text = summaryData.currentValue.formatIndianNumber(true)

        // Total Gain
        binding.tvTotalGain.apply {
            val gainValue = summaryData.gain
            // A null gain, or one of exactly 0.0, hides the gain line, so the green branch below
            // only ever sees positive gains.
            if (gainValue != null && gainValue != 0.0) {
                setTextColor(
                    ContextCompat.getColor(
                        activity,
                        if (gainValue >= 0.0) R.color.success else R.color.error,
                    )
                )
                // With a percentage, the string resource combines the arrowed percentage with the
                // absolute amount. Without one, the arrow prefix stands before the absolute
                // amount, so -1500 shows its arrow followed by 1500 formatted.
                summaryData.gainPercentage?.let {
                    this.text = activity.getString(
                        R.string.text_day_change_format,
                        it.formatChangeWithArrow(),
                        abs(gainValue).formatIndianNumber(true),
                    )
                } ?: run {
                    this.text =
                        "${gainValue.arrowPrefix()} ${abs(gainValue).formatIndianNumber(true)}"
                }
                isVisible = true
            } else {
                isVisible = false
            }
        }

        // Left title
        binding.tvLeftTitle.text = summaryData.leftLabel?.first
        binding.tvLeftSubtitle.text = summaryData.leftLabel?.second

        // Right title
        binding.tvRightTitle.text = summaryData.rightLabel?.first
        binding.tvRightSubtitle.text = summaryData.rightLabel?.second

        binding.tvLastUpdated.apply {
            text = summaryData.lastUpdated
            // Hidden when null, empty or blank.
            isVisible = !summaryData.lastUpdated.isNullOrBlank()
        }

        // A null title leaves both the page title and the toolbar title unchanged.
        summaryData.title?.let {
            activity.binding.run {
                tvTitle.text = it
                tvToolbarTitle.text = it
            }
        }
    }
}
