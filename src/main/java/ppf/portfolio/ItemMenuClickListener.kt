/*
 * Routes popup menu choices for one transaction item to the adapter's listener: id 1 shows
 * editing, id 2 shows details, others do nothing.
 */
package ppf.portfolio

import android.view.MenuItem

import androidx.appcompat.widget.PopupMenu

import feature.aif.ui.other.ppf.ListItem.TransactionItem2
import feature.aif.ui.other.ppf.OtherInvestmentAdapter

class ItemMenuClickListener(
    private val owner: OtherInvestmentAdapter,
    private val item: TransactionItem2
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        menuItem!!.itemId.let { itemId ->
            when (itemId) {
                1 -> owner.listener.showTransactionEdit(item)
                2 -> owner.listener.showTransactionDetails(item)
            }
        }
        // Returns false even when an id was handled, so the click is reported as not consumed.
        return false
    }
}
