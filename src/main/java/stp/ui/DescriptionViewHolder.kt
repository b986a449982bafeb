/*
 * Holder and delegate that display a HeadingData item: the delegate inflates stp_description, and
 * bind sets the title and shows the subtitle and prime icon only when their data is present.
 * Because holders are reused, each optional view is explicitly shown or hidden on every bind, so
 * state from a previous item does not carry over.
 */
package stp.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import feature.mutualfunds.models.stp.HeadingData
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import app.common.format.loadImageWithPlaceHolder
import app.common.view.hideView
import app.common.view.showView
import app.binding5.StpDescriptionBinding

class DescriptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val binding = StpDescriptionBinding.bind(view)

    class HeadingAdapter : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(HeadingData::class.java) {

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            DescriptionViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.stp_description,
                    parent,
                    false
                )
            )

        // Items count as the same only when equal by equals, so this check and the contents check
        // give the same answer.
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            oldItem as HeadingData == newItem as HeadingData

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            oldItem as HeadingData == newItem as HeadingData

        override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
            val data = item as HeadingData
            val binding = (holder as DescriptionViewHolder).binding

            with(binding) {
                title.text = data.title
                // An empty subtitle is treated like a null one and hides the view.
                if (data.subtitle.isNullOrEmpty().not()) {
                    subtitle.showView()
                    subtitle.text = data.subtitle
                } else subtitle.hideView()

                // Checks the nested svg rather than primeLabel alone, so a label without an image
                // still hides the icon.
                if (data.primeLabel?.svg != null) {
                    primeIcon.showView()
                    primeIcon.loadImageWithPlaceHolder(data.primeLabel.svg)
                } else primeIcon.hideView()
            }
        }

        override fun viewType(): Int = 222
    }
}
