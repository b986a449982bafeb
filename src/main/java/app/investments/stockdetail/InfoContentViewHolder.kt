/*
 * Holds the three text views of one info-content row and fills them from an InfoIconContentData
 * item. The nested delegate inflates the row layout and wraps it in this holder. The holder's
 * constructor resolves the views and throws if any is missing. The delegate later binds an item's
 * title, HTML-formatted description and subtitle, then styles each view. Row comparisons rest
 * entirely on the equals of InfoIconContentData.
 */
package app.investments.stockdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.share.delegate.ViewTypeDelegate
import app.bundle.extensions.HtmlFormatter
import app.ui.binding.TextTripleBinding2
import app.viewutil.ViewFinder
import com.google.android.material.textview.MaterialTextView
import feature.stocks.ui.usminiapp.model.InfoIconData.InfoIconContentData
import `in`.raltanex.R
import app.common.view.ViewUtils

class InfoContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding: TextTripleBinding2

    /**
     * Views are looked up in the order description, subtitle, title. Each lookup runs only if the
     * previous one succeeded, so found stays null as soon as one view is absent.
     */
    init {
        // Tracks the id of the view looked up last, reported if it is missing
        var id = R.id.tvDetailInfoContentDesc
        var found: TextTripleBinding2? = null
        val tvDetailInfoContentDesc =
            ViewFinder.findChildViewById(view, R.id.tvDetailInfoContentDesc) as MaterialTextView?
        if (tvDetailInfoContentDesc != null) {
            // id is advanced before each lookup. If this view is absent, the exception below then
            // names it rather than an earlier view.
            id = R.id.tvDetailInfoContentSubtitle
            val tvDetailInfoContentSubtitle =
                ViewFinder.findChildViewById(view, R.id.tvDetailInfoContentSubtitle) as MaterialTextView?
            if (tvDetailInfoContentSubtitle != null) {
                id = R.id.tvDetailInfoContentTitle
                val tvDetailInfoContentTitle =
                    ViewFinder.findChildViewById(view, R.id.tvDetailInfoContentTitle) as MaterialTextView?
                if (tvDetailInfoContentTitle != null) {
                    // The row's root must itself be a ConstraintLayout, or this cast throws.
                    found = TextTripleBinding2(
                        view as ConstraintLayout,
                        tvDetailInfoContentDesc,
                        tvDetailInfoContentSubtitle,
                        tvDetailInfoContentTitle
                    )
                }
            }
        }
        binding = found ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
    }

    class InfoContentAdapterDelegate : ViewTypeDelegate<InfoIconContentData, InfoContentViewHolder>(
        InfoIconContentData::class.java
    ) {

        /**
         * Both checks compare with equals. A change in any compared field makes the old and new
         * items count as different rows.
         */
        override fun areItemsTheSame(oldItem: InfoIconContentData, newItem: InfoIconContentData): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: InfoIconContentData, newItem: InfoIconContentData): Boolean {
            return oldItem == newItem
        }

        override fun onBindViewHolder(item: InfoIconContentData, holder: InfoContentViewHolder) {
            with(holder.binding) {
                tvDetailInfoContentTitle.text = item.title
                // A null description is shown as empty text instead of being passed to the
                // formatter as null.
                tvDetailInfoContentDesc.text = HtmlFormatter.fromHtml(item.description ?: "", 63)
                tvDetailInfoContentSubtitle.text = item.subtitle
                ViewUtils.applyStyle(tvDetailInfoContentTitle)
                ViewUtils.applyStyle(tvDetailInfoContentDesc)
                ViewUtils.applyStyle(tvDetailInfoContentSubtitle)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup): InfoContentViewHolder {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.bottomsheet_mini_app_detail_info_content_item, parent, false
            )
            return InfoContentViewHolder(view)
        }

        override fun getItemViewType(): Int {
            return 678
        }
    }
}
