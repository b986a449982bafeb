/*
 * Shows a title and a nested vertical list of categories as one row of an outer RecyclerView.
 * TopCategoriesDelegate builds this holder for TopCategoriesResponse items and binds each
 * response's title and items. The holder's own DelegatingAdapter renders each category and
 * forwards its category string and Cta to the same onClick given to the delegate.
 */
package ui.creditcardDetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.model.Cta
import com.raltanex.common.model.applyToTextView
import app.ui.binding.CardRecyclerBinding2
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.common.view.updateItems
import app.creditcard.TopCategoriesResponse
import galvotro.CreditCardCategoryViewHolder
import `in`.raltanex.R

class TopCategoriesViewHolder(
    view: View,
    val onClick: (String, Cta?) -> Unit
) : RecyclerView.ViewHolder(view) {
    val binding = CardRecyclerBinding2.bind(view)
    var adapter: DelegatingAdapter? = null

    init {
        binding.topCategoriesRv.layoutManager =
            LinearLayoutManager(binding.topCategoriesRv.context, LinearLayoutManager.VERTICAL, false)
        // Delegates are keyed by the item class they render; only the category delegate is
        // registered, so the nested list handles that single item type.
        val delegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
        val categoryDelegate: ViewTypeDelegate<*, *> =
            CreditCardCategoryViewHolder.CategoryItemDelegate { category, cta ->
                onClick(category, cta)
            }
        delegates[categoryDelegate.itemType] = categoryDelegate
        adapter = DelegatingAdapter(delegates)
        binding.topCategoriesRv.adapter = adapter
    }

    class TopCategoriesDelegate(
        private val onClick: (String, Cta?) -> Unit
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(TopCategoriesResponse::class.java) {
        /**
         * Identity is plain equality, so a response whose contents change counts as a different
         * item rather than an update of the same one.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_credit_card_detail_top_categories, parent, false)
            return TopCategoriesViewHolder(view, onClick)
        }

        override fun bindViewHolder(item: Any, viewHolder: RecyclerView.ViewHolder) {
            // The casts hold only when the item is a TopCategoriesResponse, the type this delegate
            // is registered for, and the holder came from createViewHolder; otherwise they throw
            // ClassCastException.
            item as TopCategoriesResponse
            viewHolder as TopCategoriesViewHolder
            item.title.applyToTextView(viewHolder.binding.tvCategoriesTitle)
            item.items?.let { list -> viewHolder.adapter?.updateItems(list, null) }
        }

        override fun getPriority(): Int {
            return 500
        }
    }
}
