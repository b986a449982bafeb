/*
 * Passes a tapped row's position to BankSelectView.selectBank and ignores the clicked View itself.
 */
package app.bankselect2

import android.view.View
import app.listener.OnItemClickListener

class BankItemClickListener(private val view: BankSelectView) : OnItemClickListener {

    override fun onItemClick(view: View, position: Int) {
        this.view.selectBank(position)
    }
}
