/*
 * Shows a horizontal list of transaction options inside a single RecyclerView item, snapping to
 * centre. The holder builds a DelegatingAdapter with one option delegate, whose callback sends
 * stock clicks back to this holder's listener. bindOptions pushes the option list into that
 * adapter and then scrolls to the first selected option. The nested TransactionsOptionDelegate
 * creates these holders for TransactionsOptionParent items. It treats every pair as the same item
 * and passes the new parent as the change payload, so an update rebinds the existing holder.
 */
package app.miniapp.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cards.SnapToCenterHelper
import app.cards.SwipeAttacher
import app.miniapp.widgets.TransactionListener
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.FaqViewBinding
import `in`.raltanex.R
import com.raltanex.common.indwidget.ralvitia.model.TransactionsOptionParent
import app.common.view.updateItems

/**
 * ViewHolder hosting a horizontal list of transaction options
 */
class TransactionsOptionViewHolder(
    view: View,
    val listener: TransactionListener?
) : RecyclerView.ViewHolder(view) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val binding = FaqViewBinding.bind(view)

    private var adapter: DelegatingAdapter? = null

    init {
        // Setup horizontal RecyclerView
        binding.recyclerView.run {
            layoutManager =
                LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
            SnapToCenterHelper().attachToRecyclerView(this)
        }

        // The option delegate is the only entry, keyed by its modelClass. Its callback holds this
        // holder, so clicks read listener at the moment they happen.
        adapter =
            DelegatingAdapter(
                LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>().apply {
                    TransactionsOptionViewHolder2.TransactionsOptionDelegate(
                        TransactionsOptionCallback(this@TransactionsOptionViewHolder)
                    ).also { put(it.modelClass, it) }
                }
            )

        binding.recyclerView.adapter = adapter
        SwipeAttacher.attachSwipeListener(binding.recyclerView)
    }

    /** Binds the Options response into UI */
    fun bindOptions(response: TransactionsOptionParent) {
        // A null list or no selected option gives -1 and skips the scroll; for example, a
        // selection at index 2 scrolls to position 2.
        adapter?.updateItems(response.data) {
            // Keep the selected option in view once the list is applied
            val selectedIndex = response.data?.indexOfFirst { it.isSelected == true } ?: -1
            if (selectedIndex >= 0) {
                binding.recyclerView.scrollToPosition(selectedIndex)
            }
        }
    }

    /**
     * Delegate for [TransactionsOptionParent] items
     */
    class TransactionsOptionDelegate(
        private val listener: TransactionListener?
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(TransactionsOptionParent::class.java) {
        /**
         * Any two parents count as the same item, so a changed parent is reported as a content
         * change and rebinds in place rather than being removed and inserted.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val old = oldItem as TransactionsOptionParent
            val new = newItem as TransactionsOptionParent

            return true
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val old = oldItem as TransactionsOptionParent
            val new = newItem as TransactionsOptionParent

            // Only list size and the first selected option are compared. For example, three
            // options with the selection moving from index 0 to 1 gives false. With no selection
            // on either side, null equals null, which counts as unchanged.
            val oldSize = old.data?.size ?: 0
            val newSize = new.data?.size ?: 0
            if (oldSize != newSize) return false

            val oldSelected = old.data?.firstOrNull { it.isSelected == true }
            val newSelected = new.data?.firstOrNull { it.isSelected == true }

            return oldSelected == newSelected
        }

        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val data = item as TransactionsOptionParent
            val h = holder as TransactionsOptionViewHolder
            h.bindOptions(data)
        }

        /**
         * The payload is the new parent returned by getChangePayload; any other payload falls back
         * to the bound item.
         */
        override fun bindWithPayload(item: Any, holder: RecyclerView.ViewHolder, payload: Any) {
            val data = item as TransactionsOptionParent
            val h = holder as TransactionsOptionViewHolder

            if (payload is TransactionsOptionParent) {
                h.bindOptions(payload)
            } else {
                h.bindOptions(data)
            }
        }

        override fun getViewType() = 600

        override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
            val old = oldItem as TransactionsOptionParent
            val new = newItem as TransactionsOptionParent

            return new
        }

        /**
         * Each holder created here gets this delegate's listener for stock clicks.
         */
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return TransactionsOptionViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.layout_vertical_recycler, parent, false),
                listener
            )
        }
    }


}
