/*
 * Routes a popup menu choice for one row to the adapter's listener, using the position given at
 * construction.
 */
package feature.aif.ui.list

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import `in`.raltanex.R

class MenuClickListener(
        private val adapter: OtherAssetAdapter,
        private val position: Int
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val data = adapter.getItemOrNull(position) ?: return false
        when (item.itemId) {
            // Delete goes to onItemSelected, which shows the delete confirmation; edit goes to
            // onItemDeleted, which posts EditInvestment.
            R.id.menuItemAifDelete -> adapter.listener.onItemSelected(data)
            R.id.menuItemAifEdit -> adapter.listener.onItemDeleted(data)
        }
        return false
    }
}
