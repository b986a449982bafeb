/*
 * Shows a FolioWidget as a vertical list of folio cards nested inside an outer list.
 * FolioWidgetDelegate inflates this holder's layout, and on bind it attaches the holder's own
 * DelegatingAdapter to the inner RecyclerView and submits the widget's folios. That inner adapter
 * routes Folio items to FolioAdapterDelegate, which gets the same two click callbacks this holder
 * was given.
 */
package mutualfunds.miniapp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.FaqViewBinding
import feature.mutualfunds.models.funddetails.FolioWidget
import feature.mutualfunds.models.response.MFMiniAppPortfolioListResponse
import `in`.raltanex.R
import mutualfunds.miniapp.PortfolioFolioViewHolder.FolioAdapterDelegate

class FolioWidgetViewHolder(
    view: View,
    val folioAlertClicked: (alert: MFMiniAppPortfolioListResponse.FundAlert?) -> Unit,
    val jointIconClicked: (desc: String) -> Unit
) : RecyclerView.ViewHolder(view) {
    /**
     * FaqViewBinding binds the vertical-recycler layout that createViewHolder inflates, and only
     * its recyclerView is used here.
     */
    private val binding = FaqViewBinding.bind(view)
    // Delegates keyed by the item class they render
    private val adapter = run {
        val delegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
        val folioDelegate: ViewTypeDelegate<*, *> = FolioAdapterDelegate(
            folioAlertClicked = folioAlertClicked,
            jointIconClicked = jointIconClicked
        )
        // The delegate is registered under its own itemClass, so the map key always matches the
        // item class the delegate declares.
        delegates[folioDelegate.itemClass] = folioDelegate
        DelegatingAdapter(delegates)
    }

    class FolioWidgetDelegate(
        private val folioAlertClicked: (fundAlert: MFMiniAppPortfolioListResponse.FundAlert?) -> Unit,
        private val jointIconClicked: (desc: String) -> Unit
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
        FolioWidget::class.java
    ) {
        override fun onBindViewHolder(
            item: Any,
            holder: RecyclerView.ViewHolder
        ) {
            val folio = item as FolioWidget
            val viewHolder = holder as FolioWidgetViewHolder
            viewHolder.binding.recyclerView.run {
                // Setting the adapter on every bind reattaches this holder's single adapter, so a
                // recycled holder reuses it, and submitList then gives it the current widget's
                // folios.
                adapter = viewHolder.adapter
                viewHolder.adapter.submitList(folio.folios)
            }
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.layout_vertical_recycler,
                        parent, false
                    )
            return FolioWidgetViewHolder(
                view, folioAlertClicked, jointIconClicked
            )
        }

        override fun getViewTypeId() = 1001

        /**
         * Both checks compare with ==, so for any pair of widgets they always give the same
         * answer.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val old = oldItem as FolioWidget
            val new = newItem as FolioWidget
            return old == new
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val old = oldItem as FolioWidget
            val new = newItem as FolioWidget
            return old == new
        }
    }
}
