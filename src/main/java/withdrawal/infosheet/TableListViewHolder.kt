/*
 * Renders one TableList entry of the withdrawal info sheet as two text lines above a nested
 * vertical list of ListElement rows. The holder's init binds its views by ID and gives the inner
 * RecyclerView its own DelegatingAdapter with the WithdrawalInfoViewHolder.WithdrawalInfoAdapter
 * delegate. TableListDelegate, registered by the sheet's outer adapter, inflates
 * item_withdrawal_info_label for new holders and pushes each item's texts and elements into them.
 */
package withdrawal.infosheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.databinding2.TwoTextLayoutBinding
import feature.stocks.models.response.WithdrawalInfoBottomSheetResponse
import `in`.raltanex.R
import app.common.view.setItems
import app.common.view.showIfNotEmpty

class TableListViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val binding: TwoTextLayoutBinding

    var adapter: DelegatingAdapter? = null

    init {
        // The cast throws a ClassCastException if the inflated layout's root is not a
        // ConstraintLayout.
        val root = view as ConstraintLayout
        // Throws when a required child view is missing from the layout
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val list = findRequired<RecyclerView>(R.id.rvList)
        val subtitle = findRequired<TextView>(R.id.subtitle)
        val title = findRequired<TextView>(R.id.title)
        // The guideline is looked up only so that a layout without it fails here; the result is
        // not kept in the binding.
        findRequired<Guideline>(R.id.verticalGuide)
        // The binding is built positionally, so which of these views becomes valueText or
        // titleText depends on TwoTextLayoutBinding's parameter order.
        binding = TwoTextLayoutBinding(subtitle, title, root, list)
        with(binding.list) {
            layoutManager = LinearLayoutManager(view.context)
            // Delegates are keyed by the model class they render, so the inner adapter dispatches
            // ListElement items to this one delegate.
            val delegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
            val listElementDelegate = WithdrawalInfoViewHolder.WithdrawalInfoAdapter()
            delegates[listElementDelegate.modelClass] = listElementDelegate
            // Inside the with block a plain adapter names the RecyclerView's property, so the
            // holder's field is set through the qualified this; bindViewHolder later reaches the
            // adapter through that field.
            this@TableListViewHolder.adapter = DelegatingAdapter(delegates)
            adapter = this@TableListViewHolder.adapter
        }
    }


    class TableListDelegate :
        ViewTypeDelegate<WithdrawalInfoBottomSheetResponse.TableList, TableListViewHolder>(WithdrawalInfoBottomSheetResponse.TableList::class.java) {
        /**
         * Fixed view type this delegate reports to DelegatingAdapter for TableList items.
         */
        override fun getItemViewType(): Int = 203

        override fun createViewHolder(parent: ViewGroup) =
            TableListViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_withdrawal_info_label, parent, false)
            )

        override fun bindViewHolder(item: WithdrawalInfoBottomSheetResponse.TableList, holder: TableListViewHolder) {
            with(holder.binding) {
                // The item's title goes into valueText and its subtitle into titleText.
                valueText.text = item.title
                valueText.showIfNotEmpty()

                titleText.text = item.subtitle
                titleText.showIfNotEmpty()

            }

            // Copies the elements into a fresh list, so a null item.list becomes an empty list
            // instead of null.
            val list = arrayListOf<WithdrawalInfoBottomSheetResponse.ListElement>()
            item.list?.forEach {
                list.add(it)
            }

            holder.adapter?.setItems(list, null)
        }

        /**
         * Identity uses full equality, so an item whose contents change is treated as a different
         * item, not as an update of the same one.
         */
        override fun areItemsTheSame(
            oldItem: WithdrawalInfoBottomSheetResponse.TableList,
            newItem: WithdrawalInfoBottomSheetResponse.TableList
        ): Boolean {
            return  oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: WithdrawalInfoBottomSheetResponse.TableList,
            newItem: WithdrawalInfoBottomSheetResponse.TableList
        ): Boolean {
            return oldItem == newItem
        }

    }
}
