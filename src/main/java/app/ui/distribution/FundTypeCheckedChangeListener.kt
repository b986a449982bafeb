/*
 * Turns a radio-button change in a holdings card into a callback carrying the holder's current
 * adapter position, its expanded flag and a filter index.
 */
package app.ui.distribution

import android.widget.RadioGroup

import `in`.raltanex.R

class FundTypeCheckedChangeListener(
    private val buttonClicked: (Int, Boolean, Int) -> Unit,
    private val holder: OverallFundAdapter.HoldingsHolder
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // All, equity and debt map to 0, 1 and 2. Any other checked id, including -1 when the
        // group is cleared, triggers no callback.
        when (checkedId) {
            R.id.button_all -> {
                buttonClicked(holder.getBindingAdapterPosition(), holder.expanded, 0)
            }
            R.id.button_equity -> {
                buttonClicked(holder.getBindingAdapterPosition(), holder.expanded, 1)
            }
            R.id.button_debt -> {
                buttonClicked(holder.getBindingAdapterPosition(), holder.expanded, 2)
            }
        }
    }
}
