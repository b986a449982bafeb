/*
 * Pushes each emitted item list into the sheet's adapter, and does nothing while the sheet has no
 * adapter yet.
 */
package app.bankcards

import app.common.view.ViewUtils

class AdapterListUpdater(private val owner: EvraBexWithdrawBottomSheet) : (List<Any>) -> Unit {
    override fun invoke(items: List<Any>) {
        owner.adapter?.let { ViewUtils.updateList(it, items, null) }
    }

}
