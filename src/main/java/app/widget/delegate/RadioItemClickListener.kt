/*
 * Debounced click handler for a radio row that asks the SingleSelectionViewHolder to select this
 * item at its current position.
 */
package app.widget.delegate

import android.view.View
import app.common.view.DebouncedClickListener
import app.widget2.RadioTitleSubtitleData

class RadioItemClickListener(
    private val item: RadioTitleSubtitleData,
    private val adapter: SingleSelectionViewHolder
) : DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) {
        // A null isSelected counts as unselected; clicks on a row that is already selected do
        // nothing.
        val autoSelectable = item.isSelected == true

        // A negative position means the row has no valid position, so the click is dropped.
        if (autoSelectable.not() && adapter.getPosition() >= 0)
            adapter.onRadioButtonClicked(adapter.getPosition(), item)

    }
}
