/*
 * Forwards a debounced tap on a bond row to the handler, passing the view's tag, a shifted row
 * position and the bond name shown in the row.
 */
package midanex

import android.view.View
import app.common.view.DebouncedClickListener
import feature.bonds.ui.explore.list.BondListAdapter

class BondItemClickListener(
        private val clickHandler: (String, Int, String) -> Unit,
        private val adapter: BondListAdapter.BondViewHolder
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        // Adapter position 3 is passed as 2. The tag must be a String, or the cast throws.
        clickHandler(
                v.tag as String,
                adapter.bindingAdapterPosition.minus(1),
                adapter.binding.bondNameText.text.toString()
        )
    }
}
