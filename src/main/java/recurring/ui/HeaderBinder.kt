/*
 * Fills the recurring transaction header from a HeaderData snapshot. Each missing value falls back
 * to a placeholder, the same title is written to both the large title and the toolbar title on the
 * activity's binding, and the status sets the chip's text, colours and visibility.
 */
package recurring.ui

import android.view.View
import androidx.core.content.ContextCompat
import app.binding3.RecurringTransactionBinding
import feature.aif.ui.other.ppf.recurring.RecurringTransactionActivity
import app.common.format.formatIndianNumber
import `in`.raltanex.R

class HeaderBinder(
        private val activity: RecurringTransactionActivity,
        private val binding: RecurringTransactionBinding
) : (HeaderData) -> Unit {
    override fun invoke(headerData: HeaderData) {
        // A null current value shows "--"; any other value is formatted with formatIndianNumber.
        binding.currentValueText.text = headerData.currentValue?.let {
            formatIndianNumber(it ,true)
        } ?: "--"
        binding.investingSinceText.text = headerData.investingSince ?: "--"
        binding.endDateText.text = headerData.endDate ?: "--"
        // A null title becomes an empty string, not "--", so both title views stay blank.
        val title = headerData.title ?: ""
        activity.binding.titleText.text = title
        activity.binding.toolbarTitle.text = title
        val chip = binding.statusChip
        val status = headerData.status
        // When status is null the chip keeps its earlier text and colours and is only hidden
        // below.
        if (status != null) {
            chip.text = status
            // Matching is exact and case-sensitive: "Stopped" gets the error style, "Active" the
            // success style, and any other text, such as "Not Processed" or "active", the
            // in-progress style.
            val pair = when (status) {
                "Stopped" -> {
                    Pair<Int,Int>(
                        R.color.error,
                        R.drawable.chip_error_background
                    )
                }
                "Active" -> {
                    Pair<Int,Int>(
                        R.color.success,
                        R.drawable.chip_success_background
                    )
                }
                else -> {
                    Pair<Int,Int>(
                        R.color.in_progress,
                        R.drawable.bg_in_progress
                    )
                }
            }
            chip.setTextColor(ContextCompat.getColor(activity, pair.first))
            chip.setBackgroundResource(pair.second)
        }
        // Visibility uses isNullOrBlank, so a blank status such as " " still gets the in-progress
        // style above, but the chip is hidden.
        chip.visibility = if(!status.isNullOrBlank())
        {
            View.VISIBLE
        }
        else{
            View.GONE
        }
    }
}
