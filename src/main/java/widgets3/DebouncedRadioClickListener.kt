/*
 * Handles a click on a bubble's radio button through DebouncedClickListener, created with a 500 ms
 * value. Whenever the view has a listener, the item's tracking CTA fires first.
 */
package widgets3

import android.view.View
import android.widget.RadioButton
import app.common.view.DebouncedClickListener
import app.widget2.BubbleData
import com.raltanex.common.widgetslistpage.ui.WidgetCallbackDefaults

internal class DebouncedRadioClickListener(
    private val view: BubbleSelectionView,
    private val item: BubbleData,
    private val radioButton: RadioButton,
    private val position: Int
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        view.viewListener?.let { WidgetCallbackDefaults.defaultTriggerCta(it, item.trackCta) }
        // When clickCta is false, the button is reset to the item's isSelected (false if null),
        // undoing the click; if clickCta is true or null, the view moves its selection to this
        // position.
        if (item.clickCta == false) {
            radioButton.isChecked = item.isSelected ?: false
        } else view.onSelectionChanged(position)
    }
}
