/*
 * Debounced click handler for one radio option. When its index differs from the selection holder,
 * it stores the index, checks its button and asks the owner view to show that option.
 */
package infographic

import android.view.View
import android.widget.RadioButton
import app.common.view.DebouncedClickListener
import kotlin.jvm.internal.Ref

class RadioOptionClickListener(
    private val index: Int,
    private val selection: Ref.IntRef,
    private val button: RadioButton,
    private val owner: InfographicCardView,
    private val option: OptionData
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        // Clicking the current selection does nothing. For example, with selection 0, a click on
        // index 2 stores 2, checks the button and calls setView; a second click on 2 is ignored.
        if (index != selection.element) {
            selection.element = index
            button.isChecked = true
            owner.setView(option)
        }
    }
}
