/*
 * Shows withdrawal info list rows. The adapter delegate builds a row view from
 * item_withdrawal_info_list, wraps it in the holder and binds each ListElement's title and
 * subtitle into it. The holder checks the row's required children up front and throws if any is
 * absent, so a layout mismatch surfaces when the row is created.
 */
package withdrawal.infosheet

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.s_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.common.view.updateTextVisibility
import app.databinding2.StatusTextBinding
import app.share.delegate.ViewTypeDelegate
import feature.stocks.models.response.WithdrawalInfoBottomSheetResponse
import `in`.raltanex.R
import app.viewutil.ViewLookup

class WithdrawalInfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    // Looks up the required children and reports the first one that is missing
    val binding: StatusTextBinding = run {
        // missingId is advanced before each lookup, so it names the first child not found; e.g.
        // subtitle present but title absent reports R.id.title.
        var missingId = R.id.subtitle
        val subtitleView = ViewLookup.findChildViewById(view, R.id.subtitle) as TextView?
        if (subtitleView != null) {
            missingId = R.id.title
            val titleView = ViewLookup.findChildViewById(view, R.id.title) as TextView?
            if (titleView != null) {
                missingId = R.id.verticalGuide
                // The guideline is only checked for presence; it isn't passed into the binding.
                if ((ViewLookup.findChildViewById(view, R.id.verticalGuide) as Guideline?) != null) {
                    return@run StatusTextBinding(view as ConstraintLayout, subtitleView, titleView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Fails holder construction with the resource name of the missing ID.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Built with the ListElement class; every cast below assumes items are of that class and
     * throws ClassCastException otherwise.
     */
    class WithdrawalInfoAdapter : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(WithdrawalInfoBottomSheetResponse.ListElement::class.java) {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = s_2.d(parent, "parent", R.layout.item_withdrawal_info_list, parent, false)
            return WithdrawalInfoViewHolder(view)
        }

        override fun getViewType() = 201

        override fun bindViewHolder(items: Any, holder: RecyclerView.ViewHolder) {
            val item = items as WithdrawalInfoBottomSheetResponse.ListElement
            val listBinding = (holder as WithdrawalInfoViewHolder).binding
            with(listBinding) {
                // title goes to messageText and subtitle to titleText; each is followed by
                // updateTextVisibility.
                messageText.text = item.title
                messageText.updateTextVisibility()
                val subtitle = item.subtitle
                val subtitleView = titleText
                subtitleView.text = subtitle
                subtitleView.updateTextVisibility()
            }
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val oldContent = oldItem as WithdrawalInfoBottomSheetResponse.ListElement
            val newContent = newItem as WithdrawalInfoBottomSheetResponse.ListElement
            return oldContent == newContent
        }

        /**
         * Both diff checks use ==, so an item counts as the same exactly when its contents are
         * equal.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val oldItem1 = oldItem as WithdrawalInfoBottomSheetResponse.ListElement
            val newItem1 = newItem as WithdrawalInfoBottomSheetResponse.ListElement
            return oldItem1 == newItem1
        }

    }

}
