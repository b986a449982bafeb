/*
 * Holds the bound views of an arrow-style list row and sets up no click handling.
 */
package feature.payment.ui.transactions.newTransactions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding4.ArrowItemBinding

class InfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    internal val binding = ArrowItemBinding.bind(view)

}
