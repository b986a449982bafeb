/*
 * Holds a section whose transaction list opens and closes when its header is tapped, keeping the
 * header toggle's checked state matched to whether the list is visible.
 */
package app.transactions.collapsible

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.ui.binding4.CollapsibleRecyclerBinding
import feature.payment.ui.transactions.newTransactions.TransactionsAdapter
import feature.transactions.ui.TransactionsActionListener

class CollapsibleTransactionViewHolder(
    val binding: CollapsibleRecyclerBinding,
    clickHandler: TransactionsActionListener
) : RecyclerView.ViewHolder(binding.rootLayout) {

    val binding_ = CollapsibleRecyclerBinding.bind(binding.rootLayout)

    val transactionsAdapter = TransactionsAdapter(clickHandler)

    init {
        // Visibility is read at click time, so each click that gets past the 500 ms debounce flips
        // the list from whatever state it is currently in.
        binding.header.root.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                if (binding_.collapsibleRecycler.isVisible) {
                    binding_.header.toggle.isChecked = false
                    binding_.collapsibleRecycler.hide()
                } else {
                    binding_.header.toggle.isChecked = true
                    binding_.collapsibleRecycler.show()
                }
            }
        })
    }
}
