/*
 * Renders one title/value line of a transaction detail list. InfoListViewHolder binds its child
 * views as soon as it is constructed and throws with the missing view's resource name if one is
 * absent. The nested InfoListAdapter is the delegate that WalletTransactionInfoSheet registers in
 * its DelegatingAdapter for DwFundHistoryItemBottomSheetResponse.InfoList items. It creates
 * holders, fills both texts and compares items by equality.
 */
package app.tordaria.fundhistory

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.s_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.view.hideIfEmpty
import app.databinding2.InfoListItemBinding
import app.share.delegate.ViewTypeDelegate
import androidx.viewbinding.ViewBindings
import com.raltanex.common.investments.model.DwFundHistoryItemBottomSheetResponse
import `in`.raltanex.R

class InfoListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The binding is built in the property initializer, so a layout that lacks statusdivider,
     * text_status or text_value fails at construction. statusdivider is checked but not kept in
     * the binding.
     */
    val binding: InfoListItemBinding = run {
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        val layout = view as ConstraintLayout
        // Id of the view that is looked up next; reported if it is missing
        var missingId = R.id.statusdivider
        if ((ViewBindings.findChildViewById(view, R.id.statusdivider) as View?) != null) {
            missingId = R.id.text_status
            val textStatus = ViewBindings.findChildViewById(view, R.id.text_status) as TextView?
            if (textStatus != null) {
                missingId = R.id.text_value
                val textValue = ViewBindings.findChildViewById(view, R.id.text_value) as TextView?
                if (textValue != null) {
                    return@run InfoListItemBinding(layout, textStatus, textValue)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The delegate is registered for the InfoList class, but items arrive typed as Any. Each
     * override therefore casts first, and an item of any other type throws ClassCastException.
     */
    class InfoListAdapter() : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
        DwFundHistoryItemBottomSheetResponse.InfoList::class.java
    ) {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // The inflated item_fund_history_title_subtitle layout must contain the three views
            // InfoListViewHolder looks up.
            val view = s_2.d(parent, "parent", R.layout.item_fund_history_title_subtitle, parent, false)
            return InfoListViewHolder(view)
        }

        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            item as DwFundHistoryItemBottomSheetResponse.InfoList
            (holder as InfoListViewHolder).binding.textStatus.apply {
                text = item.title
                hideIfEmpty()
            }
            val value = item.value
            (holder).binding.textValue.apply {
                text = value
                hideIfEmpty()
            }
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as DwFundHistoryItemBottomSheetResponse.InfoList
            newItem as DwFundHistoryItemBottomSheetResponse.InfoList
            // Identity and content are both judged by equals, so an entry whose fields change
            // counts as a different item rather than an updated one.
            return if (oldItem != newItem) false else true
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as DwFundHistoryItemBottomSheetResponse.InfoList
            newItem as DwFundHistoryItemBottomSheetResponse.InfoList
            return if (oldItem != newItem) false else true
        }

        override fun getViewTypeId(): Int {
            return 246
        }

    }
}
