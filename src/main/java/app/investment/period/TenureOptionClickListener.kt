/*
 * Handles a tap on one tenure row by copying its label and period into the summary and styling
 * that row as selected. It then restores default styling on every other row in rateViews and calls
 * submitInvestment. Row tags carry the selection state: 1 for the tapped row and 0 for the rest.
 */
package app.investment.period

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.common.view.DebouncedClickListener
import app.ui.items.TitledItemBinding
import com.google.android.material.textview.MaterialTextView
import `in`.raltanex.R

/**
 * Tag-based selector: selected row → tag = 1, others → tag = 0.
 */
class TenureOptionClickListener(
    private val activity: FdInvestSheet,
    private val selectedText: MaterialTextView,
    private val valueText: MaterialTextView,
    private val checkIcon: ImageView,
    private val container: ConstraintLayout,
    private val tenureRow: TitledItemBinding,
) : DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) = with(activity) {
        val binding = this.binding

        // Copy selected label/value into summary
        binding.labelFive.text = selectedText.text
        // A row without a period tag falls back to 12, which the submit check then parses as the
        // tenure.
        binding.labelFive.tag = selectedText.tag ?: 12

        // Highlight selected row as white-on-blue
        selectedText.setTextColor(ContextCompat.getColor(this, R.color.white_color))
        valueText.setTextColor(ContextCompat.getColor(this, R.color.white_color))
        checkIcon.visibility = View.VISIBLE
        container.background = ContextCompat.getDrawable(this, R.drawable.bg_blue_primary)
        container.background.setTint(ContextCompat.getColor(this, R.color.pallete_blue))

        // Tag all rows as unselected, then the tapped row as selected
        val allRows = rateViews
        // All rows are set to 0 before the tapped row is set to 1, so the reset loop below skips
        // only the tapped row; reversing the order would reset the tapped row too.
        allRows.forEach { row -> row.rootLayout.tag = 0 }
        tenureRow.rootLayout.tag = 1

        // Restore the default styling of the unselected rows
        allRows.forEach { row ->
            if (row.rootLayout.tag != null && row.rootLayout.tag == 0) {
                row.subtitleText.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary))
                row.titleText.setTextColor(ContextCompat.getColor(this, R.color.textColorSecondary))
                row.image.visibility = View.GONE
                row.container.background = ContextCompat.getDrawable(this, R.drawable.bg_white_border_grey)
            }
        }

        // Called last, once the summary label, the tag and the row styling all reflect the new
        // choice.
        submitInvestment()
    }
}
