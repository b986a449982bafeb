/*
 * Empties the toolbar search field when its clear control is clicked, through a
 * DebouncedClickListener built with 500.
 */
package app.countryselect

import android.view.View
import app.common.view.DebouncedClickListener
import app.ui.binding.ToolbarSearchBinding

class ClearSearchClickListener(private val binding: ToolbarSearchBinding) : DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) {
        binding.searchField.text.clear()
    }
}
