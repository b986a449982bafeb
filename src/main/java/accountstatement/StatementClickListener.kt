/*
 * On a debounced tap, sends the file key of the entry now bound to the holder to the callback. A
 * holder with no bound entry sends nothing.
 */
package accountstatement

import android.view.View
import app.common.view.DebouncedClickListener

internal class StatementClickListener(
    private val holder: AccountStatementMonthAdapter.MonthViewHolder,
    private val onPressed: (fileId: String) -> Unit
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        holder.selected?.let {
            onPressed(it.fileKey)
        }
    }

}
