/*
 * Passes a row click on to onItemChecked with the holder's position at click time, possibly
 * NO_POSITION (-1).
 */
package app.countryselect

import android.view.View
import app.common.view.DebouncedClickListener

class CountryItemClickListener(
    private val onItemChecked: (position: Int) -> Unit,
    private val holder: CountryAdapter.CountryViewHolder
) : DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) {
        onItemChecked.invoke(holder.getBindingAdapterPosition())
    }
}
