/*
 * Shows a card with an optional title above a nested vertical list, bound from
 * MarketStatsDataTemplateProperties by the nested CompanyInfoCardDelegate. The holder's init
 * builds the inner list and its DelegatingAdapter once, and every later bind only changes the
 * title and passes a new list to that same adapter through the adapter field. The inner adapter
 * has SectionDelegate as its only registered delegate, so the entries of dataList are shown as
 * section rows.
 */
package app.rennenor.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.view.hide
import app.common.view.setItems
import app.common.view.show
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.InfoListBinding
import feature.stocks.ui.usminiapp.model.MarketStatsDataTemplateProperties
import `in`.raltanex.R

class CompanyInfoCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Binds the views of itemView once, when the holder is created, so each bind reuses the same
     * view references.
     */
    val binding = InfoListBinding.bind(itemView)

    var adapter: DelegatingAdapter? = null

    init {
        with(binding.infoList) {
            val linearLayoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
            layoutManager = linearLayoutManager
            setLayoutManager(layoutManager)
            // Keyed by the delegate's own modelClass; SectionDelegate is the only entry, so the
            // inner list is given no other delegate.
            val map = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
            val delegate: ViewTypeDelegate<*, *> = SectionViewHolder.SectionDelegate()
            map[delegate.modelClass] = delegate
            // Sets the inner RecyclerView's adapter and the holder's adapter field to one
            // instance, so bindViewHolder can update the list through holder.adapter.
            adapter = DelegatingAdapter(map).also { this@CompanyInfoCardViewHolder.adapter = it }
        }
    }

    /**
     * Both diff callbacks compare the two items with ==, so the identity check and the content
     * check give the same answer.
     */
    class CompanyInfoCardDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
        MarketStatsDataTemplateProperties::class.java
    ) {
        override fun areContentsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean = (oldItem as MarketStatsDataTemplateProperties) ==
                (newItem as MarketStatsDataTemplateProperties)

        override fun areItemsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean = (oldItem as MarketStatsDataTemplateProperties) ==
                (newItem as MarketStatsDataTemplateProperties)

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = CompanyInfoCardViewHolder(
            androidx.activity.s_2.d(
                parent,
                "parent",
                R.layout.mini_app_floating_company_info_card,
                parent,
                false
            )
        )

        override fun getViewType(): Int {
            return 669
        }

        /**
         * These casts throw ClassCastException if this delegate is paired with another holder or
         * item type.
         */
        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            holder as CompanyInfoCardViewHolder
            item as MarketStatsDataTemplateProperties

            with(holder.binding) {
                // A null title hides the view, so a recycled holder does not show text left over
                // from an earlier item.
                if (item.title == null) {
                    title.hide()
                } else {
                    title.show()
                    title.text = item.title
                }

                // The description and the divider are hidden on every bind, whatever the item
                // holds.
                description.hide()
                divider.hide()

                // A new list is built on every bind with the null entries dropped. A null dataList
                // gives an empty list, and [a, null, b] becomes [a, b].
                holder.adapter?.setItems(
                    mutableListOf<Any>().apply {
                        item.dataList?.forEach { if (it != null) add(it) }
                    },
                    null
                )
            }
        }
    }
}
